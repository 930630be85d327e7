package gr.fenvomex.vodafone.ui.fragment.gifting.add;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.transition.Fade;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.obredor.network.messages.cu.parser.gifting.add.GiftingAddResponse;
import com.obredor.utils.StringUtils;
import com.obredor.utils.VodafoneAppUtils;
import com.daasuu.ahp.AnimateHorizontalProgressBar;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.common.tealium.TealiumHelper;
import gr.fenvomex.vodafone.common.tealium.TealiumMap;
import gr.fenvomex.vodafone.errors.ErrorUI;
import gr.fenvomex.vodafone.ui.activity.base.BaseActivity;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragment;
import gr.fenvomex.vodafone.ui.fragment.base.fail.FailFragment;

import java.util.Map;

/**
 * Two-step add flow: the number step comes first, then the name step. Back on the name step
 * returns to the number step. A successful save pops the back stack to backStackTag.
 */
public class GiftingAddFragment extends BaseErrorCardFragment {
    /**
     * Request code for the contact picker result; onActivityResult acts only on this value.
     */
    private final int PICK_CONTACT=10;
    /**
     * The number and name progress bars both fill to animationProgress over this many
     * milliseconds. The next step, or the save, starts only when that fill ends.
     */
    private long animationDuration =1800;
    private int animationProgress =100;
    /**
     * Passed as is to saveGiftingUser as the action of the request.
     */
    private String action = "Add";
    /**
     * Set in getPassData from the arguments; it is "ROOT_BACK_STACK" when none was passed.
     */
    private String backStackTag;
    // Views
    @BindView(R.id.giftingAddLinearLayout)
    LinearLayout giftingAddLinearLayout;
    @BindView(R.id.iconGiftingUserNumberLeft)
    AppCompatImageView iconGiftingUserNumberLeft;
    @BindView(R.id.giftingImageView)
    AppCompatImageView giftingImageView;
    @BindView(R.id.giftingUserNumberEditText)
    AppCompatEditText giftingUserNumberEditText;
    @BindView(R.id.giftingUserNumberErrorTextView)
    AppCompatTextView giftingUserNumberErrorTextView;
    @BindView(R.id.giftingUserNumberErrorProgressBar)
    AnimateHorizontalProgressBar giftingUserNumberErrorProgressBar;
    @BindView(R.id.giftingUserNumberProgressBar)
    AnimateHorizontalProgressBar giftingUserNumberProgressBar;
    @BindView(R.id.closeGiftingUserNumberRight)
    AppCompatImageView closeGiftingUserNumberRight;
    @BindView(R.id.arrowGiftingUserNumberRight)
    AppCompatImageView arrowGiftingUserNumberRight;
    @BindView(R.id.giftingAddUserNumberView)
    View giftingAddUserNumberView;
    @BindView(R.id.nextButtonText)
    AppCompatTextView nextButtonText;
    @BindView(R.id.giftingUserNameErrorTextView)
    AppCompatTextView giftingUserNameErrorTextView;
    @BindView(R.id.giftingUserNameEditText)
    AppCompatEditText giftingUserNameEditText;
    @BindView(R.id.iconGiftingUserNameLeft)
    AppCompatImageView iconGiftingUserNameLeft;
    @BindView(R.id.giftingUserNameErrorProgressBar)
    AnimateHorizontalProgressBar giftingUserNameErrorProgressBar;
    @BindView(R.id.giftingUserNameProgressBar)
    AnimateHorizontalProgressBar giftingUserNameProgressBar;
    @BindView(R.id.closeGiftingUserNameRight)
    AppCompatImageView closeGiftingUserNameRight;
    @BindView(R.id.arrowGiftingUserNameRight)
    AppCompatImageView arrowGiftingUserNameRight;
    @BindView(R.id.giftingAddUserNameView)
    View giftingAddUserNameView;
    @BindView(R.id.saveButton)
    AppCompatTextView saveButton;
    @BindView(R.id.giftingUserNumberSubtitleTextView)
    AppCompatTextView giftingUserNumberSubtitleTextView;
    @BindView(R.id.giftingUserNameSubtitleTextView)
    AppCompatTextView giftingUserNameSubtitleTextView;
    @BindView(R.id.giftingHelpDescTextView)
    AppCompatTextView giftingHelpDescTextView;
    @BindView(R.id.networkingRelativeLayout)
    View networkingRelativeLayout;

