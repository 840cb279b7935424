package io.valleria.app.core.session.clientinfo

/** The account data type under which a device keeps its client information; the device id follows it. */
const val MATRIX_CLIENT_INFO_KEY_PREFIX = "io.valleria.client_information."

/** The client that runs a session: the app's name and version. */
data class MatrixClientInfoContent(
    val name: String? = null,
    val version: String? = null,
)
