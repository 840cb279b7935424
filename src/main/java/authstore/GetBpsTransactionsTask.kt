package authstore

import io.realm.Realm
import io.realm.RealmConfiguration
import org.gallarel.android.sdk.internal.auth.data.PendingSessionData
import org.gallarel.android.sdk.internal.auth.db.PendingSessionEntity

/** The one login or registration under way, kept in the auth database between its steps. */
internal class GetBpsTransactionsTask(
        private val mapper: PendingSessionMapper,
        private val realmConfiguration: RealmConfiguration
) {

    /**
     * Replaces any stored row, so at most one pending session exists at a time.
     */
    fun savePendingSessionData(pendingSessionData: PendingSessionData) {
        // use closes the Realm even on the early return below.
        Realm.getInstance(realmConfiguration).use { realm ->
            val entity = mapper.map(pendingSessionData) ?: return
            realm.executeTransaction {
                // Delete and insert run in one transaction, so a reader never sees zero or two
                // rows in between.
                it.delete(PendingSessionEntity::class.java)
                it.insert(entity)
            }
        }
    }

    /**
     * Returns null when no row exists or when the stored server config JSON does not parse.
     */
    fun getPendingSessionData(): PendingSessionData? = Realm.getInstance(realmConfiguration).use { realm ->
        realm.where(PendingSessionEntity::class.java).findFirst()?.let { mapper.map(it) }
    }

    /**
     * Called once the login or registration is over.
     */
    fun delete() {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { it.delete(PendingSessionEntity::class.java) }
        }
    }
}
