/*
 * Runs a form flow of contact and tax details, identity document photos, deko photos and a final
 * upload, with all state kept in LiveData fields for the screens to observe. The init block loads
 * the number, sets step 0, posts Initial and starts the dropdown downloads. onNextClick validates
 * the step index and moves it forward. savePhoto writes each photo to filesDir/c2sr as
 * "<photoType>.jpg" and posts a small preview; uploadDocument later reads those same files and
 * sends them with the form fields as JSON. submitClick2Call separately submits the current offer's
 * form and reports through submitResult.
 */
package app.factory

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.manager.DataManager
import app.exception.NoInternetException
import app.extensions.logError
import app.form.FormFields
import app.format.DateFormatPattern
import app.format.DateFormatUtils
import event.Event
import app.livedata.SingleLiveEvent2
import app.models.ProfessionModel
import app.models.TaxOfficeModel
import app.offers.pre2cart.Pre2CartModel
import app.settings.ProfileStorageManager
import app.offer.pre2card.AdTracker
import app.offer.pre2card.Pre2CardResult
import app.ui.base.BaseErrorViewModel
import com.google.gson.Gson
import document.validation.DekoPhotoChecker
import document.validation.DocumentPhotoResult
import document.validation.DocumentPhotos
import document.validation.PhotoCheckResult
import document.validation.ProfileValidationResult
import document.validation.ProfileValidator
import gr.fenvomex.vodafone.R
import java.io.File
import java.io.IOException
import java.math.RoundingMode
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Most setters use postValue, so a value read back through .value right after a post can still be
 * the old one until the main thread applies it.
 */
