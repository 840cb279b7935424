package io.valleria.app.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import nl.dionsegijn.konfetti.xml.KonfettiView

class CompatKonfetti(context: Context, attrs: AttributeSet?) :
    KonfettiView(context, attrs) {
    /**
     * Only calls super, so visibility handling stays that of KonfettiView.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
    }
}
