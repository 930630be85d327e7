package component

import androidx.lifecycle.ViewModelProvider

/**
 * The graph of one chat activity (the web view): the factory of its view models.
 */
interface ActivityComponent {
    fun viewModelFactory(): ViewModelProvider.Factory
}
