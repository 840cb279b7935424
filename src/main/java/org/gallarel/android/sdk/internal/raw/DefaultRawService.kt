/*
 * Serves URL bodies through a cache in the global database, keyed by URL. DefaultGetUrlTask
 * chooses between the stored body and a download according to the cache strategy, and stores each
 * successful download. DefaultCleanRawCacheTask empties the cache, and DefaultRawService forwards
 * to these two tasks.
 */
package org.gallarel.android.sdk.internal.raw

import com.zhuinden.monarchy.Monarchy
import io.valleria.common.network.executeRequest
import io.valleria.common.task.Task
import org.gallarel.android.sdk.internal.database.model.RawCacheEntity
import raw.CacheStrategy
import raw.RawService

/** Reads a URL through the raw cache, which keeps bodies by URL in the global database. */
internal class DefaultGetUrlTask(
        private val rawAPI: RawAPI,
        private val monarchy: Monarchy
) : Task<DefaultGetUrlTask.Params, String> {

    data class Params(val url: String, val cacheStrategy: CacheStrategy)

    override suspend fun execute(params: Params): String {
        val strategy = params.cacheStrategy
        /**
         * NoCache skips both reading and writing the cache.
         */
        if (strategy is CacheStrategy.NoCache) return download(params.url)
        /**
         * This takes the first row whose url matches and keeps only its body and timestamp.
         */
        val cached = monarchy.fetchAllMappedSync({ it.where(RawCacheEntity::class.java).equalTo("url", params.url) }, { it.data to it.lastUpdatedTimestamp })
                .firstOrNull()
        /**
         * With a TtlCache of 60000 ms, an entry stored 30000 ms ago is served. One stored 90000 ms
         * ago is downloaded again, because the age must be strictly below the validity.
         */
        val fresh = cached != null && (strategy is CacheStrategy.InfiniteCache ||
                (strategy is CacheStrategy.TtlCache && System.currentTimeMillis() - cached.second < strategy.validityDurationInMillis))
        if (fresh) return cached!!.first
        /**
         * The try covers both the download and the cache write, so a failed write takes the same
         * fallback as a failed download.
         */
        return try {
            download(params.url).also { data ->
                monarchy.runTransactionSync { realm ->
                    realm.insertOrUpdate(RawCacheEntity(url = params.url, data = data, lastUpdatedTimestamp = System.currentTimeMillis()))
                }
            }
        } catch (failure: Throwable) {
            // An expired entry still serves when the download fails, unless the cache is strict.
            if (cached != null && strategy is CacheStrategy.TtlCache && !strategy.strict) cached.first else throw failure
        }
    }

    private suspend fun download(url: String): String = executeRequest(null) { rawAPI.getUrl(url).string() }
}

internal class DefaultCleanRawCacheTask(private val monarchy: Monarchy) : RawTask {
    override suspend fun execute(params: Any?): Any {
        // Deletes every cache row in one transaction, whatever its URL or age.
        monarchy.runTransactionSync { it.delete(RawCacheEntity::class.java) }
        return Unit
    }
}

internal class DefaultRawService(
        private val getUrlTask: DefaultGetUrlTask,
        private val cleanRawCacheTask: DefaultCleanRawCacheTask
) : RawService {
    override suspend fun getUrl(url: String, cacheStrategy: CacheStrategy): String = getUrlTask.execute(DefaultGetUrlTask.Params(url, cacheStrategy))

    override suspend fun clearCache() {
        cleanRawCacheTask.execute(Unit)
    }
}
