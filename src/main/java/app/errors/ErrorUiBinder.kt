/*
 * Fills the shared error card from an ErrorUI and wires its two controls to the caller's
 * callbacks. When dismissAll is set, the button's label and action both switch from retry to exit.
 */
package app.errors

import android.view.View
import androidx.core.content.ContextCompat
import app.settings.TextProvider
import app.theme.CardTheme
import error.ErrorUI
import gr.fenvomex.vodafone.R
import ui.binding.GenericErrorCardBinding2

/**
 * Shows an [ErrorUI] in a sheet's inline error card: the exit icon runs [onPrimaryClick], the
 * button runs [onSecondaryClick] (retry), or [onPrimaryClick] when the error closes everything.
 */
object ErrorUiBinder {
    fun bind(
        errorView: GenericErrorCardBinding2,
        data: ErrorUI,
        textProvider: TextProvider,
        onPrimaryClick: () -> Unit,
        onSecondaryClick: () -> Unit,
        theme: CardTheme = CardTheme.LightCardTheme
    ) = with(errorView) {
        // A hidden error skips all other setup, so texts and listeners from an earlier call stay
        // as they were.
        if (!data.show) {
            constraintLayout.visibility = View.GONE
            return@with
        }
        constraintLayout.visibility = View.VISIBLE
        val context = root.context
        // Dark cards get white text, and every other theme, including the default light one, gets
        // black.
        val textColor = ContextCompat.getColor(
            context, if (theme == CardTheme.DarkCardTheme) R.color.colorWhite else R.color.colorBlack
        )
        genericErrorCardTitleTextView.setTextColor(textColor)
        genericErrorCardSubtitleTextView.setTextColor(textColor)
        genericErrorCardTitleTextView.text = data.title
        genericErrorCardSubtitleTextView.text = data.subtitle
        genericErrorCardImageView.setImageDrawable(ContextCompat.getDrawable(context, data.drawableId))
        // The label follows the same dismissAll test as the click handler below, so the text
        // always matches what the tap does.
        genericErrorCardReloadButton.text = if (data.dismissAll)
            textProvider.getText("top_up_online_payment_error_action_title", "Έξοδος")
        else
            textProvider.getText("Try_again_Btn_Label", context.getString(R.string.error_reload_button_text))
        genericErrorCardExitImageView.setOnClickListener { onPrimaryClick() }
        genericErrorCardReloadButton.setOnClickListener {
            if (data.dismissAll) onPrimaryClick() else onSecondaryClick()
        }
    }
}
