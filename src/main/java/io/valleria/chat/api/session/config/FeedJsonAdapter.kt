/*
 * Reads and writes Feed objects with Moshi. The list is handled by an adapter resolved for
 * List<FeedPost>, which looks up the FeedPost adapter for each element. fromJson gathers both
 * fields in any order and skips unknown names. It throws if either field is null or absent. toJson
 * writes feed, then cursor.
 */
package io.valleria.chat.api.session.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FeedJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Feed>() {
  private val options: JsonReader.Options = JsonReader.Options.of("feed", "cursor")

  /**
   * The parameterized type keeps the element type that erasure would otherwise lose; with a plain
   * List::class.java, Moshi would not decode the entries as FeedPost.
   */
  private val listOfFeedPostAdapter: JsonAdapter<List<FeedPost>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FeedPost::class.java), emptySet(),
      "feed")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cursor")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Feed").append(')') }

  override fun fromJson(reader: JsonReader): Feed {
    var feed: List<FeedPost>? = null
    var cursor: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> feed = listOfFeedPostAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feed",
            "feed", reader)
        1 -> cursor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cursor",
            "cursor", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"feed":[]} gets through the loop but fails here because cursor is missing; an
    // empty feed list by itself is accepted.
    return Feed(
        feed = feed ?: throw Util.missingProperty("feed", "feed", reader),
        cursor = cursor ?: throw Util.missingProperty("cursor", "cursor", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Feed?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("feed")
    listOfFeedPostAdapter.toJson(writer, value_.feed)
    writer.name("cursor")
    stringAdapter.toJson(writer, value_.cursor)
    writer.endObject()
  }
}
