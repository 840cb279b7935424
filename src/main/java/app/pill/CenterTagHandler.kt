package app.pill

import android.text.Layout
import android.text.style.AlignmentSpan
import so.l_2
import so.v
import xo.f_2
import xo.j_2
import xo.m_2

class CenterTagHandler : m_2() {
    override fun a(visitor: l_2, renderer: j_2, tag: f_2) {
        if (tag.d()) {
            c(visitor, renderer, tag.a())
        }

        // The span covers the whole tag range whether or not the branch above runs.
        v.k(
            visitor.builder(),
            AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
            tag.start(),
            tag.end()
        )
    }

    override fun b(): Collection<String> {
        return setOf("center")
    }
}
