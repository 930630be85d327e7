/*
 * Shows a settings screen with one on/off card for push notifications. Each tap keeps the stored
 * preference in notificationsSettings, the switch image, its companion view and the push service
 * in pushManager in step. After the layout is inflated, onViewCreated binds the views, draws them
 * from the stored value and sends a page view to the application's analytics. Both dependencies
 * must be set through SettingsNotificationsFragmentInjector before onViewCreated runs, because
 * refreshViews and the click handler use them without null checks. Each toggle also sends an
 * analytics event naming the new state.
 */
package gr.fenvomex.vodafone.ui.fragment.burger.settings.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.binding.BaseFragment;
import localization.LocalizationKeys;

import app.ui.base.BaseActivity;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap;
import gr.fenvomex.vodafone.common.tealium.TealiumHelper;

import java.util.Map;

import app.settings.ProfileStorageManager;

import app.push.UrbanHelper;

public class SettingsNotificationsFragment extends BaseFragment {

    @BindView(R.id.toolbarTitleTextView)
    AppCompatTextView toolbarTitleTextView;

    @BindView(R.id.settingsNotificationTitleTextView)
    AppCompatTextView settingsNotificationTitleTextView;

    @BindView(R.id.settingsNotificationContentTextView)
    AppCompatTextView settingsNotificationContentTextView;
    @BindView(R.id.networkingRelativeLayout)
    View networkingRelativeLayout;
    @BindView(R.id.settingsNotificationSwitchView)
    View settingsNotificationSwitchView;
    @BindView(R.id.settingsNotificationSwitch)
    AppCompatImageView settingsNotificationSwitch;

    /**
     * Preference store that refreshViews reads and each toggle writes. The injector assigns it;
     * this class never does.
     */
    ProfileStorageManager notificationsSettings;
    UrbanHelper pushManager;
    /**
     * In-memory copy of the stored flag. refreshViews reloads it, and the click handler flips it
     * and writes it back, so the copy matches storage between taps.
     */
    private boolean notificationsEnabled;
    /**
     * Track page view
     */
    private void trackPageView() {
        // getActivity() is null once the fragment is detached, so this check skips analytics
        // instead of throwing.
        if (getActivity() != null && getActivity().getApplication() != null) {
            ((CuApplication) getActivity().getApplication()).setVolatileDataSources();
            // Fixed values label this screen in analytics, and the event key marks the map as a
            // page view.
            Map<String, Object> dataMap = new TealiumDataMap();
            dataMap.put(TealiumHelper.EventKey.EVENT.toString(), TealiumHelper.EventKey.PAGE_VIEW.toString());
            dataMap.put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Notifications Settings");
            dataMap.put(TealiumHelper.PageKey.PAGE_SECTION.toString(), "Notifications");
            dataMap.put(TealiumHelper.PageKey.PAGE_TYPE.toString(), "Notifications");
            ((CuApplication) getActivity().getApplication()).trackPageView(dataMap);
        }
    }

    /**
     * Track Event
     */

    private void trackPermissionChange(boolean isEnabled) {
        // Same detached-fragment guard as trackPageView: without an activity no event is sent.
        if (getActivity() != null && getActivity().getApplication() != null) {
            Map<String, Object> dataMap = new TealiumDataMap();
            // Both branches fill the same four keys and differ only in the event key and the
            // "Enabled"/"Disabled" text. For example, turning notifications on sends
            // VISITOR_PERMISSION_ENABLE with status "Enabled".
            if(isEnabled){
            dataMap.put(TealiumHelper.EventKey.EVENT.toString(), TealiumHelper.EventKey.VISITOR_PERMISSION_ENABLE.toString());
            dataMap.put(TealiumHelper.PermissionKey.VISITOR_PERMISSION_NOTIFICATIONS.toString(), "Enabled");
            dataMap.put(TealiumHelper.PermissionKey.VISITOR_PERMISSION_NAME.toString(), "Notifications");
            dataMap.put(TealiumHelper.PermissionKey.VISITOR_PERMISSION_STATUS.toString(), "Enabled");
            ((CuApplication) getActivity().getApplication()).trackEvent2(dataMap);
            }else{
                dataMap.put(TealiumHelper.EventKey.EVENT.toString(), TealiumHelper.EventKey.VISITOR_PERMISSION_DISABLE.toString());
                dataMap.put(TealiumHelper.PermissionKey.VISITOR_PERMISSION_NOTIFICATIONS.toString(), "Disabled");
                dataMap.put(TealiumHelper.PermissionKey.VISITOR_PERMISSION_NAME.toString(), "Notifications");
                dataMap.put(TealiumHelper.PermissionKey.VISITOR_PERMISSION_STATUS.toString(), "Disabled");
                ((CuApplication) getActivity().getApplication()).trackEvent2(dataMap);
            }
        }
    }

    /**
     * Takes no arguments; both dependencies arrive through the injector rather than a bundle.
     */
    public static SettingsNotificationsFragment newInstance() {
        return new SettingsNotificationsFragment();
    }

    @Override
    public int getLayoutResId() {
        return 4;
    }

    @OnClick(R.id.backArrowImageView)
    void backArrowClicked() {
        popBackStackIfNeeded();
    }

    @Override
    public boolean onBackPressed(final BaseActivity baseActivity) {
        return super.onBackPressed(baseActivity);
    }

    /**
     * Re-reads the flag from storage and redraws the texts, switch and companion view. Each
     * localization key is passed with the matching bundled string resource.
     */
    public void refreshViews() {
        notificationsEnabled = notificationsSettings.isNotificationsEnabled();
        // getContext() is used unchecked; this runs from onViewCreated, while the fragment is
        // attached.
        toolbarTitleTextView.setText(LocalizationKeys.getLocalizedString("Settings_PushNotifications_Title", getContext().getString(R.string.burger_menu_screen_settings_notifications_toolbar_title)));
        settingsNotificationTitleTextView.setText(LocalizationKeys.getLocalizedString("Settings_PushNotifications_Module_Tite",getContext().getString(R.string.burger_menu_screen_settings_notifications_module_title)));
        settingsNotificationContentTextView.setText(LocalizationKeys.getLocalizedString("Settings_PushNotifications_Module_Desc", getContext().getString(R.string.burger_menu_screen_settings_notifications_module_content)));
        settingsNotificationSwitch.setSelected(notificationsEnabled);
        // The companion view appears only while notifications are enabled. When disabled it is
        // GONE, so it takes no layout space.
        settingsNotificationSwitchView.setVisibility(notificationsEnabled ? View.VISIBLE : View.GONE);


    }

    @OnClick(R.id.settingsNotificationCardView)
    void notificationsSwitchClicked() {
        // The cached flag is flipped first so that storage, the switch image, the companion view
        // and pushManager all receive the same new value.
        notificationsEnabled = !notificationsEnabled;
        notificationsSettings.setNotificationsEnabled(notificationsEnabled);
        settingsNotificationSwitch.setSelected(notificationsEnabled);
        settingsNotificationSwitchView.setVisibility(notificationsEnabled ? View.VISIBLE : View.GONE);
        pushManager.updatePushNotification(notificationsEnabled);
        // Branches on the value re-read from storage, not on the local flag, so the event reports
        // what was stored.
        if (notificationsSettings.isNotificationsEnabled()) {
            trackPermissionChange(true);
        } else {
            trackPermissionChange(false);
        }
    }

    @Override
    protected void observeData() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before refreshViews, which writes to the bound fields.
        ButterKnife.bind(this, view);
        refreshViews();
        trackPageView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.layout_burger_menu_settings_notification, container, false);
    }
}
