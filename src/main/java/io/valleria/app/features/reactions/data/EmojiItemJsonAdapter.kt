/*
 * Converts EmojiItem to and from JSON objects whose keys "a", "b", "j" and "cache" hold name,
 * unicode, keywords and cache. Reading gathers fields into locals, then calls the plain
 * constructor if keywords was present, or otherwise the defaults constructor, and assigns cache
 * afterwards.
 */
package io.valleria.app.features.reactions.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmojiItemJsonAdapter(moshi: Moshi) : JsonAdapter<EmojiItem>() {
  /**
   * The when branches in fromJson match on these indexes, so reordering the names breaks the
   * mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("a", "b", "j", "cache")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "keywords")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cache")

  /**
   * The defaults constructor is looked up on first need and then reused; volatile makes a stored
   * reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<EmojiItem>? = null

  override fun fromJson(reader: JsonReader): EmojiItem {
    var name: String? = null
    var unicode: String? = null
    var keywords: List<String>? = null
    var cache: String? = null
    var cache_set = false
    // Bit mask of parameters still needing defaults: it starts at -1 (all bits set), and reading
    // "j" clears bit 2 (value 4, keywords), leaving -5 (0xfffffffb).
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for name, unicode or keywords throws.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "a",
            reader)
        1 -> unicode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unicode", "b",
            reader)
        2 -> {
          keywords = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keywords",
              "j", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // cache is not a constructor parameter; the flag lets an explicit null overwrite the
          // item's value while an absent key leaves it alone.
          cache = nullableStringAdapter.fromJson(reader)
          cache_set = true
        }
      }
    }
    reader.endObject()
    // The mask equals -5 only when keywords was read, so the keywords!! below cannot fail.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EmojiItem(
          name = name ?: throw Util.missingProperty("name", "a", reader),
          unicode = unicode ?: throw Util.missingProperty("unicode", "b", reader),
          keywords = keywords!!
      ).also {
        if (cache_set) it.cache = cache
      }
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<EmojiItem> = this.constructorRef ?:
          EmojiItem::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bit 2 is still set, so the constructor supplies the keywords default and ignores the null
      // passed for it.
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "a", reader),
          unicode ?: throw Util.missingProperty("unicode", "b", reader),
          keywords,
          mask0,
          null
      ).also {
        if (cache_set) it.cache = cache
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: EmojiItem?) {
    if (value_ == null) {
      // Callers writing nulls must wrap the adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("a")
    stringAdapter.toJson(writer, value_.name)
    writer.name("b")
    stringAdapter.toJson(writer, value_.unicode)
    writer.name("j")
    listOfStringAdapter.toJson(writer, value_.keywords)
    writer.name("cache")
    nullableStringAdapter.toJson(writer, value_.cache)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("EmojiItem").append(')')
  }
}
