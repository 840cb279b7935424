/*
 * Turns a MeViewState into the Epoxy model list for the "me" screen, and rebuilds it on each
 * setData. The list has an avatar header, then a wallet card or a blank spacer, one item per ad, a
 * rounded blank item, and menu groups, each followed by a 15f spacer. The wallet card's change
 * amount and percentage come from the first and last balance-history entries. Its chart uses only
 * entries whose balance parses. Every click goes to the optional listener, so clicks do nothing
 * until a listener is assigned.
 */
package io.valleria.app.features.home.me

import app.theme.ThemeAttrs as ThemeAttr

import com.github.mikephil.charting.data.Entry

import io.valleria.app.features.home.AvatarRenderer

import android.content.Context
import android.view.View

import app.matrix.MatrixItem

import com.airbnb.epoxy.GroupModel_
import com.airbnb.epoxy.TypedEpoxyController

import io.valleria.app.R
import io.valleria.app.features.form.FormBlankItem_
import io.valleria.app.features.home.room.list.RoomSummaryFormatter
import io.valleria.auth.api.session.accountdata.model.AdContent
import io.valleria.auth.api.session.accountdata.model.Link
import io.valleria.core.imagerender.ImageContentRenderer
import io.valleria.core.settings.VectorLocale
import io.valleria.core.utils.ThemeManager
import io.valleria.wallet.api.BalanceDto
import io.valleria.wallet.api.ListBalanceHistoryDto

import java.math.BigDecimal
import java.math.RoundingMode

