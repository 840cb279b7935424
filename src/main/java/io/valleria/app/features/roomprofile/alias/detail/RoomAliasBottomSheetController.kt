/*
 * Builds the rows of the address sheet from its state: a header with the address, then only the
 * actions the state allows. The rows depend on the link and the isPublished, isMainAlias, isLocal
 * and canEditCanonicalAlias flags. Each row turns a click into one shared action that is sent
 * through the listener.
 */
package io.valleria.app.features.roomprofile.alias.detail

import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.R
import io.valleria.app.features.form.FormMenuItem
import io.valleria.app.features.form.addSectionHeader

/** The address, its link, and what may be done with it: share, (un)publish, make main, delete. */
class RoomAliasBottomSheetController : TypedEpoxyController<RoomAliasBottomSheetState>() {

    var listener: ((RoomAliasBottomSheetSharedAction) -> Unit)? = null

    /** The words of the rows, set by the sheet from its context. */
    var labels: (Int) -> String = { "" }

    override fun buildModels(data: RoomAliasBottomSheetState?) {
        // With no state yet, no rows are built.
        data ?: return
        addSectionHeader(data.alias)
        // The link starts null and is filled in by the view model, so the share row can be missing
        // on an early render.
        data.matrixToLink?.let { link ->
            row("share", R.string.room_alias_action_share, link, RoomAliasBottomSheetSharedAction.ShareAlias(link))
        }
        // Without edit rights, only the share and delete rows can appear. For example, a published
        // main local address with rights gives share, unpublish, unset_main and delete.
        if (data.canEditCanonicalAlias) {
            if (data.isPublished) {
                row("unpublish", R.string.room_alias_action_unpublish, null, RoomAliasBottomSheetSharedAction.UnPublishAlias(data.alias))
            } else {
                row("publish", R.string.room_alias_action_publish, null, RoomAliasBottomSheetSharedAction.PublishAlias(data.alias))
            }
            if (data.isMainAlias) {
                row("unset_main", R.string.room_alias_action_unset_main, null, RoomAliasBottomSheetSharedAction.UnsetMainAlias)
            } else {
                row("set_main", R.string.room_alias_action_set_main, null, RoomAliasBottomSheetSharedAction.SetMainAlias(data.alias))
            }
        }
        // Delete is offered only for addresses on the user's own homeserver, whatever the edit
        // rights.
        if (data.isLocal) {
            row("delete", R.string.room_alias_action_delete, null, RoomAliasBottomSheetSharedAction.DeleteAlias(data.alias))
        }
    }

    private fun row(id: String, title: Int, summary: String?, action: RoomAliasBottomSheetSharedAction) {
        // The listener is read at click time, so once the sheet clears it, clicks do nothing.
        FormMenuItem(FormMenuItem.Row(labels(title), summary = summary, showArrow = false).apply { onClick = { listener?.invoke(action) } })
            .id(id)
            .addTo(this)
    }
}
