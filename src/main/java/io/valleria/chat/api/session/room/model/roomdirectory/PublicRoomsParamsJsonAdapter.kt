/*
 * Reads and writes the public rooms request body as a PublicRoomsParams. fromJson maps limit,
 * since, filter, include_all_networks and third_party_instance_id to their adapters, hands the
 * nested filter to the PublicRoomsFilter adapter, and clears one mask bit for each key it reads.
 * If all five were read it calls the primary constructor; otherwise Kotlin's defaults constructor,
 * found by reflection and cached in constructorRef, fills every property left unread. Only
 * include_all_networks is non-nullable, so it alone rejects a JSON null.
 */
package io.valleria.chat.api.session.room.model.roomdirectory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PublicRoomsParamsJsonAdapter(moshi: Moshi) : JsonAdapter<PublicRoomsParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("limit", "since", "filter", "include_all_networks", "third_party_instance_id")

    /**
     * Boxed Int, so a null or missing limit stays null instead of becoming zero.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "limit")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "since")

    private val nullablePublicRoomsFilterAdapter: JsonAdapter<PublicRoomsFilter?> =
        moshi.adapter(PublicRoomsFilter::class.java, emptySet(), "filter")

    /**
     * A non-nullable Boolean adapter, because includeAllNetworks cannot hold null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "includeAllNetworks")

    @Volatile
    private var constructorRef: Constructor<PublicRoomsParams>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PublicRoomsParams)"

    override fun fromJson(reader: JsonReader): PublicRoomsParams {
        var limit: Int? = null
        var since: String? = null
        var filter: PublicRoomsFilter? = null
        // Nullable only to hold the value between steps; false is a placeholder that the defaults
        // constructor ignores while bit 3 stays set.
        var includeAllNetworks: Boolean? = false
        var thirdPartyInstanceId: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    limit = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    since = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    filter = nullablePublicRoomsFilterAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // {"include_all_networks":null} is rejected here rather than stored, and the
                    // error names both the property and the JSON key.
                    includeAllNetworks = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("includeAllNetworks", "include_all_networks", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    thirdPartyInstanceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xffffffe0.toInt()) {
            // The cast to Boolean cannot fail in this branch: reaching it means key 3 was read,
            // and a null there would already have thrown.
            return PublicRoomsParams(
                limit = limit,
                since = since,
                filter = filter,
                includeAllNetworks = includeAllNetworks as Boolean,
                thirdPartyInstanceId = thirdPartyInstanceId,
            )
        }
        // The parameter types mirror the properties, with a boxed Int for the nullable limit and a
        // primitive boolean for includeAllNetworks, followed by the Int mask and the marker.
        val localConstructor = this.constructorRef ?: PublicRoomsParams::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            String::class.java,
            PublicRoomsFilter::class.java,
            Boolean::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        // For {"limit":20} the mask ends as 0xfffffffe; since, filter, includeAllNetworks and
        // thirdPartyInstanceId keep their bits set and take null, null, false and null.
        return localConstructor.newInstance(
            limit,
            since,
            filter,
            includeAllNetworks,
            thirdPartyInstanceId,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PublicRoomsParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("limit")
        nullableIntAdapter.toJson(writer, value_.limit)
        writer.name("since")
        nullableStringAdapter.toJson(writer, value_.since)
        writer.name("filter")
        nullablePublicRoomsFilterAdapter.toJson(writer, value_.filter)
        writer.name("include_all_networks")
        // includeAllNetworks is always written as a boolean, and it is false when it was
        // defaulted.
        booleanAdapter.toJson(writer, value_.includeAllNetworks)
        writer.name("third_party_instance_id")
        nullableStringAdapter.toJson(writer, value_.thirdPartyInstanceId)
        writer.endObject()
    }
}
