/*
 * A top-up header that inflates its layout into itself. It fills the title, expiry, balance and
 * currency symbol from styled attributes, then lets callers replace the title, date and balance.
 */
package gr.fenvomex.vodafone.views.topup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ui.binding.TopUpHeaderBinding
import gr.fenvomex.vodafone.R

class TopUpHeaderView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    private var binding: TopUpHeaderBinding? = null

    init {

        binding = TopUpHeaderBinding.inflate(LayoutInflater.from(context), this, true)

        val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.TopUpHeaderView)

        binding?.let {
            it.titleTextView.text = attributes.getString(3)
            it.expiresTextView.text = attributes.getString(2)
            it.balanceTextView.text = attributes.getString(0)
            it.euroSymbolTextView.text = attributes.getString(1)
        }

        attributes.recycle()
    }

    fun setBalance(balance: Float) {
        // The balance goes through withNumber with a duration of 1500 before start is called. If
        // the binding or any step of the chain gives null, nothing runs.
        binding?.balanceTextView?.withNumber(balance)?.setDuration(1500)?.start()
    }

    fun setDate(date: String?) {
        binding?.expiresTextView?.text = date
    }

    fun setTitle(title: String?) {
        binding?.titleTextView?.text = title
    }

    fun resetBalance() {
        // Replaces the shown balance with a dash, overwriting whatever setBalance displayed.
        binding?.balanceTextView?.text = "-"
    }
}
