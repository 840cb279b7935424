/*
 * Reads and writes TokensResponse as a JSON object with the single key data, and hands the list to
 * a Moshi list adapter for TokenInfo.
 */
package io.valleria.chat.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** @suppress **/
internal class TokensResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TokensResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * The parameterized List type makes Moshi resolve the adapter for TokenInfo elements.
   */
  private val listOfTokenInfoAdapter: JsonAdapter<List<TokenInfo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TokenInfo::class.java),
      emptySet(), "data")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("TokensResponse").append(')') }

  override fun fromJson(reader: JsonReader): TokensResponse {
    var data_: List<TokenInfo>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If data is present but null, this throws unexpectedNull; an empty array gives an empty
        // list.
        0 -> data_ = listOfTokenInfoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Any other key is skipped along with its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing data key ends with missingProperty instead of an empty list.
    return TokensResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  /**
   * A null value_ throws; only the data key is written.
   */
  override fun toJson(writer: JsonWriter, value_: TokensResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfTokenInfoAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
