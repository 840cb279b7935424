/*
 * Looks up token info for the contract address typed on the selected network, and flags the input
 * as invalid when the lookup fails.
 */
package io.valleria.app.features.bindthird

import io.valleria.chat.api.session.room.model.TokenInfo

internal suspend fun BindThirdViewModel.fetchCryptoConcurrency(state: BindThirdState) {
    awaitState()
    // The previous token and error flag are cleared before the checks, so each early return below
    // leaves both reset.
    setState {
        copy(selectTokenInfo = null, invalidCaContent = false)
    }
    val currentNetwork = state.selectCurrentNetwork ?: return
    val caContent = state.caInputContent ?: return
    if (caContent.isBlank()) return
    val result = runCatching {
        session.appConfigService.getCryptoConcurrency(
            apiUrl = waasApiUrl,
            addr = caContent.trim(),
            network = currentNetwork.id,
        )
    }
    result.onSuccess { token ->
        setState {
            copy(selectTokenInfo = token as TokenInfo)
        }
    }
    if (result.isFailure) setState { copy(invalidCaContent = true) }
}
