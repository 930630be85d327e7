package app.expiry

abstract class ExpiringCache<X, Y> {
    abstract fun cacheKey(request: X): String
    abstract fun getResponse(request: X?): Y?
    abstract fun putResponse(request: X?, response: Y)
    open fun clearCache() {}

    /**
     * @param cachedTimeStamp in system milliseconds
     * @param validForInMillis is a duration
     */
    protected fun isCacheValid(cachedTimeStamp: Long, validForInMillis: Long): Boolean {
        // The comparison is strict, so an entry cached at 1000 and valid for 500 stays valid
        // through 1499. A zero duration is never valid.
        return System.currentTimeMillis() < (cachedTimeStamp + validForInMillis)
    }

}
