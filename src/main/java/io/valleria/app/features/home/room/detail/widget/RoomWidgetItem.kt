/*
 * Epoxy row for one widget. It binds the widget's human name, shows the icon only when iconRes is
 * set, and passes the widget to widgetClicked on tap.
 */
package io.valleria.app.features.home.room.detail.widget

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import io.valleria.app.R
import io.valleria.chat.api.session.widgets.model.Widget

/** A widget of the room's list: its icon when it has one and its name; a tap opens it. */
abstract class RoomWidgetItem : BindableModel<RoomWidgetItem.Holder>(R.layout.item_room_widget) {

    var widget: Widget? = null
    var widgetClicked: ((Widget) -> Unit)? = null
    var iconRes: Int? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.widgetName.text = widget?.widgetContent?.getHumanName()
        // GONE rather than INVISIBLE, so a row without an icon takes no space for it.
        holder.iconImage.visibility = if (iconRes != null) View.VISIBLE else View.GONE
        iconRes?.let { holder.iconImage.setImageResource(it) }
        // With a null widget or a null callback, the tap does nothing.
        holder.view.setOnClickListener { widget?.let { widgetClicked?.invoke(it) } }
    }

    override fun unbind(holder: Holder) {
        // Clearing the click listener stops a recycled view from calling back with this model's
        // widget.
        holder.view.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : EpoxyHolder() {
        val widgetName: TextView by bind(R.id.roomWidgetName)
        val iconImage: ImageView by bind(R.id.roomWidgetAvatar)
    }
}
