/*
 * Describes the snackbars that showSnackBar can show. Each subtype holds its layout resource,
 * duration, bottom margin dimen resource and the root view to attach to, plus its own texts.
 */
package app.extensions

import android.view.View
import com.google.android.material.snackbar.Snackbar
import gr.fenvomex.vodafone.R

sealed class SnackbarConfig {
    abstract val snackBarLayout: Int
    abstract val duration: Int
    abstract val bottomMarginDimenId: Int
    abstract val rootView: View

    data class OnlyTextCentered(
        override val snackBarLayout: Int = R.layout.snackbar_text_only_centered,
        override val duration: Int = Snackbar.LENGTH_LONG,
        override val bottomMarginDimenId: Int = R.dimen.global_margin_fifteen,
        override val rootView: View,
        val text: String
    ) : SnackbarConfig()

    data class TextRightClickableText(
        override val snackBarLayout: Int = R.layout.snackbar_text_right_clickable_text,
        override val duration: Int = 5000,
        override val bottomMarginDimenId: Int = R.dimen.global_margin_fifteen,
        override val rootView: View,
        val text: String,
        val clickableText: String,
        val onClickCallback: ((Snackbar) -> Unit)? = null
    ) : SnackbarConfig()


}
