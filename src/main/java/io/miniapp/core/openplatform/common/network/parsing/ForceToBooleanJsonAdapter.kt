package io.miniapp.core.openplatform.common.network.parsing

import app.display.AppLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

/**
 * Internal, do not use.
 *
 * Adapter which allows parsing json values to Booleans.
 * Handles the following input types:
 * - Boolean: true/false values
 * - Int: treated as true if non-zero
 *
 * Example usage:
 * ```
 * @Json(name = "active")
 * @ForceToBoolean
 * val active: Boolean? = null;
 * ```
 */
internal class ForceToBooleanJsonAdapter {

    @FromJson
    @ForceToBoolean
    fun fromJson(reader: JsonReader): Boolean = when (val token = reader.peek()) {
        // nextInt fails on fractional or out-of-range numbers, so 1.5 throws; 0 gives false and 2
        // gives true.
        JsonReader.Token.NUMBER -> reader.nextInt() != 0
        JsonReader.Token.BOOLEAN -> reader.nextBoolean()
        else -> {
            AppLog.warn("Expecting a boolean or a int but get: $token")
            // Consumes the unexpected value so the reader stays positioned for the next field; the
            // result is false.
            reader.skipValue()
            false
        }
    }

    @ToJson
    fun toJson(@ForceToBoolean b: Boolean): Boolean = b
}
