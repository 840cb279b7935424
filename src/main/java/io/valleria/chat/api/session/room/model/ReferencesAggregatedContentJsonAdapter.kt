/*
 * Reads and writes ReferencesAggregatedContent as a one-field JSON object. Because verif_sum has
 * no default, fromJson needs no bitmask and no reflective constructor: it either finds the field
 * or throws. The nested value is handled by whatever adapter Moshi supplies for VerificationState.
 */
package io.valleria.chat.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import io.valleria.chat.api.session.crypto.verification.VerificationState

class ReferencesAggregatedContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReferencesAggregatedContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("verif_sum")

  private val verificationStateAdapter: JsonAdapter<VerificationState> =
      moshi.adapter(VerificationState::class.java, emptySet(), "verificationState")

  override fun fromJson(reader: JsonReader): ReferencesAggregatedContent {
    var verificationState: VerificationState? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for verif_sum is rejected here, which is a different error from
        // the missing-field error below.
        0 -> verificationState = verificationStateAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("verificationState", "verif_sum", reader)
      }
    }
    // If verif_sum never appeared, missingProperty is thrown, so {} fails even though unknown
    // names alone are skipped.
    reader.endObject()
      @Suppress("UNCHECKED_CAST")
      return ReferencesAggregatedContent(
          verificationState = verificationState ?:
              throw Util.missingProperty("verificationState", "verif_sum", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: ReferencesAggregatedContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("verif_sum")
    verificationStateAdapter.toJson(writer, value_.verificationState)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(").append("ReferencesAggregatedContent").append(')')
  }
}
