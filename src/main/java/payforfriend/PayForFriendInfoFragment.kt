/*
 * Displays a dialog whose title and description come from the arguments that newInstance sets; the
 * exit icon dismisses it.
 */
package payforfriend

import android.os.Bundle
import app.binding.BaseStackableDialogFragment
import util.HtmlHelper

/** Tells what paying for a friend is: the title (a text key) and the description the top-up tab hands in. */
class PayForFriendInfoFragment : BaseStackableDialogFragment<PayForFriendInfoBinding>(PayForFriendInfoBinding::inflate) {

    companion object {
        private const val ARG_DESCRIPTION = "arg_description"
        private const val ARG_TITLE_KEY = "arg_title_key"

        fun newInstance(description: String, titleKey: String) = PayForFriendInfoFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_DESCRIPTION, description)
                putString(ARG_TITLE_KEY, titleKey)
            }
        }
    }

    override fun initViews() {
        // The title argument is a key that the text provider turns into text; with no key the
        // title stays empty.
        binding.titleTextView.text = arguments?.getString(ARG_TITLE_KEY)?.let { textConstantManager.getText(it) }
        // The description arrives as HTML and is rendered as styled text.
        binding.descriptionTextView.text = HtmlHelper.fromHtmlCompat(arguments?.getString(ARG_DESCRIPTION))
    }

    override fun setupObservers() {}

    override fun setupToolbar() {}

    override fun setupListeners() {
        binding.exitImageView.setOnClickListener { dismiss() }
    }

    override fun onRetry() {}
}
