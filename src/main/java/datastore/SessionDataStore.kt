package datastore

import debug.DebugService
import io.realm.RealmConfiguration
import session.SessionManager

/** The databases of the app's SDK: auth, raw cache, and those of the open sessions. */
internal class SessionDataStore(
        private val authRealmConfiguration: RealmConfiguration,
        private val rawRealmConfiguration: RealmConfiguration,
        private val sessionManager: SessionManager
) : DebugService {
    override fun getAllRealmConfigurations(): List<RealmConfiguration> =
            listOf(authRealmConfiguration, rawRealmConfiguration) + sessionManager.getAllRealmConfigurations()
}
