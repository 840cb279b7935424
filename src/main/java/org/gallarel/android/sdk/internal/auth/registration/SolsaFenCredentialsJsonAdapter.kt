/*
 * Maps SolsaFenCredentials to and from a JSON object with the keys "client_secret", "id_server"
 * and "sid", all read and written through one nullable String adapter. fromJson tracks which keys
 * were present with bits 1, 2 and 4 of mask0. When all three appear, it calls the primary
 * constructor. Otherwise it passes the mask to the synthetic defaults constructor so that absent
 * fields take their declared null defaults; that constructor is looked up once and cached. toJson
 * writes the three fields in a fixed order.
 */
package org.gallarel.android.sdk.internal.auth.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SolsaFenCredentialsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SolsaFenCredentials>() {
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SolsaFenCredentials").append(')') }

  /**
   * Indices 0, 1 and 2 correspond to clientSecret, idServer and sid in fromJson's branches.
   */
  private val options: Options = Options.of("client_secret", "id_server", "sid")

  /**
   * "clientSecret" only labels errors; the adapter reads all three fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "clientSecret")

  @Volatile
  private var constructorRef: Constructor<SolsaFenCredentials>? = null

  public override fun fromJson(reader: JsonReader): SolsaFenCredentials {
    reader.beginObject()
    var clientSecret: String? = null
    var idServer: String? = null
    var sid: String? = null
    // Each bit still set marks a field that was absent from the JSON.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          clientSecret = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          idServer = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          sid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Skipping both the name and its whole value, including nested objects or arrays, lets
          // extra keys pass without breaking parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"sid":"x"}, mask0 is -1 and ~4 = -5, not -8, so the defaults constructor gives
    // clientSecret and idServer their null defaults.
    if (mask0 == -8) {
      return SolsaFenCredentials(
          clientSecret = clientSecret,
          idServer = idServer,
          sid = sid
      )
    } else {
      // Let the synthetic constructor apply the defaults of the missing fields.
      val localConstructor: Constructor<SolsaFenCredentials> = this.constructorRef ?:
          SolsaFenCredentials::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask selects which arguments to replace with defaults, and the trailing null is the
      // marker argument.
      return localConstructor.newInstance(
          clientSecret,
          idServer,
          sid,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SolsaFenCredentials?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("client_secret")
    nullableStringAdapter.toJson(writer, value_.clientSecret)
    writer.name("id_server")
    nullableStringAdapter.toJson(writer, value_.idServer)
    writer.name("sid")
    nullableStringAdapter.toJson(writer, value_.sid)
    writer.endObject()
  }
}
