package org.gallarel.android.sdk.internal.session.cache

import io.realm.Realm
import io.realm.RealmConfiguration

internal object CacheModule {
    /** The task that empties the session's database, so that the next sync fills it again. */
    @JvmStatic
    fun provideCacheDatabase(realmConfiguration: RealmConfiguration): CacheTask = object : CacheTask {
        override suspend fun execute(params: Any?): Any? {
            Realm.getInstance(realmConfiguration).use { realm -> realm.executeTransaction { it.deleteAll() } }
            return Unit
        }
    }
}
