/*
 * Loads the space's burn transactions into burnedList.
 */
package io.valleria.app.features.bindthird

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success

internal suspend fun BindThirdViewModel.fetchBurnedList(state: BindThirdState) {
    runCatching { session.spaceService().getBpsTransactions(state.spaceId) }.onSuccess { result ->
        setState { copy(burnedList = Success(result)) }
    }.onFailure { error ->
        if (state.burnedList.invoke().isNullOrEmpty()) {
            setState { copy(burnedList = Fail(error)) }
        }
    }
}
