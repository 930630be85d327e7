package app.error

import android.view.View
import androidx.core.content.ContextCompat
import app.settings.TextProvider
import error.ErrorUI
import gr.fenvomex.vodafone.R
import ui.binding.GenericErrorCardBinding2

/** Shows an [ErrorUI] in the generic error card (hidden when it does not show); its button and close icon run [onAction]. */
fun GenericErrorCardBinding2.bind(errorUI: ErrorUI, textProvider: TextProvider, onAction: () -> Unit) {
    constraintLayout.visibility = if (errorUI.show) View.VISIBLE else View.GONE
    genericErrorCardTitleTextView.text = errorUI.title
    genericErrorCardSubtitleTextView.text = errorUI.subtitle
    genericErrorCardImageView.setImageDrawable(ContextCompat.getDrawable(root.context, errorUI.drawableId))
    genericErrorCardReloadButton.text = textProvider.getText("Try_again_Btn_Label", root.context.getString(R.string.error_reload_button_text))
    genericErrorCardReloadButton.setOnClickListener { onAction() }
    genericErrorCardExitImageView.setOnClickListener { onAction() }
}
