/*
 * Binds one section title row: header, empty by default, is written to the title view on each
 * bind.
 */
package io.valleria.app.features.userdirectory

import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import io.valleria.app.R

/** A section title of the user list. */
@EpoxyModelClass
abstract class UserListHeaderItem : BindableModel<UserListHeaderItem.Holder>(R.layout.item_user_list_header) {

    /**
     * Part of the model's hash, so a changed title rebinds the row.
     */
    @EpoxyAttribute var header: String = ""

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.headerView.text = header
    }

    class Holder : EpoxyHolder() {
        val headerView by bind<TextView>(R.id.userListHeaderTitle)
    }
}
