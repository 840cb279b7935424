package io.valleria.chat.api.session.crypto.crosssigning

import io.valleria.auth.api.auth.SharingStrategy

/**
 * The cross-signing keys of the user: the master key and the keys that sign the user's own
 * devices and the other users.
 */
interface CrossSigningService {
    /**
     * Creates and uploads the cross-signing keys; the upload asks for interactive authentication,
     * which [sharingStrategy] answers.
     */
    suspend fun initialize(sharingStrategy: SharingStrategy?)
}
