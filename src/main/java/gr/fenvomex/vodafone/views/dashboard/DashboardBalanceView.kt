/*
 * A balance card whose boolean styleable attribute, read once at inflation, can switch it into a
 * grey shimmer placeholder state. Public setters fill the title, icon text, subtitle, balance and
 * the shake section's text and visibility. Several setters return the binding so callers can reach
 * the child views directly. The placeholder backgrounds, fixed widths and removed drawables are
 * set only in init; the setters change text and visibility but do not undo them.
 */
package gr.fenvomex.vodafone.views.dashboard

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import gr.fenvomex.vodafone.R
import ui.binding.CustomViewDashboardBalanceBinding

class DashboardBalanceView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context,
    attributeSet) {

    private val binding =
        CustomViewDashboardBalanceBinding.inflate(LayoutInflater.from(context), this, true)

    init {

        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.DashboardBalanceView)
        // Index 0 is the first attribute in the DashboardBalanceView styleable; when it is absent
        // the normal look is kept.
        val show = typedArray.getBoolean(
            0,
            false
        )
        showShimmer(show)

        typedArray.recycle()
    }

    private fun showShimmer(show : Boolean): CustomViewDashboardBalanceBinding {
        if (show) {
            binding.cvOpenImageView.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.color_shimmer_open_dashboard))
            binding.cvBalanceIconTextView.text = ""
            binding.cvBalanceIconTextView.background =
                ContextCompat.getDrawable(context, R.drawable.shimmer_rounded_grey_background)
            binding.cvBalanceTitleTextView.text = ""
            // Fixed widths in dp turned into pixels let empty text still draw as a grey bar; at a
            // density of 2.0, 160 dp becomes 320 px, and toInt drops any fraction.
            binding.cvBalanceTitleTextView.width =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 160F, context.resources
                        .displayMetrics
                ).toInt()
            binding.cvBalanceTitleTextView.background =
                ContextCompat.getDrawable(context, R.drawable.shimmer_rounded_grey_background)
            binding.cvBalanceSubtitleTextView.visibility = View.GONE
            // The card foreground is removed while in the placeholder state.
            binding.cvBalanceCardView.foreground = null
            binding.cvBalanceValueTextView.background =
                ContextCompat.getDrawable(context, R.drawable.shimmer_rounded_grey_background)
            binding.cvBalanceValueTextView.width =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 120F, context.resources
                        .displayMetrics
                ).toInt()
            binding.cvBalanceValueTextView.text = ""
            // Clears all four compound drawables so no icon shows next to the placeholder value.
            binding.cvBalanceValueTextView.setCompoundDrawables(null,null,null,null)

            // The shake section is hidden while the placeholder is shown.
            setShakeVisibility(false)

        }
        return binding
    }

    fun setBalanceValue(balance: String) {
        // Prepends the euro sign to the text as given, with no number formatting: "12.50" becomes
        // "€12.50".
        binding.cvBalanceValueTextView.text = "€$balance"
    }

    fun setShakeSubtitle(subtitle: String) {
        binding.shakeLogoTextView.text = subtitle

    }

    fun setIconTitle(iconTitle: String?): CustomViewDashboardBalanceBinding {
        // A null icon title clears the text instead of leaving the old one.
        binding.cvBalanceIconTextView.text = iconTitle ?: ""
        return binding
    }

    fun setSubtitle(subtitle: String?): CustomViewDashboardBalanceBinding {

        // Null, empty or whitespace-only text such as "  " hides the subtitle, and any non-blank
        // text shows it again.
        if (subtitle.isNullOrBlank()) {
            binding.cvBalanceSubtitleTextView.visibility = View.GONE
        } else {
            binding.cvBalanceSubtitleTextView.visibility = View.VISIBLE
            binding.cvBalanceSubtitleTextView.text = subtitle ?: ""
        }

        return binding
    }

    /**
     * Gives callers the binding, so they can change child views directly.
     */
    fun getBalanceBindings(): CustomViewDashboardBalanceBinding {
        return binding
    }

    fun setTitle(s: String?) {
        // A null title clears the text.
        binding.cvBalanceTitleTextView.text = s ?: ""
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden shake section takes no space in the layout.
     */
    fun setShakeVisibility(b: Boolean) {
        binding.shakeConstraintLayout.visibility =
            if (b) View.VISIBLE else View.GONE
    }
}