    private String failMessage = "";
    /**
     * Read by goBack. It must change together with the visibility of the two step views, which the
     * two set...View methods do.
     */
    private boolean isGiftingUserNameViewVisible = false;
    /**
     * Read from the number field on each Next click and reused by the save on the name step.
     */
    private String userNumber;
    private String userName;
    private String contactID;
    // Model
    private GiftingAddViewModel viewModel;
    /**
     * The contact picked in the picker; both retrieveContactName and retrieveContactNumber query
     * it.
     */
    private Uri uriContact;
    /**
     * Return an instance of GiftingAddFragment
     *
     * @param context Context
     * @param backStackTag return on clear back stack tag
     * @return Fragment
     */
    public static GiftingAddFragment newInstance(Context context, String backStackTag) {
        Bundle bundle = new Bundle();
        // The key is a string resource; getPassData must read with the same resource, or the tag
        // falls back to the root default.
        bundle.putString(context.getResources().getString(R.string.bundle_fail_clear_backstack), backStackTag);
        GiftingAddFragment giftingAddFragment = new GiftingAddFragment();
        giftingAddFragment.setArguments(bundle);

        return giftingAddFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_gifting_add, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Views are bound before the base call, so anything the base class triggers that reaches
        // initLayout finds them set.
        ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Initializes fragment view model and parameters
     */
    @Override
    protected void initViewModel() {
        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(GiftingAddViewModel.class);
        // The view model is created before initLayout, and the arguments are read here too.
        getPassData();
        initLayout();
    }

    /**
     * Observes data from the view model
     */
    @Override
    protected void observeViewModel() {
        observeData();
    }

    /**
     * Back button behavior handler
     * @return true if back button has a behavior, else false
     */
    @Override
    public boolean onBackPressed(BaseActivity activity) {
        // Returns true while the name step is shown, because goBack only switches steps then.
        return goBack();
    }

    /**
     * Setup gifting add layout
     */
    @Override
    public void initLayout() {
        // Views and resources need the fragment attached; a detached call does nothing.
        if (getActivity() == null) {
            return;
        }

        // Setup add number screen of flow gifting
        setGiftingAddNumberView();

        // Initialize add number screen
        giftingUserNumberSubtitleTextView.setText(textConstantsManagerCU.getText("Gifting_Add_Number_Label", getResources().getString(R.string.gifting_screen_add_number_subtitle_text_view)));
        // Each label is looked up by key in the text constants manager, with the matching string
        // resource passed as the second argument.
        giftingUserNameSubtitleTextView.setText(textConstantsManagerCU.getText("Gifting_Add_Name_Label", getResources().getString(R.string.gifting_screen_add_name_subtitle_text_view)));
        giftingUserNumberEditText.setHint(textConstantsManagerCU.getText("Gifting_Add_Number_Phone_Input_Label", getResources().getString(R.string.gifting_screen_add_number_hint_text_view)));
        giftingUserNameEditText.setHint(textConstantsManagerCU.getText("Gifting_Add_Number_Name_Input_Label", getResources().getString(R.string.gifting_screen_add_name_hint_text_view)));
        nextButtonText.setText(textConstantsManagerCU.getText("Gifting_Add_Number_Phone_Button_Label", getResources().getString(R.string.gifting_screen_next_text_view)));
        saveButton.setText(textConstantsManagerCU.getText("Gifting_Add_Number_Name_Button_Label", getResources().getString(R.string.gifting_screen_save_text_view)));
        giftingHelpDescTextView.setText(textConstantsManagerCU.getText("Gifting_Help_Desc", getResources().getString(R.string.gifting_screen_help_description)));


    }

    /**
     * Get bottom tab index
     * @return bottom navigation menu index
     */
    @Override
    public int getBottomTabIndex() {
        return -1;
    }

    /**
     * Show loading (progress bar)
     * @param show
     */
    public void showLoading(boolean show) {
        // Toggled by the view model's loader LiveData; GONE removes the overlay from layout when
        // idle.
        networkingRelativeLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * When add user request succeed go to gifting main screen
     * @param message return message
     */
    public void onAddUserSucceed(String message) {
        // With the root tag, flag 0 pops the entries above it and keeps it. With any other tag,
        // POP_BACK_STACK_INCLUSIVE also removes that entry. For example, a tag "X" pops X and
        // everything above it.
        getActivity().getSupportFragmentManager().popBackStack(backStackTag,
                !TextUtils.equals("ROOT_BACK_STACK", backStackTag) ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);

        // Track on Tealium the completed friend add
        setTealiumAnalyticsForCompleteAdd();
    }

    /**
     * Add user screen fail is shown by this method
     *
     * @param message
     */
    public void onAddUserFailed(String message) {
        // Reached from a LiveData callback; getFragmentManager and getContext need the fragment
        // attached.
        if (isAdded()) {
            resetProgressBars();
            // Resetting to the number step means that going back from the fail screen shows the
            // first step with empty bars.
            setGiftingAddNumberView();

            FailFragment failFragment = FailFragment.newInstanceWithBackStack(getContext(), message, "", 1, "GIFTING_ROUTE_SCREEN");
            failFragment.setEnterTransition(new Fade());
            setExitTransition(new Fade());
            // The fail screen replaces this one under the "GIFTING_ROUTE_SCREEN" back stack name,
            // so back returns here.
            getFragmentManager().beginTransaction().replace(R.id.fragmentContainer, failFragment).addToBackStack("GIFTING_ROUTE_SCREEN").commit();
        }
    }

    /**
     * Shows error when show is true and user name is empty
     * @param show true error is shown
     */
    public void showEmptyUserNameInputError(boolean show) {
        if (getActivity() == null) {
            return;
        }

        if (show) {
            // Error text is a fixed literal, not a text constant; show false leaves any current
            // error in place.
            setGiftingUserNameError("Empty");
        }
    }

    /**
     * Shows error when show is true and user phone is empty
     * @param show
     */
    public void showEmptyUserNumberInputError(boolean show) {
        if (getActivity() == null) {
            return;
        }

        if (show) {
            setGiftingUserNumberError("Empty");
        }
    }

    /**
     * Shows error when show is true and user phone is invalid
     * @param show
     */
    public void showInvalidUserNumberInputError(boolean show) {
        if (getActivity() == null) {
            return;
        }

        if (show) {
            // Shown only for non-empty input; isUserNumberInvalidInput does not call this when the
            // field is empty.
            setGiftingUserNumberError("Invalid Phone Number");
        }
    }

    /**
     * Close contacts addressbook screen - when select something it is returned back into screen
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // check whether the result is ok
        if (resultCode == Activity.RESULT_OK) {
            // Check for the request code
            switch (requestCode) {
                case PICK_CONTACT:
                    uriContact = data.getData();
                    // get the contact name
                    retrieveContactName();
                    // get the contact number
                    retrieveContactNumber();
                    break;
            }
        }
    }

    /**
     * Contacts in address book
     */
    @OnClick(2131297008)
    public void onClickedContacts() {
    }

    /**
     * Go back one step in the gifting flow
     */
    @OnClick(R.id.closeImageView)
    public void onClosedClicked() {
        goBack();
    }

    /**
     * Go to save user name screen
     */
    @OnClick(R.id.arrowGiftingUserNumberRight)
    public void arrowGiftingUserNumberClicked() {
        // Proceed to the user name step
        nextButtonClicked();
    }

    /**
     * Reset user number input
     */
    @OnClick(R.id.closeGiftingUserNumberRight)
    public void closeGiftingUserNumberClicked() {
        // Reset user number input - set edittext empty
        resetGiftingUserNumberEditText();
        // Clearing the text also fires setGiftingUserNumberTextChangedClicked, which runs the
        // reset again.
        giftingUserNumberEditText.setText(null);
    }

    /**
     * Reset user name input
     */
    @OnClick(R.id.closeGiftingUserNameRight)
    public void closeGiftingUserNameClicked() {
        // Reset user name input - set edittext empty
        resetGiftingUserNameEditText();
        // The name field has no text watcher here, so only the explicit reset above clears its
        // error state.
        giftingUserNameEditText.setText(null);
    }

    /**
     * Save user method
     */
    @OnClick(R.id.arrowGiftingUserNameRight)
    public void arrowGiftingUserNameClicked() {
        // Save according to action add a new user into network and add him to list of users
        saveButtonClicked();
    }

    /**
     * Watch user number input state
     */
    @OnTextChanged(R.id.giftingUserNumberEditText)
    void setGiftingUserNumberTextChangedClicked() {
        // Any edit to the number clears a shown error and empties both progress bars.
        if (getActivity() == null) {
            return;
        }

        // Reset input layout
        resetGiftingUserNumberEditText();
    }

    /**
     * Set user number
     */
    @OnClick(R.id.nextButtonText)
    public void nextButtonClicked() {
        if (getActivity() == null) {
            return;
        }

        // getText().toString() never yields null, so the length check in isUserNumberInvalidInput
        // is safe on empty input.
        userNumber = giftingUserNumberEditText.getText().toString();
        VodafoneAppUtils.INSTANCE.closeSoftKeyboard(getActivity(), getActivity());
        // The check has already shown the matching error; the bars are emptied so no partial fill
        // remains.
        if (isUserNumberInvalidInput(userNumber)) {
            resetProgressBars();
            return;
        }

        // Animate progress bar
        if (VodafoneAppUtils.INSTANCE.isNetworkAvailable(getActivity())) {
            giftingUserNumberProgressBar.setAnimDuration(animationDuration);
            giftingUserNumberProgressBar.setProgressWithAnim(animationProgress);
            giftingUserNumberProgressBar.setAnimateProgressListener(new AnimateHorizontalProgressBar.AnimateProgressListener() {
                @Override
                public void onAnimationStart(int currentProgress, int maxProgress) {

                }

                @Override
                public void onAnimationEnd(int currentProgress, int maxProgress) {
                    // Activate progress bar for saving user name input
                    setGiftingAddNameView();
                }
            });
        }
    }

    /**
     * Save user method
     */
    @OnClick(R.id.saveButton)
    public void saveButtonClicked() {
        if (getActivity() == null) {
            return;
        }

        userName = giftingUserNameEditText.getText().toString();
        VodafoneAppUtils.INSTANCE.closeSoftKeyboard(getActivity(), getActivity());
        // An empty name shows "Empty" and stops before any save request.
        if (isUserNameInvalidInput(userName)) {
            resetProgressBars();
            return;
        }

        // Animate progress bar
        if (VodafoneAppUtils.INSTANCE.isNetworkAvailable(getActivity())) {
            giftingUserNameProgressBar.setAnimDuration(animationDuration);
            giftingUserNameProgressBar.setProgressWithAnim(animationProgress);
            giftingUserNameProgressBar.setAnimateProgressListener(new AnimateHorizontalProgressBar.AnimateProgressListener() {
                @Override
                public void onAnimationStart(int currentProgress, int maxProgress) {

                }

                @Override
                public void onAnimationEnd(int currentProgress, int maxProgress) {
                    // Use view model to save gifting user
                    viewModel.saveGiftingUser(userName, userNumber, action, null);
                }
            });
        }
    }

    /**
     * Reset progress bars
     */
    private void resetProgressBars() {
        // Both bars are cleared whichever step is shown, so switching steps never shows a
        // partially filled bar.
        giftingUserNameProgressBar.setProgress(0);
        giftingUserNumberProgressBar.setProgress(0);
    }

    /**
     * Set view into add number screen
     */
    private void setGiftingAddNumberView() {
        isGiftingUserNameViewVisible = false;
        giftingAddUserNameView.setVisibility(View.GONE);
        giftingAddUserNumberView.setVisibility(View.VISIBLE);
        // Screen tracking is skipped when there is no activity or application; the Tealium call
        // below has its own guard.
        if (getActivity() != null && getActivity().getApplication() != null) {
            ((CuApplication)getActivity().getApplication()).trackScreenName(getActivity(), getResources().getString(R.string.screen_name_gifting_add_number));
        }
        // Track on Tealium screen name view add number of gifting screen
        setTealiumAnalyticsForAddNumber();
    }

    /**
     * Set view into add name screen
     */
    private void setGiftingAddNameView() {
        isGiftingUserNameViewVisible = true;
        giftingAddUserNameView.setVisibility(View.VISIBLE);
        giftingAddUserNumberView.setVisibility(View.GONE);
        if (getActivity() != null && getActivity().getApplication() != null) {
            ((CuApplication)getActivity().getApplication()).trackScreenName(getActivity(), getResources().getString(R.string.screen_name_gifting_add_name));
        }
        // Track on Tealium screen name view add name of gifting screen
        setTealiumAnalyticsForAddName();
    }

    /**
     * Reset input layout of user number
     */
    private void resetGiftingUserNumberEditText() {
        if (getActivity() == null) {
            return;
        }

        resetProgressBars();
        // Every view changed in setGiftingUserNumberError must be restored here; the two methods
        // are exact opposites.
        giftingUserNumberErrorProgressBar.setVisibility(View.GONE);
        giftingUserNumberProgressBar.setVisibility(View.VISIBLE);
        closeGiftingUserNumberRight.setVisibility(View.GONE);
        arrowGiftingUserNumberRight.setVisibility(View.VISIBLE);
        iconGiftingUserNumberLeft.setVisibility(View.INVISIBLE);
        giftingImageView.setVisibility(View.VISIBLE);
        giftingUserNumberEditText.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorGrayTxt));
        // INVISIBLE rather than GONE keeps the error line's space, so the layout does not shift
        // when an error appears.
        giftingUserNumberErrorTextView.setVisibility(View.INVISIBLE);
    }

