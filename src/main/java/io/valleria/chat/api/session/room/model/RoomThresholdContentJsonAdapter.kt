/*
 * Converts RoomThresholdContent to and from a JSON object with the keys "enabled", "token_info"
 * and "balance_required", handing each value to a nullable adapter taken from the Moshi instance.
 * fromJson accepts the keys in any order, leaves absent ones null and skips unknown keys. toJson
 * always emits all three names and passes null values to the delegate adapters.
 */
package io.valleria.chat.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RoomThresholdContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<RoomThresholdContent>() {

  /**
   * The index of each name is the case number selectName returns in fromJson, so reordering these
   * strings means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "token_info", "balance_required")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet<Annotation>(), "enabled")

  private val nullableTokenInfoAdapter: JsonAdapter<TokenInfo?> =
      moshi.adapter<TokenInfo?>(TokenInfo::class.java, emptySet<Annotation>(), "tokenInfo")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "balanceRequired")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RoomThresholdContent").append(')')
  }

  override fun fromJson(reader: JsonReader): RoomThresholdContent {
    var enabled: Boolean? = null
    var tokenInfo: TokenInfo? = null
    var balanceRequired: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name not listed in options.
      when (reader.selectName(options)) {
        0 -> {
          enabled = nullableBooleanAdapter.fromJson(reader)
        }

        1 -> {
          tokenInfo = nullableTokenInfoAdapter.fromJson(reader)
        }

        2 -> {
          balanceRequired = nullableStringAdapter.fromJson(reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects and arrays included, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that appears twice keeps its last value, and an explicit JSON null reads the same as a
    // missing key.
    return RoomThresholdContent(
        enabled = enabled,
        tokenInfo = tokenInfo,
        balanceRequired = balanceRequired
    )
  }

  override fun toJson(writer: JsonWriter, value_: RoomThresholdContent?) {
    // Callers with a possibly null value must use the nullSafe wrapper, which handles null before
    // this method runs.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    nullableBooleanAdapter.toJson(writer, value_.enabled)
    writer.name("token_info")
    nullableTokenInfoAdapter.toJson(writer, value_.tokenInfo)
    writer.name("balance_required")
    nullableStringAdapter.toJson(writer, value_.balanceRequired)
    writer.endObject()
  }
}
