/*
 * Reads and writes AcceptedTermsContent as a JSON object with a single key, "accepted". The string
 * list itself is handled by a list adapter that is obtained once from the given Moshi. Reading
 * matches keys against a prebuilt options table and skips unknown keys. If the key never appears,
 * it falls back to the class default.
 */
package io.valleria.auth.api.session.accountdata.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AcceptedTermsContentJsonAdapter(moshi: Moshi) : JsonAdapter<AcceptedTermsContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accepted")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "acceptedTerms")

  override fun fromJson(reader: JsonReader): AcceptedTermsContent {
    reader.beginObject()
    var acceptedTerms: List<String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for "accepted" throws rather than becoming an empty list; only an
        // absent key yields the default.
        0 -> acceptedTerms =
            listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("acceptedTerms",
                "accepted", reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return acceptedTerms?.let {
      AcceptedTermsContent(
          acceptedTerms = it
      )
    } ?: AcceptedTermsContent()
  }

  /**
   * A null value throws, so callers that need nullable output must wrap this adapter with
   * nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: AcceptedTermsContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accepted")
    listOfStringAdapter.toJson(writer, value_.acceptedTerms)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("AcceptedTermsContent").append(')')
  }
}
