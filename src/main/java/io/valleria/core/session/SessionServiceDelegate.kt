package io.valleria.core.session

import io.valleria.auth.api.session.Session
import java.util.WeakHashMap
import kotlin.reflect.KProperty

/** A service of a session, made by [factory] the first time it is read on that session and kept while the session lives. */
class SessionServiceDelegate<T : Any>(private val factory: (Session) -> T) {

    private val services = WeakHashMap<Session, T>()

    operator fun getValue(session: Session, property: KProperty<*>): T = synchronized(services) {
        services.getOrPut(session) { factory(session) }
    }
}
