/*
 * Sealed set of actions the bind-third view sends; data objects carry no payload, while the data
 * classes carry a chosen network, edited CA text or an account result map.
 */
package io.valleria.app.features.bindthird

import io.valleria.chat.api.session.room.model.ChainInfo
import io.valleria.core.base.ViewMarker

sealed class BindThirdAction : ViewMarker {

    data object OnCaNetworkChecked : BindThirdAction()

    data class UpdateSelectNetwork(val networkInfo: ChainInfo) : BindThirdAction()

    data object ClickCaContent : BindThirdAction()

    data class CaInputChange(val ca: String) : BindThirdAction()

    /**
     * Account arrives as an untyped map, so handlers must cast its values.
     */
    data class OnTwitterResult(val account: Map<String, Any>) : BindThirdAction()

    data object UnBindTwitter : BindThirdAction()

    data object OnActionButtonClick : BindThirdAction()

    data object GetBurnedData : BindThirdAction()

    data object UnBindCa : BindThirdAction()
}
