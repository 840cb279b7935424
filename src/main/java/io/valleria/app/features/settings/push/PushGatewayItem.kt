/*
 * Binds one pusher into a title, a details line and a remove button that hands the pusher to the
 * interactions listener.
 */
package io.valleria.app.features.settings.push

import android.widget.Button
import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import io.valleria.app.R
import io.valleria.chat.api.session.pushers.Pusher

/** One push gateway of the account: the app and device it pushes to, its kind, key and address; a button removes it. */
abstract class PushGatewayItem : BindableModel<PushGatewayItem.Holder>(R.layout.item_push_gateway) {

    @EpoxyAttribute var pusher: Pusher? = null

    @EpoxyAttribute var interactions: PushGatewayItemInteractions? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // With no pusher set, the views keep whatever they showed last.
        val pusher = pusher ?: return
        // Example: appDisplayName null, appId A and deviceDisplayName D give "A · D". A null
        // device name leaves just "A", with no separator.
        holder.title.text = listOfNotNull(pusher.appDisplayName ?: pusher.appId, pusher.deviceDisplayName).joinToString(" · ")
        // A missing url is formatted as an empty string.
        holder.details.text = holder.details.context.getString(R.string.s4_push_gateway_details, pusher.kind, pusher.pushKey, pusher.url.orEmpty())
        holder.removeButton.setOnClickListener { interactions?.onRemovePushTapped(pusher) }
    }

    class Holder : EpoxyHolder() {
        val title by bind<TextView>(R.id.itemPushGatewayTitle)
        val details by bind<TextView>(R.id.itemPushGatewayDetails)
        val removeButton by bind<Button>(R.id.itemPushGatewayRemove)
    }
}
