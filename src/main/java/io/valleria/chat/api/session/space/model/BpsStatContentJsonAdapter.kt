/*
 * Reads and writes BpsStatContent as a JSON object with Moshi's streaming API, sharing one
 * nullable String adapter for all four fields. Every field is optional, so fromJson never fails on
 * a missing or null key and simply leaves it null.
 */
package io.valleria.chat.api.session.space.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BpsStatContentJsonAdapter(moshi: Moshi) : JsonAdapter<BpsStatContent>() {
  /**
   * Positions 0 to 3 here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("explorer_url", "total_burned", "total_frozen", "current_liquidity")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "explorerUrl")

  override fun fromJson(reader: JsonReader): BpsStatContent {
    var explorerUrl: String? = null
    var totalBurned: String? = null
    var totalFrozen: String? = null
    var currentLiquidity: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> explorerUrl = nullableStringAdapter.fromJson(reader)
        1 -> totalBurned = nullableStringAdapter.fromJson(reader)
        2 -> totalFrozen = nullableStringAdapter.fromJson(reader)
        3 -> currentLiquidity = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BpsStatContent(
        explorerUrl = explorerUrl,
        totalBurned = totalBurned,
        totalFrozen = totalFrozen,
        currentLiquidity = currentLiquidity
    )
  }

  override fun toJson(writer: JsonWriter, value_: BpsStatContent?) {
    // A null object is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields are still handed to the writer, whose null setting decides whether they appear.
    writer.beginObject()
    writer.name("explorer_url")
    nullableStringAdapter.toJson(writer, value_.explorerUrl)
    writer.name("total_burned")
    nullableStringAdapter.toJson(writer, value_.totalBurned)
    writer.name("total_frozen")
    nullableStringAdapter.toJson(writer, value_.totalFrozen)
    writer.name("current_liquidity")
    nullableStringAdapter.toJson(writer, value_.currentLiquidity)
    writer.endObject()
  }

  /**
   * Capacity 36 is the exact length: 21 for the prefix, 14 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BpsStatContent").append(')')
  }
}
