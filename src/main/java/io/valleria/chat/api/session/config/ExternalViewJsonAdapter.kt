/*
 * Converts between JSON objects and ExternalView values with Moshi. fromJson matches each name
 * against the options table and keeps each known value in a local variable. It builds the result
 * only after endObject, so names may arrive in any order, and a repeated name keeps its last
 * value. toJson writes the four fields in a fixed order and passes null optional values to the
 * nullable adapter unchanged.
 */
package io.valleria.chat.api.session.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExternalViewJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExternalView>() {
  /**
   * The indices in this table match the when branches in fromJson (0 is uri through 3 is thumb),
   * so reordering one without the other would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uri", "title", "description",
      "thumb")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uri")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ExternalView").append(')') }

  override fun fromJson(reader: JsonReader): ExternalView {
    var uri: String? = null
    var title: String? = null
    var description: String? = null
    var thumb: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for uri fails here, while an absent uri fails later, when the object is
        // built.
        0 -> uri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uri", "uri",
            reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> thumb = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExternalView(
        uri = uri ?: throw Util.missingProperty("uri", "uri", reader),
        title = title,
        description = description,
        thumb = thumb
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExternalView?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uri")
    stringAdapter.toJson(writer, value_.uri)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("thumb")
    nullableStringAdapter.toJson(writer, value_.thumb)
    writer.endObject()
  }
}
