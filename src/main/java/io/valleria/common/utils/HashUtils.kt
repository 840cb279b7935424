/*
 * md5Hex returns the MD5 digest of the string's UTF-8 bytes as 32 lowercase hex characters. If
 * hashing throws, it returns the string's decimal hashCode instead.
 */
package io.valleria.common.utils

import java.security.MessageDigest
import java.util.Locale

fun String.md5Hex(): String {
    return try {
        val md = MessageDigest.getInstance("md5")
        md.update(toByteArray())
        val bytes = md.digest()
        val sb = bytes.joinToString(separator = "") { toHexByte(it) }
        sb.lowercase(Locale.ROOT)
    } catch (e: Exception) {
        toString().hashCode().toString()
    }
}

private fun toHexByte(it: Byte) = "%02X".format(it)
