package app.compose.saveable

/**
 * Stores saveable values by key. restore returns earlier saved values. Each provider registered
 * with registerProvider contributes its value to the next saveAll until it is unregistered.
 */
internal interface SaveableRegistry {

    /**
     * Returns `true` if the value can be saved.
     *
     * @param value The value to be saved or restored.
     */
    fun canBeSaved(value: Any): Boolean

    /**
     * @return The saved values, mapped by key.
     */
    fun saveAll(): Map<String, List<Any?>>?

    /**
     * Returns the restored value for the given [key].
     *
     * @param key The entry key
     */
    fun restore(key: String): Any?

    /**
     * Registers value factory function for given key.
     *
     * @param key The provider key
     * @param valueProvider The value that can be saved using this provider value
     */
    fun registerProvider(key: String, valueProvider: () -> Any?): Registration

    /**
     * Handle returned by [registerProvider]; call [unregister] to remove the provider.
     */
    interface Registration {

        /**
         * Unregister provider from parent SaveableRegistry.
         */
        fun unregister()
    }
}
