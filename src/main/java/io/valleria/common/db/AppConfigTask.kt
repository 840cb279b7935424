package io.valleria.common.db

import com.zhuinden.monarchy.Monarchy
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs a write on the Monarchy's Realm in one transaction, off the caller's thread; the
 * transaction is cancelled when the block throws.
 */
internal object AppConfigTask {
    suspend fun execute(monarchy: Monarchy, transaction: (realm: Realm) -> Unit) {
        withContext(Dispatchers.IO) {
            monarchy.runTransactionSync { realm -> transaction(realm) }
        }
    }
}

/** The same write as [AppConfigTask.execute], under the name the room services call. */
internal suspend fun awaitTransaction(monarchy: Monarchy, transaction: (realm: Realm) -> Unit) = AppConfigTask.execute(monarchy, transaction)
