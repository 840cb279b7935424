/*
 * Reads and writes AppRoomConfigContent, whose two properties have default values. fromJson
 * records in a bit mask which keys actually appeared. When any key is missing, it builds the
 * object through Kotlin's synthetic defaults constructor so the declared defaults apply. That
 * constructor is looked up once by reflection and cached.
 */
package io.valleria.chat.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppRoomConfigContentJsonAdapter(moshi: Moshi) : JsonAdapter<AppRoomConfigContent>() {

    private val options: JsonReader.Options = JsonReader.Options.of("roomId", "config")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "roomId")
    private val nullableRoomConfigAdapter = moshi.adapter<RoomConfig?>(RoomConfig::class.java, emptySet(),
            "config")

    @Volatile
    private var constructorRef: Constructor<AppRoomConfigContent>? = null

    override fun fromJson(reader: JsonReader): AppRoomConfigContent {
        reader.beginObject()
        var roomId: String? = null
        var config: RoomConfig? = null
        // All bits start set, meaning "use the default"; bit 0 stands for roomId and bit 1 for
        // config.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    roomId = nullableStringAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so an explicit null counts as set rather
                    // than defaulted.
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    config = nullableRoomConfigAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both keys present, the low two bits are cleared: -1 becomes 0xfffffffc. With only
        // roomId present, mask0 is 0xfffffffe, so the reflective path runs and config takes its
        // default of null.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            AppRoomConfigContent(
                roomId = roomId,
                config = config,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = constructorRef ?: AppRoomConfigContent::class.java.getDeclaredConstructor(String::class.java,
                    RoomConfig::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it }
            // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter.
            localConstructor.newInstance(
                roomId,
                config,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AppRoomConfigContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("roomId")
        nullableStringAdapter.toJson(writer, value_.roomId)
        writer.name("config")
        nullableRoomConfigAdapter.toJson(writer, value_.config)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("AppRoomConfigContent").append(')')
    }
}
