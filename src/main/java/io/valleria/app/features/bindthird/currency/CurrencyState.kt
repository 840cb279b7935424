/*
 * Holds the currency picker's state: the chosen currency, which stays null until one is picked,
 * and the currency list, which starts as Loading.
 */
package io.valleria.app.features.bindthird.currency

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState

import io.valleria.wallet.api.CurrencyDto

data class CurrencyState(
    val selectCurrencyDto: CurrencyDto? = null,
    val currenciesList: Async<List<CurrencyDto>> = Loading()
) : MavericksState
