package io.valleria.miniapp

import io.valleria.core.utils.ToastUtils

/**
 * Shows a toast for [message], if an activity is current.
 */
internal fun showApiErrorToast(message: String?) {
    // The current activity only gates the toast; its application context shows it.
    val context = MiniAppManager.getCurrentActivityRef()?.get()?.applicationContext ?: return
    ToastUtils.showToast(context, message.orEmpty())
}