class MeController(
    private val context: Context,
    private val avatarRenderer: AvatarRenderer,
    private val imageContentRenderer: ImageContentRenderer,
    private val vectorLocale: VectorLocale,
) : TypedEpoxyController<MeViewState>() {

    /**
     * Nullable, and every click handler calls it with a safe call, so clicks made before a host
     * assigns it are dropped.
     */
    var listener: ItemListener? = null

    override fun buildModels(state: MeViewState) {
        HeadItem_()
            .id("head_avatar")
            .userId(state.myMatrixItem?.id)
            .userName(state.myMatrixItem?.displayName)
            .matrixItem(state.myMatrixItem)
            .avatarRenderer(avatarRenderer)
            .clickListener { listener?.onClickHead() }
            .addTo(this)

        // The wallet card is built only when a wallet menu entry exists; otherwise a blank header
        // item takes its place.
        if (state.walletContent != null) {
            // Drops history entries whose USDT balance doesn't parse as a float and numbers the
            // rest from 1 on x. For example, balances "5", "x", "7" give points (1,5) and (2,7).
            // The result is null when there is no history.
            val chartData = state.balanceHistoryDto?.balances
                ?.filter { it.usdtBalance?.toFloatOrNull() != null }
                ?.mapIndexed { index, balanceDto ->
                    Entry(
                        (index + 1).toFloat(),
                        balanceDto.usdtBalance?.toFloatOrNull() ?: 0f
                    )
                }

            HeadLineItem_()
                .id("header_line")
                .addTo(this)

            // The card counts as loaded only when both the current balance and the history are
            // present.
            val loadSuccess =
                state.balanceHistoryDto != null
                        && state.balanceDto != null
            // Missing history or an unparseable first balance both count as zero, and the last
            // balance is treated the same way.
            val firstBalanceValue =
                state.balanceHistoryDto?.balances?.firstOrNull()?.usdtBalance ?: "0"
            val firstBalance = firstBalanceValue.toBigDecimalOrNull() ?: BigDecimal.ZERO

            val lastBalanceValue =
                state.balanceHistoryDto?.balances?.lastOrNull()?.usdtBalance ?: "0"
            val lastBalance = lastBalanceValue.toBigDecimalOrNull() ?: BigDecimal.ZERO

            val changeAmount = lastBalance.subtract(firstBalance) // 变化金额
            // Dividing by a zero starting balance would throw ArithmeticException, so the
            // percentage is fixed at zero then. For example, first 200 and last 250 give a change
            // of 50, and 50/200 = 0.25000000 at scale 8, times 100 = 25.
            val changePercent = if (firstBalance.compareTo(BigDecimal.ZERO) == 0) {
                BigDecimal.ZERO
            } else {
                changeAmount.divide(
                    firstBalance,
                    8,
                    RoundingMode.HALF_UP
                )
                    .multiply(BigDecimal("100"))
            }

            // Change and percentage are shown as absolute values. Direction comes only from
            // upLine, which is also true when the change is zero.
            WalletItem_()
                .id("wallet_item")
                .loadingBalanceSuccess(loadSuccess)
                .balance("$" + RoomSummaryFormatter.formatBigDecimal(state.balanceDto?.usdtBalance?.toBigDecimalOrNull() ?: BigDecimal.ZERO))
                .balanceChange(RoomSummaryFormatter.formatBigDecimal(changeAmount.abs()))
                .balanceChangePercent(RoomSummaryFormatter.formatBigDecimal(changePercent.abs()))
                .upLine(changeAmount >= BigDecimal.ZERO)
                .chartData(chartData)
                .clickListener { listener?.onClickWallet() }
                .addTo(this)
        } else {
            BlankHeadItem_()
                .id("head_blank")
                .addTo(this)
        }

        // Ad ids come from list position, so each position keeps the same id even if the ads
        // behind it change.
        state.adsFromAccountData.forEachIndexed { index, adContent ->
            AdItem_()
                .id("ad_item_$index")
                .imageContentRenderer(imageContentRenderer)
                .adContent(adContent)
                .vectorLocale(vectorLocale)
                .clickListener { listener?.onClickAd(adContent.link) }
                .addTo(this)
        }

        BlankRoundItem_()
            .id("round_blank_item")
            .addTo(this)

        // Fixed menus come before account-data menus. groupBy keeps first-seen group order and
        // item order, so an account-data menu with an existing groupId joins the end of that
        // group.
        val groups = (state.menusGroups + state.menusFromAccountData).groupBy { it.groupId }
        // Group and spacer ids both use the group's position; their different prefixes keep them
        // apart.
        groups.values.forEachIndexed { index, list ->
            GroupModel_()
                .layout(R.layout.item_menu_group)
                .id("group_menu_$index")
                .apply {
                    // Every item except the last gets a bottom line, and only in groups of more
                    // than one item. With three items, the first two get the line.
                    list.forEachIndexed { index2, item ->
                        add(
                            MenuItem_()
                                .id(item.url)
                                .title(item.title)
                                .titleRes(item.titleRes)
                                .iconRes(item.iconRes)
                                .iconUrl(item.iconUrl)
                                .iconColor(if (item.useTinColor) ThemeManager.getAttributeColor(this@MeController.context, ThemeAttr.iconTintColor) else null)
                                .imageContentRenderer(this@MeController.imageContentRenderer)
                                .showBottomLine(list.size > 1 && index2 < list.size - 1)
                                .clickListener { this@MeController.listener?.onClickMenu(item.type, item.local, item.url) }
                        )
                    }
                    // Inside apply, this refers to the GroupModel_, so the controller is named
                    // explicitly as the target.
                    addTo(this@MeController)
                }
            addBlankItem(15f, index)
        }
    }

    /**
     * The id is "me_blank_" plus the caller's number, so each call within one build needs a
     * distinct number.
     */
    private fun addBlankItem(blankHeight: Float, id: Int) {
        FormBlankItem_()
            .id("me_blank_$id")
            .blankHeight(blankHeight)
            .addTo(this)
    }

    /**
     * The host implements this. onClickMenu passes the menu's type, local and url unchanged for
     * the host to route.
     */
    interface ItemListener {
        fun onClickHead()
        fun onClickWallet()
        fun onClickAd(link: Link?)
        fun onClickMenu(type: MenuType, local: String?, url: String?)
    }

}
