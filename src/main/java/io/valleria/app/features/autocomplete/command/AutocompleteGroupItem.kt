/*
 * Binds the header row over a group of commands: the group's best name from its MatrixItem and,
 * unless the group is local, its avatar.
 */
package io.valleria.app.features.autocomplete.command

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import app.matrix.MatrixItem
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer

/** The row above a bot's commands in the "/" list: the bot's avatar and name (no avatar for the app's own commands). */
abstract class AutocompleteGroupItem : BindableModel<AutocompleteGroupItem.Holder>(R.layout.item_autocomplete_group) {

    var avatarRenderer: AvatarRenderer? = null
    var matrixItem: MatrixItem? = null
    var localCommand: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        // With no matrixItem the text is set to null, which empties the name view.
        holder.nameView.text = matrixItem?.getBestName()
        // A local group, or one without a MatrixItem, shows the name alone.
        holder.avatarImageView.isVisible = !localCommand && matrixItem != null
        matrixItem?.takeIf { !localCommand }?.let { avatarRenderer?.render(it, holder.avatarImageView) }
    }

    class Holder : EpoxyHolder() {
        val avatarImageView by bind<ImageView>(R.id.groupAutocompleteAvatar)
        val nameView by bind<TextView>(R.id.groupName)
    }
}
