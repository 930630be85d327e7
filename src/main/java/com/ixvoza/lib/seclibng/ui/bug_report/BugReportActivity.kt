/*
 * Runs the bug-report screen, where the user writes a description, attaches images chosen in the
 * system content picker, and submits them through BugReportViewModel. onCreate takes a starting
 * bitmap and a privacy-policy URL from BugReportManagerImpl and passes them to the view model. It
 * then registers the picker callback and wires up the views, observers and texts. LiveData from
 * the view model drives the image list, the add button, the size error, navigation to the editor
 * and the success dialog, while the activity only forwards user actions to the view model. Texts
 * come from resources first, and CustomStrings overrides then replace them through the
 * setTextIfCustom extension at the end.
 */
package com.ixvoza.lib.seclibng.ui.bug_report

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsetsController
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.ixvoza.lib.seclibng.R
import com.ixvoza.lib.seclibng.managers.bug_report.BugReportManagerImpl
import com.ixvoza.lib.seclibng.managers.bug_report.BugReportViewModel
import com.ixvoza.lib.seclibng.ui.bug_report.recyclerview.RecyclerViewAdapter
import com.ixvoza.lib.seclibng.utils.CustomStrings
import com.ixvoza.lib.seclibng.utils.LocaleService

internal class BugReportActivity : AppCompatActivity() {

    /**
     * Built through BugReportViewModelFactory, so the view model outlives configuration changes
     * along with its images.
     */
    private val viewModel: BugReportViewModel by viewModels { BugReportViewModelFactory() }
    private val contract = ActivityResultContracts.GetContent()
    /**
     * Assigned in onCreate; addImages launches through it with a safe call.
     */
    private var contractLauncher: ActivityResultLauncher<String>? = null

    private val submitButton by lazy { findViewById<MaterialButton>(R.id.submitBtn) }
    private val issueMessageEditText by lazy { findViewById<EditText>(R.id.editTextDescription) }
    private val addImgBtn by lazy { findViewById<MaterialButton>(R.id.addImgBtn) }
    private val tvMaxImagesCount by lazy { findViewById<TextView>(R.id.tv_label_max_images_count) }
    private val tvMaxImageSizeError by lazy { findViewById<TextView>(R.id.tv_error_max_size) }
    private val emptyPlaceHolderGroup by lazy { findViewById<Group>(R.id.group_placeholder) }

    /**
     * Shared by every list row: the adapter passes the row position and the clicked child view,
     * and the view id chooses between removing that image and opening the editor for it. Clicks
     * with any other id are ignored.
     */
    private val itemClickListener: (position: Int, view: View) -> Unit = { position, view ->
        when (view.id) {
            R.id.removeBtn -> {
                viewModel.removeImage(position)
            }
            R.id.editedBtn -> {
                viewModel.navigateToEditScreen(position)
            }
        }
    }

    /**
     * Created along with the activity, before any view exists; items arrive later through the
     * imagesBitmap observer.
     */
    private val adapter = RecyclerViewAdapter(itemClickListener)

