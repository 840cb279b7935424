/*
 * Toasts a non-null sign-in message only while an activity is current.
 */
package io.valleria.miniapp

import android.content.Context
import io.valleria.core.utils.ToastUtils

internal fun showSigInError(message: String?, context: Context) {
    val activity = MiniAppManager.getCurrentActivityRef()?.get()
    if (activity != null) {
        message?.let {
            // The toast uses the given context, not the activity.
            ToastUtils.showToast(context, it)
        }
    }
}
