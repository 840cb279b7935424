/*
 * Emits a loading event, fetches swap links for the contract address and chain, then emits an
 * open-swap event or a failure event.
 */
package io.valleria.app.features.home.room.list.home

import io.valleria.chat.api.session.room.model.CaContent
import io.valleria.chat.api.session.room.model.DexSwapResponse

internal suspend fun HomeRoomListViewModel.handleCaContentClick(caContent: CaContent) {
    kotlin.runCatching {
        this._viewEvents.emit(HomeRoomListViewEvents.Loading(null))
        // A response of another type fails this cast and is reported through the failure event.
        this.session.appConfigService.getMixDexSwap(
            caContent.config.contractAddress,
            caContent.config.chain.id,
        ) as DexSwapResponse
    }.onSuccess { addressWithIdResponse ->
        val swapUrl =
            addressWithIdResponse.data.firstOrNull { it.url.startsWith("https://") }?.url
        // A deep link wins over an https link: with both, url is the deep link and isDeepLink is
        // true; with neither, url is null.
        val swapDeeplink =
            addressWithIdResponse.data.firstOrNull { it.url.startsWith("onekey://") || it.url.startsWith("valleria://") }?.url
        this._viewEvents.emit(
            HomeRoomListViewEvents.OpenCaSwap(
                isDeepLink = swapDeeplink.isNullOrBlank().not(),
                url = swapDeeplink ?: swapUrl
            )
        )
    }.onFailure {
        this._viewEvents.emit(HomeRoomListViewEvents.Failure(it))
    }
}
