/*
 * Converts AppInviteDto to and from a JSON object whose only known key is short_url. fromJson
 * reads the names one by one, keeps the short_url value, skips all other keys and then builds the
 * object. toJson writes that single key back.
 */
package io.miniapp.core.openplatform.common.apis.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppInviteDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppInviteDto>() {
  /**
   * selectName below returns 0 for the one name listed here and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("short_url")

  private val shortUrlAdapter = moshi.adapter<String>(String::class.java, emptySet(), "shortUrl")

  override fun fromJson(reader: JsonReader): AppInviteDto {
    var _shortUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for short_url fails at once, because shortUrl cannot be null.
        0 -> _shortUrl = shortUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortUrl",
            "short_url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no short_url key, such as {}, throws here.
    return AppInviteDto(
        shortUrl = _shortUrl ?: throw Util.missingProperty("shortUrl", "short_url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AppInviteDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("short_url")
    shortUrlAdapter.toJson(writer, value_.shortUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("AppInviteDto").append(')')
  }
}
