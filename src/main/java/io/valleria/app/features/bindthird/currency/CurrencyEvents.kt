/*
 * One-off events for the currency screen: success, a failure carrying its Throwable, dismissal,
 * and showing or hiding loading.
 */
package io.valleria.app.features.bindthird.currency

import io.valleria.core.base.BaseMarker

sealed class CurrencyEvents : BaseMarker {
    data object Success : CurrencyEvents()
    data class Failure(val failure: Throwable) : CurrencyEvents()
    data object Dismiss : CurrencyEvents()
    data object ShowLoading : CurrencyEvents()
    data object HideLoading : CurrencyEvents()
}
