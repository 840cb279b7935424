/*
 * Converts AdContent to and from a JSON object keyed "image", "link" and "locale_id". Each value
 * is handed to a sub-adapter fetched from Moshi when this adapter is built. fromJson collects the
 * three fields into locals while scanning keys and ignores unknown keys. It builds the object only
 * after the closing brace.
 */
package io.valleria.auth.api.session.accountdata.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AdContentJsonAdapter(moshi: Moshi) : JsonAdapter<AdContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("image", "link", "locale_id")

  private val mapOfStringImageAdapter: JsonAdapter<Map<String, Image>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Image::class.java), emptySet(), "image")

  private val nullableLinkAdapter: JsonAdapter<Link> =
      moshi.adapter(Link::class.java, emptySet(), "link")

  private val nullableStringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "localeId")

  override fun fromJson(reader: JsonReader): AdContent {
    reader.beginObject()
    var image: Map<String, Image>? = null
    var link: Link? = null
    var localeId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // "image" is required: an explicit null fails here, and an absent key fails when the
        // object is built below.
        0 -> image = mapOfStringImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
            "image", reader)
        // Link and locale id accept JSON null, which leaves them null; if a key repeats, the last
        // value read wins.
        1 -> link = nullableLinkAdapter.fromJson(reader)
        2 -> localeId = nullableStringAdapter.fromJson(reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required check runs only after the whole object is consumed, so the reader's error
    // position points at the end of the object.
    return AdContent(
        image = image ?: throw Util.missingProperty("image", "image", reader),
        link = link,
        localeId = localeId
    )
  }

  override fun toJson(writer: JsonWriter, value_: AdContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in a fixed order; whether null fields appear in the output depends on
    // the writer's settings.
    writer.beginObject()
    writer.name("image")
    mapOfStringImageAdapter.toJson(writer, value_.image)
    writer.name("link")
    nullableLinkAdapter.toJson(writer, value_.link)
    writer.name("locale_id")
    nullableStringAdapter.toJson(writer, value_.localeId)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("AdContent").append(')')
  }
}
