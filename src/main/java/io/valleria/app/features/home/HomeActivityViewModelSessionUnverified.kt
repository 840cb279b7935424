/*
 * Deletes every secret key store entry listed under this session's id, one by one.
 */
package io.valleria.app.features.home

import io.valleria.auth.api.session.Session

private suspend  fun HomeActivityViewModel.sessionHasBeenUnverified(session: Session) {
    session.keys().secretKeyStore().listEntries(session.sessionId()).forEach {
        session.keys().secretKeyStore().delete(it)
    }
}
