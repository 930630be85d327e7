package cache

/** The request key of the cached "everything is OK" response. */
class EiokCacheKey : CacheRequest
