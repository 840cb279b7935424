/*
 * Converts between Associated and a JSON object whose only required key is activitySubscription.
 * The value itself is handled by the ActivitySubscription adapter obtained from Moshi. fromJson
 * skips every other key and builds the object once the closing brace has been read. toJson writes
 * just that one key.
 */
package io.valleria.chat.api.session.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * data class Associated (
 * 	val activitySubscription: ActivitySubscription
 * )
 * ```
 */
class AssociatedJsonAdapter(
   moshi: Moshi
) : JsonAdapter<Associated>() {

  private val options: JsonReader.Options = JsonReader.Options.of("activitySubscription")

  private val activitySubscriptionAdapter: JsonAdapter<ActivitySubscription> =
      moshi.adapter(ActivitySubscription::class.java, emptySet(), "activitySubscription")

  override fun fromJson(reader: JsonReader): Associated {
    var activitySubscription: ActivitySubscription? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for this key fails immediately as an unexpected null, while an
        // absent key fails later as a missing property.
        0 -> activitySubscription = activitySubscriptionAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("activitySubscription", "activitySubscription", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after endObject, so an input such as {} throws missingProperty here rather than
    // returning a partly filled value.
    val result = Associated(
        activitySubscription = activitySubscription ?: throw com.squareup.moshi.internal.Util.missingProperty("activitySubscription", "activitySubscription", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: Associated?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activitySubscription")
    activitySubscriptionAdapter.toJson(writer, value.activitySubscription)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("Associated").append(')')
  }
}
