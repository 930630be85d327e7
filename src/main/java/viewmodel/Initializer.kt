/*
 * Pairs a ViewModel class with a builder lambda taking the androidx CreationExtras.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

class Initializer<T: ViewModel>(
    internal val clazz: Class<T>,
    internal val initializer: (CreationExtras) -> T?
)
