/*
 * Converts SearchUser to and from JSON with Moshi, matching keys by their position in options.
 * fromJson records in a bitmask which optional keys appeared. When both appeared it calls the
 * primary constructor; otherwise it calls the defaults constructor, so absent fields take their
 * declared defaults. toJson writes the three fields in a fixed order.
 */
package org.gallarel.android.sdk.internal.session.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchUser>() {

  /**
   * selectName returns 0, 1 or 2 for these names in this order, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "display_name",
      "avatar_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "displayName")

  @Volatile
  private var constructorRef: Constructor<SearchUser>? = null

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("SearchUser").append(')')
  }

  override fun fromJson(reader: JsonReader): SearchUser {
    // Bit 1 stands for display_name and bit 2 for avatar_url; a set bit means the key was absent
    // and its default applies. Example: reading only display_name leaves 0xfffffffd, so avatarUrl
    // gets its default.
    var mask0 = -1
    var userId: String? = null
    var displayName: String? = null
    var avatarUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for user_id fails at once, while a missing key fails only after the object
        // ends.
        0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "user_id", reader)
        1 -> {
          displayName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          avatarUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both optional keys were seen: -1 with bits 1 and 2 cleared is 0xfffffff9.
    if (mask0 == 0xfffffff9.toInt()) {
      return SearchUser(
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
        displayName = displayName,
        avatarUrl = avatarUrl
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SearchUser> =
          this.constructorRef ?:
              SearchUser::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter that selects the defaults constructor.
      return localConstructor.newInstance(
          userId ?: throw Util.missingProperty("userId", "user_id", reader),
          displayName,
          avatarUrl,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SearchUser?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("display_name")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("avatar_url")
    nullableStringAdapter.toJson(writer, value_.avatarUrl)
    writer.endObject()
  }
}
