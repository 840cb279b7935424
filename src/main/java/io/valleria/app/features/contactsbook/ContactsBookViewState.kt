package io.valleria.app.features.contactsbook

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import contacts.MappedContact

data class ContactsBookViewState(
    /** The phone's contacts, with the accounts that the identity server matches to their addresses and numbers. */
    val mappedContacts: Async<List<MappedContact>> = Uninitialized,
    val searchTerm: String = ""
) : MavericksState {

    /** The contacts whose name holds the search term. */
    val filteredContacts: List<MappedContact>
        get() = mappedContacts().orEmpty().filter { it.displayName.contains(searchTerm, ignoreCase = true) }
}
