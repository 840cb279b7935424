/*
 * Converts CardInfo to and from a JSON object whose only recognised key is cardsV2. The list
 * itself is handed to a Moshi adapter for List<CardV2>, which in turn uses the CardV2 adapter for
 * each element.
 */
package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CardInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardInfo>() {
  /**
   * selectName returns 0 for cardsV2 and -1 for any other key, and fromJson skips every -1 key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardsV2")

  private val listOfCardV2Adapter: JsonAdapter<List<CardV2>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CardV2::class.java),
      emptySet(), "cardsV2")

  override fun fromJson(reader: JsonReader): CardInfo {
    var cardsV2: List<CardV2>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for cardsV2 throws here. If the key appears twice, the last value
        // wins.
        0 -> cardsV2 = listOfCardV2Adapter.fromJson(reader) ?: throw
            Util.unexpectedNull("cardsV2", "cardsV2", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, cardsV2 is still null and missingProperty throws, so a CardInfo
    // always has a list.
    return CardInfo(
        cardsV2 = cardsV2 ?: throw Util.missingProperty("cardsV2", "cardsV2", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CardInfo?) {
    // Null input is rejected here rather than written as JSON null; callers needing that must wrap
    // the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardsV2")
    listOfCardV2Adapter.toJson(writer, value_.cardsV2)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("CardInfo").append(')') }
}
