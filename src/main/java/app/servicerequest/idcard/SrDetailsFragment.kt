/*
 * Shows a form of phone, email, tax office, VAT id and profession fields and feeds every edit into
 * an SRViewModel shared with the parent fragment. The view model's validation result comes back
 * through observeData and marks each field valid or invalid. Tax office and profession are option
 * pickers: their action click calls the view model, and in observeData a GoBack event reloads the
 * tax office options while an OpenDetails event reloads the profession options. The listeners and
 * observers use the lateinit viewModel, so initViews must have run before any field event or
 * observation arrives.
 */
package app.servicerequest.idcard

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseBindingFragment2
import app.factory.SRViewModel
import listener.InputEventsListener
import document.validation.ProfileValidationResult
import gr.fenvomex.vodafone.R
import ui.binding.FragmentSrDetailsBinding

class SrDetailsFragment(

) : BaseBindingFragment2<FragmentSrDetailsBinding>(FragmentSrDetailsBinding::inflate) {

    companion object {
        /**
         * Takes no arguments and puts nothing in the fragment's arguments bundle, so every
         * instance starts the same way.
         */
        fun create(
        ): SrDetailsFragment {
            return SrDetailsFragment(
            )
        }
    }

    override val layoutResId: Int = 1

    private lateinit var viewModel: SRViewModel

    override fun initViews() {
        // Scoping the view model to the parent fragment gives this screen the same SRViewModel
        // instance as the parent's other children, so form values outlive this fragment. The !!
        // throws if the fragment is not nested inside another fragment.
        viewModel = ViewModelProvider(parentFragment!!, viewModelFactory)
            .get(SRViewModel::class.java)
    }



    override fun observeData() {
        // Navigation events refresh the option lists of the tax office and profession fields
        viewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SRViewModel.NavigationEvent.GoBack -> refreshTaxOffice()
                is SRViewModel.NavigationEvent.OpenDetails -> refreshProfession()
                else -> {}
            }
        }
        viewModel.detailsValidationResult.observe(viewLifecycleOwner) { result ->
            onValidationChanged(result)
        }
    }
    /**
     * A null result counts as valid for every field, so no errors show before the first
     * validation. For example, null marks all five fields valid, while a result with only
     * isEmailValid false marks just the email field invalid.
     */
    private fun onValidationChanged(result: ProfileValidationResult?) {

        binding.phoneNumberInput.setValid(result?.isTelephoneValid ?: true)
        binding.emailInput.setValid(result?.isEmailValid ?: true)
        binding.taxOfficeInput.setValid(result?.isTaxOfficeValid ?: true)
        binding.vatIdNumberInput.setValid(result?.isVatIdValid ?: true)
        binding.professionInput.setValid(result?.isProfessionValid ?: true)
    }

    private fun refreshTaxOffice() {
        updateTaxOfficeState()
    }

    private fun refreshProfession() {
        updateProfessionState()
    }

    /**
     * Bound to taps on the background layout, so tapping outside a field drops focus.
     */
    private fun onClearFocusClick(view: View) {
        clearInputFocus()
    }

    private fun clearFocusFromListener() {
        clearInputFocus()
    }

    /**
     * Only the phone and email editors are cleared here; a null inputField is skipped.
     */
    private fun clearInputFocus() {
        binding.phoneNumberInput.inputField?.clearFocus()
        binding.emailInput.inputField?.clearFocus()

    }

    protected fun setupFields() {

        binding.phoneNumberInput.inputField?.apply {
            inputType = InputType.TYPE_CLASS_PHONE
            // LengthFilter keeps only as many typed or pasted characters as fit in 10.
            filters = arrayOf(InputFilter.LengthFilter(10))
            imeOptions = EditorInfo.IME_ACTION_NEXT
        }

        binding.emailInput.inputField?.apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            imeOptions = EditorInfo.IME_ACTION_NEXT
        }

        binding.vatIdNumberInput.inputField?.apply {
            inputType = InputType.TYPE_CLASS_PHONE
            filters = arrayOf(InputFilter.LengthFilter(9))
            // A VAT id is capped at 9 characters, and DONE replaces NEXT because this is the last
            // typed field.
            imeOptions = EditorInfo.IME_ACTION_DONE
        }

        // Each label is looked up by key, with the bundled string resource as fallback; the ?: ""
        // below turns a null lookup into empty text.
        binding.titleText.text = textConstantsManager.getText("p2k_c2sr_personal_info",
           getString(R.string.p2k_c2sr_personal_info))


        binding.phoneNumberInput.setTitleAndError(
            textConstantsManager.getText("p2k_c2sr_fixed_number", getString(R.string.p2k_c2sr_fixed_number))
                ?: "",

            textConstantsManager.getText(
                "p2k_c2sr_fixed_number_error_message",
                getString(R.string.p2k_c2sr_fixed_number_error_message)
            ) ?: ""
        )

        binding.emailInput.setTitleAndError(
            textConstantsManager.getText("p2k_c2sr_email", getString(R.string.p2k_c2sr_email)) ?: "",
           textConstantsManager.getText("p2k_c2sr_email_error_message",
                getString(R.string.p2k_c2sr_email_error_message)) ?: ""
        )

        binding.taxOfficeInput.setTitleAndError(
            textConstantsManager.getText("p2k_c2sr_tax_office", getString(R.string.p2k_c2sr_tax_office)) ?: "",
            textConstantsManager.getText("p2k_c2sr_tax_office_error_message",
                getString(R.string.p2k_c2sr_tax_office_error_message)) ?: ""
        )

        binding.vatIdNumberInput.setTitleAndError(
            textConstantsManager.getText("p2k_c2sr_vat_id", getString(R.string.p2k_c2sr_vat_id)) ?: "",
            textConstantsManager.getText("p2k_c2sr_vat_id_error_message",
                getString(R.string.p2k_c2sr_vat_id_error_message)) ?: ""
        )

        binding.professionInput.setTitleAndError(
            textConstantsManager.getText("p2k_c2sr_profession", getString(R.string.p2k_c2sr_profession)) ?: "",
            textConstantsManager.getText("p2k_c2sr_profession_error_message",
                getString(R.string.p2k_c2sr_profession_error_message)) ?: ""
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fields are set up before the listeners are attached.
        setupFields()
        setupListeners()
    }

    private fun setupListeners() = with(binding) {

        contentLayout.setOnClickListener { onClearFocusClick(it) }

        binding.phoneNumberInput.setInputEventsListener(object : InputEventsListener {
            override fun onTextChanged(text: String?) {
                // A null text is sent as an empty string, so the view model never gets null for
                // the typed fields.
                viewModel.setFormValue1(text ?: "")
            }
        })

        binding.emailInput.setInputEventsListener(object : InputEventsListener {
            override fun onTextChanged(text: String?) {
                viewModel.setFormValue2(text ?: "")
            }
        })

        binding.vatIdNumberInput.setInputEventsListener(object : InputEventsListener {
            override fun onTextChanged(text: String?) {
                viewModel.setFormValue4(text ?: "")
            }
        })

        taxOfficeInput.setInputEventsListener(object : InputEventsListener {
            override fun onValueChanged(value: String?) {
                // The picked value is shown in the field before it is stored, and it may be null.
                taxOfficeInput.setValue(value)
                viewModel.setFormValue3(value)}
            override fun onActionClick() {
                // Focus is cleared before the view model is asked to navigate.
                clearFocusFromListener()
                viewModel.onBackNavigation()
            }
        })

        professionInput.setInputEventsListener(object : InputEventsListener {
            override fun onValueChanged(value: String?) {
                professionInput.setValue(value)
                viewModel.setFormValue5(value)
            }
            override fun onActionClick() {
                clearFocusFromListener()
                viewModel.onShowDetails()
            }
        })
    }

    private fun updateTaxOfficeState() {
        // The options come from the view model each time a GoBack event arrives, so the list
        // reflects its current state.
        binding.taxOfficeInput.showOptions(viewModel.getCardOptionLabels())
    }

    private fun updateProfessionState() {
        binding.professionInput.showOptions(viewModel.getDekoOptionLabels())
    }

}
