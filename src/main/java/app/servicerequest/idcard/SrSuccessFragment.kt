/*
 * Confirmation screen that fills its title, description and button text from text constants, using
 * bundled string resources as fallbacks. It gets the same SRViewModel as its sibling screens
 * through the parent fragment. Its only action is the return button, which asks that view model to
 * exit. observeData is empty, so the screen reacts to no view model updates.
 */
package app.servicerequest.idcard

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseBindingFragment2
import app.factory.SRViewModel
import gr.fenvomex.vodafone.R
import ui.binding.SrSuccessBinding as FragmentSrSuccessBinding

class SrSuccessFragment : BaseBindingFragment2<FragmentSrSuccessBinding>(FragmentSrSuccessBinding::inflate) {

    companion object {
        fun create(
        ): SrSuccessFragment {
            return SrSuccessFragment(
            )
        }
    }

    override val layoutResId: Int = 1

    private lateinit var viewModel: SRViewModel

    override fun initViews() {
        // The parent fragment is the owner, so requestExit reaches the shared instance; the !!
        // throws if the fragment is not nested.
        viewModel = ViewModelProvider(parentFragment!!, viewModelFactory)
            .get(SRViewModel::class.java)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindTexts()
        setupClickListeners()

    }

    override fun observeData() {}

    /**
     * Each text is read by key with its string resource as fallback.
     */
    protected fun bindTexts() {
        val titleText = textConstantsManager.getText("p2k_c2sr_success_title",
            getString(R.string.p2k_c2sr_success_title))
        binding.title.text = titleText

        val descriptionText = textConstantsManager.getText("p2k_c2sr_success_subtitle",
            getString(R.string.p2k_c2sr_success_subtitle))
        binding.description.text = descriptionText

        val buttonText =
            textConstantsManager.getText("p2k_c2sr_back_to_home", getString(R.string.p2k_c2sr_back_to_home))
        binding.returnButton.text = buttonText

    }

    private fun setupClickListeners() {

        binding.returnButton.setOnClickListener {
            onCloseClick(it)
        }
    }

    private fun onCloseClick(view: View) {
        viewModel.requestExit()
    }

}
