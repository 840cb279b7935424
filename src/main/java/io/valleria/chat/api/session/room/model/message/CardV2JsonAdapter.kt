/*
 * Reads and writes CardV2 as a JSON object with the keys cardId and card, passing each value to an
 * adapter obtained from the shared Moshi instance. Parsing requires card and leaves cardId
 * optional, and writing expects a non-null CardV2.
 */
package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardV2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardV2>() {
  /**
   * selectName returns the position of a key in this list, so the order here must match the 0 and
   * 1 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardId", "card")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cardId")

  private val cardAdapter: JsonAdapter<Card> = moshi.adapter(Card::class.java, emptySet(), "card")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("CardV2").append(')') }

  override fun fromJson(reader: JsonReader): CardV2 {
    var cardId: String? = null
    var card: Card? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cardId = nullableStringAdapter.fromJson(reader)
        // An explicit "card": null fails here, while a missing card key fails after the loop with
        // a different error.
        1 -> card = cardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("card", "card",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CardV2(
        cardId = cardId,
        card = card ?: throw Util.missingProperty("card", "card", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CardV2?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardId")
    nullableStringAdapter.toJson(writer, value.cardId)
    writer.name("card")
    cardAdapter.toJson(writer, value.card)
    writer.endObject()
  }
}
