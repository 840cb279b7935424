/*
 * Maps Credentials to and from a JSON object with snake_case keys. fromJson collects each field
 * into a local and rejects a JSON null for the three required strings as soon as it is read; it
 * rejects their absence after the object closes. Only well_known has a declared default, so the
 * mask tracks just that key. If well_known was read, the primary constructor is called; otherwise
 * the reflective defaults constructor, cached in constructorRef, supplies the default. toJson
 * writes all seven keys in declaration order.
 */
package io.valleria.auth.api.auth.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CredentialsJsonAdapter(moshi: Moshi) : JsonAdapter<Credentials>() {
    /**
     * Indexes here must match the when branches and the constructor parameter order, since mask
     * bit 5 belongs to well_known as the sixth entry.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "user_id",
            "access_token",
            "refresh_token",
            "home_server",
            "device_id",
            "well_known",
            "is_new"
        )

    /**
     * Shared by userId, accessToken and deviceId; each use checks the result for null before
     * keeping it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    /**
     * Shared by refresh_token and home_server, which accept null and have no default, so an absent
     * key and a JSON null both end as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "refreshToken")

    private val nullableDiscoveryInformationAdapter: JsonAdapter<DiscoveryInformation?> =
        moshi.adapter(
            DiscoveryInformation::class.java,
            emptySet(),
            "discoveryInformation"
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNewUser")

    @Volatile
    private var constructorRef: Constructor<Credentials>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Credentials").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): Credentials {
        var userId: String? = null
        var accessToken: String? = null
        var refreshToken: String? = null
        var homeServer: String? = null
        var deviceId: String? = null
        var discoveryInformation: DiscoveryInformation? = null
        var isNew: Boolean? = null
        // Only bit 5 is ever cleared; the other bits stay set, and the defaults constructor
        // ignores bits for parameters that have no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userId = stringAdapter.fromJson(reader)

                    // A JSON null fails here, naming the field and its key, before the rest of the
                    // object is read; an absent key is caught later by missingProperty.
                    if (userId == null) {
                        throw Util.unexpectedNull(
                            "userId", "user_id", reader
                        )
                    }
                }

                1 -> {
                    accessToken = stringAdapter.fromJson(reader)

                    if (accessToken == null) {
                        throw Util.unexpectedNull(
                            "accessToken", "access_token", reader
                        )
                    }
                }

                2 -> refreshToken = nullableStringAdapter.fromJson(reader)

                3 -> homeServer = nullableStringAdapter.fromJson(reader)

                4 -> {
                    deviceId = stringAdapter.fromJson(reader)

                    if (deviceId == null) {
                        throw Util.unexpectedNull("deviceId", "device_id", reader)
                    }
                }

                5 -> {
                    discoveryInformation =
                        nullableDiscoveryInformationAdapter.fromJson(reader)

                    // Clears bit 5: 0xffffffff & 0xffffffdf = 0xffffffdf. This happens even when
                    // the value is null, so an explicit null is not replaced by the default.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                // is_new is nullable with no default, so a missing key leaves null.
                6 -> isNew = nullableBooleanAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when well_known appeared, so the direct constructor runs; otherwise mask0 is
        // still -1 and the reflective path is taken.
        if (mask0 == 0xffffffdf.toInt()) {
            // These checks appear in both branches because the locals are nullable while the
            // constructor parameters are not.
            if (userId == null) {
                throw Util.missingProperty("userId", "user_id", reader)
            }
            if (accessToken == null) {
                throw Util.missingProperty(
                    "accessToken", "access_token", reader
                )
            }
            if (deviceId == null) {
                throw Util.missingProperty("deviceId", "device_id", reader)
            }
            return Credentials(
                userId = userId,
                accessToken = accessToken,
                refreshToken = refreshToken,
                homeServer = homeServer,
                deviceId = deviceId,
                discoveryInformation = discoveryInformation,
                isNewUser = isNew
            )
        } else {
            @Suppress("LocalVariableName")
            val localConstructor: Constructor<Credentials> = constructorRef ?:
                Credentials::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    DiscoveryInformation::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // Runs after the constructor lookup, so constructorRef is cached even when a required
            // field turns out to be missing.
            if (userId == null) {
                throw Util.missingProperty("userId", "user_id", reader)
            }
            if (accessToken == null) {
                throw Util.missingProperty(
                    "accessToken", "access_token", reader
                )
            }
            if (deviceId == null) {
                throw Util.missingProperty("deviceId", "device_id", reader)
            }
            // Arguments follow the looked-up parameter types: the seven fields, the mask that
            // makes well_known take its default, and null for the marker.
            return localConstructor.newInstance(
                userId,
                accessToken,
                refreshToken,
                homeServer,
                deviceId,
                discoveryInformation,
                isNew,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Credentials?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, and null nullable fields are
        // passed to their adapters rather than skipped here.
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("refresh_token")
        nullableStringAdapter.toJson(writer, value_.refreshToken)
        writer.name("home_server")
        nullableStringAdapter.toJson(writer, value_.homeServer)
        writer.name("device_id")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.name("well_known")
        nullableDiscoveryInformationAdapter.toJson(writer, value_.discoveryInformation)
        writer.name("is_new")
        nullableBooleanAdapter.toJson(writer, value_.isNewUser)
        writer.endObject()
    }
}
