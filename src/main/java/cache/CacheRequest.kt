package cache

/** A key that a cache entry is stored under. */
interface CacheRequest
