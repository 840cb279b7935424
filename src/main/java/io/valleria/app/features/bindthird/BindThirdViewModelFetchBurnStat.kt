/*
 * Loads the space's burn statistics into burnedStat.
 */
package io.valleria.app.features.bindthird

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success

internal suspend fun BindThirdViewModel.fetchBurnStat(state: BindThirdState) {
    // A failure sets Fail only if the passed state held no Success, so an earlier result survives
    // a failed refresh.
    runCatching { session.spaceService().getBpsStat(state.spaceId) }.onSuccess { result ->
        setState { copy(burnedStat = Success(result)) }
    }.onFailure { error ->
        state.burnedStat.let { prev ->
            if (prev !is Success) setState { copy(burnedStat = Fail(error)) }
        }
    }
}
