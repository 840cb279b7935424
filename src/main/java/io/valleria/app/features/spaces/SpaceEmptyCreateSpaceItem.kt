package io.valleria.app.features.spaces

import android.view.View
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import io.valleria.app.R

/** The space list's row while the user is in no space: create a space, or join one. */
abstract class SpaceEmptyCreateSpaceItem : BindableModel<SpaceEmptyCreateSpaceItem.Holder>(R.layout.item_space_empty_create) {

    @EpoxyAttribute var createClickListener: ((View) -> Unit)? = null
    @EpoxyAttribute var joinClickListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.createView.setOnClickListener { createClickListener?.invoke(it) }
        holder.joinView.setOnClickListener { joinClickListener?.invoke(it) }
    }

    override fun unbind(holder: Holder) {
        holder.createView.setOnClickListener(null)
        holder.joinView.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : EpoxyHolder() {
        val createView: View by bind(R.id.spaceEmptyCreate)
        val joinView: View by bind(R.id.spaceEmptyJoin)
    }
}
