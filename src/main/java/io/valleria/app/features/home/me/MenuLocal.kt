/*
 * Fixed catalogue of built-in menu entries, each pairing a string key with a title string resource
 * and a drawable icon. useTinColor defaults to true, and of the eight entries only WEB3_WALLET
 * passes false.
 */
package io.valleria.app.features.home.me

import io.valleria.app.DrawableIds
import app.resources.ResourceIds

/**
 * Each value key is "menu." followed by the lowercase entry name, so NAME_CARD maps to
 * menu.name_card.
 */
enum class MenuLocal(
    val value: String,
    val title: Int,
    val icon: Int,
    val useTinColor: Boolean = true
) {
    WALLET("menu.wallet", ResourceIds.menu_wallet, DrawableIds.ic_menu_wallet),
    INVITE("menu.invite", ResourceIds.menu_invite, DrawableIds.ic_menu_invite),
    SCAN("menu.scan", ResourceIds.menu_scan, DrawableIds.ic_menu_scan),
    NAME_CARD("menu.name_card", ResourceIds.menu_name_card, DrawableIds.ic_menu_name_card),
    SETTING("menu.setting", ResourceIds.menu_setting, DrawableIds.ic_menu_setting),
    MY_AGENT("menu.my_agent", ResourceIds.menu_my_agent, DrawableIds.ic_menu_my_agent),
    PAYMENT_CARD("menu.payment_card", ResourceIds.menu_payment_card, DrawableIds.ic_menu_payment_card),
    WEB3_WALLET("menu.web3_wallet", ResourceIds.menu_web3_wallet, DrawableIds.ic_menu_web3_wallet, false)
}
