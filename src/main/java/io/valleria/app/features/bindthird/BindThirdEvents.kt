/*
 * Defines the one-off events the bind view model sends to its activity: loading toggles,
 * dismissal, failures, and CA swap links.
 */
package io.valleria.app.features.bindthird

import io.valleria.core.base.BaseMarker

sealed class BindThirdEvents : BaseMarker {
    data class OpenCaSwap(val isDeepLink: Boolean, val url: String?) : BindThirdEvents()

    data object ShowLoading : BindThirdEvents()
    data object HideLoading : BindThirdEvents()
    data object Dismiss : BindThirdEvents()
    data class Failure(val failure: Throwable) : BindThirdEvents()
}
