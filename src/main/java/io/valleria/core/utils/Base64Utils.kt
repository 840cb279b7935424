/*
 * Encodes the string's UTF-8 bytes as standard Base64, dropping trailing '=' padding unless pad is
 * true.
 */
package io.valleria.core.utils


/**
 * Base64 编码
 * @param pad 是否保留补位字符
 */
fun String.encodeBase64(pad: Boolean): String {
    val encoder = java.util.Base64.getEncoder()
    val converted = encoder.encodeToString(this.toByteArray())
    return if (pad) converted else converted.trimEnd('=')
}
