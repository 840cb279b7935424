/*
 * Messages from the space home to its strip of spaces; each variant carries only the data that its
 * change needs.
 */
package io.valleria.app.features.spaces

import io.valleria.core.base.BaseTag

/** What the space home asks of its strip of spaces. */
sealed class SimpleSpaceListSharedAction : BaseTag {
    data object HideAddTips : SimpleSpaceListSharedAction()
    data object ScrollToSpace : SimpleSpaceListSharedAction()
    data class UpdateInviteCount(val count: Int) : SimpleSpaceListSharedAction()
    /**
     * Carries the strip's display mode; isCollapse and isMessageMod simply return the collapse and
     * messageMod flags.
     */
    data class UpdateSpaceListShowMod(
        val collapse: Boolean,
        val showTopMenus: Boolean,
        val messageMod: Boolean,
        val scrollHeight: Int,
        val unSelectAlpha: Float,
    ) : SimpleSpaceListSharedAction() {
        fun isCollapse() = collapse
        fun isMessageMod() = messageMod
    }
}
