/*
 * Reads and writes Button as a JSON object with the keys "text" and "onClick", and both are
 * required. Each value goes through a nested adapter. fromJson collects the values in nullable
 * locals and builds the Button only after the whole object is consumed.
 */
package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ButtonJsonAdapter(moshi: Moshi) : JsonAdapter<Button>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "onClick")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val onClickAdapter: JsonAdapter<OnClick> = moshi.adapter(OnClick::class.java, emptySet(),
      "onClick")

  override fun toString(): String = buildString(28) {
    append("GeneratedJsonAdapter(").append("Button").append(')')
  }

  override fun fromJson(reader: JsonReader): Button {
    var text: String? = null
    var onClick: OnClick? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
            // An explicit JSON null for text fails at once with unexpectedNull, whereas a missing
            // key is caught only after the loop.
            text = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                "text", reader)
        }
        1 -> onClick = this.onClickAdapter.fromJson(reader) ?: throw Util.unexpectedNull("onClick",
            "onClick", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that was never seen leaves its local null and throws missingProperty. For example,
    // {"text":"Hi"} fails on onClick, and {} fails on text first because text is checked first.
    return Button(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        onClick = onClick ?: throw Util.missingProperty("onClick", "onClick", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Button?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    this.stringAdapter.toJson(writer, value_.text)
    writer.name("onClick")
    this.onClickAdapter.toJson(writer, value_.onClick)
    writer.endObject()
  }
}