    /**
     * Set error of user number inputlayout
     *
     * @param errorMessage
     */
    private void setGiftingUserNumberError(String errorMessage) {
        if (getActivity() == null) {
            return;
        }

        resetProgressBars();
        giftingUserNumberErrorProgressBar.setVisibility(View.VISIBLE);
        giftingUserNumberProgressBar.setVisibility(View.GONE);
        closeGiftingUserNumberRight.setVisibility(View.VISIBLE);
        arrowGiftingUserNumberRight.setVisibility(View.GONE);
        iconGiftingUserNumberLeft.setVisibility(View.VISIBLE);
        giftingImageView.setVisibility(View.INVISIBLE);
        giftingUserNumberEditText.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorOrange));
        giftingUserNumberErrorTextView.setVisibility(View.VISIBLE);
        // The text is set after the view is made visible; both callers pass fixed literals.
        giftingUserNumberErrorTextView.setText(errorMessage);
    }

    /**
     * Reset input layout of user name
     */
    private void resetGiftingUserNameEditText() {
        if (getActivity() == null) {
            return;
        }

        resetProgressBars();
        giftingUserNameErrorProgressBar.setVisibility(View.GONE);
        giftingUserNameProgressBar.setVisibility(View.VISIBLE);
        closeGiftingUserNameRight.setVisibility(View.GONE);
        arrowGiftingUserNameRight.setVisibility(View.VISIBLE);
        // Unlike the number field's icon, which is INVISIBLE, the name field's left icon is
        // removed from layout when reset.
        iconGiftingUserNameLeft.setVisibility(View.GONE);
        giftingUserNameEditText.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorGrayTxt));
        giftingUserNameErrorTextView.setVisibility(View.INVISIBLE);
    }

    /**
     * Set error of user name inputlayout
     *
     * @param errorMessage
     */
    private void setGiftingUserNameError(String errorMessage) {
        if (getActivity() == null) {
            return;
        }

        resetProgressBars();
        giftingUserNameErrorProgressBar.setVisibility(View.VISIBLE);
        giftingUserNameProgressBar.setVisibility(View.GONE);
        closeGiftingUserNameRight.setVisibility(View.VISIBLE);
        arrowGiftingUserNameRight.setVisibility(View.GONE);
        iconGiftingUserNameLeft.setVisibility(View.VISIBLE);
        giftingUserNameEditText.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorOrange));
        // Mirrors resetGiftingUserNameEditText; a visibility added here needs its opposite there.
        giftingUserNameErrorTextView.setVisibility(View.VISIBLE);
        giftingUserNameErrorTextView.setText(errorMessage);
    }

    /**
     * Retrieve contact number
     */
    private void retrieveContactNumber() {
        // Stays "" when nothing matches, so the number field is then set from getValidPhone("").
        String contactNumber = "";
        // getting contacts ID
        Cursor cursorID = getActivity().getContentResolver().query(uriContact,
                new String[]{ContactsContract.Contacts._ID},
                null, null, null);
        if (cursorID != null) {
            if (cursorID.moveToFirst()) {
                contactID = cursorID.getString(cursorID.getColumnIndex(ContactsContract.Contacts._ID));
            }
            cursorID.close();

            // Using the contact ID now we will get contact phone number
            Cursor cursorPhone = getActivity().getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ? AND " +
                            ContactsContract.CommonDataKinds.Phone.TYPE + " = " +
                            ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE,
                    new String[]{contactID}, null);

            if (cursorPhone != null) {
                if (cursorPhone.moveToFirst()) {
                    contactNumber = cursorPhone.getString(
                            cursorPhone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                }
                cursorPhone.close();
            }
        }

        // Always runs when the fragment has an activity, even if a query returned no cursor, so an
        // earlier number is overwritten.
        giftingUserNumberEditText.setText(VodafoneAppUtils.INSTANCE.getValidPhone(contactNumber));
    }

    /**
     * Retrieve contact name
     */
    private void retrieveContactName() {
        // With no matching row, the name field keeps its current text.
        String contactName = null;

        // A null projection returns all columns, DISPLAY_NAME among them.
        Cursor cursor = getActivity().getContentResolver().query(uriContact, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                giftingUserNameEditText.setText(StringUtils.INSTANCE.getContent(contactName));
            }
            cursor.close();
        }
    }

    /**
     * Implemented back button
     * @return true if handled here, else the result of popping the back stack
     */
    private boolean goBack() {
        // On the name step, back returns to the number step and is consumed without popping.
        if (isGiftingUserNameViewVisible) {
            // Show user phone screen
            setGiftingAddNumberView();
            return true;
        }

        return tryPopBackStack();
    }

    /**
     * Get parameters from previous activity/fragment
     */
    private void getPassData() {
        Bundle bundle = getArguments();

        backStackTag = "ROOT_BACK_STACK";
        if (bundle != null) {
            // This Bundle.getString overload returns the default for a missing or null value, so
            // backStackTag is never null afterwards.
            backStackTag = bundle.getString(getResources().getString(R.string.bundle_fail_clear_backstack), backStackTag);
        }
    }

    /**
     * Track on Tealium of screen name view add number of gifting screen
     */
    private void setTealiumAnalyticsForAddNumber() {
        // Fired on every switch to the number step, including after a failure and on back from the
        // name step.
        if (getActivity() == null
                || getActivity().getApplication() == null) {
            return;
        }

        // Set visit channel
        ((CuApplication)getActivity().getApplication()).setVolatilePageChannel();

        // Track view
        Map<String, Object> tealiumData = new TealiumMap();
        tealiumData.put(TealiumHelper.EventKey.EVENT.toString(),
                TealiumHelper.EventKey.PAGE_VIEW.toString());
        // Page name and page type both use "Add Asset" for the number step.
        tealiumData.put(TealiumHelper.PageKey.PAGE_NAME.toString(),
                "Add Asset");
        tealiumData.put(TealiumHelper.PageKey.PAGE_SECTION.toString(),
                "Gifting");
        tealiumData.put(TealiumHelper.PageKey.PAGE_TYPE.toString(),
                "Add Asset");
        // Set track view
        ((CuApplication)getActivity().getApplication()).setTealiumTrackView(tealiumData);
    }

    /**
     * Track on Tealium of screen name view add name of gifting screen
     */
    private void setTealiumAnalyticsForAddName() {
        if (getActivity() == null
                || getActivity().getApplication() == null) {
            return;
        }

        // Set visit channel
        ((CuApplication)getActivity().getApplication()).setVolatilePageChannel();

        // Track view
        Map<String, Object> tealiumData = new TealiumMap();
        tealiumData.put(TealiumHelper.EventKey.EVENT.toString(),
                TealiumHelper.EventKey.PAGE_VIEW.toString());
        // Page name and page type both use "Add Name" for the name step.
        tealiumData.put(TealiumHelper.PageKey.PAGE_NAME.toString(),
                "Add Name");
        tealiumData.put(TealiumHelper.PageKey.PAGE_SECTION.toString(),
                "Gifting");
        tealiumData.put(TealiumHelper.PageKey.PAGE_TYPE.toString(),
                "Add Name");
        // Set track view
        ((CuApplication)getActivity().getApplication()).setTealiumTrackView(tealiumData);
    }

    /**
     * Track on Tealium of gifting friend add complete
     */
    private void setTealiumAnalyticsForCompleteAdd() {
        if (getActivity() == null
                || getActivity().getApplication() == null) {
            return;
        }

        // Track event
        Map<String, Object> tealiumData = new TealiumMap();
        // Sent only after a successful add, from onAddUserSucceed.
        tealiumData.put(TealiumHelper.EventKey.EVENT.toString(),
                TealiumHelper.EventKey.FRIEND_ADD.toString());
        // Set track event
        ((CuApplication)getActivity().getApplication()).setTealiumTrackEvent(tealiumData);
    }

    /**
     * Check invalid of user name
     * @param userName
     * @return true if the name is empty
     */
    private boolean isUserNameInvalidInput(String userName) {
        // Check if name is empty
        boolean isUserNameEmpty = TextUtils.isEmpty(userName);
        // This only shows the error; a later non-empty name does not clear it here.
        showEmptyUserNameInputError(isUserNameEmpty);

        return isUserNameEmpty;
    }

    /**
     * Check invalid of user phone
     * @param userNumber
     * @return true if the number is empty or invalid
     */
    private boolean isUserNumberInvalidInput(String userNumber) {
        // Check if number is empty
        boolean isUserNumberEmpty = TextUtils.isEmpty(userNumber);
        // Check if number is valid
        boolean isUserNumberInvalid = false;
        // Valid means at least 10 characters and accepted by isValidMobilePhone. An empty string
        // also fails the length test, but only the "Empty" error is shown. For example, "12345"
        // has length 5 and shows "Invalid Phone Number".
        if (userNumber.length() < 10
                || !StringUtils.INSTANCE.isValidMobilePhone(userNumber)) {
            isUserNumberInvalid = true;
        }
        showEmptyUserNumberInputError(isUserNumberEmpty);
        if (!isUserNumberEmpty) {
            showInvalidUserNumberInputError(isUserNumberInvalid);
        }
        // True for empty or invalid input; callers stop and reset the bars.
        return isUserNumberEmpty || isUserNumberInvalid;
    }

    /**
     * Observer data from view model
     */
    private void observeData() {
        // The loader LiveData drives the overlay through showLoading.
        viewModel.getShowLoader().observe(this, this::showLoading);
        // Each response is treated as success; the response message is passed on.
        viewModel.getGiftingAddResponse().observe(this, (GiftingAddResponse giftingAddResponse) ->
                onAddUserSucceed(giftingAddResponse.getMessage()));
        viewModel.getShowErrorUI().observe(this, (ErrorUI error) -> {
            // A shown error opens the fail screen with the error title; otherwise the base error
            // card is hidden.
            if (error.getShow()) {
                onAddUserFailed(error.getTitle());
            } else {
                hideError();
            }
        });
    }
}
