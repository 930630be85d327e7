/*
 * Shows a list of payment method models as rows, turning each model's method string into an icon
 * and a title, and deciding which of the save switch, delete icon and vault email appear. A row
 * tap sends the model and the switch state to onPaymentMethodClicked. A delete tap first removes
 * the saved card row from the list, then reports it to onDeleteSavedCardClicked. addSavedCard
 * inserts a saved card row at a given index. The list is changed in place, and every change is
 * followed by notify calls that keep the RecyclerView's positions in step.
 */
package app.topup.payment

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.binding.ItemPaymentMethodBinding
import app.extensions.hideKeyboard
import app.extensions.setOnSafeClick
import gr.fenvomex.vodafone.R
import app.payment.model.PaymentMethodModel
import app.payment.model.SavedCardModel
import app.topup.payment.PaymentMethodType.CREDIT_CARD
import app.topup.payment.PaymentMethodType.ONE_CLICK_CREDIT_CARD
import app.topup.payment.PaymentMethodType.ONE_CLICK_PAYPAL
import app.topup.payment.PaymentMethodType.PAYPAL
import app.settings.TextProvider

class PaymentMethodAdapter(
    private val paymentMethodList: ArrayList<PaymentMethodModel>,
    private val textConstantsManagerCU: TextProvider,
    private val saveCreditCardEnabled: Boolean,
    private val onPaymentMethodClicked: (PaymentMethodModel, isSaveCreditCardSwitchChecked: Boolean) -> Unit,
    private val onDeleteSavedCardClicked: (SavedCardModel, position: Int) -> Unit
) : RecyclerView.Adapter<PaymentMethodAdapter.PaymentMethodViewHolder>() {

    /**
     * Read when a tap happens, not at bind time, so disableClicks takes effect on rows already on
     * screen without rebinding them.
     */
    private var clicksEnabled: Boolean = true

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        // The raw string is matched against PaymentMethodType values, so it must match exactly;
        // for example "paypal" in lower case falls to the else branch.
        val method = paymentMethodList[position].paymentMethod

        // Each branch sets the visibility of every optional view, because a recycled holder would
        // otherwise keep the views shown for its previous row.
        when (method) {
            PAYPAL.value -> {
                holder.switchView.visibility = GONE
                holder.deleteImageView.visibility = GONE
                holder.vaultEmailTextView.visibility = GONE
                holder.iconImageView.setBackgroundResource(R.drawable.ic_paypal_30)

                // The text provider gets a key plus the app's resource string as the fallback
                // argument; the fallback is null if the view has no context.
                holder.titleTextView.text = textConstantsManagerCU.getText(
                    "TopUp_Method_Online_Channel_Paypal_Title",
                    holder.titleTextView.context?.resources?.getString(R.string.top_up_screen_online_channel_pay_pal_title_text)
                )
            }
            ONE_CLICK_PAYPAL.value -> {
                holder.switchView.visibility = GONE
                holder.deleteImageView.visibility = GONE

                // With a vault email the row shows it; with null the view is hidden.
                paymentMethodList[position].vaultEmail?.let {
                    holder.vaultEmailTextView.visibility = VISIBLE
                    holder.vaultEmailTextView.text = it
                } ?: kotlin.run {
                    holder.vaultEmailTextView.visibility = GONE
                }


                holder.iconImageView.setBackgroundResource(R.drawable.ic_one_click_paypal_card_30)

                holder.titleTextView.text = textConstantsManagerCU.getText(
                    "TopUp_Method_Online_Channel_OneClickPayPal_Title",
                    holder.titleTextView.context?.resources?.getString(R.string.top_up_screen_online_channel_one_click_pay_pal_title_text)
                )
            }
            CREDIT_CARD.value -> {
                // Key lookup with a fixed literal as the fallback argument.
                holder.switchView.text = textConstantsManagerCU.getText(
                    "top_up_method_credit_card_save_me",
                    "\u0391\u03c0\u03bf\u03b8\u03ae\u03ba\u03b5\u03c5\u03c3\u03b7"
                )
                // The save switch appears only on the plain credit card row, and only when the
                // constructor flag allows it.
                if (saveCreditCardEnabled) {
                    holder.switchView.visibility = VISIBLE
                } else {
                    holder.switchView.visibility = GONE
                }
                holder.deleteImageView.visibility = GONE
                holder.vaultEmailTextView.visibility = GONE
                holder.iconImageView.setBackgroundResource(R.drawable.ic_credit_card_30)

                holder.titleTextView.text = textConstantsManagerCU.getText(
                    "TopUp_Method_Online_Channel_Bank_Title",
                    holder.titleTextView.context?.resources?.getString(R.string.top_up_screen_online_channel_bank_title_text)
                )
            }
            ONE_CLICK_CREDIT_CARD.value -> {
                holder.switchView.visibility = GONE
                holder.deleteImageView.visibility = VISIBLE
                holder.vaultEmailTextView.visibility = GONE

                // An unknown or missing card type falls back to the generic credit card icon.
                val iconResId = getCardIconResource(paymentMethodList[position].savedCard?.savedCardType)

                holder.iconImageView.setBackgroundResource(iconResId)

                // Masks the number, so lastFourDigits "1234" shows as "**** **** **** 1234".
                holder.titleTextView.text = "**** **** **** ${paymentMethodList[position].savedCard?.lastFourDigits}"
            }
            else -> {
                holder.switchView.visibility = GONE
                holder.deleteImageView.visibility = GONE
                holder.vaultEmailTextView.visibility = GONE

                // Resource id 0 clears any icon left on a recycled holder.
                holder.iconImageView.setBackgroundResource(0)
                holder.titleTextView.text = paymentMethodList[position].paymentMethod
            }
        }

        // The position used in these listeners is captured at bind time, which is why removals and
        // insertions rebind the rows that follow.
        holder.cardView.setOnSafeClick {
            if (!clicksEnabled) return@setOnSafeClick
            // The switch state is read at tap time, so it reflects what the user toggled after the
            // row was bound.
            onPaymentMethodClicked(paymentMethodList[position], holder.switchView.isChecked)
            it.hideKeyboard()
        }

        holder.deleteImageView.setOnSafeClick {
            if (!clicksEnabled) return@setOnSafeClick
            // Only rows that carry a saved card can be deleted; other rows ignore the tap.
            val savedCard = paymentMethodList[position].savedCard ?: return@setOnSafeClick
            paymentMethodList.removeAt(position)
            notifyItemRemoved(position)
            // Rebinding from the removed index refreshes the captured positions of the rows that
            // moved up.
            notifyItemRangeChanged(position, itemCount)
            // The card and its old index match what addSavedCard takes, so the pair can put the
            // row back in its old slot.
            onDeleteSavedCardClicked(savedCard, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        // attachToParent is false because the RecyclerView attaches item views itself.
        val binding = ItemPaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentMethodViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return paymentMethodList.size
    }

    /**
     * The method string equals ONE_CLICK_CREDIT_CARD.value, so the new row binds in the saved card
     * branch.
     */
    fun addSavedCard(savedCardModel: SavedCardModel, position: Int) {
        paymentMethodList.add(
            position,
            PaymentMethodModel(
                paymentMethod = "OneClickCreditCard",
                savedCard = savedCardModel,
                vaultEmail = null
            )
        )
        notifyItemInserted(position)
        // Rebinds from the inserted index so that later rows capture their shifted positions.
        notifyItemRangeChanged(position, itemCount)
    }

    /**
     * The match is exact and case-sensitive, so "Visa" or null gives the generic card icon.
     */
    private fun getCardIconResource(savedCardType: String?): Int {
        return when (savedCardType) {
            "visa" -> R.drawable.ic_visa_card_30
            "mastercard" -> R.drawable.ic_master_card_30
            "maestro" -> R.drawable.ic_maestro_card_30
            "diners" -> R.drawable.ic_diners_card_30
            "amex" -> R.drawable.ic_american_card_30
            else -> R.drawable.ic_credit_card_30
        }
    }

    /**
     * Holds the row's views once so they are not looked up again on each bind.
     */
    class PaymentMethodViewHolder(itemView: ItemPaymentMethodBinding) : RecyclerView.ViewHolder(itemView.root) {
        val titleTextView = itemView.titleText
        val iconImageView = itemView.pictureImage
        val cardView = itemView.cardView
        val switchView = itemView.methodSwitch
        val deleteImageView = itemView.deleteIcon
        val vaultEmailTextView = itemView.vaultEmailText
    }

    /**
     * Taps on all rows are ignored until enableClicks is called.
     */
    fun disableClicks() {
        clicksEnabled = false
    }

    fun enableClicks() {
        clicksEnabled = true
    }
}
