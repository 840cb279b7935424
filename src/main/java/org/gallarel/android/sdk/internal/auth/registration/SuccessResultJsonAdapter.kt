/*
 * Parses and writes SuccessResult as a JSON object with a single "success" key, using a nullable
 * Boolean adapter from Moshi. Unlike the other adapters, fromJson keeps no presence mask. The
 * success property has no default, so a missing key just leaves it null and the primary
 * constructor is always called.
 */
package org.gallarel.android.sdk.internal.auth.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SuccessResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SuccessResult>() {
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SuccessResult").append(')') }

  private val options: Options = Options.of("success")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  public override fun fromJson(reader: JsonReader): SuccessResult {
    reader.beginObject()
    var success: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null and an absent key both leave success as null.
          success = nullableBooleanAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Other keys and their values are skipped, so extra response fields do not fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SuccessResult(
        success = success
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SuccessResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }
}
