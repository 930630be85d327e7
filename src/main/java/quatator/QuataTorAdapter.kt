/*
 * Shows a list of active bundles as RecyclerView rows, each with a title and price, an ad-hoc
 * section and a recurring or service section. onBindViewHolder runs bindBundleInfo, then
 * bindAdhocSection, then bindRecurringSection. Each section picks icons, labels, visibility and
 * clickability from the bundle's active flags and its recurring info, and sends taps to the
 * constructor callbacks. Tapping a section's valid-for area slides a date bubble in or out,
 * tracked by per-position flag arrays that every bind clears. Deactivation taps pass through
 * notifyDeactivation, which ignores bundle ids found in a stored comma-separated exclusion list.
 */
package quatator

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
import app.bundle3.ActiveBundle
import app.extensions.setOnSafeClick
import app.format.convertPattern
import app.format2.formatAmount
import app.format2.parseAmount
import app.settings.ProfileStorageManager
import app.settings.TextProvider
import app.text.spacesToNewlines
import gr.fenvomex.vodafone.R
import ui.binding.ItemBundlesActiveBinding

/**
 * The list is read by position and never changed here. The deactivation callback also receives a
 * fixed tag, either "recurringDeactivation" or "serviceDeactivation", chosen in
 * notifyDeactivation.
 */
