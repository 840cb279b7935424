package io.valleria.app.features.spaces.preview

import androidx.core.view.isVisible
import app.fontscale.BindableModel
import com.airbnb.epoxy.EpoxyAttribute
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer

/** A room in a space's preview: its name, topic and members, set in by its [depth] under the space. */
abstract class RoomChildItem : BindableModel<RoomChildItem.Holder>(R.layout.item_space_preview_child) {

    @EpoxyAttribute var roomId: String? = null
    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute var topic: String? = null
    @EpoxyAttribute var memberCount: String? = null
    @EpoxyAttribute var avatarUrl: String? = null
    @EpoxyAttribute var avatarRenderer: AvatarRenderer? = null
    @EpoxyAttribute var depth: Int = 0

    // Its own view type: a row recycled from a sub-space, whose layout it shares, holds the sub-space's holder.
    override fun getViewType(): Int = -R.layout.item_space_preview_child

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.setPaddingRelative((holder.view.resources.displayMetrics.density * 16 * depth).toInt(), 0, 0, 0)
        holder.titleView.text = title
        holder.topicView.text = topic
        holder.topicView.isVisible = !topic.isNullOrEmpty()
        holder.memberCountView.text = memberCount
        holder.memberCountView.isVisible = true
        avatarRenderer?.render(roomId.orEmpty(), title, avatarUrl, holder.avatarView)
    }

    /** The same views as a sub-space's row. */
    class Holder : SubSpaceItem.Holder()
}
