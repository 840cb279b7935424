/*
 * Parses and writes RoomConfigResp as a JSON object whose "config" value is handed to the adapter
 * Moshi resolves for RoomConfig. An absent "config" key leaves bit 0 of mask0 set and routes
 * construction through the cached default-argument constructor. A present key, even with a null
 * value, uses the primary constructor. Unknown keys are skipped, and writing rejects a null
 * RoomConfigResp.
 */
package io.valleria.chat.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RoomConfigRespJsonAdapter(moshi: Moshi) : JsonAdapter<RoomConfigResp?>() {

    private val options: JsonReader.Options = JsonReader.Options.of("config")

    /**
     * Resolved once when the adapter is created and reused for every read and write of the nested
     * object.
     */
    private val nullableRoomConfigAdapter: JsonAdapter<RoomConfig?> =
        moshi.adapter(RoomConfig::class.java, emptySet(), "config")

    @Volatile
    private var constructorRef: Constructor<RoomConfigResp>? = null

    override fun fromJson(reader: JsonReader): RoomConfigResp? {
        var config: RoomConfig? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // config
                    config = nullableRoomConfigAdapter.fromJson(reader)
                    mask0 = mask0 and ((1 shl 0).inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With only one field, just bit 0 can be cleared, so any value other than 0xfffffffe here
        // is -1, the case with no "config" key.
        if (mask0 == 0xfffffffe.toInt()) {
            return RoomConfigResp(config = config)
        } else {
            val localConstructor =
                this.constructorRef ?: RoomConfigResp::class.java.getDeclaredConstructor(
                    RoomConfig::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The arguments follow the synthetic constructor's shape: the property, then the
            // default mask, then null for the marker parameter.
            return localConstructor.newInstance(
                    config,
                    mask0, /* DefaultConstructorMarker */
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RoomConfigResp?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("config")
        nullableRoomConfigAdapter.toJson(writer, value_.config)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RoomConfigResp)"
    }
}
