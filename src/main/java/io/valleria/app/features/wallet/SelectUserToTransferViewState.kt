/*
 * Holds the mini app id plus optional start parameters or room id, built from the screen's
 * arguments.
 */
package io.valleria.app.features.wallet

import com.airbnb.mvrx.MavericksState

data class SelectUserToTransferViewState(
    val appId: String,
    val startParams: String?,
    val roomId: String?,
) : MavericksState {

    constructor(args: SelectUserToTransferArgs) : this(args.miniAppId, args.startParams, args.roomId)
}
