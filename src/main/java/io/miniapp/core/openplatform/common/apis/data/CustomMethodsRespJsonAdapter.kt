/*
 * Converts CustomMethodsResp to and from a one-key JSON object. An absent or null result gives a
 * response whose result is null. Any other keys are skipped.
 */
package io.miniapp.core.openplatform.common.apis.data

import com.squareup.moshi.Moshi

class CustomMethodsRespJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<CustomMethodsResp>() {
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of(
      "result")

  private val resultAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "result")

  override fun fromJson(reader: com.squareup.moshi.JsonReader): CustomMethodsResp {
    var result: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If result appears more than once, the last value wins.
        0 -> result = resultAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CustomMethodsResp(
        result = result
    )
  }

  /**
   * Only a null response throws; a null result is still handed to the delegate under the result
   * key.
   */
  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: CustomMethodsResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    resultAdapter.toJson(writer, value_.result)
    writer.endObject()
  }

  /**
   * 39 is 21 for "GeneratedJsonAdapter(", 17 for "CustomMethodsResp" and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("CustomMethodsResp").append(')')
  }
}
