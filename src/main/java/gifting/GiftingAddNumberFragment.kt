/*
 * Shows a dialog where the user types or picks a phone number, checks it through GiftingViewModel,
 * and hands the outcome back to the caller as a fragment result. The friend number arrives in the
 * fragment arguments. It prefills the input, goes to the validator, and is returned unchanged with
 * the result. Save sends the input to submitFriend, and the view model answers on one of two
 * streams: an error is shown inline, while success posts "KEY_GIFTING_REQUEST" and closes the
 * dialog. Picking a contact first asks for READ_CONTACTS, then opens the system picker, then runs
 * two content queries to turn the chosen contact into a formatted mobile number.
 */
package gifting

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseActivity
import app.binding.BaseStackableDialogFragment
import app.extensions.setOnSafeClick
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import ui.binding.GiftingInnerBinding as FragmentGiftingInnerBinding
import util.CommonUtils
import app.gifting4.GiftRecipient

class GiftingAddNumberFragment :
    BaseStackableDialogFragment<FragmentGiftingInnerBinding>(FragmentGiftingInnerBinding::inflate) {

    /**
     * Lateinit and set only in initViews, so setupToolbar and saveNumber must not run before
     * initViews.
     */
    private lateinit var viewModel: GiftingViewModel

    /**
     * Null when the fragment was created without a friend number.
     */
    private var friendNumber: String? = null

    /**
     * Registered as a property initializer, so it exists before the fragment starts. Only
     * RESULT_OK is handled; a cancelled pick leaves the input as it was.
     */
    private val contactPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A result with no data URI falls back to Uri.EMPTY, so readContactNumber always
                // receives a non-null Uri.
                val contactUri: Uri = result.data?.data ?: Uri.EMPTY
                readContactNumber(contactUri)
            }
        }

    companion object {
        /**
         * A null friendNumber is stored as null under "ARG_FRIEND", and onCreate reads it back as
         * null.
         */
        fun newInstance(friendNumber: String?): GiftingAddNumberFragment =
            GiftingAddNumberFragment().apply {
                arguments = Bundle().apply {
                    putString("ARG_FRIEND", friendNumber)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        friendNumber = arguments?.getString("ARG_FRIEND")
    }

    override fun setupListeners() {
        // This local shadows the binding property and points at the addNumber section. The close
        // icon sits on the outer binding, which is why it is reached through this.binding.
        val binding = binding.addNumber

        this.binding.closeIcon.setOnSafeClick {
            dismiss()
        }

        binding.giftingSaveButton.setOnSafeClick {
            saveNumber()
        }
        // The tap does not open the picker directly; the picker is launched only from the
        // permission-granted callback.
        binding.giftingAddContactContainer.setOnSafeClick {
            requestContactsPermission()
        }
    }

    override fun setupObservers() {
        binding.addNumber.apply {
            // Each label is looked up by key through textConstantManager, with the bundled string
            // resource passed as the default.
            giftingUserNumberSubtitleTextView.text = textConstantManager.getTextConstant(
                "Gifting_Add_Number_Label",
                resources.getString(R.string.gifting_screen_add_number_subtitle_text_view)
            )
            giftingUserNumberEditText.hint =
                textConstantManager.getTextConstant(
                    "Gifting_Add_Number_Phone_Input_Label",
                    resources.getString(R.string.gifting_screen_add_number_hint_text_view)
                )
            giftingSaveButton.text =
                textConstantManager.getTextConstant(
                    "Gifting_Add_Number_Name_Button_Label",
                    resources.getString(R.string.gifting_screen_save_text_view)
                )

            giftingAddContactDescription.text = textConstantManager.getTextConstant(
                "Gifting_Add_Friend_From_Contacts_Label",
                resources.getString(R.string.gifting_screen_add_friend_from_contacts_text)
            )

            // The field is prefilled only when a friend number was supplied; otherwise the hint
            // stays visible.
            friendNumber?.let {
                giftingUserNumberEditText.setText(it)
            }
        }

        trackPageView()
    }

    override fun initViews() {
        // Scoped to this fragment, so the view model lives only as long as this dialog.
        viewModel = ViewModelProvider(this, viewModelFactory)[GiftingViewModel::class.java]
    }

    override fun setupToolbar() {
        viewModel.errorMessages.observe(viewLifecycleOwner) { event ->
            event.ifNotHandled?.let { showError(it) }
        }
        // On success the result is sent before the dialog is dismissed.
        viewModel.successData.observe(viewLifecycleOwner) { event ->
            event.ifNotHandled?.let { successData ->
                sendGiftingResult(successData.mode, successData.userNumber)
                dismissFragment()
            }
        }
    }

    override fun onRetry() {

    }

    /**
     * Nothing here hides the error view again, so a later error only replaces its text.
     */
    private fun showError(message: String) {
        with(binding.addNumber.giftingErrorTextView) {
            visibility = View.VISIBLE
            text = message
        }
    }

    /**
     * Does nothing while the fragment is detached from an activity. Null text becomes "" via
     * orEmpty, and the view model's resolver classifies it.
     */
    private fun saveNumber() {
        activity?.let {
            val userNumber = binding.addNumber.giftingUserNumberEditText.text?.toString().orEmpty()
            CommonUtils.hideKeyboard(it, it)
            viewModel.submitFriend(userNumber, friendNumber)
        }
    }


    private fun launchContactPicker() {
        val intent = Intent(
            Intent.ACTION_PICK,
            ContactsContract.Contacts.CONTENT_URI
        )
        contactPickerLauncher.launch(intent)
    }

    /**
     * Works in two steps. First it resolves the picked contact URI to its _ID, then it queries
     * that contact's phone rows limited to the mobile type. Only the first mobile row is used, and
     * it goes through viewModel.formatNumber before it is shown. For example, a contact with only
     * a home number gives an empty second cursor, and the field stays unchanged.
     */
    private fun readContactNumber(contactUri: Uri) {
        activity?.let { act ->
            act.contentResolver?.query(
                contactUri,
                arrayOf(ContactsContract.Contacts._ID),
                null,
                null,
                null
            )?.let { cursor ->
                var contactId: String? = null
                if (cursor.moveToFirst()) {
                    contactId =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                }
                // The first cursor is closed before the second query opens.
                cursor.close()

                // The mobile type constant is concatenated into the selection text, while the
                // contact id is bound through the "?" argument.
                activity?.contentResolver?.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ? AND "
                            + ContactsContract.CommonDataKinds.Phone.TYPE + " = "
                            + ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE,
                    arrayOf(contactId),
                    null
                )?.let { cursor1 ->
                    if (cursor1.moveToFirst()) {
                        val number =
                            cursor1.getString(cursor1.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                        with(binding.addNumber.giftingUserNumberEditText) {
                            setText(viewModel.formatNumber(number))
                        }
                    }
                    cursor1.close()
                }
            }
        }
    }

    /**
     * The bundle holds three keys: the resolved mode, the number the user entered, and the friend
     * number, which may be null.
     */
    private fun sendGiftingResult(mode: GiftRecipient, userNumber: String) {
        setFragmentResult(
            "KEY_GIFTING_REQUEST",
            bundleOf(
                "KEY_GIFTING_REQUEST_ACTION" to mode,
                "KEY_USER_NUMBER" to userNumber,
                "KEY_FRIEND_NUMBER" to friendNumber
            )
        )
    }

    private fun trackPageView() {
        // The event is skipped when there is no attached activity. The application is cast to
        // CuApplication, so a different Application class would throw here.
        val application = this.activity?.application
        if (application != null) {
            (application as CuApplication).apply {
                setVolatileDataSources()

                val eventMap = TealiumDataMap()

                eventMap[TealiumHelper.EventKey.EVENT.toString()] =
                    TealiumHelper.EventKey.PAGE_VIEW.toString()
                eventMap[TealiumHelper.PageKey.PAGE_NAME.toString()] = "Add Asset"
                eventMap[TealiumHelper.PageKey.PAGE_SECTION.toString()] = "Gifting"
                eventMap[TealiumHelper.PageKey.PAGE_TYPE.toString()] = "Add Asset"

                // This call takes an argument, so it resolves to the CuApplication receiver's
                // trackPageView inside apply, not to this no-argument method.
                trackPageView(eventMap)
            }
        }
    }

    private fun requestContactsPermission() {
        (activity as? BaseActivity)?.requestPermissions(object : BaseActivity.PermissionRequest {
            override val permissions: Array<String>? = arrayOf(
                Manifest.permission.READ_CONTACTS
            )

            override val requestCode: Int
                get() = 3

            override fun onPermissionDenied() {

            }

            override fun onPermissionGranted() {
                launchContactPicker()
            }

        })
    }

    private fun dismissFragment() {
        dismiss()
    }

}
