/*
 * Loads the phone's contacts into state, then asks the identity server which of their addresses
 * and numbers belong to accounts and fills those ids in. handle routes the two actions:
 * LoadContacts starts the load, and FilterWith only stores the trimmed search term that the state
 * filters by. One load moves mappedContacts through Loading, then Success with the plain contacts,
 * then a second Success with ids filled in once the lookup answers. threePids and matched must
 * build their lookup keys the same way, so that matched finds what the lookup returned.
 */
package io.valleria.app.features.contactsbook

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import contacts.ContactsDataSource
import contacts.MappedContact
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.auth.api.session.Session
import io.valleria.common.event.SolsaFen
import io.valleria.core.base.EventViewModel
import io.valleria.core.resources.StringProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Lists the phone's contacts with their e-mail addresses and phone numbers, and the accounts that
 * the identity server matches to them; without an identity server, none is matched.
 */
class ContactsBookViewModel(
    initialState: ContactsBookViewState,
    private val contactsDataSource: ContactsDataSource,
    private val stringProvider: StringProvider,
    private val session: Session
) : EventViewModel<ContactsBookViewState, ContactsBookAction, ContactsBookViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<ContactsBookViewModel, ContactsBookViewState> {
        override fun create(initialState: ContactsBookViewState): ContactsBookViewModel
    }

    companion object : MavericksViewModelFactory<ContactsBookViewModel, ContactsBookViewState> by HiltMavericksViewModelFactory(ContactsBookViewModel::class.java)

    override fun handle(action: ContactsBookAction) {
        when (action) {
            ContactsBookAction.LoadContacts -> loadContacts()
            is ContactsBookAction.FilterWith -> setState { copy(searchTerm = action.filter.trim()) }
        }
    }

    private fun loadContacts() {
        // Loading is set before the coroutine starts, so the screen shows progress at once.
        setState { copy(mappedContacts = Loading()) }
        viewModelScope.launch(Dispatchers.IO) {
            val contacts = try {
                // Runs on the IO dispatcher, where reading the phone's contacts belongs.
                contactsDataSource.getContacts()
            } catch (failure: Throwable) {
                // A failed read ends the load here with Fail, and no lookup is made.
                setState { copy(mappedContacts = Fail(failure)) }
                return@launch
            }
            // The contacts are shown before the lookup, so they stay on screen when the lookup is
            // slow or fails.
            setState { copy(mappedContacts = Success(contacts)) }
            // A thrown error or a null answer from the lookup leaves the unmatched list as it is.
            // distinct sends an address shared by two contacts only once.
            val matches = runCatching { session.identityService().lookUp(contacts.flatMap { threePids(it) }.distinct()) }.getOrNull() ?: return@launch
            // Each address or number gets its matched id, and null when the lookup returned none
            // for it.
            setState { copy(mappedContacts = Success(contacts.map { contact -> matched(contact, matches) })) }
        }
    }

    /**
     * Every e-mail and phone number of a contact as a lookup key; numbers keep only their digits,
     * so "+33 6 12-34" becomes "3361234".
     */
    private fun threePids(contact: MappedContact): List<SolsaFen> =
        contact.emails.map { SolsaFen.Email(it.email) } + contact.msisdns.map { SolsaFen.Msisdn(msisdn(it.phoneNumber)) }

    /**
     * The keys are rebuilt exactly as in threePids; a key built another way would miss the map and
     * leave the id null.
     */
    private fun matched(contact: MappedContact, matches: Map<SolsaFen, String>) = contact.copy(
        emails = contact.emails.map { it.copy(matrixId = matches[SolsaFen.Email(it.email)]) },
        msisdns = contact.msisdns.map { it.copy(matrixId = matches[SolsaFen.Msisdn(msisdn(it.phoneNumber))]) }
    )

    /** A phone number as the identity server knows it: its digits, with the country code and no "+". */
    private fun msisdn(phoneNumber: String) = phoneNumber.filter { it.isDigit() }
}
