/*
 * A settings card with a title, a description, a question with a collapsible answer, a toggle
 * image and a status view. Tapping the question row is handled inside the card: it flips the
 * expanded flag, shows or hides the answer and rotates the expand arrow over 300 ms. Tapping the
 * description or the toggle changes nothing in the card and only calls the registered
 * ToggleListener, so the host decides the new state and passes it back through setSetting.
 * setTexts fills the texts and renders the answer as HTML.
 */
package gr.fenvomex.vodafone.views.ixnebex

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.cardview.widget.CardView
import androidx.core.text.HtmlCompat
import gr.fenvomex.vodafone.R
import utils.CheckImageUtils
import ui.binding.IxnebexSettingsCardBinding

class IxneBexSettingsCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {
    var binding: IxnebexSettingsCardBinding
    private val animationDuration = 300L
    private var expanded = false
    /**
     * The arrow rests at this angle while expanded and at 0 degrees while collapsed.
     */
    private val rotationAngle = -180f
    private var toggleListener: ToggleListener? = null

    init {
        binding = IxnebexSettingsCardBinding.inflate(LayoutInflater.from(context), this)

        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.questionLayout.setOnClickListener { onQuestionClick(it) }
        // Description and toggle taps share one path: they report to the listener and leave the
        // shown state for setSetting to change.
        binding.description.setOnClickListener { onCloseClick(it) }
        binding.toggle.setOnClickListener { onSwitchClick(it) }
    }

    private fun onQuestionClick(view: View) {
        toggleAnswer()
    }

    private fun onCloseClick(view: View) {
        notifyToggle()
    }

    private fun onSwitchClick(view: View) {
        notifyToggle()
    }

    private fun animateCollapse() {
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(animationDuration)

        valueAnimator.interpolator = AccelerateDecelerateInterpolator()

        valueAnimator.addUpdateListener { anim ->
            val value = anim.animatedValue as Float
            // The animated value runs from 0 to 1, so the arrow turns from -180 back to 0; at
            // value 0.5 it sits at -90.
            binding.expandArrow.rotation = rotationAngle * (1 - value)
        }

        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // Snaps to the exact end angle once the animation finishes.
                binding.expandArrow.rotation = 0f
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        valueAnimator.start()
    }

    private fun animateExpand() {
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(animationDuration)

        valueAnimator.interpolator = AccelerateDecelerateInterpolator()

        valueAnimator.addUpdateListener { anim ->
            val value = anim.animatedValue as Float
            // Mirrors the collapse by turning from 0 to -180, for example -90 at value 0.5.
            binding.expandArrow.rotation = rotationAngle * value
        }

        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                binding.expandArrow.rotation = rotationAngle
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        valueAnimator.start()
    }

    private fun toggleAnswer() {
        // The flag flips first because the answer's visibility and the choice of animation both
        // read the new value.
        expanded = !expanded
        val ansver = binding.answer

        CheckImageUtils.setVisible(ansver, expanded)
        if (expanded) {
            animateExpand()
        } else {
            animateCollapse()
        }
    }

    fun setSetting(settingIsEnabled: Boolean?) {
        // Null is treated like false, so an unknown state shows the disabled switch and hides the
        // status view.
        if (settingIsEnabled == true) {
            binding.toggle.setImageResource(R.mipmap.ic_settings_switch_enabled)
            binding.statusView.visibility = View.VISIBLE
        } else {
            binding.toggle.setImageResource(R.drawable.drawable_settings_switch)
            binding.statusView.visibility = View.GONE
        }
    }

    fun setToggleListener(listener: ToggleListener) {
        this.toggleListener = listener
    }

    fun setTexts(title: String, description: String, question: String, answer: String) {
        binding.title.text = title
        binding.description.text = description
        binding.question.text = question
        // Only the answer is parsed as HTML, in legacy mode, so its markup is rendered; the other
        // three texts are shown as plain text.
        binding.answer.text = HtmlCompat.fromHtml(answer, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    private fun notifyToggle() {
        // If no listener has been set, the tap is ignored.
        toggleListener?.onToggle()
    }

    interface ToggleListener {
        fun onToggle()
    }
}
