/*
 * Converts between AspectRatio and a JSON object holding integer width and height, accepting the
 * keys in any order and requiring both. fromJson collects each field into a nullable local, skips
 * unknown keys, and builds the object only after the closing brace. toJson always writes width
 * before height.
 */
package io.valleria.chat.api.session.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * data class AspectRatio (
 * 	val width: Int,
 * 	val height: Int
 * )
 * ```
 */
class AspectRatioJsonAdapter(
   moshi: Moshi
) : JsonAdapter<AspectRatio>() {

  /**
   * selectName returns the position in this list, so 0 means width, 1 means height and -1 any
   * other key; the when branches depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("width",
      "height")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "width")

  override fun fromJson(reader: JsonReader): AspectRatio {
    var width: Int? = null
    var height: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> width = intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("width", "width", reader)
        1 -> height = intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("height", "height", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are only detected here, after the whole object is consumed; for example
    // {"width":16} fails on height. A repeated key keeps its last value.
    val result = AspectRatio(
        width = width ?: throw com.squareup.moshi.internal.Util.missingProperty("width", "width", reader),
        height = height ?: throw com.squareup.moshi.internal.Util.missingProperty("height", "height", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: AspectRatio?) {
    // A null AspectRatio is refused here instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("width")
    intAdapter.toJson(writer, value.width)
    writer.name("height")
    intAdapter.toJson(writer, value.height)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("AspectRatio").append(')')
  }
}
