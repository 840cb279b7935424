package raw

/** Reads documents from URLs through the SDK's cache. */
interface RawService {
    /** The body at [url], from the cache when [cacheStrategy] allows it. */
    suspend fun getUrl(url: String, cacheStrategy: CacheStrategy): String

    suspend fun clearCache()
}

/** How long a document read through [RawService] stays in its cache. */
sealed class CacheStrategy {
    object NoCache : CacheStrategy()
    data class TtlCache(val validityDurationInMillis: Long, val strict: Boolean) : CacheStrategy()
    object InfiniteCache : CacheStrategy()
}
