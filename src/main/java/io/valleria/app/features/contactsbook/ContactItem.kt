package io.valleria.app.features.contactsbook

/** The contacts book's name for the user directory's row of a contact. */
abstract class ContactItem : io.valleria.app.features.userdirectory.ContactItem()
