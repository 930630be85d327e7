/*
 * A card-style custom view that inflates its layout into itself and sets itself up once from the
 * TopUpTypeView XML attributes: icons, title, subtitle, transition name, and whether the
 * pay-for-friend field and the switch are shown. An optional dark theme recolours the card and
 * texts, and an optional shimmer mode replaces the texts and input with grey placeholders. Because
 * shimmer is applied after the texts and visibilities, it overrides them. After that, the public
 * methods only pass values and listeners through to the bound child views.
 */
package gr.fenvomex.vodafone.views.topup

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ui.binding.TopUpTypeBinding
import app.extensions.setOnSafeCheckedChange
import app.extensions.setOnSafeClick
import gr.fenvomex.vodafone.R
import app.theme.CardTheme

class TopUpTypeView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private var binding: TopUpTypeBinding? = null
    /**
     * Only DarkCardTheme changes any colours, and assigning another value afterwards does not
     * restore them; the setter reads binding, so it does nothing until inflation has run.
     */
    private var theme: CardTheme? = null
        set(value) {
            field = value
            if (value == CardTheme.DarkCardTheme) {
                binding?.topUpCard?.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorBlack))
                val colorWhite = ContextCompat.getColor(context, R.color.colorWhite)
                binding?.topUpTitleTextView?.setTextColor(colorWhite)
                binding?.topUpSubtitleTextView?.setTextColor(colorWhite)
            }
        }

    init {
        binding = TopUpTypeBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TopUpTypeView)
        if(typedArray.getBoolean(R.styleable.TopUpTypeView_topUpTemplate, false))
            theme = CardTheme.DarkCardTheme
        binding?.topUpIconLeftImageView?.setImageDrawable(typedArray.getDrawable(R.styleable.TopUpTypeView_topUpLeftIcon))
        binding?.topUpIconRightImageView?.setImageDrawable(typedArray.getDrawable(R.styleable.TopUpTypeView_topUpRightIcon))
        binding?.topUpTitleTextView?.text = typedArray.getString(R.styleable.TopUpTypeView_topUpTitle)
        binding?.topUpSubtitleTextView?.text = typedArray.getString(R.styleable.TopUpTypeView_topUpSubtitle)
        binding?.topUpCard?.transitionName = typedArray.getString(R.styleable.TopUpTypeView_topUpTransitionName)
        if (typedArray.getBoolean(R.styleable.TopUpTypeView_showPayForAFriendField, false)) {
            binding?.topUpEditText?.visibility = View.VISIBLE
            binding?.topUpPayForFriendImageView?.visibility = View.VISIBLE
        } else {
            binding?.topUpEditText?.visibility = View.GONE
            binding?.topUpPayForFriendImageView?.visibility = View.GONE
        }
        // Shimmer blanks the title and subtitle set just above and gives them fixed widths of
        // 100dp and 170dp, converted to pixels by screen density; at density 2.0 those become
        // 200px and 340px.
        if (typedArray.getBoolean(R.styleable.TopUpTypeView_topUpShimmer, false)) {
            binding?.topUpTitleTextView?.text = ""
            binding?.topUpTitleTextView?.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100F, context.resources.displayMetrics).toInt()
            binding?.topUpTitleTextView?.background = ContextCompat.getDrawable(context, R.drawable.shimmer_rounded_grey_background)
            binding?.topUpSubtitleTextView?.text = ""
            binding?.topUpSubtitleTextView?.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 170F, context.resources.displayMetrics).toInt()
            binding?.topUpSubtitleTextView?.background = ContextCompat.getDrawable(context, R.drawable.shimmer_rounded_grey_background)
            binding?.topUpCard?.foreground = null
            binding?.topUpEditText?.background = ContextCompat.getDrawable(context, R.drawable.shimmer_rounded_grey_background)
            binding?.topUpEditText?.hint = ""
            binding?.topUpEditText?.isEnabled = false
            binding?.topUpPayForFriendImageView?.visibility = View.INVISIBLE
        }
        // The switch stays GONE unless the attribute is explicitly true.
        binding?.topUpSwitch?.visibility = if (typedArray.getBoolean(R.styleable.TopUpTypeView_topUpSwitch, false)) View.VISIBLE else View.GONE
        typedArray.recycle()
    }

    fun setPayForFriendListener(listener: TextView.OnEditorActionListener) {
        binding?.topUpEditText?.setOnEditorActionListener(listener)
    }

    fun setSwitchOnCheckedChangeListener(onSafeClick: (isChecked: Boolean) -> Unit) {
        binding?.topUpSwitch?.setOnSafeCheckedChange(onSafeClick)
    }

    fun setTopUpPayForFriendClickListener(onSafeClick: (view: View?) -> Unit) {
        binding?.topUpPayForFriendImageView?.setOnSafeClick(onSafeClick)
    }

    /**
     * Hides the error text, empties the input and drops its focus; the result is null when the
     * binding or input is absent.
     */
    fun clearPayForFriendInput(): Unit? {
        binding?.topUpPayForFriendErrorTextView?.visibility = View.GONE
        binding?.topUpEditText?.text?.clear()
        return binding?.topUpEditText?.clearFocus()
    }

    fun getPayForFriendText(): String {
        // toString is called on a nullable Editable, so the result is never null.
        return binding?.topUpEditText?.text.toString()
    }

    fun setEditTextHint(hint: String?) {
        binding?.topUpEditText?.hint = hint
    }

    fun setSubtitleText(subtitleText: String?) {
        binding?.topUpSubtitleTextView?.text = subtitleText
    }

    fun setSubtitleTextColor(color: Int) {
        binding?.topUpSubtitleTextView?.setTextColor(color)
    }

    fun setSwitchSetChecked(isChecked: Boolean) {
        binding?.topUpSwitch?.isChecked = isChecked
    }

    fun setSwitchText(switchText: String?) {
        binding?.topUpSwitch?.text = switchText
    }

    /**
     * Expects a View visibility constant (VISIBLE, INVISIBLE or GONE), not a boolean flag.
     */
    fun setSwitchVisibility(isVisible: Int) {
        binding?.topUpSwitch?.visibility = isVisible
    }

    fun setTitleText(title: CharSequence?) {
        binding?.topUpTitleTextView?.text = title
    }

    fun setTopUpPayForFriendErrorText(error: String?) {
        binding?.topUpPayForFriendErrorTextView?.text = error
    }

    fun setTopUpPayForFriendErrorVisibility(isVisible: Int) {
        binding?.topUpPayForFriendErrorTextView?.visibility = isVisible
    }

    /**
     * Triggers the icon's click handling from code, so the handler registered through
     * setTopUpPayForFriendClickListener can be reused without a tap.
     */
    fun performPayForFriendClick() {
        binding?.topUpPayForFriendImageView?.performClick()
    }

    fun clearSwitchListener() {
        binding?.topUpSwitch?.setOnCheckedChangeListener(null)
    }
}
