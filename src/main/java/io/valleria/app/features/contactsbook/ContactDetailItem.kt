package io.valleria.app.features.contactsbook

import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import io.valleria.app.R

/** An e-mail address or phone number of a contact: the account matched to it, which a tap picks, or that none is. */
@EpoxyModelClass
abstract class ContactDetailItem : BindableModel<ContactDetailItem.Holder>(R.layout.item_contact_detail) {

    @EpoxyAttribute var solsaFen: String? = null
    @EpoxyAttribute var matrixId: String? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickListener: ((String) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.valueView.text = solsaFen
        holder.matrixIdView.text = matrixId ?: holder.view.context.getString(R.string.contacts_book_no_account)
        holder.view.setOnClickListener { matrixId?.let { clickListener?.invoke(it) } }
    }

    class Holder : EpoxyHolder() {
        val valueView by bind<TextView>(R.id.contactDetailValue)
        val matrixIdView by bind<TextView>(R.id.contactDetailMatrixId)
    }
}
