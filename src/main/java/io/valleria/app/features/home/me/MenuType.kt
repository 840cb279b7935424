/*
 * Kinds of menu entry, with UN_SUPPORT as the fallback when text matches no other kind.
 */
package io.valleria.app.features.home.me

import java.util.Locale

enum class MenuType {
    UN_SUPPORT,
    MINIAPP,
    WEBPAGE,
    VIEW,
    ;

    companion object {
        fun fromString(value: String?): MenuType {
            // The input is uppercased with Locale.ROOT, so "miniapp" gives MINIAPP in any device
            // locale, and null never matches.
            return MenuType.values().find { it.name == value?.uppercase(Locale.ROOT) } ?: UN_SUPPORT
        }
    }
}
