/*
 * The constructor fills in match-parent layout params when none are set, so layoutParams is never
 * null, while parentView and onDismiss stay null when not given.
 */
package io.miniapp.core.openplatform.miniapp

import android.view.ViewGroup
import androidx.annotation.Keep

/** Launches the mini app inside [parentView], laid out with [layoutParams]. */
@Keep
class WebAppLaunchWithParentParameters private constructor(builder: Builder) : WebAppLaunchParameters(builder) {
    val parentView: ViewGroup? = builder.parentView
    val layoutParams: ViewGroup.LayoutParams = builder.layoutParams
        ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    /** Called once the mini app has been dismissed. */
    val onDismiss: (() -> Unit)? = builder.onDismiss

    class Builder : WebAppLaunchParameters.Builder<Builder>() {
        internal var parentView: ViewGroup? = null
        internal var layoutParams: ViewGroup.LayoutParams? = null
        internal var onDismiss: (() -> Unit)? = null

        fun parentView(parentView: ViewGroup?): Builder = apply { this.parentView = parentView }
        fun layoutParams(layoutParams: ViewGroup.LayoutParams?): Builder = apply { this.layoutParams = layoutParams }
        fun onDismiss(onDismiss: (() -> Unit)?): Builder = apply { this.onDismiss = onDismiss }

        /**
         * Returns the base type, so a caller casts the result to reach parentView, layoutParams or
         * onDismiss.
         */
        override fun build(): WebAppLaunchParameters = WebAppLaunchWithParentParameters(this)
    }
}
