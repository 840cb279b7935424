/*
 * Lowercases with root-locale rules, then applies NFD decomposition, so é becomes e plus a
 * combining accent.
 */
package io.valleria.common.utils

import java.text.Normalizer
import java.util.Locale

class TextNormalizer {

    fun toNormalizedLowerCase(input: String): String {
        val lowercase = input.lowercase(Locale.ROOT)
        return Normalizer.normalize(lowercase, Normalizer.Form.NFD)
    }
}
