/*
 * Reads and writes a LaunchAppConfig as a JSON object whose three members all pass through one
 * nullable String adapter. fromJson tolerates absent, null or unknown members, and any absent one
 * stays null, so {} yields a config of three nulls.
 */
package io.valleria.chat.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LaunchAppConfigJsonAdapter(moshi: Moshi) : JsonAdapter<LaunchAppConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("app_id", "type",
      "start_params")

  /**
   * One adapter serves all three members, and the appId name only labels it in error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "appId")

  override fun fromJson(reader: JsonReader): LaunchAppConfig {
    var appId: String? = null
    var type: String? = null
    var startParams: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> appId = nullableStringAdapter.fromJson(reader)
        1 -> type = nullableStringAdapter.fromJson(reader)
        2 -> startParams = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LaunchAppConfig(
        appId = appId,
        type = type,
        startParams = startParams
    )
  }

  override fun toJson(writer: JsonWriter, value_: LaunchAppConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null members are still named here, and whether a null pair reaches the output depends on the
    // writer's serializeNulls setting.
    writer.name("app_id")
    nullableStringAdapter.toJson(writer, value_.appId)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("start_params")
    nullableStringAdapter.toJson(writer, value_.startParams)
    writer.endObject()
  }

  /**
   * The capacity of 37 is 21 prefix characters, 15 for LaunchAppConfig and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("LaunchAppConfig").append(')')
      }
}
