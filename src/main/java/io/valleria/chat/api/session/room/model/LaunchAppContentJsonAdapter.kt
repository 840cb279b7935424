/*
 * Reads and writes a LaunchAppContent as a JSON object with one required member, config, whose
 * value goes to the LaunchAppConfig adapter from the given Moshi instance. The config's own fields
 * may be null, but the config object itself must be present and non-null.
 */
package io.valleria.chat.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LaunchAppContentJsonAdapter(moshi: Moshi) : JsonAdapter<LaunchAppContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("config")

  private val launchAppConfigAdapter: JsonAdapter<LaunchAppConfig> =
      moshi.adapter(LaunchAppConfig::class.java, emptySet(), "config")

  override fun fromJson(reader: JsonReader): LaunchAppContent {
    var config: LaunchAppConfig? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // {"config":null} fails here, while {} gets through the loop and fails when the object is
        // built below.
        0 -> config = launchAppConfigAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("config", "config", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LaunchAppContent(
        config = config ?: throw Util.missingProperty("config", "config", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LaunchAppContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("config")
    launchAppConfigAdapter.toJson(writer, value_.config)
    writer.endObject()
  }

  /**
   * The capacity of 38 is 21 prefix characters plus 16 for LaunchAppContent and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LaunchAppContent").append(')')
      }
}
