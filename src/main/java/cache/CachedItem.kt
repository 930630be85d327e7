package cache

/**
 * Needed to cache a cache time for every item in the cache.
 */
data class CachedItem<T>(val timeCachedInMillis: Long, val cachedResponse: T)
