package app.pill

import Bo.h_2
import android.text.Layout
import android.text.style.AlignmentSpan
import so.g_2
import so.s_2
import xo.f_2

class AlignTagHandler : h_2() {
    override fun b(): Collection<String> {
        return setOf("align")
    }

    override fun d(
        configuration: g_2,
        renderProps: s_2,
        tag: f_2,
    ): Any {
        // Attribute names are checked for presence only. center wins when both center and end are
        // present. Otherwise alignment is normal.
        val alignment = when {
            tag.b().containsKey("center") -> Layout.Alignment.ALIGN_CENTER
            tag.b().containsKey("end") -> Layout.Alignment.ALIGN_OPPOSITE
            else -> Layout.Alignment.ALIGN_NORMAL
        }

        return AlignmentSpan.Standard(alignment)
    }
}
