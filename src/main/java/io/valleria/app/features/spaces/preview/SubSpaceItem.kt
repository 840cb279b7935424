/*
 * Epoxy model for a sub-space row in a space preview. It indents the row by depth, shows the name
 * and avatar, and hides the topic and member count views that the shared child layout also holds.
 */
package io.valleria.app.features.spaces.preview

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer

/** A sub-space in a space's preview, set in by its [depth] under the space. */
abstract class SubSpaceItem : BindableModel<SubSpaceItem.Holder>(R.layout.item_space_preview_child) {

    @EpoxyAttribute var roomId: String? = null
    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute var avatarUrl: String? = null
    @EpoxyAttribute var avatarRenderer: AvatarRenderer? = null
    @EpoxyAttribute var depth: Int = 0

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Indents 16 dp per level, converted to pixels by screen density: at density 2.0 and depth
        // 2 the start padding is 64 px, and depth 0 leaves none.
        holder.view.setPaddingRelative((holder.view.resources.displayMetrics.density * 16 * depth).toInt(), 0, 0, 0)
        holder.titleView.text = title
        // Hidden explicitly because the layout is shared with room rows, which fill these views.
        holder.topicView.isVisible = false
        holder.memberCountView.isVisible = false
        // Without a renderer the avatar is left as it was; a null room id is passed as an empty
        // string.
        avatarRenderer?.render(roomId.orEmpty(), title, avatarUrl, holder.avatarView)
    }

    /**
     * Open so that room rows can reuse the same view lookups through their own holder type.
     */
    open class Holder : EpoxyHolder() {
        val avatarView: ImageView by bind(R.id.spacePreviewChildAvatar)
        val titleView: TextView by bind(R.id.spacePreviewChildTitle)
        val topicView: TextView by bind(R.id.spacePreviewChildTopic)
        val memberCountView: TextView by bind(R.id.spacePreviewChildMemberCount)
    }
}
