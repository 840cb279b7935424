/*
 * Converts CurrencyResponse to and from a JSON object whose only known key is items, delegating
 * the list itself to a List<CurrencyDto> adapter obtained from moshi. Unknown keys are skipped,
 * and since items has no default, a missing or null items simply yields null.
 */
package io.valleria.wallet.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CurrencyResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CurrencyResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  private val nullableListOfCurrencyDtoAdapter: JsonAdapter<List<CurrencyDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CurrencyDto::class.java),
      emptySet(), "items")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CurrencyResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): CurrencyResponse {
    var items: List<CurrencyDto>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // If items appears more than once, the last value read wins.
      when (reader.selectName(options)) {
        0 -> {
          items = nullableListOfCurrencyDtoAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CurrencyResponse(
      items = items
    )
  }

  override fun toJson(writer: JsonWriter, value_: CurrencyResponse?) {
    // A null response cannot be written directly; callers wrap the adapter with nullSafe() to
    // allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    nullableListOfCurrencyDtoAdapter.toJson(writer, value_.items)

    writer.endObject()
  }
}
