package app.pill

import io.valleria.core.html.CustomBlockQuoteSpan

import color.ColorProvider

import rt.c_2

import so.l_2
import so.v

import to.a_2

import xo.f_2
import xo.j_2
import xo.m_2

class BlockQuoteHandler(val theme: a_2, val colorProvider: ColorProvider) : m_2() {

    override fun a(visitor: l_2, renderer: j_2, tag: f_2) {
        // The same tag.d() flag is passed to CustomBlockQuoteSpan below.
        if (tag.d()) {
            m_2.c(visitor, renderer, tag.a())
        }
        val configuration = visitor.configuration()
        val replacer = configuration.e().get(c_2::class.java)
        // No span is added unless the configuration holds an entry for c_2.
        if (replacer != null) {
            v.k(
                visitor.builder(),
                CustomBlockQuoteSpan(theme, colorProvider, tag.d()),
                tag.start(),
                tag.end()
            )
        }
    }

    override fun b(): List<String> {
        return listOf("blockquote")
    }
}
