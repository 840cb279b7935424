/*
 * Converts EndIcon objects to and from JSON objects with the keys knownIcon and url. Both keys are
 * optional: a missing key or a JSON null leaves the field null. Unknown keys are skipped.
 */
package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EndIconJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EndIcon>() {
  private val options: JsonReader.Options = JsonReader.Options.of("knownIcon", "url")

  /**
   * Both fields share this adapter. It is nullable, so a JSON null yields null instead of an
   * error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "knownIcon")

  /**
   * No required-key check follows the loop, so {} reads as EndIcon(null, null). A repeated key
   * keeps its last value.
   */
  override fun fromJson(reader: JsonReader): EndIcon {
    var knownIcon: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> knownIcon = nullableStringAdapter.fromJson(reader)
        1 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EndIcon(
        knownIcon = knownIcon,
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, value_: EndIcon?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("knownIcon")
    nullableStringAdapter.toJson(writer, value_.knownIcon)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  /**
   * 29 is the length of GeneratedJsonAdapter(EndIcon): 21 + 7 + 1.
   */
  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("EndIcon").append(')')
  }
}
