/*
 * Listener that, once a header animation ends, removes the fragment's header from layout when it
 * was being hidden, and leaves visibility untouched when shown.
 */
package io.miniapp.core.openplatform.miniapp.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal class HideAnimatorListener(private val visible: Boolean, private val fragment: DefaultWebViewFragment): AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (!visible) {
            fragment.headerView.visibility = View.GONE
        }
    }
}
