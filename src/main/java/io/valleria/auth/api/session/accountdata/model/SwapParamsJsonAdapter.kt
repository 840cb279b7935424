/*
 * Converts SwapParams to and from a JSON object with swap_url and swap_mode keys. Both values are
 * read through one nullable string adapter, and any other key is skipped.
 */
package io.valleria.auth.api.session.accountdata.model

class SwapParamsJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<SwapParams>() {
  /**
   * Index 0 is swap_url and index 1 is swap_mode, matching the branches in fromJson.
   */
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("swap_url", "swap_mode")

  private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
      moshi.adapter(String::class.java, kotlin.collections.emptySet(), "swapUrl")

  override fun fromJson(reader: com.squareup.moshi.JsonReader): SwapParams {
    var swapUrl: String? = null
    var swapMode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> swapUrl = nullableStringAdapter.fromJson(reader)
        1 -> swapMode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys leave their fields null, so {} gives SwapParams(null, null), and no input key
    // is ever required.
    return SwapParams(
        swapUrl = swapUrl,
        swapMode = swapMode
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: SwapParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written in this order, and null values are kept or dropped according to
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("swap_url")
    nullableStringAdapter.toJson(writer, value_.swapUrl)
    writer.name("swap_mode")
    nullableStringAdapter.toJson(writer, value_.swapMode)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("SwapParams").append(')')
    }
}
