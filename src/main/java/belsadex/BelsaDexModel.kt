/*
 * Bundles subscription items with callbacks run on CTA and tell-me-more clicks.
 */
package belsadex

import app.topup.option.SelectedOption

data class BelsaDexModel(
  val subscriptions: List<BelsaDexItem>,
  val onCtaButtonClicked: (subscription: SelectedOption, container: Int) -> Unit,
  val onTellMeMoreClicked: () -> Unit,
)
