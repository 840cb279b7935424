/*
 * Converts DiscoveryInformation to and from JSON with Moshi, handing each field to a nullable
 * delegate adapter fetched once from the Moshi instance. Reading matches keys against a fixed
 * option list and records in a bitmask which fields were seen. It then builds the object directly,
 * or through Kotlin's synthetic defaults constructor, which is found by reflection and cached.
 * Writing names the three keys in a fixed order.
 */
package io.valleria.auth.api.auth.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [DiscoveryInformation].
 */
class DiscoveryInformationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DiscoveryInformation>() {
    /**
     * Index order here sets the case numbers in fromJson: 0 homeserver, 1 identity server, 2 the
     * flag.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "m.homeserver",
        "m.identity_server",
        "io.element.disable_network_constraint",
    )
    /**
     * Shared by both server fields, since they have the same type.
     */
    private val nullableWellKnownBaseConfigAdapter: JsonAdapter<WellKnownBaseConfig?> = moshi
        .adapter(WellKnownBaseConfig::class.java, emptySet(), "homeServer")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi
        .adapter(Boolean::class.javaObjectType, emptySet(), "disableNetworkConstraint")

    /**
     * Caches the reflected defaults constructor; volatile so a lookup by one thread is seen by
     * others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DiscoveryInformation>? = null

    override fun fromJson(reader: JsonReader): DiscoveryInformation {
        reader.beginObject()
        // Starts with every bit set; bits 0, 1 and 2 are cleared as their keys are read, even when
        // the value is null. Example: only m.homeserver present leaves 0xfffffffe, so bits 1 and 2
        // tell the defaults constructor to use defaults for the other two fields.
        var mask = -1
        var homeServer: WellKnownBaseConfig? = null
        var identityServer: WellKnownBaseConfig? = null
        var disableNetworkConstraint: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    homeServer = nullableWellKnownBaseConfigAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    identityServer = nullableWellKnownBaseConfigAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    disableNetworkConstraint = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra discovery entries
                    // do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All fields present: call the primary constructor; otherwise use the defaults constructor.
        return if (mask == 0xfffffff8.toInt()) {
            DiscoveryInformation(homeServer, identityServer, disableNetworkConstraint)
        } else {
            // The trailing Int receives the mask, and the marker parameter singles out Kotlin's
            // synthetic defaults constructor; null is passed for the marker.
            val localConstructor = this.constructorRef ?: DiscoveryInformation::class.java
                .getDeclaredConstructor(
                    WellKnownBaseConfig::class.java,
                    WellKnownBaseConfig::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                homeServer,
                identityServer,
                disableNetworkConstraint,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DiscoveryInformation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null fields still go to the delegates, so whether they appear in the output depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("m.homeserver")
        nullableWellKnownBaseConfigAdapter.toJson(writer, value_.homeServer)
        writer.name("m.identity_server")
        nullableWellKnownBaseConfigAdapter.toJson(writer, value_.identityServer)
        writer.name("io.element.disable_network_constraint")
        nullableBooleanAdapter.toJson(writer, value_.disableNetworkConstraint)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("DiscoveryInformation").append(')')
        }
    }
}
