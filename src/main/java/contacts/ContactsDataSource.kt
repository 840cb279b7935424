package contacts

import android.content.Context
import android.provider.ContactsContract

/** Reads the phone's contacts through the content resolver (the READ_CONTACTS permission is needed). */
class ContactsDataSource(private val context: Context) {

    /** The contacts that have an e-mail address or a phone number, by name, each with all of them. */
    fun getContacts(): List<MappedContact> {
        val contacts = linkedMapOf<Long, MappedContact>()
        context.contentResolver.query(
            ContactsContract.Data.CONTENT_URI,
            arrayOf(ContactsContract.Data.CONTACT_ID, ContactsContract.Data.DISPLAY_NAME, ContactsContract.Data.MIMETYPE, ContactsContract.Data.DATA1),
            "${ContactsContract.Data.MIMETYPE} IN (?, ?)",
            arrayOf(ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE),
            ContactsContract.Data.DISPLAY_NAME
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                val value = cursor.getString(3)?.takeIf { it.isNotBlank() } ?: continue
                val contact = contacts.getOrPut(id) { MappedContact(id, cursor.getString(1).orEmpty()) }
                contacts[id] = when (cursor.getString(2)) {
                    ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE -> contact.copy(emails = contact.emails + MappedEmail(value))
                    else -> contact.copy(msisdns = contact.msisdns + MappedMsisdn(value))
                }
            }
        }
        return contacts.values.toList()
    }
}
