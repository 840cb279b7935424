/*
 * Reads and writes GuidePageLink with Moshi. Unlike the other adapters here, it has no required
 * fields: no absent or null field makes fromJson throw, and an empty object {} gives
 * GuidePageLink(null, null). toJson maps followerCount back to the name minimum_follower_count.
 */
package io.valleria.chat.api.session.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GuidePageLinkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GuidePageLink>() {
  private val options: JsonReader.Options = JsonReader.Options.of("link", "minimum_follower_count")

  private val nullableLinkAdapter: JsonAdapter<Link?> = moshi.adapter(Link::class.java,
      emptySet(), "link")

  /**
   * Int::class.javaObjectType asks for the boxed Integer adapter, which accepts JSON null; the
   * primitive int adapter would reject it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "followerCount")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("GuidePageLink").append(')') }

  override fun fromJson(reader: JsonReader): GuidePageLink {
    var link: Link? = null
    var followerCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> link = nullableLinkAdapter.fromJson(reader)
        // A non-integer number such as 2.5 makes the Int adapter throw rather than round.
        1 -> followerCount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GuidePageLink(
        link = link,
        followerCount = followerCount
    )
  }

  override fun toJson(writer: JsonWriter, value_: GuidePageLink?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("link")
    nullableLinkAdapter.toJson(writer, value_.link)
    writer.name("minimum_follower_count")
    nullableIntAdapter.toJson(writer, value_.followerCount)
    writer.endObject()
  }
}
