/*
 * Serialises AuthParams as a JSON object with verifier and options keys. fromJson stores each
 * known field in a nullable local while it loops over the names and skips unknown ones. It then
 * throws if either field is still missing. toJson writes verifier first, then options.
 */
package io.miniapp.core.openplatform.common.apis.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AuthParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthParams>() {
  /**
   * The order of the names sets the indices, so selectName returns 0 for verifier and 1 for
   * options.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("verifier", "options")

  private val verifierAdapter = moshi.adapter<String>(String::class.java, emptySet(), "verifier")

  private val optionsAdapter =
      moshi.adapter<Map<String, Any>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "options")

  override fun fromJson(reader: JsonReader): AuthParams {
    var _verifier: String? = null
    // This local is named options_ so that options still refers to the name table used by
    // selectName.
    var options_: Map<String, Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> _verifier = verifierAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verifier",
            "verifier", reader)
        // Values in options are read as generic objects, so nested JSON yields maps, lists,
        // strings, numbers as Double, or booleans.
        1 -> options_ = optionsAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("options_", "options", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys are required, so {"verifier":"x"} on its own throws here for options.
    return AuthParams(
        verifier = _verifier ?: throw Util.missingProperty("verifier", "verifier", reader),
        options = options_ ?: throw Util.missingProperty("options_", "options", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("verifier")
    verifierAdapter.toJson(writer, value_.verifier)
    writer.name("options")
    optionsAdapter.toJson(writer, value_.options)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("AuthParams").append(')')
  }
}
