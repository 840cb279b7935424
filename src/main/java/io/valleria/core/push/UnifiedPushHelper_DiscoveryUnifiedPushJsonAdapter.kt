/*
 * Reads and writes a DiscoveryUnifiedPush as a JSON object with one recognised key, "gateway",
 * whose string value goes through Moshi's String adapter. fromJson skips unknown keys, throws on a
 * JSON null for "gateway", and clears bit 0 of a mask once the key is read. A fully cleared bit
 * selects the plain constructor. Otherwise the mask goes to a constructor found by reflection and
 * cached in a volatile field.
 */
package io.valleria.core.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import io.valleria.core.push.UnifiedPushHelper.DiscoveryUnifiedPush
import java.lang.reflect.Constructor

class UnifiedPushHelper_DiscoveryUnifiedPushJsonAdapter(moshi: Moshi) :
    JsonAdapter<DiscoveryUnifiedPush>() {
    /**
     * Index 0 from selectName means "gateway". Other names give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gateway")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "gateway")

    @Volatile
    private var constructorRef: Constructor<DiscoveryUnifiedPush>? = null

    override fun fromJson(reader: JsonReader): DiscoveryUnifiedPush {
        var gateway: String? = null
        // Starts as -1 with all bits set. Reading "gateway" ANDs it with 0xfffffffe, leaving -2.
        // Without the key it stays -1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    gateway = stringAdapter.fromJson(reader)
                    if (gateway == null) {
                        throw Util.unexpectedNull("gateway", "gateway", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // A match means "gateway" was read, so gateway is non-null. Otherwise the mask-taking
        // constructor receives gateway as null and mask -1.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return DiscoveryUnifiedPush(
                gateway!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<DiscoveryUnifiedPush> =
                this.constructorRef ?:
                    DiscoveryUnifiedPush::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(
                gateway,
                mask0,
                null
            )
        }
    }

    /**
     * The value is written back as a single "gateway" key. Unknown keys skipped on read are not
     * kept, so they are not written.
     */
    override fun toJson(writer: JsonWriter, value_: DiscoveryUnifiedPush?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gateway")
        stringAdapter.toJson(writer, value_.gateway)
        writer.endObject()
    }

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("UnifiedPushHelper.DiscoveryUnifiedPush")
        append(')')
    }
}
