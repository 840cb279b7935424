/*
 * Plain data for one menu entry: resource ids or their text and URL alternatives, a type, a URL, a
 * group id that defaults to 0, and the local string.
 */
package io.valleria.app.features.home.me

data class MenuVO(
    val titleRes: Int?,
    val iconRes: Int?,
    val type: MenuType,
    val url: String?,
    val title: String? = null,
    val iconUrl: String? = null,
    val groupId: Int = 0,
    val local: String? = null,
    val useTinColor: Boolean = false,
)
