/*
 * Immutable Mavericks state that MeController renders. Every field defaults to empty or null, so
 * the initial state draws only the header, a blank head and the rounded spacer.
 */
package io.valleria.app.features.home.me

import app.matrix.MatrixItem

import com.airbnb.mvrx.MavericksState

import io.valleria.auth.api.session.accountdata.model.AdContent
import io.valleria.auth.api.session.accountdata.model.MenuContent
import io.valleria.chat.api.session.config.Link
import io.valleria.wallet.api.BalanceDto
import io.valleria.wallet.api.ListBalanceHistoryDto

/**
 * A non-null walletContent switches the controller to the wallet card, which counts as loaded only
 * once balanceDto and balanceHistoryDto are both set.
 */
data class MeViewState(
    val isMeViewShow: Boolean = false,
    val myMatrixItem: MatrixItem? = null,
    val menusFromAccountData: List<MenuVO> = emptyList(),
    val adsFromAccountData: List<AdContent> = emptyList(),
    val menusGroups: List<MenuVO> = emptyList(),
    val walletContent: MenuContent? = null,
    val walletLink: Link? = null,
    val balanceDto: BalanceDto? = null,
    val balanceHistoryDto: ListBalanceHistoryDto? = null
) : MavericksState
