package io.miniapp.core.openplatform.miniapp

/** The bar over a mini app, handed to the host's action-bar builder together with its parent. */
interface MiniAppActionBar {
    fun setTitle(title: CharSequence?)
}
