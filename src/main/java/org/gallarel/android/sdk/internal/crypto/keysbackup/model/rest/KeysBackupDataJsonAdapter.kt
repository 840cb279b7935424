/*
 * Converts KeysBackupData to and from a JSON object keyed by "rooms", handing the room map to a
 * Moshi map adapter that both directions share. fromJson records in a bit mask whether "rooms"
 * appeared. It then uses the plain constructor, or, if the key was absent, a defaults-aware
 * constructor found by reflection and cached after the first lookup.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class KeysBackupDataJsonAdapter(moshi: Moshi) : JsonAdapter<KeysBackupData>() {

    /**
     * Volatile, so a constructor cached by one thread is seen by the others; threads that race
     * here at most repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<KeysBackupData>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("rooms")

    private val mutableMapOfStringRoomKeysBackupDataAdapter: JsonAdapter<MutableMap<String, RoomKeysBackupData>> =
            moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, RoomKeysBackupData::class.java), emptySet(), "roomIdToRoomKeysBackupData")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): KeysBackupData {
        var roomIdToRoomKeysBackupData: MutableMap<String, RoomKeysBackupData>? = null
        // Bit 0 cleared once "rooms" has been read; a set bit makes the constructor use its default
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit "rooms": null throws rather than falling back to the default; if
                    // the key repeats, the last value wins.
                    roomIdToRoomKeysBackupData = mutableMapOfStringRoomKeysBackupDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("roomIdToRoomKeysBackupData", "rooms", reader)
                    // -1 has every bit set and -2 clears only bit 0. Example: {"rooms":{}} ends
                    // with -2 and takes the direct constructor, while {} keeps -1 and reaches the
                    // reflective path below.
                    mask0 = -2
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            return KeysBackupData(
                    roomIdToRoomKeysBackupData = roomIdToRoomKeysBackupData as MutableMap<String, RoomKeysBackupData>
            )
        }
        val localConstructor = this.constructorRef
                ?: KeysBackupData::class.java.getDeclaredConstructor(
                        MutableMap::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // The null map is only a placeholder: bit 0 is still set, which tells the constructor to
        // use its own default for that field.
        return localConstructor.newInstance(roomIdToRoomKeysBackupData, mask0, null)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: KeysBackupData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rooms")
        mutableMapOfStringRoomKeysBackupDataAdapter.toJson(writer, value_.roomIdToRoomKeysBackupData)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(KeysBackupData)"
    }
}
