/*
 * Converts RoomUpgradeResponse to and from a JSON object whose only recognised key is
 * "replacement_room", holding the replacement room id as a string. Reading walks the object's
 * keys, fills the id and skips every other key; writing emits just that key. Both directions share
 * one string adapter taken from Moshi at construction.
 */
package org.gallarel.android.sdk.internal.session.room

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RoomUpgradeResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<RoomUpgradeResponse>() {
    /**
     * selectName returns 0 for "replacement_room" and -1 for any other key, which the when
     * branches below rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("replacement_room")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "replacementRoomId")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("RoomUpgradeResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): RoomUpgradeResponse {
        reader.beginObject()
        var replacementRoomId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once rather than counting as missing; if the key
                // repeats, the last value wins.
                0 ->
                    replacementRoomId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("replacementRoomId",
                            "replacement_room", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When the key never appeared, a missing-property error is thrown instead of building a
        // response.
        return RoomUpgradeResponse(
                replacementRoomId = replacementRoomId ?: throw Util.missingProperty("replacementRoomId", "replacement_room",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RoomUpgradeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("replacement_room")
        stringAdapter.toJson(writer, value_.replacementRoomId)
        writer.endObject()
    }
}
