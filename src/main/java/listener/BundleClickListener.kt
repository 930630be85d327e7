package listener

import android.view.View

/** Told which bundle of a list was tapped, and on which view. */
interface BundleClickListener<T> {
    fun onBundleClicked(view: View, bundleModel: T)
}
