/*
 * Converts Body to and from JSON with the keys "description" and "bigImageUrl", using one nullable
 * string adapter for both.
 */
package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Body>() {
  private val options: JsonReader.Options = JsonReader.Options.of("description", "bigImageUrl")

  /**
   * Shared by both keys because both are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  /**
   * Both properties are nullable and have no defaults, so a missing key and an explicit null both
   * end as null, and no bit mask or defaults constructor is needed. Unknown keys are skipped, and
   * a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): Body {
    var description: String? = null
    var bigImageUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> description = nullableStringAdapter.fromJson(reader)
        1 -> bigImageUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Body(
        description = description,
        bigImageUrl = bigImageUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: Body?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("bigImageUrl")
    nullableStringAdapter.toJson(writer, value_.bigImageUrl)
    writer.endObject()
  }

  /**
   * 26 is the exact length of "GeneratedJsonAdapter(Body)".
   */
  override fun toString(): String = buildString(26) {
    append("GeneratedJsonAdapter(").append("Body").append(')')
  }
}
