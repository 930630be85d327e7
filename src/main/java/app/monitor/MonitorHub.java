/*
 * Acts as a central registry that owns one instance of each monitor and observable and routes
 * every add or remove call to the one that handles that listener type. The hub does no event work
 * itself. The constructor builds every target: most observables come from ObserverFactory, given
 * this hub, and the monitors are created directly. startAll calls reset on the listed targets and
 * clearAll on the SpeedTracker. Callers reach each target only through these paired add and remove
 * methods, apart from getServiceStateMonitor and getEventQueue.
 */
package app.monitor;

import android.content.Context;
import app.telephony.ServiceLocator;
import lifecycle.LifecycleController;

public class MonitorHub {
    /**
     * Each observable below is matched to add and remove methods by its listener type, not by its
     * field name. For example, wifiStateListeners holds CallStateListener objects and is reached
     * through addWifiStateListener and removeWifiStateListener.
     */
    private final Observable<SignalListener> signalListeners;
    private final Observable<SignalStrengthListener2> cellListeners;
    private final Observable<CallStateListener> wifiStateListeners;
    private final Observable<DisplayInfoListener> powerListeners;
    private final Observable<DataStateListener> scanListeners;
    private final Observable<DataConnectionListener> bluetoothListeners;
    private final Observable<CellConnectionListener> serviceListeners;
    private final Observable<PhysicalChannelListener> flowListeners;
    /**
     * The only observable not built by ObserverFactory. It wraps the mobile-data source taken from
     * ServiceLocator.
     */
    private final Observable<CellListener> tickListeners;
    private final Observable<CellLocationListener> clientListeners;
    /**
     * Holds the TrafficListener objects registered through dispatchEvent, and is exposed through
     * getEventQueue.
     */
    private final SpeedTracker eventQueue;

    /**
     * Fields are assigned in source order. The monitors come first, then tickListeners, then the
     * ObserverFactory results, and eventQueue is assigned last.
     */
    public MonitorHub(Context context, LifecycleController controller) {
        wifiMonitor = new WifiMonitor(context);
        subscriptionsMonitor = new SubscriptionsMonitor();
        pollingMonitor = new PollingMonitor();
        airplaneMonitor = new DeviceIdleMonitor(context);
        batteryMonitor = new BatteryMonitor2(context);
        telephonyMonitor = new ScreenStateMonitor(context);
        timeMonitor = new NetworkTypeMonitor();
        storageMonitor = new PackageChangeMonitor(context);
        locationMonitor = new BackgroundRestrictionMonitor(context);
        powerMonitor = new ActivityLifecycleMonitor();
        serviceStateMonitor = new ServiceStateMonitor();
        audioMonitor = new BatteryMonitor(context, controller);
        tickListeners = new SignalAndLocationObserver(ServiceLocator.getMobileData());
        // Each factory call receives this before the constructor finishes. Any field assigned
        // further down, such as flowListeners or eventQueue, is still null if the factory reads it
        // during the call.
        cellListeners = ObserverFactory.observeSignalAndLocation(this);
        scanListeners = ObserverFactory.observeCellInfo(this);
        clientListeners = ObserverFactory.observeCellLocation(this);
        bluetoothListeners = ObserverFactory.observeDataConnectionState(this);
        signalListeners = ObserverFactory.observeSignalStrength(this);
        wifiStateListeners = ObserverFactory.observeServiceState(this);
        serviceListeners = ObserverFactory.observeDataActivity(this);
        powerListeners = ObserverFactory.observeCallState(this);
        flowListeners = ObserverFactory.observeDisplayInfo(this);
        this.eventQueue = new SpeedTracker();
    }

    /**
     * Calls reset on the monitors and observables in this fixed sequence, then calls clearAll on
     * the SpeedTracker.
     */
    public void startAll() {
        cellListeners.reset();
        tickListeners.reset();
        wifiMonitor.reset();
        subscriptionsMonitor.reset();
        pollingMonitor.reset();
        scanListeners.reset();
        clientListeners.reset();
        airplaneMonitor.reset();
        batteryMonitor.reset();
        telephonyMonitor.reset();
        timeMonitor.reset();
        bluetoothListeners.reset();
        storageMonitor.reset();
        locationMonitor.reset();
        signalListeners.reset();
        wifiStateListeners.reset();
        powerMonitor.reset();
        audioMonitor.reset();
        serviceListeners.reset();
        powerListeners.reset();
        eventQueue.clearAll();
    }

    /**
     * These monitor fields are set in the constructor above; Java accepts a final field whose
     * declaration comes after the constructor that assigns it.
     */
    private final WifiMonitor wifiMonitor;
    private final SubscriptionsMonitor subscriptionsMonitor;
    private final PollingMonitor pollingMonitor;
    private final DeviceIdleMonitor airplaneMonitor;
    private final BatteryMonitor2 batteryMonitor;
    private final ScreenStateMonitor telephonyMonitor;
    private final NetworkTypeMonitor timeMonitor;
    private final PackageChangeMonitor storageMonitor;
    private final BackgroundRestrictionMonitor locationMonitor;
    private final ActivityLifecycleMonitor powerMonitor;
    /**
     * Returned by getServiceStateMonitor, and the target that addSubscriptionCallback registers
     * into.
     */
    private final ServiceStateMonitor serviceStateMonitor;
    private final BatteryMonitor audioMonitor;

