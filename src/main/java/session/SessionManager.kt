package session

import io.realm.RealmConfiguration
import io.valleria.auth.api.session.Session
import io.valleria.auth.api.session.SessionDependencies
import io.valleria.auth.api.session.SessionStore
import org.gallarel.android.sdk.api.auth.data.SessionParams

/**
 * Holds the component of every open session, built once per session by the builder that the
 * SDK registers; a session stored in the auth database is opened again on demand.
 */
class SessionManager(private val sessionParamsStore: SessionStore) {

    private val sessionComponents = HashMap<String, SessionDependencies>()
    private var sessionBuilder: ((SessionParams) -> SessionDependencies)? = null

    fun registerBuilder(builder: (SessionParams) -> SessionDependencies) {
        sessionBuilder = builder
    }

    fun getSessionComponent(sessionId: String): SessionDependencies? = synchronized(sessionComponents) {
        sessionComponents[sessionId] ?: sessionParamsStore.get(sessionId)?.let { getOrCreateSessionComponent(it) }
    }

    fun getOrCreateSession(sessionParams: SessionParams): Session = getOrCreateSessionComponent(sessionParams).sessionStore

    /** Forgets the component of a session that was closed or signed out. */
    fun releaseSession(sessionId: String) {
        synchronized(sessionComponents) { sessionComponents.remove(sessionId) }
    }

    /** The databases of the open sessions. */
    fun getAllRealmConfigurations(): List<RealmConfiguration> = synchronized(sessionComponents) {
        sessionComponents.values.mapNotNull { (it as? RealmConfigurationHolder)?.realmConfiguration }
    }

    private fun getOrCreateSessionComponent(sessionParams: SessionParams): SessionDependencies = synchronized(sessionComponents) {
        val sessionId = sessionIdOf(sessionParams)
        sessionComponents.getOrPut(sessionId) {
            (sessionBuilder ?: error("No session builder registered")).invoke(sessionParams)
        }
    }

    /** A session component that tells which database it uses. */
    interface RealmConfigurationHolder {
        val realmConfiguration: RealmConfiguration
    }

    companion object {
        /** One session per user and device. */
        fun sessionIdOf(sessionParams: SessionParams): String = "${sessionParams.userId}|${sessionParams.deviceId}"
    }
}
