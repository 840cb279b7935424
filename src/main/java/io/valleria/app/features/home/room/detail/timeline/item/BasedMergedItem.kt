package io.valleria.app.features.home.room.detail.timeline.item

import android.content.res.Resources
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer

/**
 * Base of the items that fold a run of events into one header: a summary line with the avatars of
 * whom the events concern, and Expand/Collapse, which shows or hides each event's own item.
 */
abstract class BasedMergedItem<H : BasedMergedItem.Holder> : BaseEventItem<H>(R.layout.item_timeline_event_merged_header) {

    abstract val mergedAttributes: Attributes

    /** The line that tells what the folded events did. */
    abstract fun summary(resources: Resources): CharSequence

    override fun getViewStubId(): Int = 0

    /** The kinds of header share the layout but not their holders: a row of one kind is never handed to another. */
    override fun getViewType(): Int = javaClass.name.hashCode()

    override fun getEventIds(): List<String> = mergedAttributes.eventIds

    override fun bind(holder: H) {
        super.bind(holder)
        val attributes = mergedAttributes
        holder.summaryView.text = summary(holder.view.resources)
        holder.avatarsView.removeAllViews()
        val size = (AVATAR_SIZE_DP * holder.view.resources.displayMetrics.density).toInt()
        attributes.members.take(MAX_AVATARS).forEach { member ->
            val avatar = ImageView(holder.view.context)
            holder.avatarsView.addView(avatar, LinearLayout.LayoutParams(size, size).apply { marginEnd = size / 4 })
            attributes.avatarRenderer.render(member.userId, member.displayName, member.avatarUrl, avatar)
        }
        holder.expandView.setText(if (attributes.isCollapsed) R.string.merged_events_expand else R.string.merged_events_collapse)
        holder.expandView.setOnClickListener { attributes.onCollapsedStateChanged(!attributes.isCollapsed) }
    }

    override fun unbind(holder: H) {
        holder.expandView.setOnClickListener(null)
        super.unbind(holder)
    }

    open class Holder : BaseHolder(0) {
        val summaryView: TextView by bind(R.id.itemMergedSummaryView)
        val avatarsView: ViewGroup by bind(R.id.itemMergedAvatarListView)
        val expandView: TextView by bind(R.id.itemMergedExpandView)
    }

    /** Whom an event of the run concerns. */
    data class Member(val userId: String, val displayName: String?, val avatarUrl: String?)

    interface Attributes {
        val isCollapsed: Boolean
        val members: List<Member>
        val eventIds: List<String>
        val avatarRenderer: AvatarRenderer
        val onCollapsedStateChanged: (Boolean) -> Unit
    }

    companion object {
        private const val MAX_AVATARS = 5
        private const val AVATAR_SIZE_DP = 16
    }
}
