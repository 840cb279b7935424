/*
 * Keeps the list of homeserver URLs in the database through monarchy, each call running
 * synchronously.
 */
package org.gallarel.android.sdk.internal.auth

import auth.HomeServerHistoryService
import com.zhuinden.monarchy.Monarchy
import org.gallarel.android.sdk.internal.database.model.KnownServerUrlEntity

/** The homeserver URLs typed in on this device, kept in the global database. */
internal class SessionHelper(private val monarchy: Monarchy) : HomeServerHistoryService {

    /**
     * Maps each stored entity to its url; an empty table gives an empty list.
     */
    override fun getKnownServersUrls(): List<String> =
            monarchy.fetchAllMappedSync({ it.where(KnownServerUrlEntity::class.java) }, { it.url })

    override fun addHomeServerToHistory(url: String) {
        // insertOrUpdate writes over an entity whose primary key is already stored instead of
        // failing.
        monarchy.runTransactionSync { it.insertOrUpdate(KnownServerUrlEntity(url)) }
    }

    override fun removeFromHistory(url: String) {
        // Deletes every entity with that url; none matching is a no-op.
        monarchy.runTransactionSync { it.where(KnownServerUrlEntity::class.java).equalTo("url", url).findAll().deleteAllFromRealm() }
    }

    override fun clearHistory() {
        monarchy.runTransactionSync { it.delete(KnownServerUrlEntity::class.java) }
    }
}
