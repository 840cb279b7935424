/*
 * Bundles everything the home room list header shows into one immutable value: counts, space and
 * message-home flags, filters, recent rooms, banner and token price.
 */
package io.valleria.app.features.home.room.list.home.header

import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.Async
import io.valleria.chat.api.session.room.model.Banner
import io.valleria.chat.api.session.room.model.CaContent
import app.matrix.MatrixItem
import io.valleria.chat.api.session.room.model.TokenPriceInfo
import io.valleria.chat.api.session.room.model.RoomSummary

/**
 * Every field has a default, so an empty instance is valid; both Async fields start Uninitialized,
 * and null means the value is absent.
 */
data class RoomsHeadersData(
    val invitesCount: Int = 0,
    val spaceSummary: RoomSummary? = null,
    val showSpaceHome: Boolean = false,
    val showMessageHome: Boolean = false,
    val appsCount: Int = 0,
    val roomsCount: Int = 0,
    val filtersList: List<HomeRoomFilter>? = null,
    val currentFilter: HomeRoomFilter = HomeRoomFilter.ALL,
    val recents: List<RoomSummary>? = null,
    val peopleYouKnow: Async<List<MatrixItem.MatrixItemMember>> = Uninitialized,
    val caContent: Async<CaContent> = Uninitialized,
    val tokenPriceInfo: TokenPriceInfo? = null,
    val enableFlipping: Boolean = true,
    val banner: Banner? = null,
)
