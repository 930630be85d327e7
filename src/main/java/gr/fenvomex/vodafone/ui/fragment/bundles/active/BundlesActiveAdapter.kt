/*
 * Binds each active bundle to one list row that shows its name and price and has two controls: a
 * one-off (adhoc) activation and a recurring or top-up service activation. Each control shows an
 * expiry label, a clock icon and a date bubble that the user can tap to reveal. onBindViewHolder
 * runs init, clears that position's bubble flags, then runs initAdhoc and initRecurring, which set
 * visibility and clickability through showAdhoc and showRecurring. Taps go to the constructor
 * callbacks, and deactivation passes through deactivationClicked, which first checks a list of
 * blocked ids held in profile storage. Two per-position BooleanArrays record whether each bubble
 * is open, and the bubble toggles flip them.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.active

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView

import com.obredor.data.model.bundles.ActiveBundle
import com.obredor.data.model.bundles.extensions.getExpiresInDays
import com.obredor.data.model.bundles.extensions.getExpiresInString
import com.obredor.storage.cu.ProfileStorageManagerCU
import com.obredor.storage.cu.TextConstantsManagerCU
import com.obredor.utils.extensions.getFormattedDate
import com.obredor.utils.extensions.replaceSpacesWithNewLine

import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.extensions.setSafeOnClickListener

/**
 * The adhoc, recurring and service callbacks receive the tapped bundle, and the deactivation
 * callback also receives the type string "recurringDeactivation" or "serviceDeactivation".
 * bundleList is read by position, and its size fixes the length of both flag arrays once at
 * construction, so positions must stay below that original size.
 */
