/*
 * Converts ButtonList to and from a JSON object whose single key "buttons" holds an array. The
 * list adapter is built from Moshi for List<Button>, so each element is parsed by the Button
 * adapter Moshi resolves. Errors inside an element surface from that adapter.
 */
package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ButtonListJsonAdapter(moshi: Moshi) : JsonAdapter<ButtonList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("buttons")

  private val listOfButtonAdapter: JsonAdapter<List<Button>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Button::class.java),
      emptySet(), "buttons")

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("ButtonList").append(')')
  }

  override fun fromJson(reader: JsonReader): ButtonList {
    var buttons: List<Button>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null array throws unexpectedNull, while an empty array [] is accepted and gives
        // an empty list.
        0 -> buttons = this.listOfButtonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttons",
            "buttons", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key is absent, as in {}, construction fails with missingProperty instead of
    // defaulting to an empty list.
    return ButtonList(
        buttons = buttons ?: throw Util.missingProperty("buttons", "buttons", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ButtonList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("buttons")
    this.listOfButtonAdapter.toJson(writer, value_.buttons)
    writer.endObject()
  }
}
