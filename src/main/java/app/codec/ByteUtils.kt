/*
 * Converts byte arrays to and from hex text, fills arrays with secure random bytes, and builds
 * numeric IDs from the current time with random low digits. The functions share no state.
 */
package app.codec

import java.security.SecureRandom
import kotlin.math.pow
import kotlin.random.Random

fun ByteArray.toHexString(): String {
    val result = StringBuilder(size * 2)
    for (index in indices) {
        // Masking with 255 reads the byte as unsigned, so -1 becomes ff, and a single digit gets a
        // leading zero so each byte takes exactly two characters.
        val value = Integer.toHexString(this[index].toInt() and 255)
        if (value.length == 1) {
            result.append('0')
        }
        result.append(value)
    }
    return result.toString()
}

// Current time in milliseconds scaled by 10^6, with random digits added in the low part.
fun createTimestampId(): Long {
    val random = IntRange(100000, 999999).random(Random.Default)
    return System.currentTimeMillis() * 10.0.pow(6.0).toLong() + random
}

// Current time in milliseconds followed by three random digits.
fun createShortTimestampId(): Long {
    val random = IntRange(100, 999).random(Random.Default)
    return "${System.currentTimeMillis()}$random".toLong()
}

fun String.Companion.toEmpty(): String = ""

fun String.fromHexString(): ByteArray {
    val length = this.length
    val bytes = ByteArray(length / 2)
    var i = 0
    while (i < length) {
        // Each character pair forms one byte, high digit first, so "a3" gives 0xa3.
        bytes[i / 2] = ((Character.digit(this[i], 16) shl 4) + Character.digit(this[i + 1], 16)).toByte()
        i += 2
    }
    return bytes
}

fun randomBytes(size: Int): ByteArray {
    val bytes = ByteArray(size)
    SecureRandom().nextBytes(bytes)
    return bytes
}
