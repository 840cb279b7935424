package io.valleria.core.utils

import Tr.a_2

/**
 * Base64 编码
 * @param pad 是否保留补位字符
 */
fun String.encodeBase64(pad: Boolean): String {
    val encoder = a_2()
    val converted = encoder.h(this.toByteArray())
    // When pad is false, trailing '=' characters are removed, for example "QQ==" becomes "QQ".
    return if (pad) converted else converted.trimEnd('=')
}
