package io.valleria.app.features.userdirectory

import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import io.valleria.app.R

/** The letter over the users of the list whose names begin with it. */
abstract class UserDirectoryLetterHeaderItem : BindableModel<UserDirectoryLetterHeaderItem.Holder>(R.layout.item_user_list_header) {

    var letter: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.letterView.text = letter
    }

    class Holder : EpoxyHolder() {
        val letterView by bind<TextView>(R.id.userListHeaderTitle)
    }
}
