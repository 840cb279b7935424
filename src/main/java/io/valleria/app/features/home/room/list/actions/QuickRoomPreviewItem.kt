/*
 * Shows one quick room preview row as an Epoxy model whose attributes the caller sets before the
 * model is added. bind pushes those attributes into the holder's views: it shows either a single
 * avatar or a strip of members, toggles an AI label from a flag, sets the name, and attaches the
 * click listener. unbind detaches the listener again.
 */
package io.valleria.app.features.home.room.list.actions

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import io.valleria.app.features.home.AvatarRenderer
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.fontscale.EpoxyHolder as BaseEpoxyHolder
import app.fontscale.BindableModel
import io.valleria.app.AppResourceIds
import io.valleria.app.ViewIds
import io.valleria.app.core.ui.views.MatrixMembersView as RoomMembersView
import io.valleria.app.features.matrixto.SpaceCardRenderer
import io.valleria.core.extensions.setTextValue as bindText
import app.matrix.MatrixItem
import io.valleria.core.resources.ColorProvider
import io.valleria.core.resources.StringProvider

@EpoxyModelClass
abstract class QuickRoomPreviewItem : BindableModel<QuickRoomPreviewItem.Holder>(AppResourceIds.itemQuickRoomPreview) {

    /**
     * Every lateinit attribute must be set before bind runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var matrixItem: MatrixItem

    @EpoxyAttribute
    lateinit var displayName: String

    @EpoxyAttribute
    lateinit var clickListener: (View) -> Unit

    @EpoxyAttribute
    lateinit var avatarRenderer: AvatarRenderer

    @EpoxyAttribute
    lateinit var spaceCardRenderer: SpaceCardRenderer

    @EpoxyAttribute
    lateinit var colorProvider: ColorProvider

    @EpoxyAttribute
    var izAi: Boolean = false

    @EpoxyAttribute
    lateinit var stringProvider: StringProvider

    /**
     * Null and an empty list both lead to the single-avatar layout in bind.
     */
    @EpoxyAttribute
    var members: List<MatrixItem.MatrixItemMember>? = null

    override fun bind(holder: Holder) {
        super.bind(holder)

        members.let { members ->
            when {
                // With no members, the avatar renderer draws matrixItem into the avatar view and
                // the members view is hidden. Otherwise the reverse happens, so exactly one of the
                // two views is visible.
                members.isNullOrEmpty() -> {
                    holder.avatar.isVisible = true
                    holder.roomMembersView.isGone = true
                    avatarRenderer.render(matrixItem, holder.avatar, 18)
                }
                else -> {
                    holder.avatar.isGone = true
                    holder.roomMembersView.isVisible = true
                    // Here members is known to be non-null and non-empty, through the
                    // isNullOrEmpty contract.
                    holder.roomMembersView.bindMembers(members, spaceCardRenderer)
                }
            }
        }

        // The label is hidden when izAi is false and shown when it is true. It is set on every
        // bind because a recycled holder may still carry the previous item's state.
        holder.aiLabelView.isGone = !izAi
        holder.roomName.bindText(displayName)
        holder.view.setOnClickListener(clickListener)
    }

    /**
     * Clearing the listener keeps a recycled view from running this item's click handler.
     */
    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.view.setOnClickListener(null)
    }

    /**
     * Holds the four views that bind writes to, each found by its view id.
     */
    class Holder : BaseEpoxyHolder() {
        val avatar by bind<ImageView>(ViewIds.quickRoomPreviewAvatar)
        val roomName by bind<TextView>(ViewIds.quickRoomPreviewName)
        val aiLabelView by bind<View>(ViewIds.quickRoomPreviewAiLabel)
        val roomMembersView by bind<RoomMembersView>(ViewIds.quickRoomPreviewMembers)
    }
}
