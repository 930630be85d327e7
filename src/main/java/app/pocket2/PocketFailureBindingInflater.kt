/*
 * Wraps the generated binding's inflate call in a function object, so the sheet's base class can
 * inflate it from an inflater, an optional parent and an attach flag.
 */
package app.pocket2

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.binding.PocketFailSheetBinding as FragmentSheetPocketFailBinding

object PocketFailureBindingInflater : (LayoutInflater,
    ViewGroup?,
    Boolean) -> FragmentSheetPocketFailBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentSheetPocketFailBinding {
        return FragmentSheetPocketFailBinding.inflate(
            layoutInflater,
            viewGroup,
            attachToRoot
        )
    }
}
