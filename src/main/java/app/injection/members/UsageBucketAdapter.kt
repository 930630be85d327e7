/*
 * Binds a fixed list of buckets to usage rows in a RecyclerView and picks a layout from each
 * bucket's status. An empty bucket shows a placeholder card whose click calls the supplied
 * callback. An active bucket shows a title, a validity subtitle and a clock icon. A suspended
 * bucket is bound as active and then made translucent. Because holders are recycled,
 * bindActiveBucket resets the visibility and opacity that an earlier binding may have changed.
 */
package app.injection.members

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bucket2.BucketModel
import app.bucket2.BucketStatus
import app.bucket2.toLocalizedValidFor
import app.bucket2.toValidForInt
import utils.CheckImageUtils
import app.extensions.setOnSafeClick
import app.extensions.setVisible
import app.format.convertPattern
import gr.fenvomex.vodafone.R
import ui.binding.ItemUsageBinding
import app.settings.TextProvider

class UsageBucketAdapter(
    private val bucketList: List<BucketModel>,
    private val textConstantsManagerCU: TextProvider,
    private val onItemClicked: () -> Unit,
) : RecyclerView.Adapter<UsageBucketAdapter.UsageViewHolder>() {

    /**
     * Holds the view binding so each bind can reach its views without looking them up again.
     */
    class UsageViewHolder(val binding: ItemUsageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UsageViewHolder {
        val binding = ItemUsageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UsageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UsageViewHolder, position: Int) {
        val currentItem = bucketList[position]
        with(currentItem) {
            when (status) {
                BucketStatus.EMPTY -> bindEmptyBucket(holder)
                BucketStatus.ACTIVE -> bindActiveBucket(holder, this)
                // Order matters here: hideUsageDetails must run after bindActiveBucket, because
                // bindActiveBucket resets alpha to 1.
                BucketStatus.SUSPENDED -> {
                    bindActiveBucket(holder, this)
                    hideUsageDetails(holder)
                }
                else -> {}
            }
        }
    }

    private fun bindEmptyBucket(holder: UsageViewHolder) = with(holder.binding) {
        itemUsageInnerConstraintLayout.visibility = View.GONE
        emptyDestinationBundles.root.setVisible()
        // The callback takes no arguments, so the click does not pass which bucket was tapped.
        emptyDestinationBundles.cardView.setOnSafeClick { onItemClicked.invoke() }
        emptyDestinationBundles.emptyBundleCheckerTitleTextView.text =
            textConstantsManagerCU.getText("dashboard_usage_empty_bucket_title")
        emptyDestinationBundles.emptyBundleCheckerSubtitleTextView.text =
            textConstantsManagerCU.getText("dashboard_usage_empty_bucket_subtitle")
        this
    }

    private fun bindActiveBucket(holder: UsageViewHolder, bucket: BucketModel) = with(holder.binding) {
        itemUsageInnerConstraintLayout.visibility = View.VISIBLE
        emptyDestinationBundles.root.visibility = View.GONE
        // Full opacity undoes any translucency left on a recycled suspended row.
        itemUsageTitleTextView.alpha = 1f
        itemUsageSubtitleTextView.alpha = 1f
        itemUsageIconSubtitleImageView.alpha = 1f
        itemUsageRightConstraintLayout.alpha = 1f
        val unlimitedTitle = textConstantsManagerCU.getText(
            "dashboard_usage_bucket_unlimited_title",
            "Απεριόριστα Data"
        )
        // Titles may contain the __UNLIMITED__ token, which is replaced by the remote text or its
        // Greek fallback, and a null text removes the token.
        itemUsageTitleTextView.text = bucket.title.replace("__UNLIMITED__", unlimitedTitle.orEmpty())
        val localizedValidFor = bucket.toLocalizedValidFor(textConstantsManagerCU)

        // Without a localized validity, the subtitle and icon become INVISIBLE rather than GONE,
        // so they keep their space.
        if (localizedValidFor != null) {
            itemUsageSubtitleTextView.text =
                "$localizedValidFor - ${bucket.validFor?.convertPattern("yyyy-MM-dd'T'HH:mm:ss.001'Z'", "dd/MM/yyyy")}"
            itemUsageSubtitleTextView.visibility = View.VISIBLE
            itemUsageIconSubtitleImageView.setImageResource(getClockIcon(bucket.toValidForInt()))
            itemUsageIconSubtitleImageView.setVisible()
        } else {
            itemUsageSubtitleTextView.visibility = View.INVISIBLE
            itemUsageIconSubtitleImageView.visibility = View.INVISIBLE
        }

        itemUsageTextView.text = textConstantsManagerCU.getText(
            "dashboard_usage_bucket_icon_subtitle",
            "Ενεργό πακέτο"
        )
        this
    }

    private fun hideUsageDetails(holder: UsageViewHolder) = with(holder.binding) {
        CheckImageUtils.setTranslucent(itemUsageTitleTextView)
        CheckImageUtils.setTranslucent(itemUsageSubtitleTextView)
        CheckImageUtils.setTranslucent(itemUsageIconSubtitleImageView)
        CheckImageUtils.setTranslucent(itemUsageRightConstraintLayout)
        this
    }

    override fun getItemCount(): Int {
        return bucketList.size
    }

    /**
     * Maps remaining days to a clock icon. For example, 30 gives ic_clock_60, 20 gives
     * ic_clock_45, 15 gives ic_clock_30, and 12, zero or a negative number give ic_clock_15.
     */
    private fun getClockIcon(days: Int): Int {
        return when {
            days > 25 -> R.drawable.ic_clock_60
            days in 18..25 -> R.drawable.ic_clock_45
            days in 13..17 -> R.drawable.ic_clock_30
            else -> R.drawable.ic_clock_15
        }
    }
}
