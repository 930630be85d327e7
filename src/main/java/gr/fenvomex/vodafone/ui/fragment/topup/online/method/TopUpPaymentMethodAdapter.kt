/*
 * Shows a list of top-up payment methods as cards and reports the user's choice, or the deletion
 * of a saved card, through the two constructor callbacks. Each row's look is chosen in
 * onBindViewHolder from the item's paymentMethod string. The list passed in is changed in place: a
 * delete removes the row at once, and restoreDeletedSavedCard can put it back at the same index.
 * The isClickable flag, set by disableClicks and enableClicks, gates both the select and the
 * delete handlers.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.online.method

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.obredor.storage.cu.TextConstantsManagerCU

import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.extensions.hideKeyboard
import gr.fenvomex.vodafone.extensions.setSafeOnClickListener
import gr.fenvomex.vodafone.ui.fragment.topup.online.method.model.PaymentMethodModel
import gr.fenvomex.vodafone.ui.fragment.topup.online.method.model.SavedCardModel

import java.util.ArrayList

/**
 * The save switch is read at click time and passed as the Boolean of onPaymentMethodClicked;
 * saveCreditCardEnabled decides only whether the switch is shown.
 */
class TopUpPaymentMethodAdapter(
    private val paymentMethodList: ArrayList<PaymentMethodModel>,
    private val textConstantsManagerCU: TextConstantsManagerCU,
    private val saveCreditCardEnabled: Boolean,
    private val onPaymentMethodClicked: (
        selectedPaymentMethod: PaymentMethodModel,
        saveCard: Boolean
    ) -> Unit,
    private val onDeleteSavedCardClicked: (
        savedCardModel: SavedCardModel,
        position: Int
    ) -> Unit
) : RecyclerView.Adapter<TopUpPaymentMethodAdapter.TopUpPaymentMethodViewHolder>() {

    /**
     * When false, taps on a card or its delete icon do nothing; rows stay bound and visible.
     */
    private var isClickable = true

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TopUpPaymentMethodViewHolder {
        // Inflated with attachToRoot false, so the RecyclerView adds the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_top_up_payment_method, parent, false)

        return TopUpPaymentMethodViewHolder(view)
    }

    override fun onBindViewHolder(holder: TopUpPaymentMethodViewHolder, position: Int) {
        // Every branch sets the visibility of the switch, delete icon and vault email explicitly,
        // because a recycled holder may still show views from an earlier row of another type.
        when (paymentMethodList[position].paymentMethod) {
            "CreditCard" -> {
                holder.paymentMethodSwitch?.text = textConstantsManagerCU.getText(
                    "top_up_method_credit_card_save_me",
                    "Αποθήκευση"
                )

                // Only the "CreditCard" row can show the switch, so a save choice is possible only
                // for a new card.
                if (saveCreditCardEnabled) {
                    holder.paymentMethodSwitch?.visibility = View.VISIBLE
                } else {
                    holder.paymentMethodSwitch?.visibility = View.GONE
                }

                holder.paymentMethodDelete?.visibility = View.GONE
                holder.paymentMethodVaultEmail?.visibility = View.GONE
                holder.paymentMethodImageView?.setBackgroundResource(R.drawable.ic_credit_card_30)
                holder.paymentMethodTextView?.text = textConstantsManagerCU.getText(
                    "TopUp_Method_Online_Channel_Bank_Title",
                    holder.paymentMethodTextView?.context?.resources?.getString(R.string.top_up_screen_online_channel_bank_title_text)
                )
            }
            "OneClickCreditCard" -> {
                holder.paymentMethodSwitch?.visibility = View.GONE
                holder.paymentMethodDelete?.visibility = View.VISIBLE
                holder.paymentMethodVaultEmail?.visibility = View.GONE
                holder.paymentMethodImageView?.setBackgroundResource(
                    getSavedCardTypeIcon(paymentMethodList[position].savedCard?.savedCardType)
                )
                // Only the last four digits are shown, after a fixed mask; a card ending in 4242
                // reads "**** **** **** 4242".
                holder.paymentMethodTextView?.text =
                    "**** **** **** ${paymentMethodList[position].savedCard?.lastFourDigits}"

            }
            "Paypal" -> {
                holder.paymentMethodSwitch?.visibility = View.GONE
                holder.paymentMethodDelete?.visibility = View.GONE
                holder.paymentMethodVaultEmail?.visibility = View.GONE
                holder.paymentMethodImageView?.setBackgroundResource(R.drawable.ic_paypal_30)
                holder.paymentMethodTextView?.text = textConstantsManagerCU.getText(
                    "TopUp_Method_Online_Channel_Paypal_Title",
                    holder.paymentMethodTextView?.context?.resources?.getString(R.string.top_up_screen_online_channel_pay_pal_title_text)
                )
            }
            "OneClickPaypal" -> {
                holder.paymentMethodSwitch?.visibility = View.GONE
                holder.paymentMethodDelete?.visibility = View.GONE
                // The email line appears only when vaultEmail is non-null; otherwise it is hidden
                // so a recycled row shows no stale address.
                val vaultEmail = paymentMethodList[position].vaultEmail
                if (vaultEmail != null) {
                    holder.paymentMethodVaultEmail?.visibility = View.VISIBLE
                    holder.paymentMethodVaultEmail?.text = vaultEmail
                } else {
                    holder.paymentMethodVaultEmail?.visibility = View.GONE
                }
                holder.paymentMethodImageView?.setBackgroundResource(R.drawable.ic_one_click_paypal_card_30)
                holder.paymentMethodTextView?.text = textConstantsManagerCU.getText(
                    "TopUp_Method_Online_Channel_OneClickPayPal_Title",
                    holder.paymentMethodTextView?.context?.resources?.getString(R.string.top_up_screen_online_channel_one_click_pay_pal_title_text)
                )
            }
            else -> {
                holder.paymentMethodSwitch?.visibility = View.GONE
                holder.paymentMethodDelete?.visibility = View.GONE
                holder.paymentMethodVaultEmail?.visibility = View.GONE
                // Resource id 0 clears the background, so an unknown method shows no leftover icon
                // and just its raw paymentMethod string as text.
                holder.paymentMethodImageView?.setBackgroundResource(0)
                holder.paymentMethodTextView?.text = paymentMethodList[position].paymentMethod
            }
        }

        holder.paymentMethodCardView?.setSafeOnClickListener {
            if(!isClickable) return@setSafeOnClickListener
            // position is the index captured at bind time, so this lambda relies on rows being
            // rebound after any insert or removal to stay in step with the list.
            onPaymentMethodClicked.invoke(paymentMethodList[position], holder.paymentMethodSwitch?.isChecked == true)

            it.hideKeyboard()
        }

        // Removes the saved card from the list and reports it so the deletion can be confirmed or undone
        holder.paymentMethodDelete?.setSafeOnClickListener {
            // The row is removed only if it carries a savedCard; other rows ignore the tap.
            if(!isClickable) return@setSafeOnClickListener
            val deletedItem = paymentMethodList[position].savedCard
            if (deletedItem != null) {
                paymentMethodList.removeAt(position)
                notifyItemRemoved(position)
                // Rebinds the rows from the removed index onward so their click lambdas capture
                // the shifted positions; the callback then gets the old index, which
                // restoreDeletedSavedCard can use later.
                notifyItemRangeChanged(position, itemCount)
                onDeleteSavedCardClicked.invoke(deletedItem, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return paymentMethodList.size
    }

    /**
     * position must lie within 0 to the current size, or ArrayList.add throws. The row is always
     * rebuilt as "OneClickCreditCard" with a null vaultEmail. Example: with three rows, deleting
     * index 1 leaves two, and restoring at 1 brings back three with the card in its old place.
     */
    fun restoreDeletedSavedCard(savedCardModel: SavedCardModel, position: Int) {
        paymentMethodList.add(
            position,
            PaymentMethodModel("OneClickCreditCard", savedCardModel, null)
        )
        notifyItemInserted(position)
        // Rebinds the inserted row and those after it so their captured positions move up by one.
        notifyItemRangeChanged(position, itemCount)
    }

    /**
     * Guards against new taps, for example while the caller is handling an earlier selection.
     */
    fun disableClicks() {
        isClickable = false
    }

    fun enableClicks() {
        isClickable = true
    }

    /**
     * Maps a card brand string to its icon; null or any unlisted brand falls back to the generic
     * credit card icon.
     */
    private fun getSavedCardTypeIcon(savedCardType: String?): Int {
        return when (savedCardType) {
            "amex" -> R.drawable.ic_american_card_30
            "diners" -> R.drawable.ic_diners_card_30
            "maestro" -> R.drawable.ic_maestro_card_30
            "mastercard" -> R.drawable.ic_master_card_30
            "visa" -> R.drawable.ic_visa_card_30
            else -> R.drawable.ic_credit_card_30
        }
    }

    /**
     * Each view is looked up once per holder and may be null if the layout lacks that id; every
     * use goes through a safe call, so a missing view is just skipped.
     */
    class TopUpPaymentMethodViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val paymentMethodTextView: TextView? =
            itemView.findViewById(R.id.itemPaymentMethodTextView)
        val paymentMethodImageView: ImageView? =
            itemView.findViewById(R.id.itemPaymentMethodImageView)
        val paymentMethodCardView: CardView? =
            itemView.findViewById(R.id.itemPaymentMethodCardView)
        val paymentMethodSwitch: Switch? =
            itemView.findViewById(R.id.itemPaymentMethodSwitch)
        val paymentMethodDelete: ImageView? =
            itemView.findViewById(R.id.itemPaymentMethodDelete)
        val paymentMethodVaultEmail: TextView? =
            itemView.findViewById(R.id.itemPaymentMethodVaultEmail)
    }
}
