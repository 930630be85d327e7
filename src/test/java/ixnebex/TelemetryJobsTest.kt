/*
 * Tests the telemetry engine under Robolectric. Monitor is initialized with a default
 * IxneBexConfig, and IxneBexContext start and stop then switch it between INACTIVE and ACTIVE.
 * Battery, network, subscription and telephony events are sent through Robolectric's shadows.
 * Their effect is read back from the records file that FileStorage parses, from the data store
 * after persistRecords, from AppPrefs, or from listeners added to monitor.connector. Each test
 * calls initializedEngine before driving anything, and idles the main looper after each event so
 * the engine's receivers and callbacks have run before the asserts.
 */
package ixnebex

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.BatteryManager
import android.telephony.PreciseDataConnectionState
import android.telephony.ServiceState
import android.telephony.SubscriptionManager
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import android.telephony.gsm.GsmCellLocation
import app.battery.DozeState
import app.cellinfo.CellRecord
import app.config2.IxneBexConfig
import app.monitor.CellConnectionListener
import app.monitor2.Monitor
import app.storage2.AppPrefs
import com.evrovia.telemetry.FileStorage
import com.evrovia.telemetry.ServiceCheck
import com.ixvoza.ixnebex.runtime.IxneBexService
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import lifecycle.StateMachine
import network.NetworkTypes.NetworkSubtype
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.CellIdentityGsmBuilder
import org.robolectric.shadows.PreciseDataConnectionStateBuilder
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSubscriptionManager
import scheduling.Schedulers
import testsupport.SignedInHome

