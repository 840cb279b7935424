/*
 * Converts LocalEchoIdentifiers to and from a JSON object with the string fields roomId and
 * eventId. fromJson reads names through the options table and one shared string adapter, then
 * builds the object after the whole JSON object is consumed. toJson writes both fields in a fixed
 * order through the same adapter.
 */
package org.gallarel.android.sdk.internal.session.room.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * [JsonAdapter] for [LocalEchoIdentifiers].
 */
internal class LocalEchoIdentifiersJsonAdapter(moshi: Moshi) : JsonAdapter<LocalEchoIdentifiers>() {
  private val options: JsonReader.Options = JsonReader.Options.of("roomId",
      "eventId")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "roomId")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): LocalEchoIdentifiers {
    var roomId: String? = null
    var eventId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for roomId, 1 for eventId and -1 for any other name; an explicit JSON
      // null for a known name throws unexpectedNull.
      when (options.let((reader::selectName))) {
        0 -> roomId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roomId", "roomId",
            reader)
        1 -> eventId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId",
            "eventId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the JSON leaves its variable null, so construction throws missingProperty
    // instead of returning a partial object.
    return LocalEchoIdentifiers(
        roomId = roomId ?: throw Util.missingProperty("roomId", "roomId", reader),
        eventId = eventId ?: throw Util.missingProperty("eventId", "eventId", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: LocalEchoIdentifiers?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("roomId")
    stringAdapter.toJson(writer, value_.roomId)
    writer.name("eventId")
    stringAdapter.toJson(writer, value_.eventId)
    writer.endObject()
  }

  /**
   * The capacity 42 equals the length of the returned text.
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("LocalEchoIdentifiers").append(')')
  }
}
