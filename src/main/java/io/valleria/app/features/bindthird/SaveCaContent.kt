/*
 * Builds a CaConfig from the selected token's details and its swap links, and writes it as the
 * "m.room.config.ca" state event with an empty state key on mRoom. Edit mode is left only after a
 * successful write. On any failure the loading indicator is hidden, a Failure event is emitted and
 * edit mode stays as it was.
 */
package io.valleria.app.features.bindthird

import io.valleria.chat.api.session.room.model.CaConfig
import io.valleria.chat.api.session.room.model.CaContent
import io.valleria.chat.api.session.room.model.CaLink
import io.valleria.chat.api.session.room.model.DexSwapResponse
import io.valleria.common.di.MoshiProvider
import io.valleria.miniapp.MiniAppRegistry
import kotlinx.coroutines.launch

fun BindThirdViewModel.saveCaContent(
    state: BindThirdState
) =
    viewModelScope.launch {
        runCatching {
            // Without the token that the address names there is nothing to save, and no wait to show.
            val selectTokenInfo = state.selectTokenInfo ?: return@launch
            _viewEvents.emit(BindThirdEvents.ShowLoading)
            // The current content is read only to carry its effectiveTime into the new config.
            val caContent = state.caContent()

            // Declared as a nullable var because it is assigned inside the inner runCatching
            // lambda and stays null when that lookup fails.
            var dexSwapResponse: DexSwapResponse? = null
            // A failed swap lookup is ignored; the config is then saved without links.
            runCatching {
                dexSwapResponse =
                    session.appConfigService.getMixDexSwap(
                        address = selectTokenInfo.contractAddress,
                        network = selectTokenInfo.chain.id,
                    ) as DexSwapResponse
            }
            val appLinks = dexSwapResponse?.data?.firstOrNull {
                it.url.startsWith("https://")
            }?.url?.let {
                CaLink(
                    type = MiniAppRegistry.lookup(it).value,
                    url = it,
                )
            }

            // Chosen the same way as in handleCaContentClick, and it stays null when there is no
            // swap data.
            val url: String? = dexSwapResponse?.data?.firstOrNull {
                it.url.startsWith("onekey://") || it.url.startsWith("valleria://")
            }?.url
            val caConfig = CaConfig(
                logo = selectTokenInfo.logo,
                symbol = selectTokenInfo.symbol,
                id = selectTokenInfo.id,
                name = selectTokenInfo.name,
                contractAddress = selectTokenInfo.contractAddress,
                chain = selectTokenInfo.chain,
                effectiveTime = caContent?.config?.effectiveTime,
                link = appLinks,
                deepLink = url,
            )
            // A null mRoom throws here and is reported through onFailure. The content is turned
            // into a map with Moshi because sendStateEvent takes a map.
            mRoom!!.callState.sendStateEvent(
                "m.room.config.ca", "",
                MoshiProvider.providesMoshi().adapter(CaContent::class.java)
                    .toJsonValue(CaContent(caConfig)) as Map<String, @JvmSuppressWildcards Any>
            )
        }.onSuccess {
            setState {
                copy(
                    editMode = false
                )
            }
            _viewEvents.emit(BindThirdEvents.HideLoading)
        }.onFailure {
            _viewEvents.emit(BindThirdEvents.HideLoading)
            _viewEvents.emit(BindThirdEvents.Failure(it))
        }
    }
