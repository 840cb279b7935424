/*
 * Converts between CommandLink and a JSON object with a single optional link key, handing the
 * key's value to the Link adapter obtained from Moshi. Nothing is required, so an input such as {}
 * yields CommandLink(link = null), and unknown keys are skipped.
 */
package io.valleria.chat.api.session.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * data class CommandLink (
 * 	val link: Link?
 * )
 * ```
 */
class CommandLinkJsonAdapter(
   moshi: Moshi
) : JsonAdapter<CommandLink>() {

  private val options: JsonReader.Options = JsonReader.Options.of("link")

  private val nullableLinkAdapter: JsonAdapter<Link?> = moshi.adapter(Link::class.java, emptySet(),
      "link")

  override fun fromJson(reader: JsonReader): CommandLink {
    var link: Link? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null and an absent key both leave link null, so the two cases cannot be told
        // apart after reading.
        0 -> link = nullableLinkAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = CommandLink(
        link = link
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: CommandLink?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("link")
    // A null link is passed to the Link adapter instead of being rejected here. Whether the key
    // then appears depends on the writer's serializeNulls setting.
    nullableLinkAdapter.toJson(writer, value.link)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("CommandLink").append(')')
  }
}
