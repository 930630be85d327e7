/*
 * Creates view models from a map of classes to injected providers, serving as a
 * ViewModelProvider.Factory.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(
    private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = viewModels[modelClass]
        if (creator == null) {
            // No exact match: use the first registered class that the requested one is assignable from
            for ((key, value) in viewModels) {
                // When several classes match, the map's iteration order decides which one wins.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        // A class with neither an exact nor an assignable match fails with
        // IllegalArgumentException.
        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        // Any failure inside the provider is rethrown wrapped in a RuntimeException; the cast to T
        // is unchecked.
        return try {
            creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
