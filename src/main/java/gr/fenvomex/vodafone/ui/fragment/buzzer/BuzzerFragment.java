/*
 * Shows a shake prompt whose four labels come from textConstantsManagerCU by key, falling back to
 * string resources and rendered as HTML. While the fragment is resumed it listens to the
 * accelerometer. A strong enough reading, or a tap on skip, adds a BuzzerDetailsFragment on top in
 * the same container, under the back-stack name taken from the arguments. Close and back both go
 * through tryPopBackStack. A view analytics event is sent once the view is created.
 */
package gr.fenvomex.vodafone.ui.fragment.buzzer;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.transition.Fade;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import shake.EligibleShakeBundlesResponse;
import com.obredor.utils.StringUtils;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.common.tealium.TealiumHelper;
import gr.fenvomex.vodafone.common.tealium.TealiumMap;
import gr.fenvomex.vodafone.ui.activity.base.BaseActivity;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragment;
import gr.fenvomex.vodafone.ui.fragment.buzzer.confirmation.BuzzerConfirmationFragment;
import gr.fenvomex.vodafone.ui.fragment.buzzer.details.BuzzerDetailsFragment;
import gr.fenvomex.vodafone.ui.fragment.buzzer.fail.BuzzerFailFragment;

import java.util.Map;

public class BuzzerFragment extends BaseErrorCardFragment implements SensorEventListener {

    /**
     * One key shared by newInstance, which writes the back-stack name, and getPassData, which
     * reads it.
     */
    private static String ARGUMENT_BACK_STACK = "ARGUMENT_BACK_STACK";

    private Vibrator vibrator;
    private SensorManager mSensorManager;
    private Sensor mAccelerometer;
    private boolean mInitialized;
    private EligibleShakeBundlesResponse buzzerEligibility;
    private boolean hasOpenedDetails;
    /**
     * Passed to BuzzerDetailsFragment.newInstance and also used as the name of the transaction
     * that adds it.
     */
    private String backStack;

    @BindView(R.id.titleTextView)
    AppCompatTextView titleTextView;

    @BindView(R.id.descriptionTextView)
    AppCompatTextView descriptionTextView;

    @BindView(R.id.messageTextView)
    AppCompatTextView messageTextView;

    @BindView(R.id.skipTextView)
    AppCompatTextView skipTextView;


