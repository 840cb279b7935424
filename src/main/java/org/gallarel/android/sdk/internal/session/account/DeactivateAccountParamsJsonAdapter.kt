/*
 * Converts DeactivateAccountParams to and from a JSON object with keys erase and auth, handing
 * each value to a Moshi adapter. Reading records which keys appeared in a bitmask, so an absent
 * auth can use the class's own default through a reflectively found constructor that is cached.
 */
package org.gallarel.android.sdk.internal.session.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DeactivateAccountParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeactivateAccountParams>() {
  /**
   * selectName returns positions in this list: 0 for erase, 1 for auth.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("erase" , "auth")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "erase")

  private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Types.subtypeOf(Any::class.java)), emptySet(), "auth")

  @Volatile
  private var constructorRef: Constructor<DeactivateAccountParams>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("DeactivateAccountParams").append(')')
    }

  override fun fromJson(reader: JsonReader): DeactivateAccountParams {
    var erase: Boolean? = null
    var auth: Map<String, Any?>? = null
    // All bits start set. Clearing bit 1 (giving 0xfffffffd, which is -3) records that auth was
    // read, even as JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for erase fails here, while a missing erase fails only after the
          // loop.
          erase = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("erase",
              "erase", reader)
        }
        1 -> {
          auth = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only auth's bit is ever cleared, so -3 means auth was present and the plain constructor is
    // enough.
    if (mask0 == 0xfffffffd.toInt()) {
      return DeactivateAccountParams(
          erase = erase ?: throw Util.missingProperty("erase", "erase", reader),
          auth = auth
      )
    }
    val localConstructor: Constructor<DeactivateAccountParams> = this.constructorRef ?:
        DeactivateAccountParams::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask still has bit 1 set, so the constructor applies auth's default. The trailing null
    // fills the marker parameter.
    return localConstructor.newInstance(
        erase ?: throw Util.missingProperty("erase", "erase", reader),
        auth,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeactivateAccountParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("erase")
    booleanAdapter.toJson(writer, value_.erase)
    writer.name("auth")
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.auth)
    writer.endObject()
  }
}
