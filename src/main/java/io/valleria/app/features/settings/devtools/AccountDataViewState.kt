package io.valleria.app.features.settings.devtools

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

/**
 * Starts Uninitialized until the ViewModel's init flow first emits.
 */
data class AccountDataViewState(
    val accountData: Async<Unit> = Uninitialized
) : MavericksState
