/*
 * Converts Emoji objects to and from JSON objects with the keys name, id and animated. Reading
 * matches each key against a fixed option list, keeps the last value seen for a repeated key and
 * skips unknown keys. All three keys are required and must be non-null. Writing emits the three
 * keys in a fixed order.
 */
package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmojiJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Emoji>() {
  /**
   * The positions here are the numbers selectName returns, and the when branches in fromJson match
   * on them. Reordering or inserting a key must be mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "id",
      "animated")

  /**
   * One String adapter serves both name and id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "animated")

  override fun fromJson(reader: JsonReader): Emoji {
    var name: String? = null
    var id: String? = null
    var animated: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> animated = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("animated",
            "animated", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are only detected once the whole object has been read. A key present with a JSON
    // null already failed inside the loop. For example, {"name":"a","id":"b"} fails here on
    // animated.
    return Emoji(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        animated = animated ?: throw Util.missingProperty("animated", "animated", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Emoji?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("animated")
    booleanAdapter.toJson(writer, value_.animated)
    writer.endObject()
  }

  /**
   * 27 is the exact length of GeneratedJsonAdapter(Emoji): 21 + 5 + 1.
   */
  override fun toString(): String = buildString(27) {
    append("GeneratedJsonAdapter(").append("Emoji").append(')')
  }
}
