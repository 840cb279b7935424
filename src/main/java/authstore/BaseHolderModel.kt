package authstore

import io.realm.Realm
import io.realm.RealmConfiguration
import io.valleria.auth.api.auth.data.Credentials
import io.valleria.auth.api.session.SessionStore
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity

/**
 * The session params of every logged-in account, kept in the auth database: a session is opened
 * again from them when the app starts.
 */
internal class BaseHolderModel(
        private val mapper: SessionParamsMapper,
        private val realmConfiguration: RealmConfiguration
) : SessionStore {

    private fun <T> useRealm(block: (Realm) -> T): T = Realm.getInstance(realmConfiguration).use(block)

    override fun getLast(): SessionParams? = useRealm { realm ->
        realm.where(SessionParamsEntity::class.java).findAll().lastOrNull()?.let { mapper.map(it) }
    }

    override fun get(sessionId: String): SessionParams? = useRealm { realm ->
        realm.where(SessionParamsEntity::class.java).equalTo("sessionId", sessionId).findFirst()?.let { mapper.map(it) }
    }

    override suspend fun saveSession(sessionParams: SessionParams): Any = useRealm { realm ->
        val entity = mapper.map(sessionParams) ?: return@useRealm Unit
        realm.executeTransaction { it.insertOrUpdate(entity) }
    }

    /** Marks the access token of the session as refused by the server. */
    override suspend fun refreshSession(sessionId: String): Any = useRealm { realm ->
        realm.executeTransaction {
            it.where(SessionParamsEntity::class.java).equalTo("sessionId", sessionId).findFirst()?.isTokenValid = false
        }
    }

    /** Replaces the credentials of the session they belong to, which makes its token valid again. */
    override suspend fun login(credentials: Credentials): Any = useRealm { realm ->
        val sessionId = sessionIdOf(credentials)
        val current = realm.where(SessionParamsEntity::class.java).equalTo("sessionId", sessionId).findFirst()?.let { mapper.map(it) }
                ?: return@useRealm Unit
        val entity = mapper.map(current.copy(credentials = credentials, isTokenValid = true)) ?: return@useRealm Unit
        realm.executeTransaction { it.insertOrUpdate(entity) }
    }

    override suspend fun deleteSession(sessionId: String): Any = useRealm { realm ->
        realm.executeTransaction {
            it.where(SessionParamsEntity::class.java).equalTo("sessionId", sessionId).findAll().deleteAllFromRealm()
        }
    }
}
