package io.valleria.app.features.bindthird

import io.valleria.chat.api.session.room.model.CaContent
import io.valleria.chat.api.session.room.model.DexSwapResponse
import kotlinx.coroutines.launch

fun BindThirdViewModel.handleCaContentClick(caContent: CaContent) = viewModelScope.launch {
    // A failed request, or a response that is not a DexSwapResponse, lands in onFailure through
    // this runCatching.
    runCatching {
        _viewEvents.emit(BindThirdEvents.ShowLoading)
        session.appConfigService.getMixDexSwap(
            address = caContent.config.contractAddress,
            network = caContent.config.chain.id
        ) as DexSwapResponse
    }.onSuccess {
        val universalLink = it.data.firstOrNull { item ->
            item.url.startsWith("https://")
        }?.url
        val url: String? =
            it.data.firstOrNull { item ->
                item.url.startsWith("onekey://") || item.url.startsWith("valleria://")
            }?.url

        _viewEvents.emit(BindThirdEvents.HideLoading)
        _viewEvents.emit(BindThirdEvents.OpenCaSwap(url.isNullOrBlank().not(), url ?: universalLink))
    }.onFailure {
        _viewEvents.emit(BindThirdEvents.HideLoading)
        _viewEvents.emit(BindThirdEvents.Failure(it))
    }
}
