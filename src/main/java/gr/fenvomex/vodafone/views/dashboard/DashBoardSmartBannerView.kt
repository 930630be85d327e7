/*
 * A banner carousel built on ViewPager2 with a dots indicator. setSmartBanners wires in the
 * adapter, the page transformer, the margins and the indicator. startAutomaticallySwipe runs a
 * loop in the given lifecycle scope that waits and then advances one page, jumping back to the
 * first banner after the last. Moves other than the jump back are done with a fake drag of half
 * the screen width.
 */
package gr.fenvomex.vodafone.views.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.extensions.getScreenWidth
import app.extensions.setGone
import gr.fenvomex.vodafone.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ui.binding.CustomViewSmartBannerBinding
import ui.payment.MarginItemDecoration
import ui.pager.CardPageTransformer

class DashBoardSmartBannerView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {
    private val binding =
        CustomViewSmartBannerBinding.inflate(LayoutInflater.from(context), this, true)

    fun setSmartBanners(adapter: RecyclerView.Adapter<*>) {
        binding.smartBannersPager.setAdapter(adapter)

        // One page on each side stays laid out, and the transformer is given the same limit.
        binding.smartBannersPager.offscreenPageLimit = 1

        binding.smartBannersPager.setPageTransformer(
            CardPageTransformer(context, binding.smartBannersPager.offscreenPageLimit)
        )

        val itemDecoration = MarginItemDecoration(context, R.dimen.global_margin_seven)
        binding.smartBannersPager.addItemDecoration(itemDecoration)

        // A single banner hides the dots; an empty adapter still reaches the indicator branch.
        if (adapter.itemCount == 1) {
            binding.dotsIndicator.setGone()
        } else {
            binding.dotsIndicator.setViewPager2(binding.smartBannersPager)
        }
    }

    private suspend fun swipeNext(i: Int) {
        val currentItem = binding.smartBannersPager.currentItem
        // Skips this tick while a fake drag is still in progress.
        if (binding.smartBannersPager.isFakeDragging) {
            return
        }
        val adapter = binding.smartBannersPager.adapter
        // With no adapter set, the wrap check is skipped and only the fake drag is tried.
        if (adapter != null && currentItem == adapter.itemCount - 1) {
            // Wrap around to the first banner after the last one
            binding.smartBannersPager.setCurrentItem(0, true)
        } else if (binding.smartBannersPager.beginFakeDrag()) {
            // Touch input is off during the drag so a user swipe cannot mix with it, and it is
            // turned back on right after.
            binding.smartBannersPager.isUserInputEnabled = false

            // A negative offset drags the content left toward the next page; half the screen width
            // is enough for the pager to settle there when the drag ends.
            binding.smartBannersPager.fakeDragBy(-(getScreenWidth(context) / 2).toFloat())
            binding.smartBannersPager.endFakeDrag()

            binding.smartBannersPager.isUserInputEnabled = true
        }
    }

    fun startAutomaticallySwipe(lifecycleScope: LifecycleCoroutineScope, delayMillis : Long) {

        // Emits up to Int.MAX_VALUE ticks, each after waiting delayMillis, so the loop in effect
        // runs until the scope is cancelled.
        val timer = (0 until Int.MAX_VALUE).asSequence()
            .asFlow()
            .onEach { delay(delayMillis) }

        // lifecycleScope runs on the main thread and is cancelled when its lifecycle is destroyed;
        // each call starts another loop, so two calls swipe twice as often.
        lifecycleScope.launch {
            timer.collect {
                swipeNext(it)
            }
        }
    }
}
