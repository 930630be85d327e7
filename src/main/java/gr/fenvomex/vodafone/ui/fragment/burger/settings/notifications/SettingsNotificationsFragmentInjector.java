/*
 * Supplies the two dependencies of SettingsNotificationsFragment by writing its package-private
 * fields directly, which is why it shares that package. Both must be called before the fragment's
 * view is created, since refreshViews and the toggle handler dereference these fields.
 */
package gr.fenvomex.vodafone.ui.fragment.burger.settings.notifications;

import app.settings.ProfileStorageManager;

import app.push.UrbanHelper;

final public class SettingsNotificationsFragmentInjector {

    public static void injectNotificationsSettings(SettingsNotificationsFragment settingsNotificationsFragment, ProfileStorageManager notificationsSettings) {
        settingsNotificationsFragment.notificationsSettings = notificationsSettings;
    }

    public static void injectPushManager(SettingsNotificationsFragment settingsNotificationsFragment, UrbanHelper pushManager) {
        settingsNotificationsFragment.pushManager = pushManager;
    }

}
