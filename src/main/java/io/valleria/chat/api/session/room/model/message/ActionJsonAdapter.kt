/*
 * Converts Action to and from a JSON object with the keys "function" and "parameters", passing the
 * string and the Parameter list to adapters taken from the given Moshi instance. fromJson collects
 * both fields in any order and skips unknown keys. It builds the Action only after the object
 * closes, so both properties are required and neither may be null.
 */
package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Action>() {
  /**
   * selectName returns the index in this list, so 0 means function and 1 means parameters;
   * reordering it requires reordering the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("function", "parameters")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "function")

  private val listOfParameterAdapter: JsonAdapter<List<Parameter>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Parameter::class.java), emptySet(),
      "parameters")

  override fun fromJson(reader: JsonReader): Action {
    var function: String? = null
    var parameters: List<Parameter>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> function = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("function",
            "function", reader)
        1 -> parameters = listOfParameterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parameters",
            "parameters", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here as missing, while an explicit JSON null has already
    // failed above as unexpected; a repeated key keeps its last value.
    return Action(
        function = function ?: throw Util.missingProperty("function", "function", reader),
        parameters = parameters ?: throw Util.missingProperty("parameters", "parameters", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Action?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("function")
    stringAdapter.toJson(writer, value_.function)
    writer.name("parameters")
    listOfParameterAdapter.toJson(writer, value_.parameters)
    writer.endObject()
  }

  override fun toString(): String = buildString(28) {
    append("GeneratedJsonAdapter(").append("Action").append(')')
  }
}
