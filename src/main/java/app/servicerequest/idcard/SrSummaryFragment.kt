/*
 * Renders a read-only summary of service-request form values held by an SRViewModel that belongs
 * to the parent fragment, and lets the user confirm or submit them. Each form value and the
 * confirmation state reach the views through LiveData observers, while the labels are filled once
 * after the view is created. Clicks are passed back to the same view model: the OK button submits,
 * and the checkbox and its text both dismiss the terms. The terms-dialog flag drives the error
 * styling of the confirmation row.
 */
package app.servicerequest.idcard

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseBindingFragment2
import app.factory.SRViewModel
import gr.fenvomex.vodafone.R
import ui.binding.FragmentSrSummaryBinding

class SrSummaryFragment : BaseBindingFragment2<FragmentSrSummaryBinding>(FragmentSrSummaryBinding::inflate) {

    companion object {
        fun newInstance(): SrSummaryFragment = SrSummaryFragment()
    }

    /**
     * Shared with any other fragment that asks the same parent for SRViewModel, so values entered
     * on earlier steps show up here; it must be assigned in initViews before observeData reads it.
     */
    private lateinit var viewModel: SRViewModel


    override val layoutResId: Int = 1

    override fun initViews() {
        // Scoping to parentFragment rather than this fragment is what makes the instance shared;
        // the !! throws if this fragment is not nested inside another.
        viewModel = ViewModelProvider(parentFragment!!, viewModelFactory)
                .get(SRViewModel::class.java)
    }

    override fun observeData() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is never touched after teardown.
        viewModel.msisdn.observe(viewLifecycleOwner, Observer {
            binding.phoneNumberText.text = it
        })

        viewModel.formValue1.observe(viewLifecycleOwner, Observer {
            binding.cablePhoneText.text = it
        })

        viewModel.formValue2.observe(viewLifecycleOwner, Observer {
            binding.emailText.text = it
        })

        viewModel.formValue3.observe(viewLifecycleOwner, Observer {
            binding.taxOfficeText.text = it
        })

        viewModel.formValue4.observe(viewLifecycleOwner, Observer {
            binding.vatIdText.text = it
        })

        viewModel.formValue5.observe(viewLifecycleOwner, Observer {
            binding.professionText.text = it
        })

        viewModel.confirmEnabled.observe(viewLifecycleOwner, Observer {
            // A null value leaves the checkbox unchecked.
            binding.confirmationCheckbox.checked = it ?: false
        })

        viewModel.termsDialogVisible.observe(viewLifecycleOwner, Observer {
            // A null flag is treated as no error, so the normal text color is applied.
            isVisible -> setErrorState(isVisible ?: false)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindLabels()
        bindClickListeners()
    }

    protected fun bindLabels() {
        // Each label uses the text stored under the key if textConstantsManager has one, otherwise
        // the bundled string resource.
        binding.descriptionText.text = textConstantsManager.getText("p2k_c2sr_verify_title",
                getString(R.string.p2k_c2sr_verify_title))
        binding.phoneNumberTitle.text = textConstantsManager.getText("p2k_c2sr_phone_number",
                getString(R.string.p2k_c2sr_phone_number))
        binding.cablePhoneTitle.text = textConstantsManager.getText("p2k_c2sr_fixed_number",
                getString(R.string.p2k_c2sr_fixed_number))
        binding.emailTitle.text = textConstantsManager.getText("p2k_c2sr_email",
                getString(R.string.p2k_c2sr_email))
        binding.taxOfficeTitle.text = textConstantsManager.getText("p2k_c2sr_tax_office",
                getString(R.string.p2k_c2sr_tax_office))
        binding.vatIdTitle.text = textConstantsManager.getText("p2k_c2sr_vat_id",
                getString(R.string.p2k_c2sr_vat_id))
        binding.professionTitle.text = textConstantsManager.getText("p2k_c2sr_profession",
                getString(R.string.p2k_c2sr_profession))

        binding.okButton.text = textConstantsManager.getText("p2k_c2sr_completion",
                getString(R.string.p2k_c2sr_completion))

        binding.confirmationText.text = textConstantsManager.getText("p2k_c2sr_data_confirmation",
                getString(R.string.p2k_c2sr_data_confirmation))
    }

    private fun bindClickListeners() {
        with (binding) {
            okButton.setOnClickListener { onPrimaryClick(it) }
            // The checkbox and its text both lead to confirmData, so tapping either one has the
            // same effect.
            confirmationCheckbox.setOnClickListener { onSecondaryClick(it) }
            confirmationText.setOnClickListener { onTertiaryClick(it) }
        }
    }

    private fun onPrimaryClick(view: View) {
        // Without an attached context the tap is ignored, because onSubmitClick needs one.
        context?.let { viewModel.onSubmitClick(it) }
    }

    private fun onSecondaryClick(view: View) {
        confirmData()
    }

    private fun onTertiaryClick(view: View) {
        confirmData()
    }

    private fun confirmData() {
        viewModel.onTermsDismissed()
    }

    private fun setErrorState(isError: Boolean) {
        // Colors are resolved from the context, so nothing changes while the fragment is detached.
        context?.let { context ->
            if (isError) {
                binding.confirmationText.setTextColor(ContextCompat.getColor(context,
                        R.color.sr_data_confirmation_error))
                // Only the error branch marks the checkbox.
                binding.confirmationCheckbox.showError()
            } else {
                binding.confirmationText.setTextColor(ContextCompat.getColor(context,
                        R.color.sr_data_confirmation))
            }
        }
    }
}