class BundlesActiveAdapter(
    private val bundleList: List<ActiveBundle>,
    private val context: Context,
    private val textConstantsManagerCu: TextConstantsManagerCU,
    private val profileStorageManagerCU: ProfileStorageManagerCU,
    private val onAdhocActivationClicked: (ActiveBundle) -> Unit,
    private val onRecurringActivationClicked: (ActiveBundle) -> Unit,
    private val onServiceActivationClicked: (ActiveBundle) -> Unit,
    private val onDeactivationClicked: (ActiveBundle, String) -> Unit,
) :
    RecyclerView.Adapter<BundlesActiveAdapter.BundlesActiveViewHolder>() {
    ///////////////////////////////////vars///////////////////////////////////////////////////
    private var isAdhocTimeBubbleVisibleList = BooleanArray(bundleList.size) { false }
    /**
     * Together with the adhoc array above, this holds one flag per position saying whether the
     * recurring date bubble is open. Both arrays start false, are reset to false on every bind,
     * and are flipped only by the showOrHide bubble methods.
     */
    private var isRecurringTimeBubbleVisible = BooleanArray(bundleList.size) { false }

    ///////////////////////////////////init///////////////////////////////////////////////////
    class BundlesActiveViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Every view is looked up once per holder and may be null, and every use goes through a
         * safe call, so a layout without one of these ids just skips that part of the row.
         */
        val titleTextView: androidx.appcompat.widget.AppCompatTextView? =
            itemView.findViewById(R.id.itemBundleActiveTitleTextView)
        val bundlePriceView: gr.fenvomex.vodafone.views.bundles.BundlesPriceView? =
            itemView.findViewById(R.id.itemBundleActivePriceView)
        val adhocConstraintLayout: androidx.constraintlayout.widget.ConstraintLayout? =
            itemView.findViewById(R.id.itemBundleActiveAdhocConstraintLayout)
        val adhocImageView: androidx.appcompat.widget.AppCompatImageView? =
            itemView.findViewById(R.id.itemBundleActiveAdhocImageView)
        val adhocTextView: androidx.appcompat.widget.AppCompatTextView? =
            itemView.findViewById(R.id.itemBundleActiveAdhocTextView)
        val adhocValidForTextView: androidx.appcompat.widget.AppCompatTextView? =
            itemView.findViewById(R.id.itemBundleActiveAdhocValidForTextView)
        val adhocValidForImageView: androidx.appcompat.widget.AppCompatImageView? =
            itemView.findViewById(R.id.itemBundleActiveAdhocValidForImageView)
        val recurringConstraintLayout: androidx.constraintlayout.widget.ConstraintLayout? =
            itemView.findViewById(R.id.itemBundleActiveRecurringConstraintLayout)
        val recurringImageView: androidx.appcompat.widget.AppCompatImageView? =
            itemView.findViewById(R.id.itemBundleActiveRecurringImageView)
        val recurringTextView: androidx.appcompat.widget.AppCompatTextView? =
            itemView.findViewById(R.id.itemBundleActiveRecurringTextView)
        val recurringValidForTextView: androidx.appcompat.widget.AppCompatTextView? =
            itemView.findViewById(R.id.itemBundleActiveRecurringValidForTextView)
        val recurringValidForImageView: androidx.appcompat.widget.AppCompatImageView? =
            itemView.findViewById(R.id.itemBundleActiveRecurringValidForImageView)
        val deactivationTextView: androidx.appcompat.widget.AppCompatTextView? =
            itemView.findViewById(R.id.itemBundleActiveDeactivationTextView)
        /**
         * This is the bubble that shows the adhoc expiry date. The adhocValidForConstraintLayout
         * below is the tap target that toggles it.
         */
        val adhocTimeBubbleInfo: TextView? =
            itemView.findViewById(R.id.itemBundleActiveAdhocBubbleTextView)
        val adhocValidForConstraintLayout: androidx.constraintlayout.widget.ConstraintLayout? =
            itemView.findViewById(R.id.itemBundleActiveAdhocValidForSpawnView)
        val verticalIndicator: androidx.appcompat.widget.AppCompatImageView? =
            itemView.findViewById(R.id.itemBundleActiveIndicator)
        val constraintLayout: androidx.constraintlayout.widget.ConstraintLayout? =
            itemView.findViewById(R.id.itemBundleActiveConstraintLayout)
        val recurringTimeBubbleInfo: TextView? =
            itemView.findViewById(R.id.itemBundleActiveRecurringBubbleTextView)
        val recurringValidForConstraintLayout: androidx.constraintlayout.widget.ConstraintLayout? =
            itemView.findViewById(R.id.itemBundleActiveRecurringValidForSpawnView)
    }

    //////////////////////////////////////functions ///////////////////////////////////////////
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BundlesActiveViewHolder {
        // The third argument is false so the view is not attached to the parent here, because
        // RecyclerView adds the row itself.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_bundles_active, parent, false)
        return BundlesActiveViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: BundlesActiveViewHolder, position: Int) {
        bundleList[position].let { bundle ->
            init(holder, bundle)
            // These resets come after init has put both bubbles back to their hidden start state,
            // so on a recycled holder the flags and the views agree that nothing is open.
            isAdhocTimeBubbleVisibleList[position] = false
            isRecurringTimeBubbleVisible[position] = false
            initAdhoc(holder, bundle, position)
            initRecurring(holder, bundle, position)
        }
    }

    /**
     * Sets the title and price, then hides both bubbles so a recycled row never shows a date left
     * over from the bundle it showed before.
     */
    private fun init(holder: BundlesActiveViewHolder, activeBundle: ActiveBundle) {
        holder.titleTextView?.text = activeBundle.bundle.name
        holder.bundlePriceView?.setPrice(
            activeBundle.bundle.price?.initialPrice,
            activeBundle.bundle.price?.crystals
        )
        hideAdhocBubbleInfo(holder)
        hideRecurringBubbleInfo(holder)
    }

    private fun initAdhoc(holder: BundlesActiveViewHolder, activeBundle: ActiveBundle, position: Int) {

        // The label comes from the text constants, with a string resource as the fallback. A null
        // result becomes an empty string, and spaces are turned into line breaks so the label
        // wraps word by word.
        holder.adhocTextView?.text = (
            textConstantsManagerCu.getText(
                "Bundles_Activate_Bundles_Adhoc_Label",
                context.resources.getString(R.string.bundle_screen_simple_activation_text)
            ) ?: ""
        ).replaceSpacesWithNewLine()
        // The adhoc row follows this pattern. If it is active, it is always shown and is clickable
        // only when bundle.isAdhoc is true. If it is inactive, it is shown and clickable when
        // isAdhoc is true, and hidden otherwise.
        if (activeBundle.adhoc.isActive) {
            holder.adhocImageView?.setImageResource(R.drawable.ic_bundle_on_24)
            holder.adhocValidForConstraintLayout?.visibility = View.VISIBLE
            // If no expiry text can be built, the valid-for area is hidden again even though it
            // was made visible just above.
            activeBundle.adhoc.getExpiresInString(textConstantsManagerCu)?.let {
                holder.adhocValidForConstraintLayout?.visibility = View.VISIBLE
                holder.adhocValidForTextView?.text = it
            } ?: run {
                holder.adhocValidForConstraintLayout?.visibility = View.GONE
            }
            // The clock icon is chosen by getClockIcon from the whole number of days left.
            holder.adhocValidForImageView?.setImageResource(getClockIcon(activeBundle.adhoc.getExpiresInDays()))
            if (activeBundle.bundle.isAdhoc) showAdhoc(holder, true, true)
            else showAdhoc(holder, true, false)
        } else {
            holder.adhocImageView?.setImageResource(R.drawable.ic_bundles_off_24)
            holder.adhocValidForConstraintLayout?.visibility = View.GONE
            hideAdhocBubbleInfo(holder)
            if (activeBundle.bundle.isAdhoc) showAdhoc(holder, true, true)
            else showAdhoc(holder, false, false)
        }
        holder.adhocConstraintLayout?.setSafeOnClickListener {
            onAdhocActivationClicked(activeBundle)
        }
        // Taps toggle the date bubble. validFor is converted from the timestamp pattern to
        // day/month/year, and if validFor or the converted result is null, the toggle does
        // nothing.
        holder.adhocValidForConstraintLayout?.setOnClickListener {
            showOrHideAdhocBubble(
                holder,
                activeBundle.adhoc.validFor?.getFormattedDate("yyyy-MM-dd'T'HH:mm:ss.001'Z'", "dd/MM/yyyy"), position
            )
        }
    }

    private fun initRecurring(
        holder: BundlesActiveViewHolder,
        activeBundle: ActiveBundle,
        position: Int
    ) {
        // The second section counts as on when either the recurring part or the service part is
        // active. If both are active, the recurring label and expiry below win.
        if (activeBundle.recurring.isActive || activeBundle.service.isActive) {
            holder.recurringImageView?.setImageResource(R.drawable.ic_bundle_on_24)
            holder.recurringValidForConstraintLayout?.visibility = View.VISIBLE
            holder.deactivationTextView?.visibility =
                if (deactivationAvailable(activeBundle)) View.VISIBLE else View.GONE
            holder.deactivationTextView?.setSafeOnClickListener {
                deactivationClicked(activeBundle)
            }
            if (activeBundle.recurring.isActive) {
                holder.recurringTextView?.text =
                    (
                        textConstantsManagerCu.getText(
                            "Bundles_Activate_Bundles_MonthlyRecurring_Label",
                            context.getString(R.string.bundle_screen_monthly_activation_text)
                        ) ?: ""
                    ).replaceSpacesWithNewLine()
                // This works like the adhoc expiry: a null expiry string hides the valid-for area.
                activeBundle.recurring.getExpiresInString(textConstantsManagerCu)
                    ?.let {
                        holder.recurringValidForConstraintLayout?.visibility = View.VISIBLE
                        holder.recurringValidForTextView?.text = it
                    } ?: run {
                    holder.recurringValidForConstraintLayout?.visibility = View.GONE
                }
                holder.recurringValidForImageView?.setImageResource(getClockIcon(activeBundle.recurring.getExpiresInDays()))
            } else if (activeBundle.service.isActive) {
                holder.recurringTextView?.text = (
                    textConstantsManagerCu.getText(
                        "Bundles_Activate_Bundles_TopUpRecurring_Label",
                        context.resources.getString(R.string.bundle_screen_top_up_activation_text)
                    ) ?: ""
                ).replaceSpacesWithNewLine()
                // For an active service there is no expiry countdown. It always shows the inactive
                // clock and a fixed title from the text constants, with a literal fallback text.
                holder.recurringValidForImageView?.setImageResource(R.drawable.ic_clock_inactive)
                holder.recurringValidForTextView?.text = textConstantsManagerCu.getText(
                    "bundles_active_service_valid_for_title",
                    "Μετά από Ανανέωση"
                )
            }
            // The bundle's abilities decide how the section looks. If it supports neither ability,
            // the section is shown but not clickable and keeps its label. Recurring gets the
            // monthly label, and service gets the top-up label. showRecurring rewrites the label,
            // so, for example, an active recurring part on a service-capable bundle ends up with
            // the top-up text. If bundle.recurring is null, no branch runs.
            if (activeBundle.bundle.recurring?.isRecurringOrService == false) showRecurring(
                holder,
                true,
                false,
                null
            )
            else if (activeBundle.bundle.recurring?.isRecurring == true) showRecurring(
                holder,
                true,
                true,
                false
            )
            else if (activeBundle.bundle.recurring?.isService == true) showRecurring(
                holder,
                true,
                true,
                true
            )
        } else {
            holder.recurringImageView?.setImageResource(R.drawable.ic_bundles_off_24)
            holder.recurringValidForConstraintLayout?.visibility = View.GONE
            hideRecurringBubbleInfo(holder)
            holder.deactivationTextView?.visibility = View.GONE
            // When the section is inactive and the bundle supports neither ability, the whole
            // section and the vertical indicator are hidden. Otherwise it looks the same as in the
            // active case.
            if (activeBundle.bundle.recurring?.isRecurringOrService == false) showRecurring(
                holder,
                false,
                false,
                null
            )
            else if (activeBundle.bundle.recurring?.isRecurring == true) showRecurring(
                holder,
                true,
                true,
                false
            )
            else if (activeBundle.bundle.recurring?.isService == true) showRecurring(
                holder,
                true,
                true,
                true
            )
        }

        // A tap uses deactivation first whenever it is available. Otherwise recurring activation
        // is checked before service activation, and if neither flag is true the tap does nothing.
        holder.recurringConstraintLayout?.setSafeOnClickListener {
            if (deactivationAvailable(activeBundle)) {
                deactivationClicked(activeBundle)
            } else {
                when {
                    activeBundle.bundle.recurring?.isRecurring == true -> {
                        onRecurringActivationClicked(activeBundle)
                    }
                    activeBundle.bundle.recurring?.isService == true -> {
                        onServiceActivationClicked(activeBundle)
                    }
                }
            }
        }
        // Same as the adhoc bubble, but using the recurring part's validFor.
        holder.recurringValidForConstraintLayout?.setOnClickListener {
            showOrHideRecurringBubble(
                holder,
                activeBundle.recurring.validFor?.getFormattedDate("yyyy-MM-dd'T'HH:mm:ss.001'Z'", "dd/MM/yyyy"),
                position
            )
        }
    }

    /**
     * Before calling back, this checks a comma-separated setting of ids whose interaction is
     * disabled. Ids are trimmed, so with "12, 34" a bundle id "34" returns without any callback.
     * If the bundle id or the setting is null, the check is skipped. When both deactivation flags
     * are true, recurring deactivation is reported.
     */
    private fun deactivationClicked(activeBundle: ActiveBundle) {
        activeBundle.bundle.id?.let { id ->
            profileStorageManagerCU.quataTorDisabledInteraction?.let {
                val disabledIds = it.split(",").map { it.trim() }
                if (disabledIds.contains(id)) return
            }
        }
        when {
            activeBundle.bundle.recurring?.isRecurringDeactivation == true -> {
                onDeactivationClicked(activeBundle, "recurringDeactivation")
            }
            activeBundle.bundle.recurring?.isServiceDeactivation == true -> {
                onDeactivationClicked(activeBundle, "serviceDeactivation")
            }
        }
    }

    /**
     * This is true when the bundle allows either kind of deactivation. It decides whether the
     * deactivation text is shown and what a tap on the section does.
     */
    private fun deactivationAvailable(activeBundle: ActiveBundle) =
        activeBundle.bundle.recurring?.isRecurringDeactivation == true || activeBundle.bundle.recurring?.isServiceDeactivation == true

    ///////////////////////// Visibility and Animations ///////////////////////////////////////////////////
    private fun showAdhoc(
        holder: BundlesActiveViewHolder,
        isVisible: Boolean,
        isClickable: Boolean
    ) {
        // isClickable is set before visibility. A row that is hidden is also gone from layout, not
        // just invisible.
        holder.adhocConstraintLayout?.isClickable = isClickable
        holder.adhocConstraintLayout?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun showRecurring(
        holder: BundlesActiveViewHolder,
        isVisible: Boolean,
        isClickable: Boolean,
        isService: Boolean?
    ) {
        // isService picks the label: true gives top-up, false gives monthly, and null leaves the
        // current text unchanged.
        holder.recurringConstraintLayout?.isClickable = isClickable
        holder.recurringConstraintLayout?.visibility = if (isVisible) View.VISIBLE else View.GONE
        // The vertical indicator follows the visibility of the second section.
        hideVerticalIndicator(holder, isVisible)
        when {
            isService == true -> {
                holder.recurringTextView?.text = (
                    textConstantsManagerCu.getText(
                        "Bundles_Activate_Bundles_TopUpRecurring_Label",
                        context.resources.getString(R.string.bundle_screen_top_up_activation_text)
                    ) ?: ""
                ).replaceSpacesWithNewLine()
            }
            isService == false -> {
                holder.recurringTextView?.text = (
                    textConstantsManagerCu.getText(
                        "Bundles_Activate_Bundles_MonthlyRecurring_Label",
                        context.resources.getString(R.string.bundle_screen_monthly_activation_text)
                    ) ?: ""
                ).replaceSpacesWithNewLine()
            }
        }
    }

    /**
     * If time is non-null, the flag for this position is flipped and the bubble text is set. When
     * the flag is open, the bubble slides to x 0 and fades to full alpha over 400 ms, becoming
     * visible as the animation starts. When closed, it slides left by the animation dimension and
     * fades out, becoming gone as the animation ends. Because the flag flips before animating, a
     * second tap during an animation reverses its direction.
     */
    private fun showOrHideAdhocBubble(
        holder: BundlesActiveViewHolder,
        time: String?,
        position: Int
    ) {
        time?.let {
            isAdhocTimeBubbleVisibleList[position] = !isAdhocTimeBubbleVisibleList[position]
            holder.adhocTimeBubbleInfo?.text = it
            if (isAdhocTimeBubbleVisibleList[position]) {
                // ViewPropertyAnimator starts on its own, and setListener replaces any listener
                // left from the opposite animation on the same view.
                holder.adhocTimeBubbleInfo?.animate()?.translationX(0f)?.alpha(1f)
                    ?.setInterpolator(AccelerateDecelerateInterpolator())
                    ?.setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            holder.adhocTimeBubbleInfo?.visibility = View.VISIBLE
                        }
                    })
                    ?.setDuration(400)
            } else {
                holder.adhocTimeBubbleInfo?.animate()
                    ?.translationX(-context.resources.getDimension(R.dimen.active_bundles_bubble__info_animation))
                    ?.alpha(0f)
                    ?.setInterpolator(AccelerateDecelerateInterpolator())
                    ?.setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            holder.adhocTimeBubbleInfo?.visibility = View.GONE
                        }
                    })
                    ?.setDuration(400)
            }
        }
    }

    /**
     * This is the recurring twin of showOrHideAdhocBubble, with the same flag flip, 400 ms slide
     * and fade, and visibility timing.
     */
    private fun showOrHideRecurringBubble(
        holder: BundlesActiveViewHolder,
        time: String?,
        position: Int
    ) {
        time?.let {
            isRecurringTimeBubbleVisible[position] = !isRecurringTimeBubbleVisible[position]
            holder.recurringTimeBubbleInfo?.text = it
            if (isRecurringTimeBubbleVisible[position]) {
                holder.recurringTimeBubbleInfo?.animate()?.translationX(0f)?.alpha(1f)
                    ?.setInterpolator(AccelerateDecelerateInterpolator())
                    ?.setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            holder.recurringTimeBubbleInfo?.visibility = View.VISIBLE
                        }
                    })
                    ?.setDuration(400)
            } else {
                holder.recurringTimeBubbleInfo?.animate()
                    ?.translationX(-context.resources.getDimension(R.dimen.active_bundles_bubble__info_animation))
                    ?.alpha(0f)
                    ?.setInterpolator(AccelerateDecelerateInterpolator())
                    ?.setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            holder.recurringTimeBubbleInfo?.visibility = View.GONE
                        }
                    })
                    ?.setDuration(400)
            }
        }
    }

    /**
     * Despite its name, this both shows and hides the indicator. It clones the row's current
     * constraints, changes only the indicator's horizontal anchors, and applies them back. When
     * visible, the start and end are both tied to the parent with no margin. When hidden, only the
     * end stays tied and the start constraint is cleared.
     */
    private fun hideVerticalIndicator(holder: BundlesActiveViewHolder, isVisible: Boolean) {
        holder.verticalIndicator?.let {
            if (isVisible) {
                it.visibility = View.VISIBLE
                val constraintSet = ConstraintSet()
                constraintSet.clone(holder.constraintLayout)
                constraintSet.connect(it.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
                constraintSet.connect(it.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
                constraintSet.applyTo(holder.constraintLayout)
            } else {
                it.visibility = View.GONE
                val constraintSet = ConstraintSet()
                constraintSet.clone(holder.constraintLayout)
                constraintSet.connect(it.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
                constraintSet.clear(it.id, ConstraintSet.START)
                constraintSet.applyTo(holder.constraintLayout)
            }
        }
    }

    /**
     * The offset and zero alpha match the end state of the hide animation, so the first show
     * animation slides in from the left.
     */
    private fun hideAdhocBubbleInfo(holder: BundlesActiveViewHolder) {
        holder.adhocTimeBubbleInfo?.visibility = View.GONE
        holder.adhocTimeBubbleInfo?.translationX = -context.resources.getDimension(R.dimen.active_bundles_bubble__info_animation)
        holder.adhocTimeBubbleInfo?.alpha = 0f
    }

    private fun hideRecurringBubbleInfo(holder: BundlesActiveViewHolder) {
        holder.recurringTimeBubbleInfo?.visibility = View.GONE
        holder.recurringTimeBubbleInfo?.translationX =
            -context.resources.getDimension(R.dimen.active_bundles_bubble__info_animation)
        holder.recurringTimeBubbleInfo?.alpha = 0f
    }

    override fun getItemCount() = bundleList.size
    /**
     * The day count maps to an icon like this: over 25 gives the 60 icon, under 13 gives the 15
     * icon, 13 to 17 gives the 30 icon, and 18 to 25 gives the 45 icon. For example, 20 days falls
     * through to the else branch and gives the 45 icon, and exactly 13 days gives the 30 icon.
     */
    private fun getClockIcon(days: Int) =
        when {
            days > 25 -> R.drawable.ic_clock_60
            days < 18 -> {
                if (days < 13) R.drawable.ic_clock_15
                else R.drawable.ic_clock_30
            }
            else -> R.drawable.ic_clock_45
        }
}
