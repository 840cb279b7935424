/*
 * Epoxy model for the space's title row. bind writes the title and description texts and attaches
 * the row's click.
 */
package io.valleria.app.features.home.room.list.home.header

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import io.valleria.app.R

/** The space's name and topic; a tap opens the space's menu. */
@EpoxyModelClass
abstract class SpaceTitleItem : BindableModel<SpaceTitleItem.Holder>(R.layout.item_home_space_title) {

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickListener: ((View) -> Unit)? = null

    @EpoxyAttribute
    var spaceTitle: String? = null

    @EpoxyAttribute
    var spaceDesc: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A null title or description clears the text, so a recycled view shows none of the
        // previous space.
        holder.titleView.text = spaceTitle
        holder.descView.text = spaceDesc
        // A null listener sets a null click listener, which clears any previous one.
        holder.view.setOnClickListener(clickListener?.let { f -> View.OnClickListener { f(it) } })
    }

    class Holder : EpoxyHolder() {
        val titleView by bind<TextView>(R.id.spaceTitleName)
        val descView by bind<TextView>(R.id.spaceTitleDesc)
    }
}
