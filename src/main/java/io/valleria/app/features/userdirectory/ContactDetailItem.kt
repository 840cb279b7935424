package io.valleria.app.features.userdirectory

import android.view.View
import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import io.valleria.app.R

/** An e-mail address or phone number of a contact, and the account matched to it; a tap goes to the listener. */
abstract class ContactDetailItem : BindableModel<ContactDetailItem.Holder>(R.layout.item_contact_detail) {

    var solsaFen: String? = null
    var matrixId: String? = null
    var clickListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.valueView.text = solsaFen
        holder.matrixIdView.text = matrixId ?: holder.view.context.getString(R.string.contacts_book_no_account)
        holder.view.setOnClickListener(clickListener)
    }

    class Holder : EpoxyHolder() {
        val valueView by bind<TextView>(R.id.contactDetailValue)
        val matrixIdView by bind<TextView>(R.id.contactDetailMatrixId)
    }
}
