/*
 * Collects class-to-lambda registrations in order and turns them into an InitializerFactory.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
class InitializerFactoryBuilder {

    private val initializers = mutableListOf<Initializer<*>>()

    fun <T : ViewModel> addInitializer(clazz: KClass<T>, initializer: (CreationExtras) -> T?) {
        initializers.add(Initializer(clazz.java, initializer))
    }

    fun build(): ViewModelProvider.Factory {
        // The array is a copy, so initializers added after build do not reach that factory. Their
        // order is kept, so a later registration for the same class wins.
        return InitializerFactory(*initializers.toTypedArray())
    }
}
