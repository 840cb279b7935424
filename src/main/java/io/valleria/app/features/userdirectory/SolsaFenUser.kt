package io.valleria.app.features.userdirectory

/** An e-mail address typed in the user list, with the account the identity server binds it to, if any. */
data class SolsaFenUser(
    val email: String,
    val matrixId: String?
)
