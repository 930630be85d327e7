package app.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseBindingFragment2<VB : ViewBinding>(
    private val inflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseFragment() {

    private var _binding: VB? = null

    /**
     * Returns the view binding instance.
     *
     * This is only valid between `onCreateView` and `onDestroyView`.
     *
     * @return The [VB] instance.
     * @throws NullPointerException if accessed before binding is initialized or after it is cleared.
     */
    val binding2: VB
        get() = _binding!!

    val binding: VB get() = binding2

    /**
     * Called to inflate the layout and initialize the binding.
     *
     * @return The root [View] of the inflated layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        _binding = this.inflater.invoke(inflater, container, false)
        return binding.root
    }

    /**
     * Cleans up the view binding when the fragment's view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example on the back stack. Dropping the binding
        // releases the view hierarchy until the next onCreateView.
        _binding = null // Clear the binding cleanly
    }
}
