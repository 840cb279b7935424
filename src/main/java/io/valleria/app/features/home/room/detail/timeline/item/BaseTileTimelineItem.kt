/*
 * Binds a tile from tileAttributes. The title comes from the subclass through title, using the
 * holder's resources. The description and the sender's avatar come from the attributes.
 */
package io.valleria.app.features.home.room.detail.timeline.item

import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer

/** Base of the tiles that stand for a thing of the room (a widget, a call): its title, what became of it, and who did it. */
abstract class BaseTileTimelineItem<H : BaseTileTimelineItem.Holder>(@LayoutRes layout: Int = R.layout.item_timeline_event_tile) : BaseEventItem<H>(layout) {

    abstract val tileAttributes: Attributes

    /** The tile's title. */
    abstract fun title(resources: Resources): CharSequence

    /**
     * A stub id of 0 makes BaseEventItem fall back to the default view type and makes BaseHolder
     * inflate no stub, so the tile's own layout is used whole.
     */
    override fun getViewStubId(): Int = 0

    override fun getEventIds(): List<String> = listOf(tileAttributes.informationData.eventId)

    override fun bind(holder: H) {
        super.bind(holder)
        val attributes = tileAttributes
        holder.titleView.text = title(holder.view.resources)
        holder.descriptionView.text = attributes.description
        val informationData = attributes.informationData
        attributes.avatarRenderer.render(informationData.senderId, informationData.memberName?.toString(), informationData.avatarUrl, holder.avatarView)
        // The long-click listener is set as given, null included. It is cleared on unbind so that
        // a recycled view does not reach this item.
        holder.view.setOnLongClickListener(attributes.itemLongClickListener)
    }

    override fun unbind(holder: H) {
        holder.view.setOnLongClickListener(null)
        super.unbind(holder)
    }

    /**
     * Open, so that each kind of tile can declare its own holder subclass.
     */
    open class Holder : BaseHolder(0) {
        val avatarView: ImageView by bind(R.id.itemTileAvatarView)
        val titleView: TextView by bind(R.id.itemTileTitleView)
        val descriptionView: TextView by bind(R.id.itemTileDescriptionView)
    }

    interface Attributes {
        val description: CharSequence
        val informationData: MessageInformationData
        val avatarRenderer: AvatarRenderer
        val itemLongClickListener: View.OnLongClickListener?
    }
}
