/*
 * Converts GridItem to and from JSON objects with Moshi. fromJson walks the object's names and
 * matches them against a fixed options table. Any field that is absent stays null. toJson always
 * writes all three names, writing null where a field is null. Image values go through whatever
 * adapter the Moshi instance supplies for Image.
 */
package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GridItemJsonAdapter(moshi: Moshi) : JsonAdapter<GridItem>() {
  /**
   * selectName returns positions in this list, so the order must match the 0, 1 and 2 branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "textAlignment", "image")

  /**
   * One string adapter serves both title and textAlignment.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java,
      emptySet(), "image")

  override fun fromJson(reader: JsonReader): GridItem {
    // A missing key leaves its field null; a repeated key overwrites, so the last value wins.
    var title: String? = null
    var textAlignment: String? = null
    var image: Image? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> textAlignment = nullableStringAdapter.fromJson(reader)
        2 -> image = nullableImageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole nested value; {"title":"A","extra":{"x":1}} yields title
          // "A" with the other fields null.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GridItem(
        title = title,
        textAlignment = textAlignment,
        image = image
    )
  }

  override fun toJson(writer: JsonWriter, value_: GridItem?) {
    if (value_ == null) {
      // Null values are rejected here; callers needing null output must use the nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("textAlignment")
    nullableStringAdapter.toJson(writer, value_.textAlignment)
    writer.name("image")
    nullableImageAdapter.toJson(writer, value_.image)
    writer.endObject()
  }

  override fun toString(): String {
    // The capacity 30 is the exact length: 21 for "GeneratedJsonAdapter(", 8 for the name and 1
    // for the parenthesis.
    return StringBuilder(30).append("GeneratedJsonAdapter(").append("GridItem").append(')').toString()
  }
}
