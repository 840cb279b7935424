package app.login

import io.valleria.auth.api.auth.data.Credentials
import io.valleria.common.utils.HashUtils

/**
 * A blank deviceId keys by user alone; otherwise "userId|deviceId" is MD5-hashed.
 */
internal fun Credentials.toCacheKey(): String {
    val keySource = if (deviceId.isBlank()) userId else "$userId|$deviceId"
    return HashUtils.md5Hex(keySource)
}
