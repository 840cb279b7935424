/*
 * Converts TokenPriceInfo to and from a JSON object with Moshi. fromJson matches each key against
 * options by index, reads the value through one of two string adapters into a local variable, then
 * builds the object, throwing for any required field that is missing or null. toJson writes all
 * eight keys in a fixed order, totalSupply included even when it is null.
 */
package io.valleria.chat.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** @suppress **/
internal class TokenPriceInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TokenPriceInfo>() {
  /**
   * The order of these names defines the indices that selectName returns in fromJson, so
   * reordering them without renumbering the when branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chain",
      "address",
      "currentPrice",
      "marketCap",
      "totalSupply",
      "priceChange24h",
      "priceChange24hPercent",
      "lastUpdated")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "chain")

  /**
   * A separate nullable adapter lets totalSupply alone read and write JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "totalSupply")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("TokenPriceInfo").append(')') }

  /**
   * Locals start as null, so after the loop a null means the key never appeared; a key that
   * repeats overwrites its earlier value.
   */
  override fun fromJson(reader: JsonReader): TokenPriceInfo {
    var chain: String? = null
    var address: String? = null
    var currentPrice: String? = null
    var marketCap: String? = null
    var totalSupply: String? = null
    var priceChange24h: String? = null
    var priceChange24hPercent: String? = null
    var lastUpdated: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null value fails here with unexpectedNull, before the
        // object is built.
        0 -> chain = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("chain", "chain", reader)
        1 -> address = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("address", "address", reader)
        2 -> currentPrice = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("currentPrice", "currentPrice", reader)
        3 -> marketCap = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("marketCap", "marketCap", reader)
        // There is no null check here, so both an explicit null and an absent key leave
        // totalSupply null.
        4 -> totalSupply = nullableStringAdapter.fromJson(reader)
        5 -> priceChange24h = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("priceChange24h", "priceChange24h", reader)
        6 -> priceChange24hPercent = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("priceChange24hPercent", "priceChange24hPercent", reader)
        7 -> lastUpdated = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("lastUpdated", "lastUpdated", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName then skipValue drops an unrecognised key together with its whole value,
          // nested or not, so extra fields in the input are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required local that is still null means its key was absent; missingProperty reports this
    // case, which is separate from the explicit-null error above.
    return TokenPriceInfo(
        chain = chain ?: throw Util.missingProperty("chain", "chain", reader),
        address = address ?: throw Util.missingProperty("address", "address", reader),
        currentPrice = currentPrice ?: throw Util.missingProperty("currentPrice", "currentPrice",
            reader),
        marketCap = marketCap ?: throw Util.missingProperty("marketCap", "marketCap", reader),
        totalSupply = totalSupply,
        priceChange24h = priceChange24h ?: throw
            Util.missingProperty("priceChange24h", "priceChange24h", reader),
        priceChange24hPercent = priceChange24hPercent ?: throw
            Util.missingProperty("priceChange24hPercent", "priceChange24hPercent",
            reader),
        lastUpdated = lastUpdated ?: throw Util.missingProperty("lastUpdated", "lastUpdated",
            reader)
    )
  }

  /**
   * Every field is written, so the output carries all eight keys; a null value_ throws instead of
   * writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: TokenPriceInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chain")
    stringAdapter.toJson(writer, value_.chain)
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("currentPrice")
    stringAdapter.toJson(writer, value_.currentPrice)
    writer.name("marketCap")
    stringAdapter.toJson(writer, value_.marketCap)
    writer.name("totalSupply")
    // totalSupply is written even when it is null, and whether a JSON null then appears depends on
    // the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.totalSupply)
    writer.name("priceChange24h")
    stringAdapter.toJson(writer, value_.priceChange24h)
    writer.name("priceChange24hPercent")
    stringAdapter.toJson(writer, value_.priceChange24hPercent)
    writer.name("lastUpdated")
    stringAdapter.toJson(writer, value_.lastUpdated)
    writer.endObject()
  }
}
