/*
 * Builds and shows three bottom sheet dialogs that all inflate the same pop-up binding and each
 * make one section of it visible: a price summary, a plain confirmation, and a confirmation with a
 * phone-number field. Each call creates its own dialog and binding, fills the texts, and makes the
 * close icon dismiss the dialog. Only then is the content set and the dialog shown. Only the
 * number-entry variant returns its dialog, because its button does not dismiss the sheet and
 * leaves a loader running instead.
 */
package app.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import gr.fenvomex.vodafone.R
import ui.binding.Pre2kartPopUpBinding

fun Context.showPriceDialog(
    layoutInflater: LayoutInflater,
    title: String,
    finalPrice: String,
    description: String,
) {
    val bottomSheetDialog = BottomSheetDialog(this)
    val binding = Pre2kartPopUpBinding.inflate(layoutInflater)
    binding.srM13.apply {
        root.setVisible()

        closeIcon.image.setOnSafeClick {
            bottomSheetDialog.dismiss()
        }

        popupTitle.apply {
            text = title
        }

        // Here `this.finalPrice` is the view in the binding, and the bare `finalPrice` is the
        // parameter.
        this.finalPrice.apply {
            text = finalPrice
        }

        m13Popup.apply {
            text = description
        }
    }

    bottomSheetDialog.setContentView(binding.root)
    bottomSheetDialog.show()
}

fun Context.showPr2CardSRConfirmationDialog(
    layoutInflater: LayoutInflater,
    msisdn: String,
    title: String,
    description: String,
    ctaLabel: String,
    onCtaClicked: () -> Unit,
) {
    val bottomSheetDialog = BottomSheetDialog(this)
    val binding = Pre2kartPopUpBinding.inflate(layoutInflater)
    binding.srConfirmation.apply {
        root.setVisible()

        closeIcon.image.setOnSafeClick {
            bottomSheetDialog.dismiss()
        }

        pre2KartPopupMsisdnLabel.setText(msisdn)
        pre2KartPopupTitle.setText(title)
        pre2KartPopupDescription.setText(description)
        pre2KartPopupButton.apply {
            setText(ctaLabel)
            // The callback runs before the dismiss, so it still runs while the sheet is open.
            setOnSafeClick {
                onCtaClicked()
                bottomSheetDialog.dismiss()
            }
        }
    }

    bottomSheetDialog.setContentView(binding.root)
    bottomSheetDialog.show()
}

fun Context.showPre2CardC2cConfirmationDialog(
    layoutInflater: LayoutInflater,
    msisdn: String,
    title: String,
    inputMsisdnLabel: String,
    description: String,
    ctaLabel: String,
    onCtaClicked: (inputMsisdn: String) -> Unit
): BottomSheetDialog {
    val bottomSheetDialog = BottomSheetDialog(this)
    val binding = Pre2kartPopUpBinding.inflate(layoutInflater)
    binding.c2cConfirmation.apply {
        root.setVisible()

        closeIconBinding.image.setOnSafeClick {
            bottomSheetDialog.dismiss()
        }

        msisdnLabel.setText(msisdn)
        titleText.setText(title)
        inputNumberLabel.setText(inputMsisdnLabel)
        editText.apply {
            // The field starts filled with the current number, so the user edits it rather than
            // typing it from scratch.
            val oldInput = msisdn
            setText(oldInput)
            // Each edit is checked with isMobileNumber, which needs ten characters that parse as a
            // number and start with "69". For example, "6912345678" shows the green tick and
            // enables the button, while "691234567" shows the red icon and disables it.
            onTextChanged2 { text ->
                if (text.toString().isMobileNumber()) {
                    textInputLayout.apply {
                        setEndIconDrawable(R.drawable.ic_tick_30)

                        setEndIconTintList(
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    this@showPre2CardC2cConfirmationDialog,
                                    R.color.success_green
                                )
                            )
                        )
                    }
                    ctaButton.isEnabled = true
                } else {
                    textInputLayout.apply {
                        setEndIconDrawable(R.drawable.info_red_30)

                        // Clearing the tint removes the green tint set in the valid branch, so the
                        // red icon keeps its own colours.
                        setEndIconTintList(null)

                    }
                    ctaButton.isEnabled = false
                }
            }
        }
        descriptionText.setText(description)
        ctaButton.apply {
            setText(ctaLabel)
            setOnSafeClick {
                // A null text is sent as an empty string, so the callback always gets a non-null
                // value.
                val inputMsisdn = editText.text?.toString() ?: ""
                onCtaClicked(inputMsisdn)
                // The sheet stays open after the click and shows the loader, so the caller must
                // dismiss the returned dialog.
                stackableCardLoader.apply {
                    genericLoaderLottie.playAnimation()
                    loaderLayout.setVisibility(View.VISIBLE)
                }
            }
        }
    }

    bottomSheetDialog.setContentView(binding.root)
    bottomSheetDialog.show()
    return bottomSheetDialog

}
