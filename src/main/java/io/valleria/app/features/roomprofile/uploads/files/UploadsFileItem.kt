/*
 * Epoxy model for one row of the uploads file list: a title, an optional subtitle, and an optional
 * click listener that bind applies to the whole row view.
 */
package io.valleria.app.features.roomprofile.uploads.files

import android.widget.TextView
import app.display.setTextOrHide
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import io.valleria.app.R

@EpoxyModelClass
abstract class UploadsFileItem : BindableModel<UploadsFileItem.Holder>(R.layout.item_uploads_file) {

    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute var subtitle: String? = null
    @EpoxyAttribute var listener: Listener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.titleView.text = title
        holder.subtitleView.setTextOrHide(subtitle, false)
        // A null listener clears the click handler, so a recycled view that last showed a
        // clickable retry or load-more row stops reacting to taps.
        holder.view.setOnClickListener(listener?.let { l -> android.view.View.OnClickListener { l.onItemClicked() } })
    }

    interface Listener {
        fun onItemClicked()
    }

    class Holder : EpoxyHolder() {
        val titleView by bind<TextView>(R.id.uploadsFileTitle)
        val subtitleView by bind<TextView>(R.id.uploadsFileSubtitle)
    }
}
