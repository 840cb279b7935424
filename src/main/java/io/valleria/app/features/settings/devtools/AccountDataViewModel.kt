/*
 * Shows the session's user account data on a developer-tools screen and lets the user clear one
 * entry by its type. On creation, it subscribes to the session's account-data flow and copies each
 * emission into the state. A delete action starts a coroutine that overwrites that type's content
 * with an empty map.
 */
package io.valleria.app.features.settings.devtools

import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.auth.api.session.Session
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.services.flow.toFlowSession
import kotlinx.coroutines.launch

class AccountDataViewModel(
    initialState: AccountDataViewState,
    private val session: Session
) : EventViewModel<AccountDataViewState, AccountDataAction, BaseMarker>(initialState) {
    init {
        // Mavericks' execute wraps the flow's emissions in Async, so the state passes through
        // Loading and then Success or Fail.
        session.toFlowSession().observeAccountData(emptySet()).execute {
            copy(accountData = it)
        }
    }


    override fun handle(action: AccountDataAction) {
        when (action) {
            is AccountDataAction.DeleteAccountData -> handleDeleteAccountData(action)
        }
    }

   private  fun handleDeleteAccountData(action:AccountDataAction.DeleteAccountData) {
   viewModelScope.launch {
            // This handler never changes the state itself, so the screen shows the cleared entry
            // only when the observed flow emits again.
            session.accountDataService().updateUserAccountData(action.type, emptyMap())
   }

    }

    interface Factory : AssistedViewModelFactory<AccountDataViewModel, AccountDataViewState> {
        override fun create(initialState: AccountDataViewState): AccountDataViewModel
    }

    companion object : MavericksViewModelFactory<AccountDataViewModel, AccountDataViewState> by HiltMavericksViewModelFactory(AccountDataViewModel::class.java)
}
