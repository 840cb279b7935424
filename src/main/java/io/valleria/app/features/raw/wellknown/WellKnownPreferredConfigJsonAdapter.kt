/*
 * Converts WellKnownPreferredConfig to and from a JSON object with one optional "preferredDomain"
 * key, handing the string value to a nullable String adapter from Moshi. fromJson records in a bit
 * mask whether the key appeared; if it did, the plain constructor runs, otherwise a reflected
 * constructor that takes the mask lets the class apply its default.
 */
package io.valleria.app.features.raw.wellknown

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class WellKnownPreferredConfigJsonAdapter(moshi: Moshi) :
    JsonAdapter<WellKnownPreferredConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("preferredDomain")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "preferredDomain")

  @Volatile
  private var constructorRef: Constructor<WellKnownPreferredConfig>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("WellKnownPreferredConfig").append(')')
  }

  override fun fromJson(reader: JsonReader): WellKnownPreferredConfig {
    var preferredDomain: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // preferredDomain
          preferredDomain = nullableStringAdapter.fromJson(reader)
          // The mask starts at -1 (all bits set), and clearing bit 0 marks the field as supplied,
          // so -1 and 0xfffffffe gives exactly the value checked below.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys other than preferredDomain are skipped along with their values.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return WellKnownPreferredConfig(
        preferredDomain = preferredDomain,
      )
    }
    // The reflected constructor is looked up on first need and kept in the volatile field for
    // later calls.
    val localConstructor: Constructor<WellKnownPreferredConfig> = this.constructorRef ?:
        WellKnownPreferredConfig::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
        }
    // A mask of -1 here tells the constructor to use the default for preferredDomain.
    return localConstructor.newInstance(
      preferredDomain,
      mask0,
      null)
  }

  override fun toJson(writer: JsonWriter, value_: WellKnownPreferredConfig?) {
    // Null is rejected rather than written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("preferredDomain")
    nullableStringAdapter.toJson(writer, value_.preferredDomain)
    writer.endObject()
  }
}
