/*
 * Reads and writes a RegistrationCustomParams as a JSON object with one "auth" key whose value is
 * a string-keyed map, handing the map itself to an adapter obtained from Moshi. fromJson walks the
 * object once and records in mask0 whether "auth" appeared. If it did, the normal constructor
 * builds the value; if not, a reflectively found defaults constructor is used and cached in
 * constructorRef. toJson writes the "auth" field through the same map adapter.
 */
package org.gallarel.android.sdk.internal.auth.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RegistrationCustomParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegistrationCustomParams>() {
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RegistrationCustomParams").append(')') }

  /**
   * selectName returns 0 for "auth" and -1 for any other key, using these pre-encoded names.
   */
  private val options: Options = Options.of("auth")

  /**
   * The last argument is the property name that Moshi reports in errors about this adapter.
   */
  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(kotlin.collections.Map::class.java, String::class.java,
      Any::class.java), emptySet(), "auth")

  @Volatile
  private var constructorRef: Constructor<RegistrationCustomParams>? = null

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): RegistrationCustomParams {
    reader.beginObject()
    var auth: Map<String, Any>? = null
    // Each bit still set marks a field that was absent from the JSON.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          auth = nullableMapOfStringAnyAdapter.fromJson(reader)
          // -2 clears bit 0, the only field bit, so it marks "auth" as present even when its JSON
          // value is null.
          mask0 = -2
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With {"auth":{"k":1}} mask0 is -2 and the primary constructor runs; with {} it stays -1 and
    // the defaults constructor supplies auth's default.
    if (mask0 == -2) {
      return RegistrationCustomParams(
          auth = auth
      )
    } else {
      // Let the synthetic constructor apply the defaults of the missing fields.
      val localConstructor: Constructor<RegistrationCustomParams> = this.constructorRef ?:
          RegistrationCustomParams::class.java.getDeclaredConstructor(kotlin.collections.Map::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter.
      return localConstructor.newInstance(
          auth,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: RegistrationCustomParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("auth")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.auth)
    writer.endObject()
  }
}