    @SuppressLint("ClickableViewAccessibility")
    private fun bindViews() {
        // Read once; the same limit feeds the length filter, the first counter text and the
        // remaining count computed on each edit.
        val maxMessageCharacters = viewModel.maxMessageCharacters
        tvMaxImagesCount.text = getString(R.string.zenrito_bug_report_images_max_count, viewModel.maxImagesCount)
        tvMaxImageSizeError.text = getString(R.string.zenrito_bug_report_images_max_size, viewModel.maxImageSize)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        val view = findViewById<TextView>(R.id.textViewMaxCharacters).apply {
            text = getString(R.string.zenrito_bug_report_description_characters, maxMessageCharacters)
        }
        // Typed or pasted text is cut at the limit, which keeps the remaining count in
        // onTextChanged from going below zero.
        issueMessageEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxMessageCharacters))
        // Keeps the parent from taking over the touch (so the description can scroll) until the finger is lifted
        issueMessageEditText.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
                if (view.id == R.id.editTextDescription) {
                    view.parent.requestDisallowInterceptTouchEvent(true)
                    when (motionEvent.action and MotionEvent.ACTION_MASK) {
                        MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(
                            false
                        )
                    }
                }
                // Returning false leaves the event to the EditText itself, so cursor placement and
                // scrolling still work.
                return false
            }
        })
        issueMessageEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
                // The counter shows characters left, e.g. a limit of 500 with 120 typed shows 380.
                val length: Int = charSequence?.length ?: 0
                view.text = getString(
                    R.string.zenrito_bug_report_description_characters,
                    maxMessageCharacters - length
                )
                // If a custom override of the same string exists, it replaces the text just set,
                // using the same remaining count as its argument.
                view.setTextIfCustom(
                    R.string.zenrito_bug_report_description_characters,
                    maxMessageCharacters - length
                )
                // Checked on every edit, so clearing the field disables submit again.
                checkSubmitButtonShouldBeEnabled()
            }

            override fun afterTextChanged(editable: Editable?) {

            }

        })
        findViewById<View>(R.id.iv_close).apply {
            setOnClickListener {
                finish()
            }
        }
        findViewById<View>(R.id.privacyLink).apply {
            setOnClickListener {
                openPrivacyPolicyLink()
            }
        }
    }

    /**
     * Submit is enabled whenever the description has at least one character, whitespace included;
     * attached images play no part.
     */
    private fun checkSubmitButtonShouldBeEnabled() {
        val isMessageEmpty = issueMessageEditText.text.isEmpty()
        submitButton.isEnabled = !isMessageEmpty
    }

    /**
     * Hides the keyboard only when some view has focus, since that view's window token tells the
     * input method service which window to act on.
     */
    private fun closeKeyboard() {
        currentFocus?.let { view ->
            (getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
                view.windowToken, 0
            )
        }
    }

    /**
     * Decodes the picked image with ImageDecoder on API 28 and newer and with the older MediaStore
     * call below that. Any exception leaves the result null. A null uri also ends as null, because
     * the non-null assertion throws inside the try.
     */
    private fun getBitmap(contentResolver: ContentResolver, fileUri: Uri?): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ImageDecoder.decodeBitmap(ImageDecoder.createSource(contentResolver, fileUri!!))
            } else {
                MediaStore.Images.Media.getBitmap(contentResolver, fileUri)
            }
        } catch (e: Exception) {

        }
        return bitmap
    }


    /**
     * Reads the byte size from the provider's OpenableColumns.SIZE column; returns null for a null
     * uri, a null cursor or a null size cell.
     */
    private fun imageSize(uri: Uri?): Long? {
        val uri = checkNotNull(uri) { return null }
        val cursor = contentResolver.query(uri, null, null, null, null)
        // use closes the cursor once the first row has been read.
        return cursor?.use {
            val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
            it.moveToFirst()
            it.run { if (!isNull(sizeIndex)) getLong(sizeIndex) else null }
        }
    }

    /**
     * Adds EditImageFragment over the form in fragment_container and puts the transaction on the
     * back stack, so Back removes the editor and shows the form again.
     */
    private fun navigateToEditFragment() {
        closeKeyboard()
        supportFragmentManager.beginTransaction().addToBackStack(null).add(
            R.id.fragment_container, EditImageFragment(),
            "EditImageFragment"
        ).commit()
    }

    /**
     * Opens the view model's privacy-policy URL in a Custom Tab. Without a URL nothing happens,
     * and ActivityNotFoundException or NullPointerException is caught with no feedback to the
     * user.
     */
    private fun openPrivacyPolicyLink() {
        viewModel.getPrivacyPolicyUrl()?.let { url ->
            try {
                val listIntent = CustomTabsIntent.Builder().build()
                listIntent.intent.data = Uri.parse(url)
                startActivity(listIntent.intent)
            } catch (e: NullPointerException) {
            } catch (e: ActivityNotFoundException) {
            }
        }
    }

    private fun setClickListeners() {
        addImgBtn.setOnClickListener {
            addImages()
        }
        submitButton.setOnClickListener {
            // Sends only the description text, because the images are already held by the view
            // model.
            viewModel.submitReport(issueMessageEditText.text.toString())
        }
    }

    /**
     * Runs after bindViews, so each custom string replaces the resource text set there; views with
     * no override keep their resource text.
     */
    private fun setCustomTexts() {
        // The toolbar title and the hint are not a TextView's text, so they go through
        // applyIfCustomString directly instead of setTextIfCustom.
        CustomStrings.applyIfCustomString(R.string.zenrito_bug_report_send) {
            findViewById<MaterialToolbar>(R.id.materialToolbar).title = it
        }
        findViewById<TextView>(R.id.submitBtn).setTextIfCustom(R.string.zenrito_bug_report_send)
        findViewById<TextView>(R.id.textViewDescriptionTitle).setTextIfCustom(R.string.zenrito_bug_report_description_title)

        findViewById<TextView>(R.id.textViewRequired).setTextIfCustom(R.string.zenrito_bug_report_description_required)
        findViewById<TextView>(R.id.textViewMaxCharacters).setTextIfCustom(R.string.zenrito_bug_report_description_characters, viewModel.maxMessageCharacters)
        CustomStrings.applyIfCustomString(R.string.zenrito_bug_report_description_hint) {
            findViewById<TextView>(R.id.editTextDescription).hint = it
        }
        findViewById<TextView>(R.id.textViewImagePlaceholder).setTextIfCustom(R.string.zenrito_bug_report_images_placeholder)
        findViewById<TextView>(R.id.tv_attachments).setTextIfCustom(R.string.zenrito_bug_report_images_title)
        findViewById<TextView>(R.id.addImgBtn).setTextIfCustom(R.string.zenrito_bug_report_images_add)
        tvMaxImagesCount.setTextIfCustom(
            R.string.zenrito_bug_report_images_max_count,
            viewModel.maxImagesCount
        )
        tvMaxImageSizeError.setTextIfCustom(
            R.string.zenrito_bug_report_images_max_size,
            viewModel.maxImageSize
        )
        findViewById<TextView>(R.id.privacyStatement).setTextIfCustom(R.string.zenrito_bug_report_privacy_statement)
        findViewById<TextView>(R.id.privacyLink).setTextIfCustom(R.string.zenrito_bug_report_privacy_link)
    }

    /**
     * Asks for dark status-bar icons, through WindowInsetsController on API 30 and newer and
     * through system UI flags below that, adding dark navigation-bar icons from API 26.
     */
    private fun setLightStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window?.insetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            var flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                flags = flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
            // Assigning replaces every other system UI flag on the decor view instead of adding to
            // them.
            window.decorView.systemUiVisibility = flags
        }
    }

    private fun setUpObservers() {
        viewModel.enableAddImage.observe(this) { enabled ->
            addImgBtn.isEnabled = enabled
        }
        viewModel.getShowMaxSizeError().observes(this) { show ->
            run {
                // GONE rather than INVISIBLE, so the label takes no space while hidden.
                tvMaxImageSizeError.visibility = if (show) View.VISIBLE else View.GONE
            }
        }
        viewModel.getShowSuccessDialog().observes(this) { show ->
            if (show) {
                showSuccessDialog()
            }
        }
        viewModel.navigateToEditScreen.observes(this) {
            navigateToEditFragment()
        }
        // Full refresh: every bitmap is wrapped anew for the adapter, and the placeholder shows
        // only when the list is empty.
        viewModel.imagesBitmap.observe(this) { bitmapList ->
                emptyPlaceHolderGroup.visibility = if (bitmapList.isEmpty()) View.VISIBLE else View.GONE
                adapter.updateItems(bitmapList.map { ImageItemViewModel(bitmap = it) })
            }
        // Refreshes a single row by looking up its index in the current list; nothing happens
        // while no list has been set.
        viewModel.notifyAdapterItemUpdated.observes(this) { index ->
            viewModel.imagesBitmap.value?.get(index)?.let {
                adapter.updateItem(index, ImageItemViewModel(bitmap = it))
            }
        }
        viewModel.showEmptyPlaceHolder.observes(this) { show ->
            emptyPlaceHolderGroup.visibility = if (show) View.VISIBLE else View.GONE
        }
        // Removes one row without rebuilding the whole list.
        viewModel.notifyAdapterItemDeleted.observes(this) { index ->
            adapter.removeItem(index)
        }
    }

    /**
     * Tablet variant: dismissing the dialog in any way, including through the close button,
     * finishes the activity.
     */
    private fun showSuccessAlertDialog() {
        val builder = AlertDialog.Builder(this)
        val view = layoutInflater.inflate(R.layout.zenrito_bottom_sheet_report_success, null)
        builder.setView(view)
        builder.setOnDismissListener {
            finish()
        }
        // show() returns the dialog that the close button must dismiss, so that listener can only
        // be attached after this call.
        val dialog = builder.show()
        view.findViewById<Button>(R.id.btn_close).apply {
            setOnClickListener {
                dialog.dismiss()
            }
            setTextIfCustom(R.string.zenrito_bug_report_success_close)
        }
        view.findViewById<TextView>(R.id.tv_success_title).setTextIfCustom(R.string.zenrito_bug_report_success_title)
        view.findViewById<TextView>(R.id.tv_success_message).setTextIfCustom(R.string.zenrito_bug_report_success_message)
    }

    private fun showSuccessBottomSheetDialog() {
        SuccessBottomSheetDialog().show(supportFragmentManager, "SuccessBottomSheetDialog")
    }

    /**
     * Hides the keyboard first, then picks the dialog form from the isTablet boolean resource, so
     * the choice follows the device's resource qualifiers.
     */
    private fun showSuccessDialog() {
        closeKeyboard()
        val isTablet = resources.getBoolean(R.bool.isTablet)
        when {
            isTablet -> showSuccessAlertDialog()
            !isTablet -> showSuccessBottomSheetDialog()
        }
    }

    /**
     * Wraps the base context through LocaleService before any resources are read, so every string
     * loaded later uses the locale it applies.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleService.updateBaseContextLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView = R.layout.zenrito_bug_report_layout
        setContentView(contentView)
        // Both values are read from BugReportManagerImpl; if a bitmap is present, it becomes an
        // attachment with a size of 0.
        val privacyPolicyUrl = BugReportManagerImpl.privacyPolicyUrl
        val bitmap = BugReportManagerImpl.bitmap
        bitmap?.let { viewModel.addImage(it, 0) }
        viewModel.setPrivacyPolicyUrl(privacyPolicyUrl)
        // registerForActivityResult has to be called before the activity is started, which is why
        // it runs here and not on click.
        contractLauncher = registerForActivityResult(contract, callback)
        // Order matters: bindViews sets the default texts that setCustomTexts overrides later, and
        // the observers are attached before any click can reach the view model.
        bindViews()
        setUpObservers()
        setLightStatusBar()
        setCustomTexts()
        setClickListeners()
    }

    private fun addImages() {
        // Opens the system picker for any image MIME type; the chosen uri, or null on cancel,
        // arrives in callback.
        contractLauncher?.launch("image/*")
    }

    private val callback = object : ActivityResultCallback<Uri?> {
        override fun onActivityResult(result: Uri?) {
            // A null uri or an unknown size becomes a size of 0, and the bitmap may also be null;
            // the view model receives both as they are.
            val size = imageSize(result) ?: 0L
            viewModel.addImage(getBitmap(contentResolver, result), size)

        }
    }
}

/**
 * Sets the text only when CustomStrings has an override for id, formatted with the given integer
 * arguments; otherwise the current text stays.
 */
fun TextView.setTextIfCustom(
    @StringRes id: Int,
    vararg arguments: Int
) {
    CustomStrings.applyIfCustomString(id, *arguments) {
        text = it
    }
}
