/*
 * Listener run when the progress indicator's animation ends: it removes the indicator from layout
 * when hiding it. In either case it then asks the container to lay out again.
 */
package io.miniapp.core.openplatform.miniapp.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal class VisibilityAnimatorListener(
        private val visible: Boolean,
        private val fragment: DefaultWebViewFragment): AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (!visible) {
            fragment.progressView.visibility = View.GONE
        }
        fragment.containerView.requestLayout()
    }
}
