/*
 * Reads and writes TokenPriceResponse as a JSON object with the single key data, and hands the
 * list itself to a Moshi list adapter for TokenPriceInfo.
 */
package io.valleria.chat.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** @suppress **/
internal class TokenPriceResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TokenPriceResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * The parameterized List type lets Moshi find the element adapter for TokenPriceInfo.
   */
  private val listOfTokenPriceInfoAdapter: JsonAdapter<List<TokenPriceInfo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TokenPriceInfo::class.java),
      emptySet(), "data")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("TokenPriceResponse").append(')') }

  override fun fromJson(reader: JsonReader): TokenPriceResponse {
    var data_: List<TokenPriceInfo>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If data is present but null, this throws; an empty array is accepted and gives an empty
        // list.
        0 -> data_ = listOfTokenPriceInfoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values are skipped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent data key throws missingProperty, which reports data_ as the property name and data
    // as the JSON key.
    return TokenPriceResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TokenPriceResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfTokenPriceInfoAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
