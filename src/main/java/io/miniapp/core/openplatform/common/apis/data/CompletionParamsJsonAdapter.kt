/*
 * Converts CompletionParams to and from JSON and requires both prompt_id and args to be present
 * and non-null. fromJson gathers values into nullable locals while scanning. It checks for absent
 * keys only after the closing brace. toJson writes both keys every time.
 */
package io.miniapp.core.openplatform.common.apis.data

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CompletionParamsJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<CompletionParams>() {
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of(
      "prompt_id", "args")

  private val intAdapter: com.squareup.moshi.JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "promptId")

  private val mapAdapter: com.squareup.moshi.JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "args")

  override fun fromJson(reader: com.squareup.moshi.JsonReader): CompletionParams {
    var promptId: Int? = null
    var args: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a JSON null fails here with unexpectedNull. That differs from the
        // missingProperty error raised below when a key is absent: {"prompt_id":null,"args":{}}
        // fails here, while {"args":{}} fails after endObject.
        0 -> promptId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promptId", "prompt_id", reader)
        1 -> args = mapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("args", "args", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run only after the whole object has been consumed, so a missing key is reported
    // with the reader past the closing brace.
    return CompletionParams(
        promptId = promptId ?: throw Util.missingProperty("promptId", "prompt_id", reader),
        args = args ?: throw Util.missingProperty("args", "args", reader)
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: CompletionParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prompt_id")
    intAdapter.toJson(writer, value_.promptId)
    writer.name("args")
    mapAdapter.toJson(writer, value_.args)
    writer.endObject()
  }

  /**
   * 38 is 21 for "GeneratedJsonAdapter(", 16 for "CompletionParams" and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("CompletionParams").append(')')
  }
}
