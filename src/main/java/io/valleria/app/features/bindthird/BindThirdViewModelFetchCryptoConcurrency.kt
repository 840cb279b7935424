package io.valleria.app.features.bindthird

private suspend fun BindThirdViewModel.fetchCryptoConcurrency(state: BindThirdState) {
    awaitState()
    // Clears the previous token first, so an early return for missing network or blank input
    // leaves no stale token shown.
    setState {
        copy(tokenInfo = null, isCryptoLoading = false)
    }
    val currentNetwork = state.selectCurrentNetwork ?: return
    val caContent = state.caInputContent ?: return
    if (caContent.isBlank()) return
    val result = runCatching {
        session.tokenService().getTokenInfo(
            apiUrl = waasApiUrl,
            tokenId = caContent.trim(),
            networkId = currentNetwork.id,
        )
    }
    result.onSuccess { token ->
        setState {
            copy(tokenInfo = token)
        }
    }
    if (result.isFailure) setState { copy(isCryptoLoading = true) }
}
