/*
 * Immutable Mavericks state for binding accounts to a space. Each Async field holds a request
 * result: the Twitter account and CA content start Uninitialized, while the network list and both
 * burned fields start Loading. New states are made by copying this class.
 */
package io.valleria.app.features.bindthird

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import io.valleria.chat.api.session.room.model.ChainInfo
import io.valleria.chat.api.session.room.model.TokenInfo
import io.valleria.chat.api.session.room.model.TokenPriceInfo
import io.valleria.chat.api.session.room.model.CaContent
import io.valleria.chat.api.session.room.model.ThirdAccountContent
import io.valleria.chat.api.session.space.model.BpsStatContent
import io.valleria.chat.api.session.space.model.BpsTransaction

/**
 * Only spaceId and type have no defaults, so they are the only values a caller must supply. Every
 * Boolean flag starts false and every nullable field starts null.
 */
data class BindThirdState(
    val spaceId: String,
    val type: Int,
    val twitterAccount: Async<ThirdAccountContent> = Uninitialized,
    val caContent: Async<CaContent> = Uninitialized,
    val caUpdateTime: Long? = null,
    val caCryptoNetwork: ChainInfo? = null,
    val caNetworkChecked: Boolean = false,
    val selectCurrentNetwork: ChainInfo? = null,
    val newtWorkList: Async<List<ChainInfo>> = Loading(),
    val selectTokenInfo: TokenInfo? = null,
    val selectTokenPriceInfo: TokenPriceInfo? = null,
    val caInputContent: String? = null,
    val canBindCa: Boolean = false,
    val canBindX: Boolean = false,
    val editMode: Boolean = false,
    val invalidCaContent: Boolean = false,
    val burnedList: Async<List<BpsTransaction>> = Loading(),
    val burnedStat: Async<BpsStatContent> = Loading(),
) : MavericksState {
    /**
     * Builds the initial state from BindDirectoryArgs, taking only spaceId and type and leaving
     * every other field at its default.
     */
    constructor(args: BindDirectoryArgs) : this(args.spaceId, args.type)
}
