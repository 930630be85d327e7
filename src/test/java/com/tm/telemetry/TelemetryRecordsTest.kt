/*
 * Checks two things under Robolectric. First, constructing NetworkStatsReporter writes the
 * shadowed TrafficStats totals into the records file under the NetworkInterfaces key. Second,
 * PermissionManager reports a required permission as missing until the shadow application grants
 * it. In the first test, Monitor.initialize runs before anything else, and the counters are set
 * before the reporter is built. This order matters because the test reads the file right after the
 * constructor returns and makes no other call on the reporter.
 */
package com.tm.telemetry

import android.Manifest
import android.app.Application
import app.config2.IxneBexConfig
import app.config4.PermissionManager
import app.monitor2.Monitor
import com.evrovia.telemetry.FileStorage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTrafficStats

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TelemetryRecordsTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun trafficCountersReportedByTheCollectorAreStoredAsARecordOfTheEngine() {
        Monitor.initialize(app, IxneBexConfig())
        // Received and sent totals are chosen distinct, so the assertions below show that each
        // pair is written received first, then sent, joined by '#': 5000 and 700 become
        // "5000#700".
        ShadowTrafficStats.setTotalRxBytes(5000)
        ShadowTrafficStats.setTotalTxBytes(700)
        ShadowTrafficStats.setMobileRxBytes(300)
        ShadowTrafficStats.setMobileTxBytes(40)

        NetworkStatsReporter()

        val records = FileStorage.parseRecords(FileStorage.readDefaultFile(Monitor.RECORDS_FILE))
        val payload = records["NetworkInterfaces"]!!.toString()
        // The payload must start with "tcproc", carry the "sdkt" tag with the total pair, and
        // carry the "sdkm" tag with the mobile pair.
        assertTrue(payload, payload.startsWith("tcproc"))
        assertTrue(payload, payload.contains("sdkt") && payload.contains("5000#700"))
        assertTrue(payload, payload.contains("sdkm") && payload.contains("300#40"))
    }

    @Test
    fun permissionsThatTheConfigRequiresAreMissingUntilGranted() {
        val config = IxneBexConfig()
        // Only READ_PHONE_STATE comes back as missing, so a value of 1 marks a permission as
        // required and 0 leaves it out of `required`.
        config.permissions.update(JSONObject().put(Manifest.permission.READ_PHONE_STATE, 1).put(Manifest.permission.CAMERA, 0))
        val quotas = PermissionManager(app, config.permissions.required)

        assertEquals(listOf(Manifest.permission.READ_PHONE_STATE), quotas.listMissingPermissions())
        assertFalse(quotas.hasAllPermissions())
        // isEnabled follows hasAllPermissions in both states checked here: false while the
        // permission is missing, true once it is granted.
        assertFalse(quotas.isEnabled())

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        assertTrue(quotas.hasAllPermissions())
        assertTrue(quotas.isEnabled())
    }
}
