package app.pill

import so.l_2
import so.v

import xo.f_2
import xo.j_2
import xo.m_2

class CodeTagHandler : m_2() {

    override fun a(visitor: l_2, renderer: j_2, tag: f_2) {
        // The span starts with false; PreTagHandler calls b(true) when a pre range covers it.
        v.k(visitor.builder(), IntermediateCodeSpan(false), tag.start(), tag.end())
    }

    override fun b(): List<String> {
        return listOf("code")
    }
}
