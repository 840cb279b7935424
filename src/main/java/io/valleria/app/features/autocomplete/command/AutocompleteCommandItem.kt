/*
 * Binds one command row: the name, parameter and description texts, an avatar drawn only when
 * showAvatar is set and matrixItem is present, and a click listener on the whole row.
 */
package io.valleria.app.features.autocomplete.command

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import app.matrix.MatrixItem
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer

/** A slash command the composer can complete: its name, its parameters and what it does. */
abstract class AutocompleteCommandItem : BindableModel<AutocompleteCommandItem.Holder>(R.layout.item_autocomplete_command) {

    var avatarRenderer: AvatarRenderer? = null
    var name: String? = null
    var parameters: String? = null
    var description: String? = null
    var matrixItem: MatrixItem? = null
    /**
     * The avatar shows only when this is true and matrixItem is also set.
     */
    var showAvatar: Boolean = false
    var localCommand: Boolean = false
    var clickListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.nameView.text = name
        holder.parametersView.text = parameters
        holder.descriptionView.text = description
        // A null or empty description hides its view, so the row leaves no blank line for it.
        holder.descriptionView.isVisible = !description.isNullOrEmpty()
        holder.avatarImageView.isVisible = showAvatar && matrixItem != null
        // Rendering runs only when the avatar view was just made visible. With no avatarRenderer,
        // nothing is drawn into that view.
        matrixItem?.takeIf { showAvatar }?.let { avatarRenderer?.render(it, holder.avatarImageView) }
        // A null listener clears any listener that a recycled view kept from an earlier row.
        holder.view.setOnClickListener(clickListener)
    }

    class Holder : EpoxyHolder() {
        val avatarImageView by bind<ImageView>(R.id.commandAutocompleteAvatar)
        val nameView by bind<TextView>(R.id.commandName)
        val parametersView by bind<TextView>(R.id.commandParameter)
        val descriptionView by bind<TextView>(R.id.commandDescription)
    }
}
