package app.pill

import theme.ColorProvider
import so.l_2
import so.v
import xo.f_2
import xo.j_2
import xo.m_2

class SpoilerTagHandler(private val colors: ColorProvider) : m_2() {
    override fun a(visitor: l_2, renderer: j_2, tag: f_2) {
        val attrs = tag.b()

        // Only the attribute's presence is checked, not its value.
        if (attrs["data-mx-spoiler"] != null) {
            v.k(visitor.builder(), SpoilerSpan(colors), tag.start(), tag.end())
        }
    }

    /**
     * Handles only span tags.
     */
    override fun b(): List<String> =
        listOf("span")
}
