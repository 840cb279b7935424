/*
 * One row of the session details list: a label, its value, an optional divider below, and a
 * long-press listener supplied by the controller.
 */
package io.valleria.app.features.settings.devices.v2.details

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import io.valleria.app.R

/** One detail of the session: what it is and its value; a long press hands it on (to be copied). */
abstract class SessionDetailsContentItem : BindableModel<SessionDetailsContentItem.Holder>(R.layout.item_session_details_content) {

    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute var description: String? = null
    @EpoxyAttribute var hasDivider: Boolean = false
    /**
     * Left out of the model's hash, so a new listener lambda on each build does not by itself make
     * Epoxy rebind the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var onLongClickListener: View.OnLongClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.title.text = title
        holder.description.text = description
        holder.divider.isVisible = hasDivider
        holder.root.setOnLongClickListener(onLongClickListener)
    }

    /**
     * Clears the listener before the holder is recycled, so a reused row cannot fire the previous
     * model's callback.
     */
    override fun unbind(holder: Holder) {
        holder.root.setOnLongClickListener(null)
        super.unbind(holder)
    }

    class Holder : EpoxyHolder() {
        val root by bind<View>(R.id.sessionDetailsContentRoot)
        val title by bind<TextView>(R.id.sessionDetailsContentTitle)
        val description by bind<TextView>(R.id.sessionDetailsContentDescription)
        val divider by bind<View>(R.id.sessionDetailsContentDivider)
    }
}
