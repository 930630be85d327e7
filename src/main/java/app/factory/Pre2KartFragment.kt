/*
 * Runs an offer's service-request checkout as a stacked dialog. SRViewModel is created in
 * initViews and then drives the screen through LiveData: form actions swap child form fragments, a
 * step index moves the progress bar, and loading, error and submit-result streams toggle overlays
 * and dialogs. Each form is added on top of the previous one and pushed onto the child back stack,
 * so going back pops one entry. Photo capture goes from the permission request to a camera launch
 * into a temp file, then to onActivityResult, which decodes that file and hands the bitmap to the
 * view model. Analytics maps are sent at checkout start, on later steps, on completion and on
 * errors, built from the offer passed to newInstance.
 */
package app.factory

import analytics.PegaTealiumAnalytics
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseStackableDialogFragment
import app.extensions.showPre2CardC2cConfirmationDialog
import app.offers.pre2cart.SelsaFenSuccessFragment
import app.offers.pre2cart.Pre2CartModel
import app.servicerequest.idcard.IdCardFragment
import app.servicerequest.idcard.ServiceRequestDekoFragment
import app.servicerequest.idcard.SrDetailsFragment
import app.servicerequest.idcard.SrSuccessFragment
import app.servicerequest.idcard.SrSummaryFragment
import app.ui.base.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import gr.fenvomex.vodafone.views.serviceRequest.ProgressStepsView
import ui.binding.ServiceRequestBinding
import ui.error.bind
import extensions.setVisible
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

