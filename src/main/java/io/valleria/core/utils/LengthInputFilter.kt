/*
 * Limits an input field by display width: CJK ideographs, CJK punctuation and full-width forms
 * count 2 and every other char counts 1, against a cap of maxLength * 2, so maxLength is measured
 * in wide characters.
 */
package io.valleria.core.utils

import android.text.InputFilter
import android.text.Spanned

class LengthInputFilter(private val maxLength: Int) : InputFilter {

    private class WideCharChecker {
        // 自建规则：区分宽字符（汉字、全角符号等）
        fun Char.isWideChar() = (this in '\u4E00'..'\u9FFF') ||
                (this in '\u3000'..'\u303F') || (this in '\uFF00'..'\uFFEF')
    }

    companion object {
        private val checker = WideCharChecker()
    }

    fun String?.countWidth(): Int {
        if (this.isNullOrEmpty()) return 0
        return this.sumOf { char ->
            (if (with(checker) { char.isWideChar() }) 2 else 1).toInt()
        }
    }

    override fun filter(
        source: CharSequence?, start: Int, end: Int,
        dest: Spanned?, dstart: Int, dend: Int
    ): CharSequence? {
        if (source.isNullOrEmpty()) return null
        val builder = StringBuilder()
        // The dstart..dend range of dest is replaced by the input, so it does not count.
        var count = dest.toString().countWidth() - dest?.subSequence(dstart, dend)?.toString().countWidth()
        for (i in start until end) {
            val char = source[i]
            count += if (with(checker) { char.isWideChar() }) 2 else 1
            // Stops at the first char that would pass the cap and drops the rest. For example,
            // maxLength 5 with dest "abc" and three wide chars typed gives 3+2+2+2 = 9, then 11 >
            // 10, so only two are kept.
            if (count > maxLength * 2) break
            builder.append(char)
        }
        // Returning null keeps the input as typed; otherwise the shortened text replaces it.
        return if (builder.length == end - start) null else builder
    }
}
