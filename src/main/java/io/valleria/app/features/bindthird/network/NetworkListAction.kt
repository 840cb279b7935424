/*
 * User intents for the network list. GetNetworkList asks for the list, and UpdateSelectNetwork
 * carries the chain the user picked.
 */
package io.valleria.app.features.bindthird.network

import io.valleria.chat.api.session.room.model.ChainInfo
import io.valleria.core.base.ViewMarker

sealed class NetworkListAction : ViewMarker {
  data object GetNetworkList : NetworkListAction()

  data class UpdateSelectNetwork(val networkInfo: ChainInfo) : NetworkListAction()
}