/**
 * The engine as IxneBexContext.init leaves it (config defaults: not opted in), then driven through
 * IxneBexContext's start and stop as the opt-in dialog and the settings screen do.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TelemetryJobsTest {

    /**
     * A getter rather than a stored value, so it returns whatever application Robolectric has set
     * up for the running test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Initializes the engine, checks that its services are declared in the manifest, then calls
     * start2 and restart. With the default config the engine should still be inactive afterwards.
     */
    private fun initializedEngine(): Monitor {
        val monitor = Monitor.initialize(app, IxneBexConfig())
        assertTrue(ServiceCheck.hasDeclaredServices(app))
        monitor.start2()
        monitor.restart()
        return monitor
    }

    /**
     * Records start and stop callbacks in the order they arrive, so a test can check both their
     * sequence and their count.
     */
    private class Events : NoOpStateListener() {
        val seen = mutableListOf<String>()
        override fun onStarted() { seen += "started" }
        override fun onStopped() { seen += "stopped" }
    }

    @Test
    fun optingInStartsTheEngineAndItsServiceAndOptingOutStopsThem() {
        initializedEngine()
        assertEquals(StateMachine.State.INACTIVE, Monitor.getStateMachine().getState())
        // Nothing has been opted in yet, so no service may have been started.
        assertEquals(null, shadowOf(app).nextStartedService)

        val events = Events()
        IxneBexContext.start(events)
        ShadowLooper.idleMainLooper()
        assertEquals(StateMachine.State.ACTIVE, Monitor.getStateMachine().getState())
        assertTrue(IxneBexContext.isEnabled())
        // Opting in must also start IxneBexService.
        assertEquals(IxneBexService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        IxneBexContext.stop(events)
        ShadowLooper.idleMainLooper()
        assertEquals(StateMachine.State.INACTIVE, Monitor.getStateMachine().getState())
        // Opting out stops that same service.
        assertEquals(IxneBexService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        // Exactly one start followed by one stop; a repeated callback would break the equality.
        assertEquals(listOf("started", "stopped"), events.seen)
    }

    @Test
    fun batteryChangesWhileOptedInBecomeRecordsOfTheEngineAndItsStore() {
        val monitor = initializedEngine()
        IxneBexContext.start(Events())
        ShadowLooper.idleMainLooper()

        // A sticky battery broadcast at level 57 of scale 100, discharging, reaches the engine's
        // battery receiver.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 57).putExtra(BatteryManager.EXTRA_SCALE, 100)
            .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING))
        ShadowLooper.idleMainLooper()

        val records = FileStorage.parseRecords(FileStorage.readDefaultFile(Monitor.RECORDS_FILE))
        // The raw records file holds a BAT entry carrying the level 57.
        assertTrue(records.keys.toString(), records["BAT"].toString().contains("57"))
        // Persisting moves the records into the data store, where exactly one battery record with
        // level 57 is expected.
        monitor.persistRecords()
        assertEquals(listOf(57), Monitor.getDataStore()!!.loadBatteryRecords().values.map { it.level })
        // The screen is on and the device is not idle.
        assertEquals(listOf(DozeState.INACTIVE), Monitor.getDataStore()!!.loadBatteryRecords().values.map { it.dozeState })
    }

    @Test
    fun movingToWifiWhileOptedInBooksTheTimeOnThePreviousNetwork() {
        val monitor = initializedEngine()
        IxneBexContext.start(Events())
        ShadowLooper.idleMainLooper()
        // The radio access type stored before the switch; the booked usage should carry this one,
        // not Wi-Fi.
        val before = AppPrefs.getLastRat()

        SignedInHome.onWifi(app)
        // A battery broadcast is sent after the switch to Wi-Fi.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80))
        ShadowLooper.idleMainLooper()

        // After the switch the stored last type is Wi-Fi's code.
        assertEquals(NetworkSubtype.WIFI.code, AppPrefs.getLastRat())
        monitor.persistRecords()
        val usage = Monitor.getDataStore()!!.readRecords(1)
        // The single usage record is booked on the network used before the switch.
        assertEquals(listOf(before), usage.map { it.networkType })
    }

    @Test
    fun subscriptionChangesReachTheEnginesSubscriptionListeners() {
        // Reading phone state is granted before the engine starts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val monitor = initializedEngine()
        var changes = 0
        monitor.connector.addSubscriptionListener { changes++ }
        // Any call made while the listener was being added is discarded, so only the change below
        // is counted.
        changes = 0

        // Setting the active subscriptions, here to none, should notify the engine's subscription
        // listeners exactly once.
        shadowOf(app.getSystemService(SubscriptionManager::class.java)).setActiveSubscriptionInfos()
        assertEquals(1, changes)
    }

    @Test
    fun cellAndServiceStateChangesWhileOptedInBecomeRecords() {
        // Cell location is read only with fine location granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val telephony = shadowOf(app.getSystemService(TelephonyManager::class.java))
        // An empty location is set before the engine starts, so the one set later is seen as a
        // change.
        telephony.setCellLocation(GsmCellLocation())
        initializedEngine()
        IxneBexContext.start(Events())
        ShadowLooper.idleMainLooper()

        // LAC 1201 and CID 40127 are what the J record is expected to contain as #1201#40127#.
        telephony.setCellLocation(GsmCellLocation().apply { setLacAndCid(1201, 40127) })
        telephony.setServiceState(ServiceState().apply { setOperatorName("Loopback Net", "LN", "20299"); state = ServiceState.STATE_IN_SERVICE })
        // Moves the main looper's clock four minutes on so delayed work runs.
        ShadowLooper.idleMainLooper(4, TimeUnit.MINUTES)
        // Waits up to 5 seconds for a marker task submitted to the event scheduler to run; the
        // wait's result is not checked.
        CountDownLatch(1).also { done -> Schedulers.eventScheduler.execute { done.countDown() } }.await(5, TimeUnit.SECONDS)

        val records = FileStorage.parseRecords(FileStorage.readDefaultFile(Monitor.RECORDS_FILE))
        assertTrue(records.keys.toString(), records["J"].toString().contains("#1201#40127#"))
        // The service state's long operator name should appear in the ServiceStateTrace record.
        assertTrue(records.keys.toString(), records["ServiceStateTrace"].toString().contains("Loopback Net"))
    }

    @Test
    fun preciseDataConnectionAndRegistrationFailureReachTheHubsListenersWithTheSubscriptionId() {
        val telephony = shadowOf(app.getSystemService(TelephonyManager::class.java))
        telephony.setDataEnabled(true)
        // 7 is the default subscription id that both callbacks are expected to report.
        ShadowSubscriptionManager.setDefaultSubscriptionId(7)
        val subIds = mutableListOf<Int>()
        initializedEngine().connector.addServiceListener(object : CellConnectionListener {
            override fun onRegistrationFailed(cellRecord: CellRecord, chosenPlmn: String, domain: Int, causeCode: Int, additionalCauseCode: Int, subId: Int) { subIds += subId }
            override fun onPreciseDataConnectionChanged(dataConnectionState: PreciseDataConnectionState?, subId: Int) { subIds += subId }
        })

        // The last TelephonyCallback the engine registered; it is cast to each listener interface
        // and called directly.
        val callback = telephony.lastTelephonyCallback as TelephonyCallback
        (callback as TelephonyCallback.PreciseDataConnectionStateListener)
            .onPreciseDataConnectionStateChanged(PreciseDataConnectionStateBuilder.newBuilder().setDataState(TelephonyManager.DATA_CONNECTED).build())
        (callback as TelephonyCallback.RegistrationFailedListener)
            .onRegistrationFailed(CellIdentityGsmBuilder.newBuilder().setMcc("202").setMnc("99").build(), "20299", 2, 15, 0)
        // Both events reach the listener, each tagged with the default subscription id 7.
        assertEquals(listOf(7, 7), subIds)
    }
}
