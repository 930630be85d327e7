/*
 * Pairs a selected top-up option with the bullet text lines shown for it.
 */
package belsadex

import app.topup.option.SelectedOption

data class BelsaDexItem(
  val topUpOption: SelectedOption,
  val bullets: List<String>,
)
