/*
 * Shows a setup card in an Epoxy list: on each bind the title, description, icon and button views
 * are filled from this model's attributes. The Holder looks up those four views by their ViewIds
 * through bind.
 */
package io.valleria.app.features.userdirectory

import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder as KotlinEpoxyHolder
import io.valleria.app.AppResourceIds
import io.valleria.app.ViewIds

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class DiscoverSetupItem : BindableModel<DiscoverSetupItem.Holder>(AppResourceIds.item_discover_setup) {
    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var describe: String? = null

    @EpoxyAttribute
    var buttonText: String? = null

    @EpoxyAttribute
    var imageRes: Int = 0

    /**
     * DoNotHash leaves the listener out of the model's equality and hash, so a new lambda on each
     * build does not count as a change. It is still set on every bind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.itemTitle.text = title
        holder.itemDescription.text = describe
        // imageRes defaults to 0, and setBackgroundResource(0) removes the background, so no icon
        // shows when it is unset.
        holder.itemIcon.setBackgroundResource(imageRes)
        holder.itemButton.text = buttonText
        // A null clickListener is passed on as-is, so a recycled button keeps no listener from an
        // earlier bind.
        holder.itemButton.setOnClickListener(clickListener)
    }

    class Holder : KotlinEpoxyHolder() {
        val itemTitle: TextView by bind(ViewIds.item_title)
        val itemDescription: TextView by bind(ViewIds.item_description)
        val itemButton: Button by bind(ViewIds.item_button)
        val itemIcon: ImageView by bind(ViewIds.item_icon)
    }
}
