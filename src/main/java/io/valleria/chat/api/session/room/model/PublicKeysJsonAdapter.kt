/*
 * Converts PublicKeys to and from JSON through Moshi. fromJson reads fields in any order and skips
 * unknown names. It records in mask0 whether the defaulted field appeared: if it did, the ordinary
 * constructor is called; if not, the Kotlin default-argument constructor is found by reflection,
 * cached in constructorRef, and called instead. toJson writes both names in a fixed order.
 */
package io.valleria.chat.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PublicKeysJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PublicKeys>() {
  /**
   * selectName returns the index of the matched name in this list, so the when branches below
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key_validity_url", "public_key")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "keyValidityUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "publicKey")

  @Volatile
  private var constructorRef: Constructor<PublicKeys>? = null

  override fun fromJson(reader: JsonReader): PublicKeys {
    var keyValidityUrl: String? = null
    var publicKey: String? = null
    // Starts with all bits set; while bit 0 stays set, keyValidityUrl is treated as absent and
    // takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          keyValidityUrl = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even for a JSON null, so an explicit null is kept rather than
          // defaulted.
          mask0 = mask0 and (1).inv()
        }
        // A null public_key fails at once; a repeated name overwrites the earlier value.
        1 -> publicKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicKey",
            "public_key", reader)
      }
    }
    reader.endObject()
    // -2 means bit 0 was cleared. For example, {"key_validity_url":null,"public_key":"k"} takes
    // this branch.
    if (mask0 == -2) {
      @Suppress("UNCHECKED_CAST")
      return PublicKeys(
          keyValidityUrl = keyValidityUrl,
          publicKey = publicKey ?: throw Util.missingProperty("publicKey", "public_key", reader)
      )
    } else {
      val localConstructor: Constructor<PublicKeys> = this.constructorRef ?:
          PublicKeys::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          keyValidityUrl,
          publicKey ?: throw Util.missingProperty("publicKey", "public_key", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PublicKeys?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key_validity_url")
    nullableStringAdapter.toJson(writer, value_.keyValidityUrl)
    writer.name("public_key")
    stringAdapter.toJson(writer, value_.publicKey)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("PublicKeys").append(')')
  }
}