    /**
     * Unlike the other add methods, this one skips the call when the observable is null.
     */
    public void addFlowListener(PhysicalChannelListener listener) {
        if (flowListeners != null) {
            flowListeners.addListener(listener);
        }
    }

    public void removeAirplaneListener(DeviceIdleListener listeners) {
        airplaneMonitor.removeListener(listeners);
    }

    public void removeTimeListener(NetworkTypeListener listeners) {
        timeMonitor.removeListener(listeners);
    }

    public void removeSignalListener(SignalListener listeners) {
        signalListeners.removeListener(listeners);
    }

    /**
     * Package-private, like addCellListener, addClientListener and removeClientListener. Only code
     * in app.monitor can reach cellListeners and clientListeners.
     */
    void removeCellListener(SignalStrengthListener2 listeners) {
        cellListeners.removeListener(listeners);
    }

    public void removeVolumeListener(ActiveStateListener listeners) {
        audioMonitor.removeListener(listeners);
    }

    public void removeStorageListener(PackageChangeListener listeners) {
        storageMonitor.removeListener(listeners);
    }

    public void removePowerListener(ForegroundListener listeners) {
        powerMonitor.removeListener(listeners);
    }

    public void removeLevelListener(SignalStrengthListener listeners) {
        pollingMonitor.removeListener(listeners);
    }

    /**
     * Counterpart of addIntentListener; these listeners receive the raw battery-changed intents
     * from BatteryMonitor2.
     */
    public void removeIntentListener(IntentListener listeners) {
        batteryMonitor.removeListener(listeners);
    }

    public void removeWifiStateListener(CallStateListener listeners) {
        wifiStateListeners.removeListener(listeners);
    }

    public void removeTickListener(CellListener listeners) {
        tickListeners.removeListener(listeners);
    }

    public void removeServiceListener(CellConnectionListener listeners) {
        serviceListeners.removeListener(listeners);
    }

    void removeClientListener(CellLocationListener listeners) {
        clientListeners.removeListener(listeners);
    }

    public void removeScanListener(DataStateListener listeners) {
        scanListeners.removeListener(listeners);
    }

    public void removeBluetoothListener(DataConnectionListener listeners) {
        bluetoothListeners.removeListener(listeners);
    }

    public ServiceStateMonitor getServiceStateMonitor() {
        return serviceStateMonitor;
    }

    /**
     * Adds a DisplayInfoListener to powerListeners, the observable built by
     * ObserverFactory.observeCallState.
     */
    public void addChangeListener(DisplayInfoListener listener) {
        powerListeners.addListener(listener);
    }

    public void addTelephonyListener(ScreenStateListener listener) {
        telephonyMonitor.addListener(listener);
    }

    public void addServiceListener(CellConnectionListener listener) {
        serviceListeners.addListener(listener);
    }

    public void addAirplaneListener(DeviceIdleListener listener) {
        airplaneMonitor.addListener(listener);
    }

    public void addTimeListener(NetworkTypeListener listener) {
        timeMonitor.addListener(listener);
    }

    public void addSignalListener(SignalListener listener) {
        signalListeners.addListener(listener);
    }

    void addCellListener(SignalStrengthListener2 listener) {
        cellListeners.addListener(listener);
    }

    public void addSubscriptionListener(SubscriptionChangeListener listener) {
        subscriptionsMonitor.addListener(listener);
    }

    /**
     * ServiceStateMonitor passes each subscriptions-changed call it receives on to the
     * SubscriptionCallback objects added here.
     */
    public void addSubscriptionCallback(SubscriptionCallback listener) {
        serviceStateMonitor.addListener(listener);
    }

    public void addWifiListener(WifiListener listener) {
        wifiMonitor.addListener(listener);
    }

    public void addVolumeListener(ActiveStateListener listener) {
        audioMonitor.addListener(listener);
    }

    /**
     * Registers the listener with the SpeedTracker that getEventQueue returns. Nothing is
     * dispatched at this point.
     */
    public void dispatchEvent(TrafficListener listener) {
        eventQueue.addListener(listener);
    }

    public void addStorageListener(PackageChangeListener listener) {
        storageMonitor.addListener(listener);
    }

    public void addPowerListener(ForegroundListener listener) {
        powerMonitor.addListener(listener);
    }

    public void addLevelListener(SignalStrengthListener listener) {
        pollingMonitor.addListener(listener);
    }

    public void addIntentListener(IntentListener listener) {
        batteryMonitor.addListener(listener);
    }

    public void addWifiStateListener(CallStateListener listener) {
        wifiStateListeners.addListener(listener);
    }

    public void addTickListener(CellListener listener) {
        tickListeners.addListener(listener);
    }

    void addClientListener(CellLocationListener listener) {
        clientListeners.addListener(listener);
    }

    public void addScanListener(DataStateListener listener) {
        scanListeners.addListener(listener);
    }

    public void addBluetoothListener(DataConnectionListener listener) {
        bluetoothListeners.addListener(listener);
    }

    public void addLocationListener(BackgroundRestrictionListener listener) {
        locationMonitor.addListener(listener);
    }

    public SpeedTracker getEventQueue() {
        return eventQueue;
    }

    public void removeTelephonyListener(ScreenStateListener listeners) {
        telephonyMonitor.removeListener(listeners);
    }
}
