/*
 * One autocomplete row for a user or room. It shows the best name, a second line, the avatar and
 * the click. The second line is subName if set, otherwise the id, and it is hidden when it equals
 * the name. The add helpers put the item into a controller or a group.
 */
package io.valleria.app.features.autocomplete

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import app.matrix.MatrixItem
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.ModelCollector
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer

/** A member or room that the composer can complete: its avatar, name and (for rooms) its alias. */
abstract class AutocompleteMatrixItem : BindableModel<AutocompleteMatrixItem.Holder>(R.layout.item_autocomplete_matrix_item) {

    var avatarRenderer: AvatarRenderer? = null
    var matrixItem: MatrixItem? = null
    var subName: String? = null
    var clickListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // With no item, bind returns early and leaves the holder's views as they were.
        val item = matrixItem ?: return
        holder.nameView.text = item.getBestName()
        // Example: subName null, id "@a:x", best name "Ann" shows "@a:x". If the best name were
        // "@a:x" too, the line would be hidden.
        holder.subNameView.text = subName ?: item.id
        holder.subNameView.isVisible = (subName ?: item.id) != item.getBestName()
        avatarRenderer?.render(item, holder.avatarImageView)
        // A null listener removes any click handler left on a recycled row.
        holder.view.setOnClickListener(clickListener)
    }

    /** Adds the item to a collector of models (a controller, or a group being built). */
    open fun addTo(modelCollector: ModelCollector) {
        // Accepts any ModelCollector, so the item can also go into a group being built.
        modelCollector.add(this)
    }

    /**
     * Only a collector that is an EpoxyController is passed on; any other collector is ignored.
     */
    protected fun addWithDebugValidation(modelCollector: ModelCollector) {
        (modelCollector as? EpoxyController)?.let { addWithDebugValidation(it) }
    }

    class Holder : EpoxyHolder() {
        val avatarImageView by bind<ImageView>(R.id.matrixItemAutocompleteAvatar)
        val nameView by bind<TextView>(R.id.matrixItemAutocompleteName)
        val subNameView by bind<TextView>(R.id.matrixItemAutocompleteSubname)
    }
}