class Pre2KartFragment :
    BaseStackableDialogFragment<ServiceRequestBinding>(ServiceRequestBinding::inflate),
    ProgressStepsView.ProgressStepsListener {

    /**
     * Assigned only in initViews; being lateinit, any observer, listener or callback that runs
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: SRViewModel

    /**
     * Holds the click-to-call confirmation sheet from showConfirmationSheet, so the submit-result
     * observer can dismiss it once the request returns.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null

    override fun setupListeners() {
        // The close button does not dismiss directly; the view model decides, and its answer comes
        // back as a form action.
        binding.closeButton.setOnClickListener { viewModel.onPreviousClick() }
        binding.progressView.setProgressStepsListener(this)
        // Only hides the local error overlay (errorDialogLayout); the view-model error view bound
        // in setupToolbar is a separate layout.
        binding.closeErrorButton.setOnClickListener { hideError() }
    }

    override fun setupObservers() {
        binding.progressView.setTexts(textConstantManager)
        // Three steps; the stepIndex observer hides the bar once the index reaches 3.
        binding.progressView.setNumberOfSteps(3)
        binding.errorRetryButton.text = textConstantManager.getText(
            "p2k_c2sr_failure_try_again",
            getString(R.string.p2k_c2sr_failure_try_again)
        )
    }

    override fun initViews() {
        viewModel = ViewModelProvider(this, viewModelFactory)[SRViewModel::class.java]
        // A missing or wrongly typed argument yields null, so neither the offer nor the
        // checkout-start event is recorded.
        getOfferArgument()?.let { offer ->
            viewModel.setOffer(offer)
            trackCheckoutStart(offer)
        }
    }

    override fun onRetry() {
    }

    override fun onNextRequested() {
        // Called by the progress view through ProgressStepsListener, registered in setupListeners.
        viewModel.onNextClick()
    }

    override fun setupToolbar() {
        // Besides binding the error, this sends the error title to analytics each time a new error
        // is emitted.
        viewModel.errorData.observe(this) { errorData ->
            binding.errorLayout.bind(errorData, textConstantManager, {
                // The error layout's action closes the whole dialog stack, not just this fragment.
                dismissStackedDialogs()
            })
            pegaTealiumAnalytics.trackError(errorData.title, activity?.application as? CuApplication)
        }
        viewModel.msisdn.observe(viewLifecycleOwner) { msisdn ->
            binding.title.text = msisdn
        }
        // Step 0 is already covered by trackCheckoutStart, which reports checkout step 1, so later
        // indices are sent shifted by one. For example, index 1 reports step 2 with the event key
        // CHECKOUT_STEP_KEY+"2" and the value "checkout_step2"; index 3 also hides the progress
        // bar.
        viewModel.stepIndex.observe(viewLifecycleOwner) { step ->
            binding.progressView.setCurrentStep(step ?: 0)
            binding.progressView.isVisible = step < 3
            getOfferArgument()?.let { offer ->
                if (step > 0) {
                    trackCheckoutStep(offer, step + 1)
                }
            }
        }
        viewModel.formActions.observe(this) { action ->
            when (action) {
                is SRViewModel.FormAction.CloseFlow -> dismissSelf()
                is SRViewModel.FormAction.ExitFlow -> navigateHome()
                is SRViewModel.FormAction.PreviousStep -> popChildFragments()
                is SRViewModel.FormAction.Initial -> showStepThree()
                is SRViewModel.FormAction.Step1 -> showStepTwo()
                is SRViewModel.FormAction.Step2 -> showStepOne()
                is SRViewModel.FormAction.Finish -> showFinalStep()
                is SRViewModel.FormAction.NextStep -> showSuccessForm()
                is SRViewModel.FormAction.RequestCameraPermissions -> {
                    // The photo type doubles as the permission and activity request code, so the
                    // same number comes back in the permission callbacks and in onActivityResult.
                    requestCameraPermission(action.photoType)
                }
                is SRViewModel.FormAction.TakePhoto -> openCamera(action.photoType)
                is SRViewModel.FormAction.LoadFailed -> showFailure()
                is SRViewModel.FormAction.UploadSucceeded -> showProfessionsFailure()
            }
        }
        viewModel.loading.observe(viewLifecycleOwner) { setLoading(it) }
        // A null result means nothing new to handle and is ignored, so a re-delivered value does
        // not show the success dialog twice.
        viewModel.submitResult.observe(viewLifecycleOwner) { event ->
            when (val result = event.getContentIfNotHandled()) {
                is SRViewModel.SubmitResult.Success -> {
                    // Success analytics are sent only when the result carries a model; the success
                    // dialog and sheet dismissal happen either way.
                    result.model?.let { offerModel ->
                        pegaTealiumAnalytics.trackC2cSuccess(
                            offerModel,
                            activity?.application as? CuApplication,
                            "Pre2Kart C2C",
                            "C2C"
                        )
                    }
                    // The success dialog goes on the activity's fragment manager, not this
                    // fragment's, so it stays shown if this dialog is dismissed.
                    activity?.supportFragmentManager?.let { fm ->
                        SelsaFenSuccessFragment.newInstance()
                            .show(fm, "Pre2CartSuccessDialog")
                    }
                    bottomSheetDialog?.dismiss()
                }
                is SRViewModel.SubmitResult.Empty -> bottomSheetDialog?.dismiss()
                null -> Unit
            }
        }
    }

    fun showConfirmationSheet() {
        // If the fragment has no context, the field becomes null and later dismiss calls do
        // nothing. Missing localized texts fall back to empty strings rather than failing.
        bottomSheetDialog = context?.let { ctx ->
            ctx.showPre2CardC2cConfirmationDialog(
                layoutInflater,
                profileStorageManagerCU.getMsisdn().orEmpty(),
                textConstantManager.getLocalizedText(
                    "cu_offers_p2c_confirmation_top_label"
                ).orEmpty(),
                textConstantManager.getLocalizedText(
                    "cu_offers_p2c_contact_number"
                ).orEmpty(),
                textConstantManager.getLocalizedText(
                    "cu_offers_p2c_confirmation_bottom_label"
                ).orEmpty(),
                textConstantManager.getLocalizedText(
                    "cu_offers_p2c_call_me"
                ).orEmpty()
            ) { viewModel.submitClick2Call() }
        }
    }

    /**
     * Path of the most recently created capture file; createImageFile sets it, and
     * onActivityResult reads it to find the photo the camera wrote.
     */
    private var currentPhotoPath: String? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are handled only for recognised camera request codes with RESULT_OK; a cancelled
        // capture leaves the empty temp file in place and reaches the view model with nothing.
        if (CameraRequestCodes.isCameraRequest(requestCode) && resultCode == Activity.RESULT_OK) {
            currentPhotoPath?.let { path ->
                File(path).takeIf { it.exists() }?.let { file ->
                    val fullSizeBitmap = BitmapFactory.decodeFile(file.absolutePath)
                    // requestCode is passed on so the view model knows which photo type the bitmap
                    // belongs to. BitmapFactory.decodeFile returns null when the file cannot be
                    // decoded, and that null is passed through as is.
                    viewModel.savePhoto(context!!, requestCode, fullSizeBitmap)
                }
            }
        }
    }

    /**
     * Assumes the host activity is a BaseActivity; the hard cast throws ClassCastException
     * otherwise.
     */
    private fun requestCameraPermission(requestCode: Int) {
        (activity as BaseActivity).requestPermissions(object : BaseActivity.PermissionRequest {
            override val permissions: Array<String> = arrayOf(Manifest.permission.CAMERA)

            override val requestCode: Int = requestCode

            override fun onPermissionGranted() {
                // On grant or denial the decision goes back to the view model with the same
                // request code, rather than the camera opening here.
                viewModel.requestTakePhoto(requestCode)
            }

            override fun onPermissionDenied() {
                viewModel.onPhotoTapped(requestCode)
            }
        })
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // The second-resolution stamp keeps names distinct across captures; File.createTempFile
        // also inserts random digits between the prefix and ".jpg".
        val timeStamp: String =
            SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // App-specific external pictures directory; getExternalFilesDir returns null when external
        // storage is not available, which is turned into an IOException below.
        val storageDir: File? = context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "JPEG_${timeStamp}_",
            ".jpg",
            storageDir ?: throw IOException("Storage directory is unavailable")
        ).apply {
            // Recorded before the camera starts, because the camera writes to this file and
            // onActivityResult only has the code to go on.
            currentPhotoPath = absolutePath
        }
    }

    private fun dismissSelf() {
        dismiss()
    }

    private fun getOfferArgument(): Pre2CartModel? {
        // Reads back the Serializable stored by newInstance under the same key.
        return arguments?.getSerializable(ARG_OFFER) as? Pre2CartModel
    }

    private fun navigateHome() {
        // Pops at most one entry from the parent back stack, then switches to the first bottom tab
        // when the host is a HomeActivity, and finally closes the dialog stack and this dialog.
        fragmentManager?.let { fm ->
            if (fm.backStackEntryCount > 0) {
                fm.popBackStack()
            }
        }
        (activity as? HomeActivity)?.selectBottomTab(0, true)
        dismissStackedDialogs()
        dismiss()
    }

    private fun hideError() {
        binding.errorDialogLayout.visibility = View.GONE
    }

    private fun setLoading(loading: Boolean?) {
        // A null loading value counts as not loading, so the loader stays hidden.
        binding.loaderLayout.setVisible(loading == true)
    }

    private fun popChildFragments() {
        childFragmentManager.popBackStack()
    }

    private fun trackError(error: String?) {
        // If the application is not a CuApplication, nothing is tracked; a null error is sent as
        // an empty string.
        val app = activity?.application as? CuApplication ?: return
        app.setVolatileDataSources()
        val map = TealiumDataMap().apply {
            put(TealiumHelper.EventKey.PAGE_ERROR.toString(), error.orEmpty())
        }
        app.trackEvent2(map)
    }

    private fun trackTransactionComplete(offerModel: Pre2CartModel) {
        val app = activity?.application as? CuApplication ?: return
        app.setVolatileDataSources()
        val events = arrayListOf<String>().apply {
            add(TealiumHelper.EventKey.PAGE_VIEW.toString())
            add(TealiumHelper.EventKey.TRANSACTION_COMPLETE.toString())
        }
        // Same product fields as the checkout events, plus price and a fixed quantity of "1". For
        // example, a contract discount of 20 is sent as "20%".
        val map = TealiumDataMap().apply {
            put(TealiumHelper.EventKey.EVENT.toString(), events)
            put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Pre2Kart C2SR Complete")
            put(TealiumHelper.PageKey.PAGE_SECTION.toString(), "CU Offers")
            put(TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString(), "Pre2Kart")
            put(TealiumHelper.ProductKey.PRODUCT_NAME.toString(), "Pre2Kart")
            put(TealiumHelper.ProductKey.PRODUCT_VARIANT.toString(), "C2SR")
            put(
                TealiumHelper.ProductKey.PRODUCT_DISCOUNT_PERCENTAGE.toString(),
                "${offerModel.offer.contractDiscountPercentage}%"
            )
            put(TealiumHelper.ProductKey.PRODUCT_ID.toString(), offerModel.offer.id.orEmpty())
            put(
                TealiumHelper.ProductKey.PRODUCT_PRICE_RECURRENCE_NUMBER.toString(),
                offerModel.offer.contractDuration
            )
            put(TealiumHelper.ProductKey.PRODUCT_PRICE.toString(), offerModel.offer.pricePerMonth)
            put(TealiumHelper.ProductKey.PRODUCT_QUANTITY.toString(), "1")
        }
        app.trackPageView(map)
    }

    private fun trackCheckoutStart(offerModel: Pre2CartModel) {
        val app = activity?.application as? CuApplication ?: return
        app.setVolatileDataSources()
        val events = arrayListOf<String>().apply {
            add(TealiumHelper.EventKey.PAGE_VIEW.toString())
            add(TealiumHelper.EventKey.CHECKOUT_START.toString())
        }
        val map = TealiumDataMap().apply {
            put(TealiumHelper.EventKey.EVENT.toString(), events)
            put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Pre2Kart C2SR Step1")
            put(TealiumHelper.PageKey.PAGE_SECTION.toString(), "CU Offers")
            put(TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString(), "Pre2Kart")
            put(TealiumHelper.ProductKey.PRODUCT_NAME.toString(), "Pre2Kart")
            put(TealiumHelper.ProductKey.PRODUCT_VARIANT.toString(), "C2SR")
            put(
                TealiumHelper.ProductKey.PRODUCT_DISCOUNT_PERCENTAGE.toString(),
                "${offerModel.offer.contractDiscountPercentage}%"
            )
            put(TealiumHelper.ProductKey.PRODUCT_ID.toString(), offerModel.offer.id.orEmpty())
            put(
                TealiumHelper.ProductKey.PRODUCT_PRICE_RECURRENCE_NUMBER.toString(),
                offerModel.offer.contractDuration
            )
            // Step 1 is written explicitly here because the stepIndex observer only reports
            // indices above 0.
            put(
                TealiumHelper.EventKey.CHECKOUT_STEP_KEY.toString() + "1",
                "checkout_step1"
            )
        }
        app.trackPageView(map)
    }

    /**
     * Unlike the start and completion events, this map carries no page name and no page-view
     * event, only the step event and the product fields.
     */
    private fun trackCheckoutStep(offerModel: Pre2CartModel, step: Int) {
        val app = activity?.application as? CuApplication ?: return
        app.setVolatileDataSources()
        val events = arrayListOf<String>().apply {
            add(TealiumHelper.EventKey.CHECKOUT_STEP_KEY.toString() + step)
        }
        val map = TealiumDataMap().apply {
            put(TealiumHelper.EventKey.EVENT.toString(), events)
            put(TealiumHelper.PageKey.PAGE_SECTION.toString(), "CU Offers")
            put(TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString(), "Pre2Kart")
            put(TealiumHelper.ProductKey.PRODUCT_NAME.toString(), "Pre2Kart")
            put(TealiumHelper.ProductKey.PRODUCT_VARIANT.toString(), "C2SR")
            put(
                TealiumHelper.ProductKey.PRODUCT_DISCOUNT_PERCENTAGE.toString(),
                "${offerModel.offer.contractDiscountPercentage}%"
            )
            put(TealiumHelper.ProductKey.PRODUCT_ID.toString(), offerModel.offer.id.orEmpty())
            put(
                TealiumHelper.ProductKey.PRODUCT_PRICE_RECURRENCE_NUMBER.toString(),
                offerModel.offer.contractDuration
            )
            // The step number is added both as an event name and as a key with the value
            // "checkout_step" plus the number.
            put(TealiumHelper.EventKey.CHECKOUT_STEP_KEY.toString() + step, "checkout_step$step")
        }
        app.trackPageView(map)
    }

    private fun showStepOne() {
        replaceForm(ServiceRequestDekoFragment.create())
    }

    private fun showStepTwo() {
        replaceForm(IdCardFragment.newInstance())
    }

    private fun showStepThree() {
        replaceForm(SrDetailsFragment.create())
    }

    private fun showFinalStep() {
        replaceForm(SrSummaryFragment.newInstance())
    }

    private fun showSuccessForm() {
        // The completion event is sent when the success form is shown, and only if the offer
        // argument can be read.
        replaceForm(SrSuccessFragment.create())
        getOfferArgument()?.let { offer ->
            trackTransactionComplete(offer)
        }
    }

    private fun showProfessionsFailure() {
        binding.errorDialogLayout.visibility = View.VISIBLE
        binding.errorTitle.text = textConstantManager.getText(
            "p2k_c2sr_offices_professions_api_failure_title",
            getString(R.string.p2k_c2sr_offices_professions_api_failure_title)
        )
        val description = textConstantManager.getText(
            "p2k_c2sr_offices_professions_api_failure_subtitle",
            getString(R.string.p2k_c2sr_offices_professions_api_failure_subtitle)
        )
        binding.errorDescription.text = description
        // The retry listener is replaced each time this overlay is shown, so retry here re-runs
        // the document upload rather than reloading dropdown values.
        binding.errorRetryButton.setOnClickListener {
            hideError()
            context?.let { viewModel.onUploadDocument(it) }
        }
        // Error analytics carry the shown description, which is the localized text or the
        // string-resource fallback.
        trackError(description)
    }

    private fun showFailure() {
        binding.errorDialogLayout.visibility = View.VISIBLE
        binding.errorTitle.text = textConstantManager.getText(
            "p2k_c2sr_failure_title",
            getString(R.string.p2k_c2sr_failure_title)
        )
        val description = textConstantManager.getText(
            "p2k_c2sr_failure_subtitle",
            getString(R.string.p2k_c2sr_failure_subtitle)
        )
        binding.errorDescription.text = description
        // Retry hides the overlay first, then asks the view model to reload dropdown values.
        binding.errorRetryButton.setOnClickListener {
            hideError()
            viewModel.reloadDropDownValues()
        }
        trackError(description)
    }

    private fun replaceForm(fragment: Fragment) {
        // Uses add, not replace, so earlier forms stay underneath in formContainer. Each form gets
        // its own back-stack entry, which popChildFragments removes one at a time.
        childFragmentManager.beginTransaction()
            .add(R.id.formContainer, fragment)
            .addToBackStack(null)
            .commit()
    }

    private fun openCamera(requestCode: Int) {
        // If no app can handle image capture, or the temp file cannot be created, the camera is
        // not launched and no result follows.
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { intent ->
            intent.resolveActivity(context?.packageManager!!)?.also {
                val file: File? = try {
                    createImageFile()
                } catch (_: IOException) {
                    null
                }

                file?.also {
                    // FileProvider.getUriForFile throws IllegalArgumentException unless the
                    // authority matches a declared provider whose paths cover the pictures
                    // directory.
                    val uri = FileProvider.getUriForFile(
                        context!!,
                        "gr.fenvomex.vodafone.release.fileprovider",
                        it
                    )
                    // With EXTRA_OUTPUT set, the camera writes the full-size image to the file
                    // instead of returning a thumbnail in the result intent.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    startActivityForResult(intent, requestCode)
                }
            }
        }
    }

    companion object {
        private const val ARG_OFFER = "ARG_OFFER"

        /**
         * The only shown way to pass the offer; without this argument no offer is set and no
         * checkout analytics are sent.
         */
        fun newInstance(offer: Pre2CartModel) = Pre2KartFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_OFFER, offer)
            }
        }
    }

    /**
     * Injected by the framework rather than set in this class; used for the error title and the
     * click-to-call success events.
     */
    @Inject
    lateinit var pegaTealiumAnalytics: PegaTealiumAnalytics
}
