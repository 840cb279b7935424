/*
 * Reads and writes AdsListContent as a JSON object whose only known key is "items". Each element
 * is handled by a list adapter from Moshi, which in turn resolves the AdContent adapter. Unknown
 * keys are skipped. A missing "items" key produces an instance with its empty default list.
 */
package io.valleria.auth.api.session.accountdata.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AdsListContentJsonAdapter(moshi: Moshi) : JsonAdapter<AdsListContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  private val listOfAdContentAdapter: JsonAdapter<List<AdContent>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AdContent::class.java), emptySet(), "items")

  override fun fromJson(reader: JsonReader): AdsListContent {
    reader.beginObject()
    var items: List<AdContent>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "items" throws instead of becoming an empty list.
        0 -> items =
            listOfAdContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items",
                reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return items?.let {
      AdsListContent(
          items = it
      )
    } ?: AdsListContent()
  }

  override fun toJson(writer: JsonWriter, value_: AdsListContent?) {
    // A null value is rejected; wrap this adapter with nullSafe to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfAdContentAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("AdsListContent").append(')')
  }
}