    /**
     * The eligibility key is a string resource, so getPassData must read it with the same resource
     * id. A null backStack is stored as is, and the details transaction is then added to the back
     * stack without a name.
     */
    public static BuzzerFragment newInstance(Context context,
                                             EligibleShakeBundlesResponse buzzerEligibility,
                                             String backStack) {
        Bundle args = new Bundle();
        args.putParcelable(context.getString(R.string.bundle_buzzer_eligibility), buzzerEligibility);
        args.putString(ARGUMENT_BACK_STACK, backStack);

        BuzzerFragment buzzerFragment = new BuzzerFragment();
        buzzerFragment.setArguments(args);

        return buzzerFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_buzzer, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views are bound first because initLayout writes text into them; before binding, the text
        // view fields are null.
        ButterKnife.bind(this, view);

        super.onViewCreated(view, savedInstanceState);

        getPassData();

        initLayout();

        mInitialized = false;

        if (getActivity() == null) {
            return;
        }

        vibrator = (Vibrator) getActivity().getSystemService(getActivity().VIBRATOR_SERVICE);
        mSensorManager = (SensorManager) getActivity().getSystemService(getActivity().SENSOR_SERVICE);

        if (mSensorManager != null) {
            mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            mSensorManager.registerListener(this, mAccelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        }
        setTealiumAnalytics();
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void observeViewModel() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means shake events arrive only while this
        // fragment is resumed.
        mSensorManager.registerListener(this, mAccelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        hasOpenedDetails = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(this);
    }

    @Override
    public void initLayout() {
        if (getActivity() == null) {
            return;
        }
        // Each label looks up its key in textConstantsManagerCU with the bundled string as the
        // default, then converts the result from HTML.
        titleTextView.setText(StringUtils.INSTANCE.getHtmlContent(textConstantsManagerCU.getText("Shake_Prompt_Shake_Title",
                getActivity().getString(R.string.buzzer_screen_title_text))));
        descriptionTextView.setText(StringUtils.INSTANCE.getHtmlContent(textConstantsManagerCU.getText("Shake_Prompt_Shake_Description",
                getActivity().getString(R.string.buzzer_screen_description_text))));
        messageTextView.setText(StringUtils.INSTANCE.getHtmlContent(textConstantsManagerCU.getText("Shake_Prompt_Shake_Notice",
                getActivity().getString(R.string.buzzer_screen_message_text))));
        skipTextView.setText(StringUtils.INSTANCE.getHtmlContent(textConstantsManagerCU.getText("Shake_Prompt_Shake_Skip",
                getActivity().getString(R.string.buzzer_screen_skip_text))));
    }

    @Override
    protected void onDismissErrorView() {

    }

    @OnClick(R.id.closeImageView)
    void onCloseClicked() {
        tryPopBackStack();
    }

    @OnClick(R.id.skipTextView)
    void onSkipClicked() {
        setBuzzerDetailsFragment();
    }

    @Override
    public boolean onBackPressed(BaseActivity activity) {
        // Back uses the same pop as the close button and reports true regardless of what the pop
        // did.
        tryPopBackStack();
        return true;
    }

    @Override
    public int getBottomTabIndex() {
        return -1;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];

        if (!mInitialized) {
            mInitialized = true;
        }

        Fragment foundFragment = null;

        if (getFragmentManager() != null) {
            foundFragment = getFragmentManager().findFragmentById(R.id.fragmentContainer);
        }

        // A shake proceeds only when values[0] is above 16 and the container's top fragment is
        // none of the three follow-up screens. For example, 17 with this prompt on top vibrates
        // for 800 ms and opens details, while 17 with BuzzerDetailsFragment showing does nothing.
        // With no fragment manager, foundFragment stays null, so the vibration still happens but
        // setBuzzerDetailsFragment returns without adding anything.
        if (!(foundFragment instanceof BuzzerDetailsFragment)
                && !(foundFragment instanceof BuzzerConfirmationFragment)
                && !(foundFragment instanceof BuzzerFailFragment)
                && x > 16f) {
            vibrator.vibrate(800);
            setBuzzerDetailsFragment();
        }
    }

    private void getPassData() {
        Bundle args = getArguments();
        if (args != null) {
            buzzerEligibility = args.getParcelable(getResources().getString(R.string.bundle_buzzer_eligibility));
            backStack = args.getString(ARGUMENT_BACK_STACK);
        }
    }

    /**
     * Uses add rather than replace, so this fragment stays beneath the details screen and shows
     * again when the entry is popped. The early return stops a skip tap and a shake from stacking
     * two copies of the details screen.
     */
    private void setBuzzerDetailsFragment() {
        if (!isAdded() || getFragmentManager() == null) {
            return;
        }

        Fragment foundFragment = getFragmentManager().findFragmentById(R.id.fragmentContainer);

        if (foundFragment instanceof BuzzerDetailsFragment) {
            return;
        }

        BuzzerDetailsFragment buzzerDetailsFragment = BuzzerDetailsFragment.newInstance(buzzerEligibility, backStack);
        buzzerDetailsFragment.setEnterTransition(new Fade());
        setExitTransition(new Fade());

        // commitAllowingStateLoss lets a shake that arrives after state has been saved still
        // commit instead of throwing, though the transaction may be lost if the activity is
        // restored.
        getFragmentManager().beginTransaction()
                .add(R.id.fragmentContainer, buzzerDetailsFragment)
                .addToBackStack(backStack)
                .commitAllowingStateLoss();

    }

    /**
     * Sends a single SHAKE_PROMPT_VIEW event through the application object, which must be a
     * CuApplication for the cast to succeed. Nothing is sent when no activity or application is
     * reachable.
     */
    private void setTealiumAnalytics() {
        if (this.getActivity() == null || this.getActivity().getApplication() == null) {
            return;
        }
        Map<String, Object> tealiumTrackingMap = new TealiumMap();
        tealiumTrackingMap.put(TealiumHelper.EventKey.EVENT.toString(),
                TealiumHelper.EventKey.SHAKE_PROMPT_VIEW.toString());
        ((CuApplication) this.getActivity().getApplication()).setTealiumTrackEvent(tealiumTrackingMap);
    }
}
