/*
 * Converts RoomKeysBackupData to and from a JSON object keyed by "sessions", passing the session
 * map to a Moshi map adapter created once per instance. Unlike the KeysBackupData adapter, it
 * needs no reflection, because an absent key is replaced here with an empty HashMap.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class RoomKeysBackupDataJsonAdapter(moshi: Moshi) : JsonAdapter<RoomKeysBackupData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("sessions")

    private val mutableMapOfStringKeyBackupDataAdapter: JsonAdapter<MutableMap<String, KeyBackupData>> =
            moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, KeyBackupData::class.java), emptySet(), "sessionIdToKeyBackupData")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): RoomKeysBackupData {
        var sessionIdToKeyBackupData: MutableMap<String, KeyBackupData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "sessions": null throws; if the key repeats, the last value wins.
                0 -> sessionIdToKeyBackupData = mutableMapOfStringKeyBackupDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sessionIdToKeyBackupData", "sessions", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This HashMap fallback repeats the data class default, so both must change together, or
        // parsing {} will disagree with RoomKeysBackupData().
        return RoomKeysBackupData(
                sessionIdToKeyBackupData = sessionIdToKeyBackupData ?: HashMap()
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: RoomKeysBackupData?) {
        // Null values are rejected; callers that need them wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is always written, so output that is read back never reaches the empty-map
        // fallback.
        writer.name("sessions")
        mutableMapOfStringKeyBackupDataAdapter.toJson(writer, value_.sessionIdToKeyBackupData)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RoomKeysBackupData)"
    }
}
