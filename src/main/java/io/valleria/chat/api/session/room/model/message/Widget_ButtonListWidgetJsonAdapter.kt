/*
 * Converts a button-list widget to and from a JSON object with one buttonList key. The nested
 * value is handled by a ButtonList adapter that is fetched from the Moshi instance once, at
 * construction. When reading, unknown keys are skipped, and an absent or null buttonList raises an
 * error.
 */
package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Widget_ButtonListWidgetJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Widget.ButtonListWidget>() {
  /**
   * Index 0 of these options is buttonList, which is the branch matched in the loop below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("buttonList")

  private val buttonListAdapter: JsonAdapter<ButtonList> =
      moshi.adapter(ButtonList::class.java, emptySet(), "buttonList")

  override fun fromJson(reader: JsonReader): Widget.ButtonListWidget {
    var buttonList: ButtonList? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here at once. If the key repeats, the last value wins.
          buttonList = buttonListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonList",
              "buttonList", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The object has already been closed at this point, so a missing key is reported with the
    // reader positioned after it.
    return Widget.ButtonListWidget(
        buttonList = buttonList ?: throw Util.missingProperty("buttonList", "buttonList", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Widget.ButtonListWidget?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("buttonList")
    buttonListAdapter.toJson(writer, value_.buttonList)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("Widget.ButtonListWidget").append(')')
  }
}
