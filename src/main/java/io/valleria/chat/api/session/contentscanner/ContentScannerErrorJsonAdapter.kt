/*
 * Converts ContentScannerError to and from a JSON object with two nullable string fields, info and
 * reason, both read through one shared string adapter. fromJson accepts the keys in any order,
 * skips unknown ones and records in a bit mask which of the two defaulted parameters appeared.
 * With both present it calls the constructor directly; otherwise a cached reflective defaults
 * constructor fills the absent ones with class defaults. toJson writes both keys.
 */
package io.valleria.chat.api.session.contentscanner

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NAME_SHADOWING")
internal class ContentScannerErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContentScannerError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("info", "reason")

  /**
   * Serves both keys, since both fields are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "info")

  @Volatile
  private var constructorRef: Constructor<ContentScannerError>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ContentScannerError").append(')') }

  override fun fromJson(reader: JsonReader): ContentScannerError {
    reader.beginObject()
    var info: String? = null
    var reason: String? = null
    // A set bit tells the constructor to use the default value of that parameter.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so a null value replaces the class
          // default.
          info = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          reason = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0x1 and 0x2 cleared, meaning both info and reason were read.
    if (mask0 == -4) {
      // Every parameter with a default value was present.
      return ContentScannerError(
          info = info,
          reason = reason
      )
    } else {
      // Looked up once from the two String parameter types, the int mask and the marker class,
      // then stored for later calls.
      val localConstructor: Constructor<ContentScannerError> = this.constructorRef
          ?: ContentScannerError::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The final null fills the marker parameter, and a still-set bit makes that field take its
      // declared default.
      return localConstructor.newInstance(
          info,
          reason,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ContentScannerError?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("info")
    nullableStringAdapter.toJson(writer, value.info)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value.reason)
    writer.endObject()
  }
}
