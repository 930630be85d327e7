package app.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * A ViewModelProvider.Factory that creates ViewModel instances through a map
 * of providers keyed by view model class.
 */
class DaggerViewModelFactory(private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The lookup needs the exact requested class as key, so a subclass or supertype of a
        // registered class does not match.
        val viewModelProvider = viewModels[modelClass]
        return viewModelProvider?.get() as T
    }
}
