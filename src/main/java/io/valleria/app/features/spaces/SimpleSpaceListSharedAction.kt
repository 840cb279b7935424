package io.valleria.app.features.spaces

import io.valleria.core.base.BaseTag

/** What the space home tells its horizontal space list. */
sealed class SimpleSpaceListSharedAction : BaseTag {
    data object HideAddTips : SimpleSpaceListSharedAction()
    data object ScrollToSpace : SimpleSpaceListSharedAction()
    data class UpdateInviteCount(val count: Int) : SimpleSpaceListSharedAction()

    /** How the room list below the space list is laid out (collapsed, message mode, top menus). */
    data class UpdateSpaceListShowMod(
        private val collapse: Boolean,
        val showTopMenus: Boolean,
        private val messageMod: Boolean,
        val scrollHeight: Int,
        val unSelectAlpha: Float,
    ) : SimpleSpaceListSharedAction() {
        fun isCollapse() = collapse
        fun isMessageMod() = messageMod
    }
}