class QuataTorAdapter(
    private val bundles: List<ActiveBundle>,
    private val context: Context,
    private val textConstantsManager: TextProvider,
    private val profileStorageManager: ProfileStorageManager,
    private val onAdhocActivationClicked: (ActiveBundle) -> Unit,
    private val onRecurringActivationClicked: (ActiveBundle) -> Unit,
    private val onServiceActivationClicked: (ActiveBundle) -> Unit,
    private val onDeactivationClicked: (ActiveBundle, String) -> Unit
) : RecyclerView.Adapter<QuataTorAdapter.BundleViewHolder>() {

    /**
     * One flag per adapter position, sized once from the list passed in, so positions beyond that
     * size have no slot. Both flags are cleared on every bind, like their bubble views, which are
     * reset to hidden.
     */
    private val expandedStateArrayAdhoc = BooleanArray(bundles.size)
    private val expandedStateArrayRecurring = BooleanArray(bundles.size)

    /**
     * Runs first in onBindViewHolder. It hides both bubbles, so a recycled holder never shows a
     * bubble left over from the bundle it showed before.
     */
    private fun bindBundleInfo(holder: BundleViewHolder, bundle: ActiveBundle) {
        with(holder.binding) {
            activeTitle.text = bundle.bundle.name
            activePriceView.setPrice(
                bundle.bundle.price?.initialPrice,
                bundle.bundle.price?.crystals
            )
            resetAdhocBubble(holder)
            resetRecurringBubble(holder)
        }
    }

    /**
     * Clearing the flag here matches the bubble that bindBundleInfo has just hidden. The next tap
     * on the valid-for area then always slides the bubble in rather than out.
     */
    private fun bindAdhocSection(holder: BundleViewHolder, bundle: ActiveBundle, position: Int) {
        expandedStateArrayAdhoc[position] = false
        with(holder.binding) {
            // getText gets the key and a string resource as its default. A null result becomes an
            // empty string before spacesToNewlines runs.
            adhocTitle.text = (textConstantsManager.getText(
                "Bundles_Activate_Bundles_Adhoc_Label",
                context.resources.getString(R.string.bundle_screen_simple_activation_text)
            ) ?: "").spacesToNewlines()

            // When ad-hoc is active, the valid-for row shows only if formatAmount gives text; a
            // null result hides it.
            if (bundle.adhoc.isActive) {
                adhocImage.setImageResource(R.drawable.ic_bundle_on_24)
                adhocValidForLayout.visibility = View.VISIBLE

                bundle.adhoc.formatAmount(textConstantsManager)?.let {
                    adhocValidForLayout.visibility = View.VISIBLE
                    adhocValidForText.text = it
                } ?: run {
                    adhocValidForLayout.visibility = View.GONE
                }

                // The clock icon comes from the day count that parseAmount returns, using the
                // ranges in getClockIcon.
                adhocValidForImage.setImageResource(
                    getClockIcon(bundle.adhoc.parseAmount())
                )
                // An active ad-hoc section is always visible, but it is clickable only for bundles
                // flagged isAdhoc.
                if (bundle.bundle.isAdhoc) setActionState(
                    holder,
                    adhocVisible = true,
                    adhocClickable = true
                ) else setActionState(holder, adhocVisible = true, adhocClickable = false)
            } else {
                adhocImage.setImageResource(R.drawable.ic_bundles_off_24)
                adhocValidForLayout.visibility = View.GONE
                // Απόκρυψη της φυσαλίδας του adhoc
                resetAdhocBubble(holder)
                // When ad-hoc is inactive, the section shows as visible and clickable only for
                // isAdhoc bundles. Otherwise it is hidden.
                if (bundle.bundle.isAdhoc) setActionState(
                    holder,
                    adhocVisible = true,
                    adhocClickable = true
                ) else setActionState(holder, adhocVisible = false, adhocClickable = false)
            }

            // Reads the clickability that setActionState just chose before the click listener is
            // attached, then writes it back. The row ends with the state decided above, whatever
            // attaching the listener does.
            val adhocClickable = adhocLayout.isClickable
            adhocLayout.setOnSafeClick { onAdhocActivationClicked(bundle) }
            adhocLayout.isClickable = adhocClickable
            // The validFor timestamp is converted from the ISO-style pattern to day/month/year for
            // the bubble. A null result makes toggleAdhocInfo return without changing anything.
            adhocValidForLayout.setOnClickListener { toggleAdhocInfo(
                holder,
                bundle.adhoc.validFor?.convertPattern(
                    "yyyy-MM-dd'T'HH:mm:ss.001'Z'",
                    "dd/MM/yyyy"
                ), position
            ) }
        }
    }

    private fun bindRecurringSection(holder: BundleViewHolder, bundle: ActiveBundle, position: Int) {
        expandedStateArrayRecurring[position] = false
        with(holder.binding) {
            // Can be null. Every branch below checks it before reading its flags.
            val recurringInfo = bundle.bundle.recurring

            // The section counts as on when either the recurring or the service subscription is
            // active. The recurring branch is checked first, so it wins when both are active.
            if (bundle.recurring.isActive || bundle.service.isActive) {
                recurringImage.setImageResource(R.drawable.ic_bundle_on_24)
                recurringValidForLayout.visibility = View.VISIBLE

                // The deactivation link shows only when isDeactivatable finds a recurring or
                // service deactivation flag.
                holder.binding.deactivationText.visibility =
                    if (isDeactivatable(bundle)) View.VISIBLE else View.GONE
                holder.binding.deactivationText.setOnSafeClick { notifyDeactivation(bundle) }

                if (bundle.recurring.isActive) {
                    recurringText.text = (textConstantsManager.getText(
                        "Bundles_Activate_Bundles_MonthlyRecurring_Label",
                        context.resources.getString(R.string.bundle_screen_monthly_activation_text)
                    ) ?: "").spacesToNewlines()

                    bundle.recurring.formatAmount(textConstantsManager)?.let {
                        recurringValidForLayout.visibility = View.VISIBLE
                        // The valid-for row is shown only when formatAmount gives text, as in the
                        // ad-hoc section.
                        recurringValidForText.text = bundle.recurring.formatAmount(textConstantsManager)
                    } ?: run {
                        recurringValidForLayout.visibility = View.GONE
                    }

                    recurringValidForImage.setImageResource(
                        getClockIcon(bundle.recurring.parseAmount())
                    )
                } else if (bundle.service.isActive) {
                    // Αυτόματη ανανέωση μέσω service (top-up)
                    recurringText.text = (textConstantsManager.getText(
                        "Bundles_Activate_Bundles_TopUpRecurring_Label",
                        context.resources.getString(R.string.bundle_screen_top_up_activation_text)
                    ) ?: "").spacesToNewlines()
                    // A service renewal has no day count, so it gets the inactive clock and a
                    // fixed text key with its own default. The valid-for row stays visible from
                    // above.
                    recurringValidForImage.setImageResource(R.drawable.ic_clock_inactive)
                    recurringValidForText.text = textConstantsManager.getText(
                        "bundles_active_service_valid_for_title",
                        "Μετά από Ανανέωση"
                    )
                }
                // A null recurringInfo is treated like a bundle that is neither recurring nor
                // service.
                if (recurringInfo == null || recurringInfo.isRecurringOrService == false) {
                    // When the bundle is neither recurring nor service, the section stays visible
                    // but not clickable, and isService = null keeps the label set above. A
                    // recurring or service bundle becomes clickable, and bindServiceSection
                    // rewrites the label to match the bundle type.
                    bindServiceSection(holder, true, false, isService = null)
                } else if (recurringInfo?.isRecurring == true) {
                    bindServiceSection(holder, true, true, isService = false)
                } else if (recurringInfo?.isService == true) {
                    bindServiceSection(holder, true, true, isService = true)
                }
            } else {
                // When nothing is active, a bundle that is neither recurring nor service hides the
                // section. A recurring or service bundle still shows it as clickable, so it can be
                // activated.
                recurringImage.setImageResource(R.drawable.ic_bundles_off_24)
                recurringValidForLayout.visibility = View.GONE
                resetRecurringBubble(holder) // Απόκρυψη της σχετικής φυσαλίδας
                holder.binding.deactivationText.visibility = View.GONE
                if (recurringInfo == null || recurringInfo.isRecurringOrService == false) {
                    bindServiceSection(holder, false, false, isService = null)
                } else if (recurringInfo?.isRecurring == true) {
                    bindServiceSection(holder, true, true, isService = false)
                } else if (recurringInfo?.isService == true) {
                    bindServiceSection(holder, true, true, isService = true)
                }
            }

            val recurringClickable = recurringLayout.isClickable
            // The tap either deactivates or activates. If the bundle is deactivatable, the tap
            // goes to notifyDeactivation. Otherwise isRecurring is checked before isService, and a
            // null recurringInfo does nothing.
            recurringLayout.setOnSafeClick {
                if (isDeactivatable(bundle)) {
                    notifyDeactivation(bundle)
                } else {
                    recurringInfo?.let {
                        when {
                            it.isRecurring -> onRecurringActivationClicked(bundle)
                            it.isService -> onServiceActivationClicked(bundle)
                        }
                    }
                }
            }

            // Restores the clickability chosen by bindServiceSection, for the same reason as in
            // the ad-hoc section.
            recurringLayout.isClickable = recurringClickable

            // Same date conversion and null handling as the ad-hoc bubble, using the recurring
            // validFor.
            recurringValidForLayout.setOnClickListener {
                toggleRecurringInfo(
                    holder,
                    bundle.recurring.validFor?.convertPattern(
                        "yyyy-MM-dd'T'HH:mm:ss.001'Z'",
                        "dd/MM/yyyy"
                    ),
                    position
                )
            }
        }
    }

    /**
     * Only changes the ad-hoc layout. The recurring layout is handled by bindServiceSection.
     */
    private fun setActionState(holder: BundleViewHolder, adhocVisible: Boolean, adhocClickable: Boolean) {
        with(holder.binding) {
            adhocLayout.isClickable = adhocClickable
            adhocLayout.visibility = if (adhocVisible) View.VISIBLE else View.GONE
        }
    }

    // Κρύβει αμέσως τη φυσαλίδα, μετατοπισμένη αριστερά και διαφανή
    private fun resetAdhocBubble(holder: BundleViewHolder): TextView =
        holder.binding.bubbleText.apply {
            visibility = View.GONE
            translationX = -context.resources.getDimension(R.dimen.active_bundles_bubble__info_animation)
            alpha = 0f
        }

    /**
     * Uses the same offset and alpha as the ad-hoc bubble, so both bubbles start from the position
     * their collapse animation ends at.
     */
    private fun resetRecurringBubble(holder: BundleViewHolder): TextView =
        holder.binding.recurringBubbleText.apply {
            visibility = View.GONE
            translationX = -context.resources.getDimension(R.dimen.active_bundles_bubble__info_animation)
            alpha = 0f
        }

    /**
     * A null date returns before the flag flips, so a bundle without a date never enters the
     * expanded state.
     */
    private fun toggleAdhocInfo(holder: BundleViewHolder, expiryDate: String?, position: Int) {
        if (expiryDate == null) return
        expandedStateArrayAdhoc[position] = !expandedStateArrayAdhoc[position]
        holder.binding.bubbleText.run {
            text = expiryDate
            // The flag has just been flipped, so true means this tap opens the bubble. The bubble
            // becomes visible as the 400 ms slide-in starts. When closing, it slides back to the
            // negative offset and is set to GONE only when the animation ends.
            if (expandedStateArrayAdhoc[position]) {
                animate()?.translationX(0f)
                    ?.alpha(1f)
                    ?.setInterpolator(AccelerateDecelerateInterpolator())
                    ?.setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            holder.binding.bubbleText.visibility = View.VISIBLE
                        }
                    })
                    ?.setDuration(400L)
            } else {
                animate()?.translationX(
                    -this@QuataTorAdapter.context.resources
                        .getDimension(R.dimen.active_bundles_bubble__info_animation)
                )
                    ?.alpha(0f)
                    ?.setInterpolator(AccelerateDecelerateInterpolator())
                    ?.setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            holder.binding.bubbleText.visibility = View.GONE
                        }
                    })
                    ?.setDuration(400L)
            }
        }
    }

    /**
     * Mirrors toggleAdhocInfo for the recurring bubble, using its own flag array and view.
     */
    private fun toggleRecurringInfo(holder: BundleViewHolder, expiryDate: String?, position: Int) {
        if (expiryDate == null) return
        expandedStateArrayRecurring[position] = !expandedStateArrayRecurring[position]
        holder.binding.recurringBubbleText.run {
            text = expiryDate
            if (expandedStateArrayRecurring[position]) {
                animate()?.translationX(0f)
                    ?.alpha(1f)
                    ?.setInterpolator(AccelerateDecelerateInterpolator())
                    ?.setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            holder.binding.recurringBubbleText.visibility = View.VISIBLE
                        }
                    })
                    ?.setDuration(400L)
            } else {
                animate()?.translationX(
                    -this@QuataTorAdapter.context.resources
                        .getDimension(R.dimen.active_bundles_bubble__info_animation)
                )
                    ?.alpha(0f)
                    ?.setInterpolator(AccelerateDecelerateInterpolator())
                    ?.setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            holder.binding.recurringBubbleText.visibility = View.GONE
                        }
                    })
                    ?.setDuration(400L)
            }
        }
    }

    /**
     * Sets the recurring layout's visibility and clickability and moves the indicator to match. It
     * then writes the monthly label for isService = false or the top-up label for true; null
     * leaves the label unchanged.
     */
    private fun bindServiceSection(
        holder: BundleViewHolder,
        recurringVisible: Boolean,
        recurringClickable: Boolean,
        isService: Boolean?
    ) {
        with(holder.binding) {
            recurringLayout.run {
                isClickable = recurringClickable
                visibility = if (recurringVisible) View.VISIBLE else View.GONE
            }
            applyConstraintVisibility(holder, recurringVisible)

            when (isService) {
                true -> recurringText.text = (textConstantsManager.getText(
                    "Bundles_Activate_Bundles_TopUpRecurring_Label",
                    context.resources.getString(R.string.bundle_screen_top_up_activation_text)
                ) ?: "").spacesToNewlines()

                false -> recurringText.text = (textConstantsManager.getText(
                    "Bundles_Activate_Bundles_MonthlyRecurring_Label",
                    context.resources.getString(R.string.bundle_screen_monthly_activation_text)
                ) ?: "").spacesToNewlines()
                else -> {}
            }
        }
    }

    /**
     * The indicator's constraints are rebuilt on every bind from a clone of activeLayout. Without
     * this, a recycled row would keep the layout of the bundle it showed before.
     */
    private fun applyConstraintVisibility(holder: BundleViewHolder, recurringVisible: Boolean) {
        with(holder.binding) {
            // Όταν είναι ορατό, το indicator δένεται και στις δύο πλευρές του γονικού layout
            val recurringIcon = activeIndicator
            val constraintSet = ConstraintSet()
            if (recurringVisible) {
                recurringIcon.visibility = View.VISIBLE

                constraintSet.clone(activeLayout)
                // With both START and END tied to the parent and margins of 0, the visible
                // indicator is centred horizontally.
                constraintSet.connect(
                    recurringIcon.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    0
                )
                constraintSet.connect(
                    recurringIcon.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    0
                )
                constraintSet.applyTo(activeLayout)
            } else {
                recurringIcon.visibility = View.GONE

                constraintSet.clone(activeLayout)
                constraintSet.connect(
                    recurringIcon.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    0
                )
                // When hidden, only the END constraint stays, so the indicator is anchored to the
                // parent's end edge.
                constraintSet.clear(recurringIcon.id, ConstraintSet.START)
                constraintSet.applyTo(activeLayout)
            }
        }
    }

    /**
     * The order matters: bindBundleInfo resets both bubbles before the section binds clear their
     * flags and attach the listeners that toggle them.
     */
    override fun onBindViewHolder(holder: BundleViewHolder, position: Int) {
        val bundle = bundles[position]

        bindBundleInfo(holder, bundle)
        bindAdhocSection(holder, bundle, position)
        bindRecurringSection(holder, bundle, position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BundleViewHolder {
        // attachToParent is false because the RecyclerView adds the row view itself.
        val binding = ItemBundlesActiveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BundleViewHolder(binding)
    }

    /**
     * The first matching branch wins. For example, 30 days gives the 60 icon, and 25 or 18 give
     * the 45 icon. 15 gives the 30 icon, because 13 through 17 fall in the third range. 12 or
     * less, including zero and negative counts, gives the 15 icon.
     */
    private fun getClockIcon(numOfDays: Int) = when {
        numOfDays > 25 -> R.drawable.ic_clock_60
        numOfDays >= 18 -> R.drawable.ic_clock_45
        numOfDays in 13..17 -> R.drawable.ic_clock_30
        else -> R.drawable.ic_clock_15
    }

    /**
     * A null recurring info counts as not deactivatable.
     */
    private fun isDeactivatable(activeBundle: ActiveBundle): Boolean {
        val recurringInfo = activeBundle.bundle.recurring
        return recurringInfo?.isRecurringDeactivation == true || recurringInfo?.isServiceDeactivation == true
    }

    /**
     * The flag arrays are sized from this same list when the adapter is created.
     */
    override fun getItemCount(): Int = bundles.size

    /**
     * Deactivation taps from both the deactivation text and the recurring layout end up here.
     */
    private fun notifyDeactivation(activeBundle: ActiveBundle) {
        val bundleCode = activeBundle.bundle.id

        // Δεν γίνεται απενεργοποίηση για πακέτα της λίστας εξαιρέσεων
        bundleCode?.let { code ->
            val excludedBundles = profileStorageManager.getExcludedBundles()
                ?.split(",")
                ?.map { it.trim() }

            // The exclusion list is split on commas and trimmed, so " B1 , B2" matches id "B2".
            // Return exits notifyDeactivation itself, so no callback fires. A null id or a missing
            // stored list skips this check.
            if (excludedBundles?.contains(code) == true) return
        }

        // When both deactivation flags are true, recurring is checked first and only that callback
        // fires.
        activeBundle.bundle.recurring?.let {
            when {
                it.isRecurringDeactivation == true -> onDeactivationClicked(activeBundle, "recurringDeactivation")
                it.isServiceDeactivation == true -> onDeactivationClicked(activeBundle, "serviceDeactivation")
            }
        }


    }

    /**
     * Holds the inflated row binding, which every bind method reaches through holder.binding.
     */
    class BundleViewHolder(val binding: ItemBundlesActiveBinding) : RecyclerView.ViewHolder(binding.root)
}
