package ui.error

import android.view.View
import androidx.core.content.ContextCompat
import app.settings.TextProvider
import error.ErrorUI
import gr.fenvomex.vodafone.R
import ui.binding.GenericErrorCardBinding

/** Shows an [ErrorUI] in the generic error card (hidden when it does not show); the card's button runs [onAction]. */
fun GenericErrorCardBinding.bind(errorUI: ErrorUI, textProvider: TextProvider, onAction: () -> Unit) {
    errorCard.visibility = if (errorUI.show) View.VISIBLE else View.GONE
    titleTextView.text = errorUI.title
    subtitleTextView.text = errorUI.subtitle
    errorImage.setImageDrawable(ContextCompat.getDrawable(root.context, errorUI.drawableId))
    reloadButton.text = textProvider.getText("Try_again_Btn_Label", root.context.getString(R.string.error_reload_button_text))
    reloadButton.setOnClickListener { onAction() }
}
