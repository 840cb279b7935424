/*
 * Epoxy row model for a mention notification. It holds a title, a time, the content text, the
 * mentioned item and its rendering helpers as Epoxy attributes, and bind copies them onto the
 * views its Holder finds in item_mention. The content goes through the optional HTML renderer
 * instead of being set as plain text.
 */
package io.valleria.app.features.systemnotification

import android.text.method.MovementMethod
import android.widget.ImageView
import android.widget.TextView

import io.valleria.app.features.home.AvatarRenderer

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

import io.valleria.app.R

import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder as ItemHolder
import app.fontscale.bind

import app.pill.EventHtmlRenderer

import app.matrix.MatrixItem

@EpoxyModelClass
abstract class MentionItem : BindableModel<MentionItem.Holder>(R.layout.item_mention) {

    @EpoxyAttribute
    lateinit var matrixItem: MatrixItem

    @EpoxyAttribute
    var mentionTitle: String? = null

    @EpoxyAttribute
    var eventTime: String? = null

    @EpoxyAttribute
    var mentionContent: String? = null

    @EpoxyAttribute
    lateinit var avatarRenderer: AvatarRenderer

    @EpoxyAttribute
    var markdownRender: EventHtmlRenderer? = null

    @EpoxyAttribute
    var listener: ((Any?) -> Unit)? = null

    @EpoxyAttribute
    var movementMethod: MovementMethod? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.bind(listener)
        holder.mentionTitle.text = mentionTitle
        holder.eventTime.text = eventTime
        holder.mentionContent.movementMethod = movementMethod
        // A null mentionContent is passed as an empty string. Without a markdownRender, this
        // method does not write the content view.
        markdownRender?.render(mentionContent ?: "", holder.mentionContent)
        // matrixItem and avatarRenderer are lateinit, so both must be set before bind; reading
        // either one unset throws.
        avatarRenderer.render(matrixItem, holder.avatarView)
    }

    class Holder : ItemHolder() {
        val avatarView by bind<ImageView>(R.id.item_notification_avatar)
        val mentionTitle by bind<TextView>(R.id.item_mention_title)
        val mentionContent by bind<TextView>(R.id.item_mention_content)
        val eventTime by bind<TextView>(R.id.item_notification_event_time)
    }
}
