package io.valleria.app.core.session.clientinfo

/**
 * Reads the client information stored in the account data.
 */
class MatrixClientInfoReader
