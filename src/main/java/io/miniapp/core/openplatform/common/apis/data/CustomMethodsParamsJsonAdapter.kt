/*
 * Converts CustomMethodsParams to and from JSON. It rejects a method that is missing or null, but
 * lets params and app_id be null or absent. Two String delegates come from Moshi: one is used only
 * for the required method value, and the other is shared by the two optional fields.
 */
package io.miniapp.core.openplatform.common.apis.data

import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomMethodsParamsJsonAdapter(moshi: Moshi) :
    com.squareup.moshi.JsonAdapter<CustomMethodsParams>() {
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of(
      "method", "params", "app_id")

  private val methodAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "method")

  private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "params")

  override fun fromJson(reader: com.squareup.moshi.JsonReader): CustomMethodsParams {
    var method: String? = null
    var params: String? = null
    var appId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null method throws unexpectedNull here; a method key that never appears is caught
        // after endObject by missingProperty.
        0 -> method = methodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method", "method", reader)
        1 -> params = stringAdapter.fromJson(reader)
        2 -> appId = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"method":"x"} gives params and appId as null, while {"params":"y"} throws
    // because method was never set.
    return CustomMethodsParams(
        method = method ?: throw Util.missingProperty("method", "method", reader),
        params = params,
        appId = appId
    )
  }

  /**
   * A null CustomMethodsParams throws; null params or appId values still go to the shared delegate
   * under their keys.
   */
  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: CustomMethodsParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("method")
    methodAdapter.toJson(writer, value_.method)
    writer.name("params")
    stringAdapter.toJson(writer, value_.params)
    writer.name("app_id")
    stringAdapter.toJson(writer, value_.appId)
    writer.endObject()
  }

  /**
   * 41 is 21 for "GeneratedJsonAdapter(", 19 for "CustomMethodsParams" and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("CustomMethodsParams").append(')')
  }
}
