package app.pill

import so.l_2

import xo.f_2
import xo.j_2
import xo.m_2

class PreTagHandler : m_2() {

    /**
     * Only the first IntermediateCodeSpan in the tag's range is changed; with none, nothing
     * happens.
     */
    override fun a(visitor: l_2, renderer: j_2, tag: f_2) {
        val spans = visitor.builder().f(tag.start(), tag.end())
        spans.firstOrNull { it.a is IntermediateCodeSpan }?.let {
            val s = it.a as IntermediateCodeSpan
            s.b(true)
        }
    }

    override fun b(): List<String> {
        return listOf("pre")
    }
}
