/*
 * Screen state that holds the account-data events as an Async value, which starts as Uninitialized
 * until the view model's subscription emits.
 */
package io.valleria.app.features.settings.devtools

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import io.valleria.common.event.UserAccountDataEvent

data class AccountDataViewState(
    val accountData: Async<List<UserAccountDataEvent>> = Uninitialized
) : MavericksState
