/*
 * Bridges the platform's subscriptions-changed callback to SubscriptionChangeListeners. The
 * constructor creates one platform listener. Activation adds that listener to the
 * SubscriptionSource from ServiceLocator.getWifiInfo, and deactivation removes it. Each platform
 * callback then fans out to every listener through dispatchChanged.
 */
package app.monitor;

import android.annotation.TargetApi;
import android.os.Build;
import android.telephony.SubscriptionManager;
import app.telephony.ServiceLocator;
import platform.services.SubscriptionSource;

public class SubscriptionsMonitor extends BaseObservable<SubscriptionChangeListener> {
    private SubscriptionManager.OnSubscriptionsChangedListener listener;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    SubscriptionsMonitor() {
        // Below API 22 (LOLLIPOP_MR1) this platform listener type does not exist, so the field
        // stays null.
        if (ServiceLocator.getSdkVersion() < Build.VERSION_CODES.LOLLIPOP_MR1) return;
        else {
            listener = new SubscriptionManager.OnSubscriptionsChangedListener() {
                @Override
                public void onSubscriptionsChanged() {
                    dispatchChanged();
                }
            };
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    private void registerListener() {
        // "> LOLLIPOP" equals ">= LOLLIPOP_MR1", the same threshold the constructor uses. So
        // listener has been created whenever this branch runs, and on API 21 nothing is added.
        if (ServiceLocator.getSdkVersion() > Build.VERSION_CODES.LOLLIPOP) {
            SubscriptionSource info = ServiceLocator.getWifiInfo();
            // When ServiceLocator returns no source, activation adds nothing; the matching removal
            // below skips the same way.
            if (info != null) {
                info.addSubscriptionsListener(listener);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    private void unregisterListener() {
        if (ServiceLocator.getSdkVersion() > Build.VERSION_CODES.LOLLIPOP) {
            SubscriptionSource info = ServiceLocator.getWifiInfo();
            if (info != null) {
                info.removeSubscriptionsListener(listener);
            }
        }
    }

    protected void dispatchChanged() {
        for (SubscriptionChangeListener observer : getListeners()) {
            observer.onSubscriptionsChanged();
        }
    }

    @Override
    public void onActivate() {
        registerListener();
    }

    @Override
    public void onDeactivate() {
        unregisterListener();
    }
}
