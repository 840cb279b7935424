/*
 * Converts between Author and JSON, requiring did and handle and letting the other five keys be
 * absent. fromJson reads each key into a local, and for each of the five defaulted parameters it
 * clears a bit in mask. After the object ends, it calls the normal constructor if every defaulted
 * key was seen. Otherwise it uses the constructor that takes a mask, so absent fields get their
 * Kotlin defaults. That constructor is looked up reflectively once and cached in constructorRef,
 * and toJson writes all seven keys in declaration order.
 */
package io.valleria.chat.api.session.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * ```
 * data class Author (
 * 	val did: String,
 * 	val handle: String,
 * 	val displayName: String? = null,
 * 	val avatar: String? = null,
 * 	val associated: Associated? = null,
 * 	val labels: List<Any> = emptyList(),
 * 	val createdAt: String? = null
 * )
 * ```
 */
class AuthorJsonAdapter(
   moshi: Moshi
) : JsonAdapter<Author>() {

  /**
   * selectName returns the position in this list, so the when branches 0 to 6 must stay in exactly
   * this order.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("did", "handle", "displayName", "avatar", "associated", "labels",
      "createdAt")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "did")

  /**
   * Same String type as stringAdapter, but typed nullable so its null results are stored for
   * displayName, avatar and createdAt instead of being rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "displayName")

  private val nullableAssociatedAdapter: JsonAdapter<Associated?> =
      moshi.adapter(Associated::class.java, emptySet(), "associated")

  private val listOfAnyAdapter: JsonAdapter<List<Any>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "labels")

  @Volatile
  private var constructorRef: Constructor<Author>? = null

  override fun fromJson(reader: JsonReader): Author {
    var did: String? = null
    var handle: String? = null
    var displayName: String? = null
    var avatar: String? = null
    var associated: Associated? = null
    var labels: List<Any>? = null
    var createdAt: String? = null
    // Starts with every bit set. Bit i stands for constructor parameter i, and a set bit means use
    // that parameter's default; only bits 2 to 6, for displayName through createdAt, are ever
    // cleared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> did = stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("did", "did", reader)
        1 -> handle = stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("handle", "handle", reader)
        // Clearing bit 2 marks displayName as supplied even when the value read is null. A
        // repeated key just clears the same bit again and keeps the last value.
        2 -> {
          displayName = nullableStringAdapter.fromJson(reader)
          // $mask was declared as an Int
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          avatar = nullableStringAdapter.fromJson(reader)
          // $mask was declared as an Int
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          associated = nullableAssociatedAdapter.fromJson(reader)
          // $mask was declared as an Int
          mask = mask and 0xffffffef.toInt()
        }
        // labels is the only defaulted field that rejects JSON null, so only an actual list clears
        // bit 5.
        5 -> {
          labels = listOfAnyAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("labels", "labels", reader)
          // $mask was declared as an Int
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          // $mask was declared as an Int
          mask = mask and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff83 is every bit set except bits 2 to 6, meaning all five defaulted keys appeared. An
    // object with all seven keys takes this branch, while one lacking avatar keeps bit 3 set and
    // falls through. The labels cast holds here because bit 5 is cleared only after a non-null
    // list.
    if (mask == 0xffffff83.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Author(
          did = did ?: throw com.squareup.moshi.internal.Util.missingProperty("did", "did", reader),
          handle = handle ?: throw
              com.squareup.moshi.internal.Util.missingProperty("handle", "handle", reader),
          displayName = displayName,
          avatar = avatar,
          associated = associated,
          labels = labels as List<Any>,
          createdAt = createdAt
      )
    }
    // Reflectively invoke the synthetic defaults constructor (for DefaultConstructorMarker), with the non-null primitive types and a mask for any absent parameters with primitive types
    @Suppress("UNCHECKED_CAST")
    val localConstructor = constructorRef ?: Author::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        Associated::class.java,
        List::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
    // Arguments follow the parameter order, then the mask and a null marker. Slots for absent keys
    // hold null and are replaced by defaults because their bits are still set, and did and handle
    // are checked before the call.
    val result = localConstructor.newInstance(
        did ?: throw com.squareup.moshi.internal.Util.missingProperty("did", "did", reader),
        handle ?: throw com.squareup.moshi.internal.Util.missingProperty("handle", "handle", reader),
        displayName,
        avatar,
        associated,
        labels,
        createdAt,
        mask,
        null
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: Author?) {
    // A null Author is refused instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including those whose value is null; whether a null entry appears in
    // the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("did")
    stringAdapter.toJson(writer, value.did)
    writer.name("handle")
    stringAdapter.toJson(writer, value.handle)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value.displayName)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value.avatar)
    writer.name("associated")
    nullableAssociatedAdapter.toJson(writer, value.associated)
    writer.name("labels")
    listOfAnyAdapter.toJson(writer, value.labels)
    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, value.createdAt)
    writer.endObject()
  }

  /**
   * Fixed label naming the Author type; 28 is only the builder's initial capacity.
   */
  override fun toString(): String = buildString(28) {
    append("GeneratedJsonAdapter(").append("Author").append(')')
  }
}
