/*
 * Keeps the currency picker state in step with the session's wallet currency account data. On
 * creation it subscribes to that data, parses each emission into a list and keeps or seeds the
 * selected currency. Actions either ask the session to refresh currencies or replace the
 * selection.
 */
package io.valleria.app.features.bindthird.currency

import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.auth.api.session.Session
import io.valleria.auth.api.session.sessionScope
import io.valleria.common.di.MoshiProvider
import io.valleria.core.base.EventViewModel
import io.valleria.services.flow.toFlowSession
import io.valleria.wallet.api.CurrencyResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class CurrenciesViewModel @AssistedInject constructor(
    @Assisted initialState: CurrencyState,
    private val session: Session,
) : EventViewModel<CurrencyState, CurrencyAction, CurrencyEvents>(initialState) {

    init {
        // The subscription starts at construction, so the list can fill before any
        // UpdateCurrencies action arrives.
        observerCurrenciesList()
    }

    override fun handle(action: CurrencyAction) {
        when (action) {
            is CurrencyAction.UpdateCurrencies -> fetchCurrency()
            is CurrencyAction.SelectCurrency -> setState { copy(selectCurrencyDto = action.currencyDto) }
        }
    }

    private fun fetchCurrency() {
        withState {
            viewModelScope.launch(Dispatchers.IO) {
                // With no active session the refresh is skipped and state is left unchanged.
                if (!session.sessionRepository.isSessionActive()) return@launch
                // Failures are swallowed; updated data arrives through the observed stream.
                runCatching { session.sessionRepository.getCurrencies() }
            }
        }
    }

    private fun observerCurrenciesList() {
        session.sessionScope().launch {
            // execute reduces every Async emission into state, including loading and failure; any
            // emission without readable content becomes Success of an empty list.
            session.toFlowSession().liveUserAccountData("m.wallet_currencies")
                .execute { async ->
                    val items = async()?.getOrNull()?.content?.let { content ->
                        val adapter = MoshiProvider.providesMoshi().adapter(CurrencyResponse::class.java)
                        try {
                            adapter.fromJsonValue(content)
                        } catch (e: Throwable) {
                            // A parse failure is logged and handled like missing content, giving
                            // an empty list rather than an error state.
                            Timber.e(e, "To model failed : $e")
                            null
                        }
                    }?.items.orEmpty()
                    // Example: if the first emission is empty, the selection stays null, so a
                    // later emission [A, B] selects A; once a selection is set, only
                    // SelectCurrency replaces it.
                    if (selectCurrencyDto == null) {
                        // first time
                        copy(selectCurrencyDto = items.firstOrNull(), currenciesList = Success(items))
                    } else {
                        copy(currenciesList = Success(items))
                    }
                }
        }
    }

    companion object : MavericksViewModelFactory<CurrenciesViewModel, CurrencyState>
    by HiltMavericksViewModelFactory(CurrenciesViewModel::class.java)

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<CurrenciesViewModel, CurrencyState> {
        override fun create(initialState: CurrencyState): CurrenciesViewModel
    }
}
