package io.valleria.app.core.session.clientinfo

/**
 * Stores the client information in the account data.
 */
class SetMatrixClientInfoUseCase
