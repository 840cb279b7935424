package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Converts a grid widget to and from a JSON object keyed by grid. Unlike the non-null widget
 * kinds, a grid widget tolerates a missing key or an explicit JSON null: both produce a GridWidget
 * whose grid is null, and no error is raised.
 */
class Widget_GridWidgetJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Widget.GridWidget>() {
  private val options: JsonReader.Options = JsonReader.Options.of("grid")

  private val nullableGridAdapter: JsonAdapter<Grid?> =
      moshi.adapter(Grid::class.java, emptySet(), "grid")

  override fun fromJson(reader: JsonReader): Widget.GridWidget {
    var grid: Grid? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // No null check is made, so a JSON null overwrites any earlier grid value in the same
          // object.
          grid = nullableGridAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Widget.GridWidget(
        grid = grid,
    )
  }

  override fun toJson(writer: JsonWriter, value_: Widget.GridWidget?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("grid")
    // A null grid is handed to the delegate adapter as it is, and the key is always written.
    nullableGridAdapter.toJson(writer, value_.grid)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("Widget.GridWidget").append(')')
  }
}
