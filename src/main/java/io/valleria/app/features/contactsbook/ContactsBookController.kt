package io.valleria.app.features.contactsbook

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.userdirectory.ContactItem_
import io.valleria.core.error.ErrorFormatter
import io.valleria.core.resources.StringProvider

/** Each contact that the search leaves, then its e-mail addresses and phone numbers with the accounts matched to them. */
class ContactsBookController(
    private val stringProvider: StringProvider,
    private val avatarRenderer: AvatarRenderer,
    private val errorFormatter: ErrorFormatter
) : TypedEpoxyController<ContactsBookViewState>() {

    interface Callback {
        fun onMatrixIdClick(matrixId: String)
    }

    var callback: Callback? = null

    override fun buildModels(data: ContactsBookViewState?) {
        val state = data ?: return
        state.filteredContacts.forEach { contact ->
            ContactItem_()
                .id(contact.id)
                .mappedContact(contact)
                .avatarRenderer(avatarRenderer)
                .addTo(this)
            contact.emails.forEach { email ->
                ContactDetailItem_()
                    .id("${contact.id}_email_${email.email}")
                    .solsaFen(email.email)
                    .matrixId(email.matrixId)
                    .clickListener { matrixId -> callback?.onMatrixIdClick(matrixId) }
                    .addTo(this)
            }
            contact.msisdns.forEach { msisdn ->
                ContactDetailItem_()
                    .id("${contact.id}_msisdn_${msisdn.phoneNumber}")
                    .solsaFen(msisdn.phoneNumber)
                    .matrixId(msisdn.matrixId)
                    .clickListener { matrixId -> callback?.onMatrixIdClick(matrixId) }
                    .addTo(this)
            }
        }
    }

    /** The message shown instead of the list, or null. */
    fun emptyMessage(state: ContactsBookViewState): String? = when (val contacts = state.mappedContacts) {
        is Fail -> errorFormatter.toHumanReadable(contacts.error)
        is Success -> when {
            contacts().isEmpty() -> stringProvider.getString(R.string.contacts_book_empty)
            state.filteredContacts.isEmpty() -> stringProvider.getString(R.string.contacts_book_no_result, state.searchTerm)
            else -> null
        }
        else -> null
    }
}
