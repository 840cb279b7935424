/*
 * Turns the inline style attribute of span and div tags into Android text spans. The style is
 * split into CSS properties. Colors are parsed with Color.parseColor, font-weight decides bold,
 * and any other key is only logged. Each recognized setting adds at most one span, and all are
 * returned together as one array.
 */
package app.pill

import io.noties.markwon.html.tag.SimpleTagHandler

import timber.log.Timber

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps

import io.noties.markwon.html.CssInlineStyleParser
import io.noties.markwon.html.HtmlTag

import java.util.ArrayList

/**
 * 解析标签的 style 属性
 */
class SpanStyleHandler : SimpleTagHandler() {
    override fun getSpans(
        configuration: MarkwonConfiguration,
        renderProps: RenderProps,
        tag: HtmlTag,
    ): Any? {
        val style = tag.attributes()["style"]
        if (TextUtils.isEmpty(style)) return null
        val parser = CssInlineStyleParser.create()
        // Zero means unset, so a color that parses to 0, such as #00000000, adds no span. A value
        // that cannot be parsed keeps the earlier color, and a later valid one wins.
        var foregroundColor = 0
        var backgroundColor = 0
        var bold = false
        for (css in parser.parse(style!!)) {
            when (css.key()) {
                "color" -> foregroundColor = runCatching { Color.parseColor(css.value()) }.getOrDefault(foregroundColor)
                "background", "background-color" -> backgroundColor = runCatching { Color.parseColor(css.value()) }.getOrDefault(backgroundColor)
                "font-weight" -> {
                    val weight = css.value().lowercase()
                    // Numeric weights are bold from 600 up, so 700 is bold and 500 is not. A word
                    // like normal clears an earlier bold.
                    bold = when (weight) {
                        "bold", "bolder" -> true
                        else -> weight.toIntOrNull()?.run { this >= 600 } ?: false
                    }
                }

                else -> Timber.i("unexpected CSS property: %s", css)
            }
        }
        val spans = ArrayList<Any>(3)
        if (foregroundColor != 0) {
            spans.add(ForegroundColorSpan(foregroundColor))
        }
        if (backgroundColor != 0) {
            spans.add(BackgroundColorSpan(backgroundColor))
        }
        if (bold) {
            spans.add(StyleSpan(Typeface.BOLD))
        }
        // If no property was recognized, this is an empty array, not null.
        return spans.toTypedArray()
    }

    override fun supportedTags(): Collection<String> {
        return listOf("span", "div")
    }
}
