/*
 * Converts RegistrationParams to and from a JSON object with the keys "auth", "username",
 * "password", "initial_device_display_name" and "x_show_msisdn". Values go through three
 * Moshi-supplied adapters for nullable AuthParams, String and Boolean, and the one String adapter
 * serves all three string fields. fromJson clears one bit of mask0 for each known key it sees. It
 * uses the primary constructor only when all five keys were present. Otherwise it calls the
 * synthetic defaults constructor, which is looked up once and cached in constructorRef.
 */
package org.gallarel.android.sdk.internal.auth.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RegistrationParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegistrationParams>() {
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RegistrationParams").append(')') }

  /**
   * The index of each name is the branch number in fromJson, from 0 for auth to 4 for
   * x_show_msisdn, so reordering this list routes values to the wrong fields.
   */
  private val options: Options = Options.of("auth", "username", "password",
      "initial_device_display_name", "x_show_msisdn")

  private val nullableAuthParamsAdapter: JsonAdapter<AuthParams?> = moshi.adapter(AuthParams::class.java,
      emptySet(), "auth")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "username")

  /**
   * javaObjectType requests the boxed Boolean, so a JSON null can be read as null instead of
   * failing as a primitive.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "xShowMsisdn")

  @Volatile
  private var constructorRef: Constructor<RegistrationParams>? = null

  public override fun fromJson(reader: JsonReader): RegistrationParams {
    reader.beginObject()
    var auth: AuthParams? = null
    var username: String? = null
    var password: String? = null
    var initialDeviceDisplayName: String? = null
    var xShowMsisdn: Boolean? = null
    // Each bit still set marks a field that was absent from the JSON.
    var mask0 = -1

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          auth = nullableAuthParamsAdapter.fromJson(reader)
          // Each branch clears its own bit, 1, 2, 4, 8 and 0x10 in option order, whatever value
          // was read.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          username = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          password = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          initialDeviceDisplayName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          xShowMsisdn = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -32 has the five low bits cleared, so all fields were seen; with only "username" and
    // "password", mask0 is -1 and ~2 and ~4 = -7, and the defaults constructor fills auth,
    // initialDeviceDisplayName and xShowMsisdn.
    if (mask0 == -32) {
      return RegistrationParams(
          auth = auth,
          username = username,
          password = password,
          initialDeviceDisplayName = initialDeviceDisplayName,
          xShowMsisdn = xShowMsisdn
      )
    } else {
      // Let the synthetic constructor apply the defaults of the missing fields.
      val localConstructor: Constructor<RegistrationParams> = this.constructorRef ?:
          RegistrationParams::class.java.getDeclaredConstructor(AuthParams::class.java,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          auth,
          username,
          password,
          initialDeviceDisplayName,
          xShowMsisdn,
          mask0,
          null
      )
    }
  }

  /**
   * Keys are written in the same order as the options list, one per property.
   */
  public override fun toJson(writer: JsonWriter, value_: RegistrationParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("auth")
    nullableAuthParamsAdapter.toJson(writer, value_.auth)
    writer.name("username")
    nullableStringAdapter.toJson(writer, value_.username)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value_.password)
    writer.name("initial_device_display_name")
    nullableStringAdapter.toJson(writer, value_.initialDeviceDisplayName)
    writer.name("x_show_msisdn")
    nullableBooleanAdapter.toJson(writer, value_.xShowMsisdn)
    writer.endObject()
  }
}
