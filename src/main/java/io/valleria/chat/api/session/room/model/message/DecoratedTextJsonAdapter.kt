/*
 * Converts DecoratedText to and from a JSON object with the keys startIcon and text, passing the
 * icon to a StartIcon adapter from Moshi and the text to a String adapter.
 */
package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DecoratedTextJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DecoratedText>() {
  /**
   * The order here must match the 0 and 1 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startIcon", "text")

  private val nullableStartIconAdapter: JsonAdapter<StartIcon?> = moshi.adapter(StartIcon::class.java,
      emptySet(), "startIcon")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("DecoratedText").append(')') }

  /**
   * Both keys are optional, so {} yields a DecoratedText with both fields null; unknown keys are
   * skipped and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): DecoratedText {
    var startIcon: StartIcon? = null
    var text: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> startIcon = nullableStartIconAdapter.fromJson(reader)
        1 -> text = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DecoratedText(
        startIcon = startIcon,
        text = text,
    )
  }

  /**
   * Calls name for both keys even when their values are null, while a null DecoratedText itself is
   * rejected with a NullPointerException.
   */
  override fun toJson(writer: JsonWriter, value: DecoratedText?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startIcon")
    nullableStartIconAdapter.toJson(writer, value.startIcon)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.endObject()
  }
}
