package app.pill

import Bo.h_2

import Cw.a_2

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import so.g_2
import so.s_2

import xo.b_2
import xo.f_2

import java.util.ArrayList

/**
 * 解析标签的 style 属性
 */
class SpanStyleHandler : h_2() {
    override fun d(
        configuration: g_2,
        renderProps: s_2,
        tag: f_2,
    ): Any? {
        val style = tag.b()["style"]
        // A missing or empty style attribute yields null rather than an empty array.
        if (TextUtils.isEmpty(style)) return null
        val parser = b_2.a()
        // 0 means unset, so a colour parsing to 0, such as "#00000000", adds no span.
        var foregroundColor = 0
        var backgroundColor = 0
        var bold = false
        // A property repeated in one style overwrites the earlier value, so the last one wins.
        for (css in parser.b(style!!)) {
            when (css.a()) {
                "color" -> foregroundColor = Color.parseColor(css.c())
                "background", "background-color" -> backgroundColor = Color.parseColor(css.c())
                "font-weight" -> {
                    // Numeric weights count as bold from 600, e.g. "700" yes, "400" no; "normal"
                    // is false.
                    val weight = css.c().lowercase()
                    bold = when (weight) {
                        "bold", "bolder" -> true
                        else -> weight.toIntOrNull()?.run { this >= 600 } ?: false
                    }
                }

                else -> a_2.a.i("unexpected CSS property: %s", css)
            }
        }
        // Capacity 3 because each property adds at most one span.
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
        return spans.toTypedArray()
    }

    override fun b(): Collection<*> {
        return listOf("span", "div")
    }
}
