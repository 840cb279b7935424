/*
 * Replaces each simple anchor tag with its link text. rewriteAnchorTags prefixes @ when the link
 * looks like a user page and the text lacks @. normalizeLinks only delegates.
 */
package io.valleria.common.utils

import androidx.core.text.HtmlCompat

/**
 * 简化a标签：只保留链接文本，指向用户主页的链接在文本前加@
 * 第1个group是链接地址，第2个group是链接文本
 */
fun String.rewriteAnchorTags(): String {
    return try {
        this.replace("<a\\s+href=\"([^\"]+)\"\\s*>([^<]+)</a>".toRegex()) { match: MatchResult ->
            val link = match.groupValues[1]
            val name = match.groupValues[2]
            when {
                // Requiring that the name has no @ keeps text like @bob from becoming @@bob.
                link.contains("t.chat.example") && link.contains("/@") && link.contains(":") && !name.contains(
                    '@'
                )
                -> "@$name"

                else -> name
            }
        }
    } catch (t: Throwable) {
        t.printStackTrace()
        // On any failure, all the HTML is reduced to plain text instead.
        HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
    }
}

fun String.normalizeLinks(): String {
    return rewriteAnchorTags()
}
