package io.valleria.app.features.contactsbook

import io.valleria.core.base.ViewMarker

sealed class ContactsBookAction : ViewMarker {
    /** Reads the contacts, once the permission to read them is granted. */
    object LoadContacts : ContactsBookAction()
    data class FilterWith(val filter: String) : ContactsBookAction()
}
