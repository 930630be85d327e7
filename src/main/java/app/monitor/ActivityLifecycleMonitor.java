/*
 * Tracks whether the app is in the foreground by counting started activities through Application
 * lifecycle callbacks, and reports changes to ForegroundListener subscribers. Activation clears
 * the count and registers the callbacks, retrying until an Application exists, then sets the flag
 * from the process importance. The first start reports foreground, and a stop that empties the
 * list reports background.
 */
package app.monitor;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

import app.monitor2.Monitor;
import app.telephony.ServiceLocator;
import com.ixvoza.ixnebex.runtime.IxneBexService;
import scheduling.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@SuppressWarnings("all")
class ActivityLifecycleMonitor extends BaseObservable<ForegroundListener>
    implements Application.ActivityLifecycleCallbacks {

  /**
   * Hash codes of started activities. Starts and stops made during a configuration change are
   * skipped, so a rotation does not count as leaving and returning.
   */
  final List<Integer> startedActivities = new ArrayList<>();

  private boolean foreground = false;

  ActivityLifecycleMonitor() {
    tag += getClass().getName();
  }

  private void registerCallbacks() {
    if (getApplication() != null) {
      getApplication().registerActivityLifecycleCallbacks(this);
      checkInitialForeground();
    } else {
      // With no Application yet, this retries on the event scheduler every 200 ms until one is
      // available.
      Runnable handleOnMain = this::registerCallbacks;
      Schedulers.INSTANCE.getEventScheduler().scheduleDelayed(200, TimeUnit.MILLISECONDS, handleOnMain);
    }
  }

  private synchronized void notifyForeground() {
    List<ForegroundListener> listeners = getListeners();

    for (ForegroundListener listener : listeners) {
      listener.onForeground();
    }
  }

  private synchronized void notifyBackground() {
    List<ForegroundListener> listeners = getListeners();

    for (ForegroundListener listener : listeners) {
      listener.onBackground();
    }
  }

  private void checkInitialForeground() {
    List<ActivityManager.RunningAppProcessInfo> infos = ServiceLocator.getAccountInfo()
        .getRunningAppProcesses();
    String packageName = Monitor.getAppVersionName();

    for (ActivityManager.RunningAppProcessInfo info : infos) {
      if (info.processName.equals(packageName)) {
        // Only the first process whose name matches is read; with no match the flag keeps its
        // previous value.
        foreground = info.importance
            == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        break;
      }
    }
  }

  @Override
  public void onActivate() {
    startedActivities.clear();
    registerCallbacks();
  }

  @Override
  public void onDeactivate() {
    if (getApplication() != null) {
      getApplication().unregisterActivityLifecycleCallbacks(this);
    }
    startedActivities.clear();
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public void onActivityStarted(Activity activity) {
    if (!activity.isChangingConfigurations()) {
      Integer hashCode = activity.hashCode();
      startedActivities.add(hashCode);
    }

    // Going from zero to one started activity is the foreground transition; a second start, with
    // size 2, reports nothing.
    if (startedActivities.size() == 1) {
      foreground = true;
      notifyForeground();
    }
  }

  @Override
  public void onActivityResumed(Activity activity) {
  }

  @Override
  public void onActivityPaused(Activity activity) {
  }

  @Override
  public void onActivityStopped(Activity activity) {
    if (!activity.isChangingConfigurations()) {
      // Boxing to Integer makes this call remove(Object), which removes the value; a plain int
      // would call remove(int) and remove by index.
      Integer code = Integer.valueOf(activity.hashCode());
      startedActivities.remove(code);
    }

    // Every stop that leaves the list empty reports background, even if it was already empty
    // before.
    if (startedActivities.isEmpty()) {
      foreground = false;
      notifyBackground();
    }
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
  }

  @Override
  public synchronized void addListener(ForegroundListener listener) {
    super.addListener(listener);

    // A new listener gets the current state at once instead of waiting for the next transition.
    if (foreground) {
      listener.onForeground();
    } else {
      listener.onBackground();
    }
  }

  private Application getApplication() {
    return IxneBexService.getApplicationFromService();
  }
}
