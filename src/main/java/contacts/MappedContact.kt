package contacts

/** A contact of the phone's contacts book, with its e-mail addresses and phone numbers. */
data class MappedContact(
    val id: Long,
    val displayName: String,
    val emails: List<MappedEmail> = emptyList(),
    val msisdns: List<MappedMsisdn> = emptyList()
)

/** An e-mail address of a contact, with the account the identity server binds it to, if any. */
data class MappedEmail(val email: String, val matrixId: String? = null)

/** A phone number of a contact, with the account the identity server binds it to, if any. */
data class MappedMsisdn(val phoneNumber: String, val matrixId: String? = null)
