/*
 * Shows one reaction row, with the reaction key's text, the author's name and a time already
 * formatted as text. Each bind sets a click listener that passes the clicked view to userClicked;
 * no unbind is defined here, so the listener stays until the next bind replaces it.
 */
package io.valleria.app.features.home.room.detail.timeline.reactions

import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import app.text.FormattedEvent
import io.valleria.app.R

/** A reaction to a message: its key, who reacted and when. */
abstract class ReactionInfoSimpleItem : BindableModel<ReactionInfoSimpleItem.Holder>(R.layout.item_simple_reaction_info) {

    var reactionKey: FormattedEvent? = null
    var authorDisplayName: String? = null
    var timeStamp: String? = null
    /**
     * Takes the clicked view; the controller ignores it and uses the author it captured.
     */
    var userClicked: ((Any?) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.emojiReactionView.text = reactionKey?.text
        holder.displayNameView.text = authorDisplayName
        holder.timeStampView.text = timeStamp
        holder.view.setOnClickListener { userClicked?.invoke(it) }
    }

    class Holder : EpoxyHolder() {
        val emojiReactionView: TextView by bind(R.id.itemSimpleReactionInfoKey)
        val displayNameView: TextView by bind(R.id.itemSimpleReactionInfoMemberName)
        val timeStampView: TextView by bind(R.id.itemSimpleReactionInfoTime)
    }
}
