/*
 * Adds helpers that fill or hide a shared generic error layout from an ErrorUI value, for
 * fragments built on BaseBindingFragment2.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import error.ErrorUI
import ui.binding.GenericErrorBinding

abstract class BaseErrorFragment<VB : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseBindingFragment2<VB>(inflate) {

    protected fun showError(errorUI: ErrorUI, errorLayout: GenericErrorBinding) {
        // When show is false, only the container is hidden and the previous title, subtitle and
        // image stay in place; when it is true, all three are overwritten.
        if (errorUI.show) {
            errorLayout.contentLayout.visibility = View.VISIBLE
            errorLayout.errorTitle.text = errorUI.title
            errorLayout.errorSubtitle.text = errorUI.subtitle
            errorLayout.errorImage.setImageDrawable(
                ContextCompat.getDrawable(
                    appCompatActivity,
                    errorUI.drawableId
                )
            )
        } else
            errorLayout.contentLayout.visibility = View.GONE
    }

    /**
     * Hides the container unconditionally, the same as showError with show false.
     */
    protected fun hideError(errorLayout: GenericErrorBinding) {
        errorLayout.contentLayout.visibility = View.GONE
    }
}
