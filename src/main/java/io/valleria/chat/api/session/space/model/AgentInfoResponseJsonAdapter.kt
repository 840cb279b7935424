/*
 * Converts AgentInfoResponse to and from a JSON object through Moshi's streaming reader and
 * writer. fromJson matches each key against a fixed options table, holds values in locals, skips
 * unknown keys and builds the object once the object is closed. toJson writes all five keys in a
 * fixed order, so the key names here must match the model's @Json names.
 */
package io.valleria.chat.api.session.space.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AgentInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AgentInfoResponse>() {
  /**
   * Index order matters: selectName returns the position in this list, which the when branches
   * below rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "about",
      "description", "avatar_url")
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  override fun fromJson(reader: JsonReader): AgentInfoResponse {
    var id: String? = null
    var name: String? = null
    var about: String? = null
    var description: String? = null
    var avatarUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id throws here; if a key repeats, the last value wins.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> about = nullableStringAdapter.fromJson(reader)
        3 -> description = nullableStringAdapter.fromJson(reader)
        4 -> avatarUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys return -1, so both the name and its whole value are skipped to keep the
          // reader aligned.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An id key that never appeared is reported as a missing property, unlike an explicit null.
    return AgentInfoResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name,
        about = about,
        description = description,
        avatarUrl = avatarUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: AgentInfoResponse?) {
    // A null object is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("about")
    nullableStringAdapter.toJson(writer, value_.about)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("avatar_url")
    nullableStringAdapter.toJson(writer, value_.avatarUrl)
    writer.endObject()
  }

  /**
   * Capacity 39 is the exact length: 21 for the prefix, 17 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AgentInfoResponse").append(')')
  }
}