class SRViewModel(
    private val profileStorageManagerCU: ProfileStorageManager,
    private val dataManager: DataManager,
    private val pre2CardUseCase: AdTracker,
) : BaseErrorViewModel() {
    /**
     * Filled only when the profile storage returns a number; otherwise it stays unset and
     * buildFormFields sends "".
     */
    private val msisdnMutable = MutableLiveData<String>()
    val msisdn: LiveData<String> = msisdnMutable

    /**
     * Steps run 0 = details, 1 = ID documents, 2 = deko photos, 3 = passes without checks;
     * onNextClick can push the index to 4, which onPreviousClick treats as exit.
     */
    private val stepIndexMutable = MutableLiveData<Int>()
    val stepIndex: LiveData<Int> = stepIndexMutable
    private val idFrontImageMutable = MutableLiveData<Bitmap>()
    val idFrontImage: LiveData<Bitmap> = idFrontImageMutable
    private val idBackImageMutable = MutableLiveData<Bitmap>()
    val idBackImage: LiveData<Bitmap> = idBackImageMutable
    private val dekoThirdImageMutable = MutableLiveData<Bitmap>()
    val dekoThirdImage: LiveData<Bitmap> = dekoThirdImageMutable
    private val idValidationResultMutable = MutableLiveData<DocumentPhotoResult>()
    val idValidationResult: LiveData<DocumentPhotoResult> = idValidationResultMutable
    private val dekoFirstImageMutable = MutableLiveData<Bitmap>()
    val dekoFirstImage: LiveData<Bitmap> = dekoFirstImageMutable
    private val dekoValidationResultMutable = MutableLiveData<PhotoCheckResult>()
    val dekoValidationResult: LiveData<PhotoCheckResult> = dekoValidationResultMutable
    private val dekoSecondImageMutable = MutableLiveData<Bitmap>()
    val dekoSecondImage: LiveData<Bitmap> = dekoSecondImageMutable
    private val formValue1Mutable = MutableLiveData<String>()
    val formValue1: LiveData<String> = formValue1Mutable
    private val formValue2Mutable = MutableLiveData<String>()
    val formValue2: LiveData<String> = formValue2Mutable
    private val formValue3Mutable = MutableLiveData<String?>()
    val formValue3: LiveData<String?> = formValue3Mutable
    private val formValue4Mutable = MutableLiveData<String?>()
    val formValue4: LiveData<String?> = formValue4Mutable
    private val formValue5Mutable = MutableLiveData<String?>()
    val formValue5: LiveData<String?> = formValue5Mutable
    private val detailsValidationResultMutable = MutableLiveData<ProfileValidationResult>()
    val detailsValidationResult: LiveData<ProfileValidationResult> = detailsValidationResultMutable
    private val confirmEnabledMutable = MutableLiveData<Boolean>()
    val confirmEnabled: LiveData<Boolean> = confirmEnabledMutable
    private val termsDialogVisibleMutable = MutableLiveData<Boolean>()
    val termsDialogVisible: LiveData<Boolean> = termsDialogVisibleMutable

    private val selectedOptionMutable = MutableLiveData<Int>()
    val selectedOption: LiveData<Int> = selectedOptionMutable

    private val loadingMutable = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingMutable

    /**
     * FormAction carries step changes and camera requests, NavigationEvent carries back and
     * details moves, and ViewEvent carries close, dismiss and the photo-slot shift signal.
     */
    val formActions = SingleLiveEvent2<FormAction>()
    val navigationEvents = SingleLiveEvent2<NavigationEvent>()
    val screenEvents = SingleLiveEvent2<ViewEvent>()
    private val submitResultMutable = MutableLiveData<Event<SubmitResult>>()
    val submitResult: LiveData<Event<SubmitResult>> = submitResultMutable
    /**
     * Both lists stay null until downloadDropDownValues succeeds, so the label getters return
     * empty lists before then.
     */
    private var cardOptions: List<TaxOfficeModel>? = null
    private var dekoOptions: List<ProfessionModel>? = null
    /**
     * Set through setOffer; while null, buildFormFields falls back to empty or zero values and
     * submitClick2Call passes a null url and form data.
     */
    private var currentOffer: Pre2CartModel? = null
    /**
     * Remembered by savePhoto so deletePhoto can rename files; it stays null if no photo was saved
     * by this instance.
     */
    private var photoDir: File? = null

    sealed class FormAction {
        object CloseFlow : FormAction()
        object ExitFlow : FormAction()
        object UploadSucceeded : FormAction()
        object LoadFailed : FormAction()
        object PreviousStep : FormAction()
        object Step2 : FormAction()
        object Step1 : FormAction()
        object Initial : FormAction()
        object NextStep : FormAction()
        object Finish : FormAction()
        /**
         * photoType uses the same 1 to 5 numbering as savePhoto and the file names.
         */
        data class RequestCameraPermissions(val photoType: Int) : FormAction()
        data class TakePhoto(val photoType: Int) : FormAction()
    }

    sealed class NavigationEvent {
        object GoBack : NavigationEvent()
        object OpenDetails : NavigationEvent()
    }

    sealed class ViewEvent {
        object Close : ViewEvent()
        object Dismiss : ViewEvent()
        object PhotosComplete : ViewEvent()
    }

    /**
     * Success carries the offer that was confirmed; Empty is posted on every failure path of
     * submitClick2Call.
     */
    sealed class SubmitResult {
        data class Success(val model: Pre2CartModel?) : SubmitResult()
        object Empty : SubmitResult()
    }

    init {
        loadMsisdn()
        stepIndexMutable.postValue(0)
        formActions.postValue(FormAction.Initial)
        downloadDropDownValues()
    }

    // Supporting functions
    private fun scaleBitmapToHeight(bitmap: Bitmap, newHeight: Int): Bitmap {
        // For a 4000x3000 photo scaled to height 160, the ratio is about 1.333 and the width
        // rounds from 213.33 to 213; filtering is off.
        val aspectRatio = bitmap.width.toFloat() / bitmap.height.toFloat()
        val newWidth = (aspectRatio * newHeight).roundToInt()
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, false)
    }

    /**
     * The current day, in the year-month-day pattern, is stored each time the flow advances after
     * an upload.
     */
    private fun saveDate() {
        val nowString = DateFormatUtils.formatNow(DateFormatPattern.DATE_FORMAT_YEAR_MONTH_DAY_WITH_SEPARATOR.pattern)
        profileStorageManagerCU.saveDate(nowString)
    }

    // Navigation functions
    private fun advanceStep() {
        // Only called after a successful upload, so the stored date and the NextStep action follow
        // a completed submission.
        saveDate()
        val newIndex = (stepIndexMutable.value ?: 0) + 1
        stepIndexMutable.postValue(newIndex)
        formActions.postValue(FormAction.NextStep)
    }

    /**
     * A null index counts as step 0, and any index past 3 fails, so onNextClick stops advancing at
     * 4.
     */
    private fun validateCurrentStep(): Boolean {
        return when (stepIndexMutable.value ?: 0) {
            0 -> validateDetails()
            1 -> validateIdDocuments()
            2 -> validateDeko()
            3 -> true
            else -> false
        }
    }

    private fun loadMsisdn() {
        profileStorageManagerCU.getMsisdn()?.let {
            msisdnMutable.postValue(it)
        }
    }

    // Error and Loading VM Flow Below
    private fun showSystemError() {
        // Both error helpers take their title and message from the base class's data manager and
        // differ only in the texts and the drawable.
        val (title, message) = baseDataManager.getGenericErrorTexts()
        showErrorUI(title, message, true, R.drawable.ic_system_error, true)
    }

    private fun showErrorDialog() {
        val (title, message) = baseDataManager.getNoInternetErrorTexts()
        showErrorUI(title, message, true, R.drawable.ic_error_skate, true)
    }

    /**
     * A null value counts as off, so the first toggle turns confirm on.
     */
    private fun toggleConfirm() {
        if (confirmEnabled.value == true) {
            confirmEnabledMutable.postValue(false)
        } else {
            confirmEnabledMutable.postValue(true)
        }
    }


    companion object

    // Up/Downloads
    private fun uploadDocument(context: Context) {
        showLoading()
        // The photo files are read from the same folder and names that savePhoto writes,
        // "<photoType>.jpg". File 4 is sent only while a second deko photo is held in memory.
        // With the passport chosen (any option but 0, as DocumentPhotos reads it), its one photo,
        // 5.jpg, fills both document parts that the ID card's two sides fill.
        val passport = (selectedOptionMutable.value ?: 0) != 0
        // File work and the network call run on the IO dispatcher; advanceStep and hideLoading are
        // safe there because they post or hop back to the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val newPath = File(context.filesDir.absolutePath + "/c2sr")
            val file1 = File(newPath, if (passport) "5.jpg" else "1.jpg")
            val file2 = File(newPath, if (passport) "5.jpg" else "2.jpg")
            val file3 = File(newPath, "3.jpg")
            // The check reads the in-memory preview, so a 4.jpg left on disk is not sent once the
            // second slot is cleared.
            val file4 = if (dekoSecondImageMutable.value != null) File(newPath, "4.jpg") else null

            try {
                // The fourth path is sent as "" when there is no second deko photo, and the form
                // fields go as one Gson JSON string.
                dataManager.getCuManager().submitIdentityDocuments(
                    file1.absolutePath,
                    file2.absolutePath,
                    file3.absolutePath,
                    file4?.absolutePath ?: "",
                    Gson().toJson(buildFormFields())
                )
                advanceStep()
            } catch (e: Exception) {
                formActions.postValue(FormAction.UploadSucceeded)
            } finally {
                // Runs on success and on failure, so the loading flag is always cleared after an
                // upload attempt.
                hideLoading()
            }
        }
    }

    /**
     * Only the first deko photo is checked; a null bitmap is handed to the checker as is.
     */
    private fun validateDeko(): Boolean {
        val b = dekoFirstImageMutable.value
        val result = DekoPhotoChecker(b).check()
        dekoValidationResultMutable.postValue(result)
        return result.isValid
    }

    /**
     * formValue1 is passed as telephone here and as fixedNumber in buildFormFields, so both read
     * the same field.
     */
    private fun validateDetails(): Boolean {
        val result = ProfileValidator(
            telephone = formValue1Mutable.value,
            email = formValue2Mutable.value,
            taxOffice = formValue3Mutable.value,
            vatId = formValue4Mutable.value,
            profession = formValue5Mutable.value
        ).validate()
        detailsValidationResultMutable.postValue(result)
        return result.isAllValid
    }

    /**
     * The passport photo comes from slot 5 and the mode from the selected option, matching how
     * uploadDocument picks 5.jpg for both document parts.
     */
    private fun validateIdDocuments(): Boolean {
        val result = DocumentPhotos(
            frontPhoto = idFrontImageMutable.value,
            backPhoto = idBackImageMutable.value,
            passportPhoto = dekoThirdImageMutable.value,
            documentMode = selectedOptionMutable.value ?: 0
        ).validate()
        idValidationResultMutable.postValue(result)
        return result.isComplete
    }

    /**
     * Every missing value becomes "", except discount, which defaults to "0", and the monthly
     * price, which defaults to "0.0".
     */
    private fun buildFormFields() = FormFields(
        phoneNumber = msisdnMutable.value ?: "",
        email = formValue2Mutable.value ?: "",
        fixedNumber = formValue1Mutable.value ?: "",
        taxOffice = formValue3Mutable.value ?: "",
        afm = formValue4Mutable.value ?: "",
        profession = formValue5Mutable.value ?: "",
        bundleName = currentOffer?.offer?.bundleName ?: "",
        contractDuration = currentOffer?.offer?.contractDuration?.toString() ?: "",
        bonusDuration = currentOffer?.offer?.bonusBundleDuration?.toString() ?: "",
        bonusAllownaces = currentOffer?.offer?.bonusAllowancesDescription ?: "",
        discount = currentOffer?.offer?.contractDiscountPercentage ?: "0",
        monthlyPrice = currentOffer?.offer?.pricePerMonth?.setScale(2, RoundingMode.HALF_EVEN)?.toString() ?: "0.0",
        offerName = currentOffer?.offer?.offerName ?: ""
    )

    // Helpers
    private fun hideLoading() {
        // Both loading helpers switch to the main dispatcher so they can set the value directly
        // from any thread.
        viewModelScope.launch(Dispatchers.Main) {
            loadingMutable.value = false
        }
    }

    private fun showLoading() {
        viewModelScope.launch(Dispatchers.Main) {
            loadingMutable.value = true
        }
    }

    /**
     * The two lists are fetched one after the other, so a failure on tax offices leaves
     * professions unfetched, and either failure posts LoadFailed.
     */
    private fun downloadDropDownValues() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                cardOptions = dataManager.getCuManager().getTaxOffices()
                dekoOptions = dataManager.getCuManager().getProfessions()
            } catch (e: Exception) {
                formActions.postValue(FormAction.LoadFailed)
            }
        }
    }

    /**
     * Options without a title are dropped, so label positions may not match positions in the
     * underlying list.
     */
    fun getDekoOptionLabels(): List<String> {
        return dekoOptions?.mapNotNull { it.title } ?: emptyList()
    }

    fun getCardOptionLabels(): List<String> {
        return cardOptions?.mapNotNull { it.title } ?: emptyList()
    }

    // Listeners
    fun onNextClick() {
        // The check uses the index as it stands before this click; on passing, the index grows by
        // one and the matching step action is posted, with none posted for 4.
        if (validateCurrentStep()) {
            val nextStep = (stepIndexMutable.value ?: 0) + 1
            stepIndexMutable.postValue(nextStep)
            when (nextStep) {
                1 -> formActions.postValue(FormAction.Step1)
                2 -> formActions.postValue(FormAction.Step2)
                3 -> formActions.postValue(FormAction.Finish)
            }
        }
    }

    /**
     * The full-size JPEG is written at quality 80, replacing any earlier file of the same type; if
     * writing fails, no preview is posted.
     */
    fun savePhoto(context: Context, photoType: Int, bitmap: Bitmap): Unit {
        try {
            val newPath = File(context.filesDir.absolutePath + "/c2sr")
            if (!newPath.exists()) {
                newPath.mkdirs()
            }

            photoDir = newPath
            val file = File(newPath, "$photoType.jpg")
            file.outputStream().use { output ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, output)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }

        // Only a preview 160 pixels high is kept in memory; a type outside 1 to 5 still writes its
        // file but updates no field.
        val scaled = scaleBitmapToHeight(bitmap, 160)
        when (photoType) {
            1 -> idFrontImageMutable
            2 -> idBackImageMutable
            3 -> dekoFirstImageMutable
            4 -> dekoSecondImageMutable
            5 -> dekoThirdImageMutable
            else -> null
        }?.postValue(scaled)
    }

    /**
     * At step 0 the flow closes, and above 3 it exits; otherwise the index drops by one and
     * PreviousStep is posted.
     */
    fun onPreviousClick() {
        if (stepIndex.value == 0) {
            formActions.postValue(FormAction.CloseFlow)
        } else if (stepIndex.value!! > 3) {
            formActions.postValue(FormAction.ExitFlow)
        } else {
            stepIndexMutable.postValue((stepIndexMutable.value ?: 0) - 1)
            formActions.postValue(FormAction.PreviousStep)
        }
    }

    /**
     * Without confirmation, the terms dialog is shown instead of uploading; dismissing it turns
     * confirm on, so the next submit uploads.
     */
    fun onSubmitClick(context: Context) {
        if (confirmEnabled.value == true) {
            uploadDocument(context)
        } else {
            termsDialogVisibleMutable.postValue(true)
        }
    }

    fun setFormValue1(value: String) {
        formValue1Mutable.postValue(value)
    }

    fun onUploadDocument(context: Context) {
        uploadDocument(context)
    }

    /**
     * Each dismissal flips confirm, so dismissing the dialog a second time turns it back off.
     */
    fun onTermsDismissed() {
        termsDialogVisibleMutable.postValue(false)
        toggleConfirm()
    }

    fun setOffer(offer: Pre2CartModel) {
        currentOffer = offer
    }

    fun setFormValue2(value: String) {
        formValue2Mutable.postValue(value)
    }

    /**
     * 0 selects the two-sided ID card path in validation and upload; selectDefaultOption sets 1,
     * the single passport photo path.
     */
    fun resetSelectedOption() {
        selectedOptionMutable.postValue(0)
    }

    fun onPhotoTapped(photoType: Int) {

    }

    fun requestTakePhoto(photoType: Int) {
        formActions.postValue(FormAction.TakePhoto(photoType))
    }

    fun requestExit() {
        formActions.postValue(FormAction.ExitFlow)
    }

    fun selectDefaultOption() {
        selectedOptionMutable.postValue(1)
    }

    fun requestCameraPermissions(photoType: Int) {
        formActions.postValue(FormAction.RequestCameraPermissions(photoType))
    }

    fun setFormValue5(value: String?) {
        formValue5Mutable.postValue(value)
    }

    fun onShowDetails() {
        navigationEvents.postValue(NavigationEvent.OpenDetails)
    }

    fun reloadDropDownValues() {
        downloadDropDownValues()
    }

    fun onCloseClick() {
        screenEvents.postValue(ViewEvent.Close)
    }

    /**
     * Runs on the main thread so each setValue takes effect at once and the shift check below
     * reads current values.
     */
    fun deletePhoto(photoType: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            when (photoType) {
                1 -> idFrontImageMutable.value = null
                2 -> idBackImageMutable.value = null
                3 -> dekoFirstImageMutable.value = null
                4 -> dekoSecondImageMutable.value = null
                5 -> dekoThirdImageMutable.value = null
            }

            // Move the second deko photo into the empty first slot
            if (dekoFirstImageMutable.value == null && dekoSecondImageMutable.value != null) {
                // The old 3.jpg is not deleted first, so this depends on the rename replacing it;
                // without a saved photo directory the file is not moved.
                photoDir?.let { File(it, "4.jpg").renameTo(File(it, "3.jpg")) }
                dekoFirstImageMutable.value = dekoSecondImageMutable.value
                dekoSecondImageMutable.value = null
                screenEvents.value = ViewEvent.PhotosComplete
            }
        }

    }

    /**
     * Runs on the scope's main dispatcher, so the results are set directly; the returned Job lets
     * the caller wait for it or cancel it.
     */
    fun submitClick2Call(): Job {
        return viewModelScope.launch {
            val result = runCatching {
                pre2CardUseCase.submitPre2Card(currentOffer?.form?.url, currentOffer?.form?.formData)
            }
            // Any thrown failure posts Empty, then shows the no-internet dialog for
            // NoInternetException and the generic system error for anything else.
            result.exceptionOrNull()?.let { t ->
                logError(t as Exception)
                submitResultMutable.value = Event(SubmitResult.Empty)
                if (t is NoInternetException) showErrorDialog() else showSystemError()
            }
            // A Failed result is handled like a thrown error, Confirmed posts Success with the
            // current offer, and any other result posts nothing.
            if (result.isSuccess) {
                when (result.getOrNull()) {
                    Pre2CardResult.Failed -> {
                        submitResultMutable.value = Event(SubmitResult.Empty)
                        showSystemError()
                    }
                    Pre2CardResult.Confirmed -> {
                        submitResultMutable.value = Event(SubmitResult.Success(currentOffer))
                    }
                    else -> {}
                }
            }
        }
    }

    fun onDismissClick() {
        screenEvents.postValue(ViewEvent.Dismiss)
    }

    fun setFormValue3(value: String?) {
        formValue3Mutable.postValue(value)
    }

    fun onBackNavigation() {
        navigationEvents.postValue(NavigationEvent.GoBack)
    }

    fun setFormValue4(value: String?) {
        formValue4Mutable.postValue(value)
    }
}
