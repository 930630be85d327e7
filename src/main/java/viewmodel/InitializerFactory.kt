/*
 * Resolves a requested ViewModel class to its registered initializer lambdas and returns the
 * instance they build.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class InitializerFactory(vararg initializers: Initializer<*>) : ViewModelProvider.Factory {
    private val initializers: Array<out Initializer<*>> = initializers

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Every matching initializer is run; the last match decides the result
        var vm: ViewModel? = null
        for (initializer in initializers) {
            if (initializer.clazz == modelClass) {
                // Every match is run in turn and overwrites vm, so the last one wins. A later
                // match that returns null resets the result to null.
                vm = initializer.initializer(extras) as? ViewModel
            }
        }
        // Throws when no initializer matches, or when the last matching one returned null.
        return vm as? T ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}
