/*
 * Three Epoxy models for the action sheet: a message preview, a row of reaction buttons built at
 * bind time, and a single action row. Each one binds plain values into a Holder whose views are
 * looked up by id. Click handling comes in as closures from the controller, so a model only
 * forwards taps and keeps no state of its own.
 */
package io.valleria.app.features.home.room.detail.timeline.action

import android.view.ViewParent
import android.widget.LinearLayout
import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import io.valleria.app.R

/** The message the sheet acts on: its sender, and the start of its text. */
class MessagePreviewItem(
    private val senderName: String,
    private val body: CharSequence,
) : BindableModel<MessagePreviewItem.Holder>(R.layout.item_bottom_sheet_message_preview) {
    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        // In the edit history sheet this slot holds a formatted date instead of a sender name.
        holder.senderView.text = senderName
        holder.bodyView.text = body
    }

    class Holder : EpoxyHolder() {
        val senderView: TextView by bind(R.id.bottomSheetMessagePreviewSender)
        val bodyView: TextView by bind(R.id.bottomSheetMessagePreviewBody)
    }
}

/** The row of quick reactions; the user's own ones are marked, and a tap toggles one. */
class QuickReactionsItem(
    private val states: List<ToggleState>,
    private val onReaction: (ToggleState) -> Unit,
) : BindableModel<QuickReactionsItem.Holder>(R.layout.item_bottom_sheet_quick_reactions) {
    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The row is emptied before it is filled, because a recycled holder may still carry the
        // buttons of an earlier bind. Without this step, reactions would pile up on each bind.
        holder.row.removeAllViews()
        states.forEach { state ->
            holder.row.addView(TextView(holder.row.context).apply {
                text = state.reaction
                textSize = 22f
                // setPadding takes raw pixels, so this padding does not scale with screen density.
                setPadding(12, 8, 12, 8)
                isSelected = state.isSelected
                // Resource 0 clears the background, so unmarked reactions show none.
                setBackgroundResource(if (state.isSelected) R.color.reaction_mine else 0)
                // Each button captures its own ToggleState, so the callback learns whether that
                // reaction was marked at the time of the bind.
                setOnClickListener { onReaction(state) }
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    class Holder : EpoxyHolder() {
        val row: LinearLayout by bind(R.id.bottomSheetQuickReactions)
    }
}

/** One action of the sheet; a tap chooses it. */
class MessageActionItem(
    private val title: String,
    private val destructive: Boolean,
    private val onClick: () -> Unit,
) : BindableModel<MessageActionItem.Holder>(R.layout.item_message_action) {
    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.titleView.text = title
        // Destructive rows, which the controller sets for Redact and Remove, use the
        // failed-message text colour.
        holder.titleView.setTextColor(holder.view.context.getColor(if (destructive) R.color.timeline_text_failed else R.color.timeline_text))
        holder.view.setOnClickListener { onClick() }
    }

    /**
     * Clearing the listener on unbind drops the closure, so a recycled view cannot fire the action
     * of an earlier row.
     */
    override fun unbind(holder: Holder) {
        holder.view.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : EpoxyHolder() {
        val titleView: TextView by bind(R.id.bottomSheetActionTitle)
    }
}
