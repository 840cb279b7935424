/*
 * Mavericks state for the network list: the selected name, a type, and a list that starts as
 * Loading.
 */
package io.valleria.app.features.bindthird.network

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import io.valleria.chat.api.session.room.model.ChainInfo

data class NetworkListState(
    val selectNetworkName: String? = null,
    val type: String,
    val newtWorkList: Async<List<ChainInfo>> = Loading(),
) : MavericksState {
    /**
     * Mavericks builds the initial state from the sheet's arguments through this constructor.
     */
    constructor(args: SelectNetworkBottomSheet.NetworkListArgs) : this(selectNetworkName = args.selectNetworkName,
        type = args.type)
}
