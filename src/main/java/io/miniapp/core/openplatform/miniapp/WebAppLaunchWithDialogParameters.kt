package io.miniapp.core.openplatform.miniapp

import androidx.annotation.Keep

/** Launches the mini app in a sheet over the current screen. */
@Keep
class WebAppLaunchWithDialogParameters private constructor(builder: Builder) : WebAppLaunchParameters(builder) {
    /** Called once the sheet has gone. */
    val onDismissListener: (() -> Unit)? = builder.onDismissListener

    class Builder : WebAppLaunchParameters.Builder<Builder>() {
        internal var onDismissListener: (() -> Unit)? = null

        fun onDismissListener(listener: (() -> Unit)?): Builder = apply { onDismissListener = listener }

        override fun build(): WebAppLaunchParameters = WebAppLaunchWithDialogParameters(this)
    }
}
