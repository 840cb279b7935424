package io.valleria.app.features.spaces

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import io.valleria.app.R

/** The add-space button at the end of the space strip, with its tip until the tips are hidden; a tap opens the add-space sheet. */
abstract class SpaceAddItem : BindableModel<SpaceAddItem.Holder>(R.layout.item_space_add) {

    @EpoxyAttribute var listener: ((View) -> Unit)? = null
    @EpoxyAttribute var showTips: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.tipsView.isVisible = showTips
        holder.view.setOnClickListener { listener?.invoke(it) }
    }

    override fun unbind(holder: Holder) {
        holder.view.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : EpoxyHolder() {
        val tipsView: TextView by bind(R.id.spaceAddTips)
    }
}
