/*
 * Connects SettingsNotificationsFragment to its inflated layout. The constructor finds each bound
 * view by id, stores it in the fragment's package-private fields, and attaches debounced click
 * listeners that call backArrowClicked and notificationsSwitchClicked. ButterKnife.bind in the
 * fragment creates this object; unbind undoes every step so the fragment no longer holds the
 * views.
 */
package gr.fenvomex.vodafone.ui.fragment.burger.settings.notifications;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import gr.fenvomex.vodafone.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingsNotificationsFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks that unbinding has already happened.
     */
    private SettingsNotificationsFragment target;
    /**
     * The two clickable views are kept here so that unbind can detach their listeners, because the
     * fragment has no fields for them.
     */
    private View backArrowView;
    private View switchCardView;

    public SettingsNotificationsFragment_ViewBinding(final SettingsNotificationsFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type. The quoted text names the field in that error.
        target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTextView, "field 'toolbarTitleTextView'", AppCompatTextView.class);
        target.settingsNotificationTitleTextView = Utils.findRequiredViewAsType(source, R.id.settingsNotificationTitleTextView, "field 'settingsNotificationTitleTextView'", AppCompatTextView.class);
        target.settingsNotificationContentTextView = Utils.findRequiredViewAsType(source, R.id.settingsNotificationContentTextView, "field 'settingsNotificationContentTextView'", AppCompatTextView.class);
        target.networkingRelativeLayout = Utils.findRequiredView(source, R.id.networkingRelativeLayout, "field 'networkingRelativeLayout'");
        target.settingsNotificationSwitchView = Utils.findRequiredView(source, R.id.settingsNotificationSwitchView, "field 'settingsNotificationSwitchView'");
        target.settingsNotificationSwitch = Utils.findRequiredViewAsType(source, R.id.settingsNotificationSwitch, "field 'settingsNotificationSwitch'", AppCompatImageView.class);
        // The description names a method, not a field, because this view exists only to carry a
        // click handler.
        View view = Utils.findRequiredView(source, R.id.backArrowImageView, "method 'backArrowClicked'");
        backArrowView = view;
        // Clicks reach the fragment only through doClick of DebouncingOnClickListener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backArrowClicked();
            }
        });
        // Reuses the local variable for the card, so a tap anywhere on the card toggles
        // notifications.
        view = Utils.findRequiredView(source, R.id.settingsNotificationCardView, "method 'notificationsSwitchClicked'");
        switchCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.notificationsSwitchClicked();
            }
        });
    }

    /**
     * Clears the target's fields and detaches the listeners.
     */
    public void unbind() {
        SettingsNotificationsFragment target = this.target;
        // A repeat call returns here and never touches the listener views, which are already null.
        if (target == null) {
            return;
        }
        this.target = null;
        target.toolbarTitleTextView = null;
        target.settingsNotificationTitleTextView = null;
        target.settingsNotificationContentTextView = null;
        target.networkingRelativeLayout = null;
        target.settingsNotificationSwitchView = null;
        target.settingsNotificationSwitch = null;
        // Removing the listeners drops the anonymous classes' references to the fragment.
        backArrowView.setOnClickListener(null);
        backArrowView = null;
        switchCardView.setOnClickListener(null);
        switchCardView = null;
    }
}
