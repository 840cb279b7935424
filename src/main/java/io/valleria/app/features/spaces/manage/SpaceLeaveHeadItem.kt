package io.valleria.app.features.spaces.manage

import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import io.valleria.app.R

/** The head of a space's leave page: its title and what leaving does. */
abstract class SpaceLeaveHeadItem : BindableModel<SpaceLeaveHeadItem.Holder>(R.layout.item_space_leave_head) {

    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute var desc: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.titleView.text = title
        holder.descView.text = desc
    }

    class Holder : EpoxyHolder() {
        val titleView: TextView by bind(R.id.spaceLeaveHeadTitle)
        val descView: TextView by bind(R.id.spaceLeaveHeadDesc)
    }
}
