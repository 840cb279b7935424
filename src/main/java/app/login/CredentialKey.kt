/*
 * Derives a cache key as the MD5 hex of userId, or of "userId|deviceId" when deviceId isn't blank.
 */
package app.login

import io.valleria.auth.api.auth.data.Credentials
import io.valleria.common.utils.md5Hex

internal fun Credentials.toCacheKey(): String {
    val keySource = if (deviceId.isBlank()) userId else "$userId|$deviceId"
    return keySource.md5Hex()
}
