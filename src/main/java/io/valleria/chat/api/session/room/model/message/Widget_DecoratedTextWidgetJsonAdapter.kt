/*
 * Converts a decorated-text widget to and from a JSON object with one decoratedText key. The
 * nested value goes through a DecoratedText adapter that is taken from Moshi at construction.
 * Reading ignores unrecognised keys, keeps the last decoratedText if the key repeats, and throws
 * if the key is missing or its value is null.
 */
package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Widget_DecoratedTextWidgetJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Widget.DecoratedTextWidget>() {
  private val options: JsonReader.Options = JsonReader.Options.of("decoratedText")

  private val decoratedTextAdapter: JsonAdapter<DecoratedText> =
      moshi.adapter(DecoratedText::class.java, emptySet(), "decoratedText")

  override fun fromJson(reader: JsonReader): Widget.DecoratedTextWidget {
    var decoratedText: DecoratedText? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Rejecting null here keeps the non-null constructor argument below from failing in a
          // less informative way.
          decoratedText = decoratedTextAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "decoratedText", "decoratedText", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an input of {"other":1} skips the unknown key and then throws missingProperty
    // here.
    return Widget.DecoratedTextWidget(
        decoratedText = decoratedText ?: throw Util.missingProperty("decoratedText",
            "decoratedText", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Widget.DecoratedTextWidget?) {
    if (value_ == null) {
      // Only a null widget is rejected. A nullSafe() wrapper writes JSON null for it instead of
      // throwing.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("decoratedText")
    decoratedTextAdapter.toJson(writer, value_.decoratedText)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("Widget.DecoratedTextWidget").append(')')
  }
}
