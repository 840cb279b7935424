/*
 * Converts Grid to and from JSON objects with Moshi, using the same name-matching loop as the
 * GridItem adapter. The column count uses the boxed Integer adapter so a JSON null is accepted.
 * Items are read through a List<GridItem> adapter, which Moshi builds from the element type, so
 * each element goes through GridItem's adapter. toJson writes every name, including ones with null
 * values.
 */
package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GridJsonAdapter(moshi: Moshi) : JsonAdapter<Grid>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "columnCount", "items")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * javaObjectType asks for java.lang.Integer, whose Moshi adapter accepts null, instead of the
   * primitive int adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "columnCount")

  /**
   * The parameterized List type lets Moshi build a list adapter whose elements are parsed as
   * GridItem.
   */
  private val nullableListOfGridItemAdapter: JsonAdapter<List<GridItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GridItem::class.java), emptySet(),
      "items")

  override fun fromJson(reader: JsonReader): Grid {
    var title: String? = null
    var columnCount: Int? = null
    var items: List<GridItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 means the name is not in options.
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> columnCount = nullableIntAdapter.fromJson(reader)
        2 -> items = nullableListOfGridItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Grid(
        title = title,
        columnCount = columnCount,
        items = items
    )
  }

  override fun toJson(writer: JsonWriter, value_: Grid?) {
    if (value_ == null) {
      // Writing a null Grid requires the nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("columnCount")
    nullableIntAdapter.toJson(writer, value_.columnCount)
    writer.name("items")
    nullableListOfGridItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  override fun toString(): String {
    // The capacity 26 is the exact length: 21 for the prefix, 4 for "Grid" and 1 for the
    // parenthesis.
    return StringBuilder(26).append("GeneratedJsonAdapter(").append("Grid").append(')').toString()
  }
}
