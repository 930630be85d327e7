/*
 * Abstract base for a bonus-offerings card: subclasses supply the background drawable, the arrow
 * image and the description view, and must call initView themselves. initView inflates the layout,
 * applies the two resources and then adds the description view to descriptionContainer.
 * setTextsManager forwards to that description view, so it only works after initView; before that
 * the lateinit property is unset and reading it throws.
 */
package gr.fenvomex.vodafone.views.offers.pre2kart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import app.settings.TextProvider
import ui.binding.BonusOfferingsBinding

abstract class BaseBonusOfferingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Stays null until initView inflates the layout.
     */
    var binding: BonusOfferingsBinding? = null
    private lateinit var mDescriptionView: DescriptionView

    abstract fun getDrawableResourceForBackground(): Int
    abstract fun getImageResourceForArrow(): Int
    abstract fun createDescriptionView(): DescriptionView

    private fun addDescriptionView() {
        val currentBinding = binding ?: return

        mDescriptionView = createDescriptionView()
        // The view needs an id because ConstraintSet links views by id.
        val frameId = View.generateViewId()
        mDescriptionView.id = frameId

        val container = currentBinding.descriptionContainer
        container.addView(mDescriptionView)
        // Pin the description view's top to the container's top
        val constraintSet = ConstraintSet()
        // Cloning after addView captures the container's current constraints, including the new
        // child, so applyTo keeps the other constraints intact.
        constraintSet.clone(container)
        constraintSet.connect(frameId, 3, container.getId(), 3, 0)
        constraintSet.connect(frameId, 3, container.getId(), 3, 0)
        constraintSet.applyTo(container)
    }

    fun setTextsManager(textsManager: TextProvider) {
        mDescriptionView.setTextsManager(textsManager)
    }

    protected fun initView() {
        binding = BonusOfferingsBinding.inflate(LayoutInflater.from(context), this, true)
        background = ContextCompat.getDrawable(getContext(), getDrawableResourceForBackground())
        binding?.arrow?.setImageResource(getImageResourceForArrow())
        addDescriptionView()
    }
}
