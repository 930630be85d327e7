package bullets

import app.topup.option.SelectedOption
import belsadex.BelsaDexItem
import liquid.BelsaDexBulletResources

/** Pairs each Liquid amount with the lines of what it includes, looked up by the amount ("10"). */
class BulletsTransformer {
    fun transform(options: List<SelectedOption>, bulletResources: BelsaDexBulletResources): List<BelsaDexItem> =
        options.map { BelsaDexItem(it, bulletResources.resources[it.amountText].orEmpty()) }
}
