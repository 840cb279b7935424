/*
 * Actions the network list posts; UpdateSelectNetwork carries the network the user picked.
 */
package io.valleria.app.features.bindthird.network

import io.valleria.chat.api.session.room.model.ChainInfo
import io.valleria.core.base.BaseTag

sealed class NetworkListSharedAction: BaseTag{
    data class UpdateSelectNetwork(val networkInfo: ChainInfo) : NetworkListSharedAction()
}
