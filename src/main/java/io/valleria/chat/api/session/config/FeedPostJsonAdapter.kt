/*
 * Reads and writes the one-field FeedPost wrapper and hands the inner object to the Post adapter
 * from Moshi. fromJson skips any other names, so only post matters on input, and toJson writes
 * exactly that one name.
 */
package io.valleria.chat.api.session.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeedPostJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeedPost>() {
  private val options: JsonReader.Options = JsonReader.Options.of("post")

  private val postAdapter: JsonAdapter<Post> = moshi.adapter(Post::class.java, emptySet(), "post")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("FeedPost").append(')') }

  override fun fromJson(reader: JsonReader): FeedPost {
    var post: Post? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here and a missing post name both end in an exception, so a FeedPost is
        // never built without a Post.
        0 -> post = postAdapter.fromJson(reader) ?: throw Util.unexpectedNull("post", "post",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName has to run first, so that skipValue then passes over the whole value, nested
          // objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FeedPost(
        post = post ?: throw Util.missingProperty("post", "post", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeedPost?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("post")
    postAdapter.toJson(writer, value_.post)
    writer.endObject()
  }
}
