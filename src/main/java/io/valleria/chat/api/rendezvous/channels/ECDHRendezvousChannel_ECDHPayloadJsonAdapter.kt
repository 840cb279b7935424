/*
 * Converts an ECDHRendezvousChannel.ECDHPayload to and from a JSON object with the fields
 * algorithm, key, ciphertext and iv, all nullable. Reading records which fields appeared in a bit
 * mask. When all four appeared it calls the plain constructor; otherwise it calls the defaults
 * constructor through reflection so that missing fields take their Kotlin defaults. Writing always
 * emits all four names in a fixed order.
 */
package io.valleria.chat.api.rendezvous.channels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import io.valleria.chat.api.rendezvous.model.SecureRendezvousChannelAlgorithm

import java.lang.reflect.Constructor

public class ECDHRendezvousChannel_ECDHPayloadJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ECDHRendezvousChannel.ECDHPayload>() {
  /**
   * The index of each name here is the branch number in fromJson's when, so the order must match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("algorithm", "key", "ciphertext",
      "iv")

  private val nullableSecureRendezvousChannelAlgorithmAdapter:
      JsonAdapter<SecureRendezvousChannelAlgorithm?> =
      moshi.adapter(SecureRendezvousChannelAlgorithm::class.java, emptySet(),
      "algorithm")

  /**
   * This one String adapter reads and writes key, ciphertext and iv.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "key")

  /**
   * Caches the reflected constructor; if two threads race, each simply looks it up.
   */
  @Volatile
  private var constructorRef: Constructor<ECDHRendezvousChannel.ECDHPayload>? = null

  override fun fromJson(reader: JsonReader): ECDHRendezvousChannel.ECDHPayload {
    var algorithm: SecureRendezvousChannelAlgorithm? = null
    var key: String? = null
    var ciphertext: String? = null
    var iv: String? = null
    // All bits start set, and bits 0 to 3 (algorithm, key, ciphertext, iv) are cleared as each
    // field is read, even when its value is JSON null.
    var mask: Int = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for names not in options, and both the name and its value are
      // skipped.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          algorithm = nullableSecureRendezvousChannelAlgorithmAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          key = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          ciphertext = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          iv = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // For example, an object with only key and iv leaves mask 0xfffffff5, so bits 0 and 2 make
    // algorithm and ciphertext fall back to defaults.
    if (mask == 0xfffffff0.toInt()) {
      // All parameters are present
      return ECDHRendezvousChannel.ECDHPayload(
        algorithm = algorithm,
        key = key,
        ciphertext = ciphertext,
        iv = iv
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ECDHRendezvousChannel.ECDHPayload> =
          this.constructorRef ?: ECDHRendezvousChannel.ECDHPayload::class.java.getDeclaredConstructor(SecureRendezvousChannelAlgorithm::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The last argument fills the marker parameter with null.
      return localConstructor.newInstance(
        algorithm,
        key,
        ciphertext,
        iv,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ECDHRendezvousChannel.ECDHPayload?) {
    // A null payload is rejected; nullSafe() handles null at the outer level instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("algorithm")
    nullableSecureRendezvousChannelAlgorithmAdapter.toJson(writer, value_.algorithm)
    writer.name("key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.name("ciphertext")
    nullableStringAdapter.toJson(writer, value_.ciphertext)
    writer.name("iv")
    nullableStringAdapter.toJson(writer, value_.iv)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ECDHRendezvousChannel.ECDHPayload").append(')')
    }
}
