/*
 * Moshi adapter that maps RoomConfig to a JSON object with a single "shortcuts" array. The array's
 * elements are handled by whatever adapter Moshi supplies for Shortcuts. fromJson reads the known
 * key, skips any others, and notes in mask0 whether "shortcuts" was seen. The result is built
 * through the primary constructor when it was seen and through the reflected default-argument
 * constructor when it was not. toJson rejects null and writes the one key.
 */
package io.valleria.chat.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RoomConfigJsonAdapter(moshi: Moshi) : JsonAdapter<RoomConfig?>() {

    private val options: JsonReader.Options = JsonReader.Options.of("shortcuts")

    /**
     * Built from a parameterized List<Shortcuts> type, so Moshi supplies a list adapter that hands
     * each element to the Shortcuts adapter.
     */
    private val nullableListOfShortcutsAdapter: JsonAdapter<List<Shortcuts>?> =
        moshi.adapter(
                Types.newParameterizedType(List::class.java, Shortcuts::class.java),
                emptySet(),
                "shortcuts"
        )

    @Volatile
    private var constructorRef: Constructor<RoomConfig>? = null

    override fun fromJson(reader: JsonReader): RoomConfig? {
        var shortcuts: List<Shortcuts>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // shortcuts
                    shortcuts = nullableListOfShortcutsAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // passed as a value rather than triggering the default.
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
        // An empty object leaves mask0 at -1. That fails this test and sends construction through
        // the reflective path with bit 0 set.
        if (mask0 == 0xfffffffe.toInt()) {
            return RoomConfig(shortcuts = shortcuts)
        } else {
            // The reflected constructor takes the list, the default mask and a
            // DefaultConstructorMarker. It is found once and kept in constructorRef for later
            // reads.
            val localConstructor =
                this.constructorRef ?: RoomConfig::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    shortcuts,
                    mask0, /* DefaultConstructorMarker */
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RoomConfig?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("shortcuts")
        nullableListOfShortcutsAdapter.toJson(writer, value_.shortcuts)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RoomConfig)"
    }
}
