/*
 * Actions from the currency view: UpdateCurrencies asks for a refresh, and SelectCurrency replaces
 * the chosen currency.
 */
package io.valleria.app.features.bindthird.currency

import io.valleria.core.base.ViewMarker
import io.valleria.wallet.api.CurrencyDto

sealed class CurrencyAction : ViewMarker {
    data object UpdateCurrencies : CurrencyAction()
    data class SelectCurrency(val currencyDto: CurrencyDto) : CurrencyAction()
}
