/*
 * Builds a collapsible single-choice list: a header row that opens and closes a RecyclerView of
 * labelled items with animations. setSelectors must run first, since it stores both header texts,
 * wires the header click and builds the adapter. When an item is clicked, the adapter callback
 * rewrites every item's selection flag, sets the header to the chosen label, notifies the optional
 * listener, calls the caller's position lambda and collapses the list. While the list is open the
 * header shows the generic text if it is non-empty; when closed it shows the current choice. The
 * container's visibility is the only open/closed state.
 */
package gr.fenvomex.vodafone.views.generic.expandableSelector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.extensions.resetRotation
import app.extensions.rotateToFlipped
import gr.fenvomex.vodafone.R
import ui.binding.ExpandableSelectorBinding

class ExpandableSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in setSelectors; the item-click callback reads it back, so it is set by the time
     * that callback can run.
     */
    private lateinit var expandableSelectorAdapter: ExpandableSelectorAdapter
    /**
     * attachToRoot is true, so the inflated layout becomes this view's child as soon as the view
     * is constructed.
     */
    private val binding = ExpandableSelectorBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Shown while the list is open; an empty value makes toggleList fall back to currentHeader.
     */
    private var genericHeader: String = ""
    /**
     * Holds the initial header from setSelectors until an item is clicked, then that item's label.
     */
    private var currentHeader: String = ""

    private var listener: ExpandableSelectorListener? = null

    interface ExpandableSelectorListener {
        fun onDataChanged(data: ExpandableSelectorData)
    }

    fun setExpandableSelectorListener(expandableSelectorListener: ExpandableSelectorListener) {
        listener = expandableSelectorListener
    }

    data class ExpandableSelectorData(
        val genericSelectorsHeader: String,
        val header: String,
        val selectorList: List<ExpandableSelectorAdapter.ExpandableSelectorItem>,
    )

    /**
     * Calling it again replaces the header texts, the header click listener and the adapter; the
     * returned binding lets the caller reach the inflated views.
     */
    fun setSelectors(
        genericSelectorsHeader: String,
        header: String,
        selectorList: List<ExpandableSelectorAdapter.ExpandableSelectorItem>,
        selectedPosition: (position: Int) -> Unit
    ): ExpandableSelectorBinding {
        genericHeader = genericSelectorsHeader
        currentHeader = header

        binding.expSelectorHeader.text = currentHeader

        binding.expSelectorHeaderContainer.setOnClickListener {
            toggleList()
        }

        binding.expSelectorRV.apply {
            val layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            this.layoutManager = layoutManager
            // Marks the clicked item as selected, notifies the listener and collapses the list.
            expandableSelectorAdapter = ExpandableSelectorAdapter(selectorList) { position ->

                val selectorList = expandableSelectorAdapter.items

                // With three items and position 1, this yields isSelected false, true, false, and
                // currentHeader takes item 1's label; the apply block only sets the header and
                // passes the comparison result through unchanged.
                val updatedList = selectorList.mapIndexed { index, requestItem ->
                    if ((index == position).apply {
                            if (this) {
                                currentHeader = selectorList[index].label
                            }
                        }) {
                        requestItem.copy(label = requestItem.label, isSelected = true)
                    } else {
                        requestItem.copy(label = requestItem.label, isSelected = false)
                    }
                }
                // The listener receives the full updated list before the adapter refreshes and
                // before selectedPosition runs.
                listener?.onDataChanged(
                    ExpandableSelectorData(
                        genericSelectorsHeader,
                        currentHeader,
                        updatedList
                    )
                )

                expandableSelectorAdapter.updateItems(updatedList)

                selectedPosition(position)
                // The list is open when an item is clicked, so this toggle collapses it and shows
                // the newly chosen label.
                toggleList()
            }
            adapter = expandableSelectorAdapter
        }
        return binding
    }

    private fun toggleList() = binding.apply {
        // The container stays VISIBLE until the shrink animation ends, so it still counts as open
        // during that animation.
        if (expSelectorRecyclerViewContainer.visibility == VISIBLE) {
            expSelectorHeader.text = currentHeader
            expSelectorExpandIcon.resetRotation()
            collapse()
        } else {
            expSelectorHeader.text = genericHeader.takeIf {
                it.isNotEmpty()
            } ?: currentHeader
            expSelectorExpandIcon.rotateToFlipped()
            displayExpandableList()
        }
    }

    private fun collapse() = binding.apply {
        val animation = AnimationUtils.loadAnimation(
            context,
            R.anim.item_animation_shrink_up,
        )
        // Hiding waits for the animation to end; setting GONE here would cut the shrink animation
        // off.
        animation.setAnimationListener(HideAnimationListener(this))
        expSelectorRecyclerViewContainer.startAnimation(animation)
    }

    private fun displayExpandableList() = binding.apply {

        val animation = AnimationUtils.loadAnimation(
            context,
            R.anim.item_animation_fall_down,
        )

        expSelectorRecyclerViewContainer.apply {
            // Set visible first so the fall-down animation is actually drawn.
            this.visibility = VISIBLE
            startAnimation(animation)
        }
    }

    /**
     * Sets the list container to GONE once the collapse animation finishes.
     */
    private class HideAnimationListener(private val binding: ExpandableSelectorBinding) :
        Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) = Unit

        override fun onAnimationEnd(animation: Animation) {
            binding.expSelectorRecyclerViewContainer.apply {
                visibility = GONE
            }
        }

        override fun onAnimationRepeat(animation: Animation) = Unit
    }

}
