/*
 * Builds and holds, as one process-wide singleton, the graph of loggers, storage, network, crash
 * and customer-facing managers the library runs on. The constructor reads environment, trace
 * source and verbose logging from the manifest meta-data unless they are passed in. The init block
 * then creates each manager after the ones it depends on and finishes by registering a lifecycle
 * callback. Several state flows and one event channel are created once and handed to more than one
 * manager, so those managers share that state. Callers reach the graph through initializeProvider
 * or getInstance, and the public methods forward to coreManager, activityManager or
 * customerChannelManager.
 */
package com.ixvoza.lib.seclibng.provider

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.SensorManager
import android.net.ConnectivityManager
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager

import com.ixvoza.lib.seclibng.Environment
import com.ixvoza.lib.seclibng.SecLib
import com.ixvoza.lib.seclibng.database.EventDatabase
import com.ixvoza.lib.seclibng.loggers.ActivityLifeCycleLogger
import com.ixvoza.lib.seclibng.managers.ActivityManagerImpl
import com.ixvoza.lib.seclibng.managers.AlarmManagerImpl
import com.ixvoza.lib.seclibng.managers.AppDataManager
import com.ixvoza.lib.seclibng.managers.AppRateManagerImp
import com.ixvoza.lib.seclibng.managers.CoreManagerImpl
import com.ixvoza.lib.seclibng.managers.CrashReportManager
import com.ixvoza.lib.seclibng.managers.CustomerChannelManagerImpl
import com.ixvoza.lib.seclibng.managers.DatabaseManagerImpl
import com.ixvoza.lib.seclibng.managers.DialogManagerImp
import com.ixvoza.lib.seclibng.managers.EventManagerImpl
import com.ixvoza.lib.seclibng.managers.InternetCheckerManager
import com.ixvoza.lib.seclibng.managers.LoggerImp
import com.ixvoza.lib.seclibng.managers.NetworkManagerImpl
import com.ixvoza.lib.seclibng.managers.PreferencesManagerImpl
import com.ixvoza.lib.seclibng.managers.StorageManagerImpl
import com.ixvoza.lib.seclibng.managers.UserIdManagerImpl
import com.ixvoza.lib.seclibng.managers.bug_report.BugReportManagerImpl
import com.ixvoza.lib.seclibng.network.ApiServices
import com.ixvoza.lib.seclibng.network.RetrofitBuilder
import com.ixvoza.lib.seclibng.utils.ApplicationDetailsHandlerImpl
import com.ixvoza.lib.seclibng.utils.ChannelEvent
import com.ixvoza.lib.seclibng.utils.DeviceDetailsHandlerImpl
import com.ixvoza.lib.seclibng.utils.SecurityUtil

import java.util.Locale

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The private constructor forces creation through initializeProvider. Default arguments are
 * evaluated in order from the application's meta-data, so a caller that passes only an Application
 * gets the manifest-configured environment, trace source and verbosity.
 */
internal class ComponentsProvider private constructor(
    application: Application,
    val environment: Environment = application.environment(),
    private val packageName: String = application.packageName(),
    private val verboseEnabled: Boolean = application.verboseEnabled()
) {
    val application: Application
    /**
     * Built on first access rather than in init, so it exists only once something reads it. By
     * then coreManager, customerChannelManager and appDataManager are already assigned, because
     * init runs inside the constructor.
     */
    val secLib: SecLib by lazy {
        SecLib(
            coreManager,
            customerChannelManager,
            appDataManager
        )
    }

    val appRateManager: AppRateManagerImp
    val bugReportManager: BugReportManagerImpl
    /**
     * These three getters query coreManager on every read instead of caching, so they always
     * reflect its current state.
     */
    val networkMonitoredStatus: Boolean
        get() = coreManager.networkMonitoredStatus
    val zenriToStatus: Boolean
        get() = coreManager.getZENRITOStatus()
    val traceIdKey: String
        get() = coreManager.getTraceIdKey()

    fun logException(tag: String, message: String) {
        coreManager.logException(tag, message)
    }

    fun logVerbose(tag: String, message: String) {
        coreManager.logVerbose(tag, message)
    }

    /**
     * Crash path: passes the thread and the throwable on to coreManager with the flag set to true,
     * unlike logException, which passes a tag and a message.
     */
    fun reportCrash(thread: Thread, throwable: Throwable) {
        coreManager.logException(thread, throwable, true)
    }

    fun sendEvent(event: ChannelEvent) {
        // trySendBlocking blocks the calling thread while the channel buffer is full, and its
        // result is discarded here. Events reach CoreManagerImpl through receiveAsFlow.
        eventChannel.trySendBlocking(event)
    }

    /**
     * These flows and the channel must stay declared above the init block. Kotlin runs property
     * initializers and init blocks in source order, and init hands these objects to the managers.
     */
    private val eventChannel = Channel<ChannelEvent>(Channel.BUFFERED)
    /**
     * Shared network state: InternetCheckerManager, NetworkManagerImpl and
     * DeviceDetailsHandlerImpl all receive this same flow, which starts as false.
     */
    private val networkStatusFlow = MutableStateFlow(false)
    /**
     * Starts at the string "NA" and is shared between DeviceDetailsHandlerImpl and
     * CoreManagerImpl.
     */
    private val installIdStateFlow = MutableStateFlow<String?>("NA")
    /**
     * Custom screen names keyed by class. ActivityManagerImpl and CoreManagerImpl share these
     * maps, and both start empty.
     */
    private val customActivityNames = MutableStateFlow(emptyMap<Class<out Activity>, String>())
    private val customFragmentNames = MutableStateFlow(emptyMap<Class<out Fragment>, String>())
    private val logger: LoggerImp
    private val aead: Aead
    private val securityUtil: SecurityUtil
    private val connectivityManager: ConnectivityManager
    private val internetCheckerManager: InternetCheckerManager
    private val preferencesManager: PreferencesManagerImpl
    private val database: EventDatabase
    private val databaseManager: DatabaseManagerImpl
    private val storageManager: StorageManagerImpl
    private val activityManager: ActivityManagerImpl
    private val dialogManager: DialogManagerImp
    private val apiServices: ApiServices
    private val alarmManager: AlarmManagerImpl
    private val networkManager: NetworkManagerImpl
    private val appDataManager: AppDataManager
    private val eventManager: EventManagerImpl
    private val crashReportManager: CrashReportManager
    private val coreManager: CoreManagerImpl
    private val customerChannelManager: CustomerChannelManagerImpl

    /**
     * A null activity is ignored. When a custom name is given, it is registered through secLib,
     * which may create secLib at that moment, before the activity is passed to activityManager.
     */
    fun setActivity(activity: Activity?, customActivityName: String? = null) {
        if (activity != null) {
            customActivityName?.let { secLib.setActivityName(activity::class.java, it) }
            activityManager.setActivity(activity, false)
        }
    }

    fun setLocale(locale: Locale) {
        customerChannelManager.setCustomLocale(locale)
    }

    init {
        this.application = application
        // Tink's AEAD configuration must be registered before the keyset manager below builds an
        // Aead primitive; otherwise Tink has no AEAD key manager to use.
        AeadConfig.register()
        logger = LoggerImp(verboseEnabled)
        // Tink keyset kept in shared preferences under "zenrito_keyset"
        aead = AndroidKeysetManager.Builder().withSharedPref(application, "zenrito_keyset", null)
            .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
            .build().keysetHandle.getPrimitive(Aead::class.java)
        // The "zenrito_keyset" keyset is generated on the first run and reused afterwards. Renaming
        // it or changing the template leaves data already encrypted through securityUtil
        // unreadable.
        securityUtil = SecurityUtil(aead)
        connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE)
                as ConnectivityManager
        internetCheckerManager =
            InternetCheckerManager(connectivityManager, networkStatusFlow)
        // dataStore is the shared "config" preferences DataStore declared as a Context extension.
        preferencesManager = PreferencesManagerImpl(application.dataStore)
        database = EventDatabase.getDatabase(application)
        // The database manager receives every DAO plus securityUtil, so it depends on the keyset
        // set up above.
        databaseManager = DatabaseManagerImpl(
            logger,
            database.eventDao(),
            database.crashDao(),
            database.bugReportDao(),
            database.attachmentDao(),
            securityUtil
        )
        // From here on, each manager is assigned only after the ones it takes as arguments. Kotlin
        // rejects reading a val in init before it is assigned, so reordering these steps stops the
        // code from compiling.
        storageManager = StorageManagerImpl(preferencesManager, databaseManager)
        activityManager =
            ActivityManagerImpl(storageManager, customActivityNames, customFragmentNames)
        dialogManager = DialogManagerImp(activityManager)
        // Receives the constructor's environment and its "android:"-prefixed packageName, whether
        // these came from meta-data or from initializeProvider.
        apiServices = RetrofitBuilder.apiService(environment, packageName, logger)
        alarmManager = AlarmManagerImpl(logger)
        networkManager = NetworkManagerImpl(logger, apiServices, storageManager, networkStatusFlow)
        appDataManager = AppDataManager(
            DeviceDetailsHandlerImpl(
                logger,
                application,
                installIdStateFlow,
                networkStatusFlow
            ),
            ApplicationDetailsHandlerImpl(logger, application),
            UserIdManagerImpl()
        )
        eventManager = EventManagerImpl(logger, appDataManager)
        crashReportManager = CrashReportManager(activityManager, appDataManager)
        // coreManager is the hub. It gets the consuming side of eventChannel, the install id flow
        // and both screen-name maps, so events sent through sendEvent and the shared name state
        // all arrive here.
        coreManager =
            CoreManagerImpl(
                logger,
                internetCheckerManager,
                storageManager,
                networkManager,
                eventManager,
                crashReportManager, eventChannel.receiveAsFlow(),
                installIdStateFlow,
                customActivityNames,
                customFragmentNames,
                alarmManager,
                activityManager,
                appDataManager
            )

        bugReportManager =
            BugReportManagerImpl(
                logger,
                storageManager,
                application.getSystemService(Context.SENSOR_SERVICE) as SensorManager,
                networkManager,
                activityManager,
                appDataManager,
            )
        appRateManager =
            AppRateManagerImp(
                logger,
                dialogManager,
                networkManager,
                storageManager,
                activityManager,
                appDataManager,
            )
        customerChannelManager =
            CustomerChannelManagerImpl(bugReportManager, appRateManager)

        // Read from meta-data, defaulting to true. The lifecycle logger is registered last, once
        // activityManager and logger exist, and it only sees lifecycle events that occur after
        // this call.
        val fragmentsTracked = application.trackFragments()
        application.registerActivityLifecycleCallbacks(
            ActivityLifeCycleLogger(
                fragmentsTracked,
                activityManager,
                logger
            )
        )
    }

    companion object {
        /**
         * Holds the single provider. It stays unassigned until an initializeProvider call
         * constructs it, and isInitialized checks this through the property reference.
         */
        private lateinit var INSTANCE: ComponentsProvider
        const val KEYNAME_ANDROID = "android:"

        /**
         * Any value other than GCP_PRE or GCP_TEST gives GCP_PROD, and so do a missing key,
         * missing meta-data or a thrown exception.
         */
        private fun Context.environment(): Environment {
            var environment = Environment.GCP_PROD
            try {
                environment = metaData()?.getString("com.ixvoza.lib.seclibng.ENVIRONMENT").toEnvironment()
            } catch (_: Exception) {
            }
            return environment
        }

        /**
         * Inside this extension, the plain packageName resolves to Context's own property, because
         * members take precedence over extensions, so there is no recursion. The meta-data value
         * replaces it only when present. For example, package com.example.app with no key gives
         * "android:com.example.app", and with the key set to web gives "android:web".
         */
        internal fun Context.packageName(): String {
            var newValue: String = packageName
            try {
                metaData()?.let { bundle ->
                    bundle.getString("com.ixvoza.lib.seclibng.CUSTOM_TRACE_SOURCE", newValue)?.let {
                        newValue = it
                    }
                }
            } catch (_: Exception) {
            }
            return "$KEYNAME_ANDROID$newValue"
        }

        private fun String?.toEnvironment() =
            when (this) {
                "GCP_PRE" -> Environment.GCP_PRE
                "GCP_TEST" -> Environment.GCP_TEST
                else -> Environment.GCP_PROD
            }

        @JvmStatic
        internal fun isInitialized(): Boolean = ::INSTANCE.isInitialized

        @JvmStatic
        internal fun getInstance(): ComponentsProvider? = if (isInitialized()) INSTANCE else null

        internal val instance: ComponentsProvider?
            @JvmName("instanceOrNull") get() = getInstance()

        /**
         * The first call wins. Later calls return the existing instance and ignore their
         * arguments; for example, a call asking for GCP_TEST after a GCP_PROD instance exists
         * returns the GCP_PROD one.
         */
        internal fun initializeProvider(application: Application): ComponentsProvider {
            if (!isInitialized()) {
                INSTANCE = ComponentsProvider(application)
            }
            return INSTANCE
        }

        internal fun initializeProvider(
            application: Application,
            environment: Environment,
        ): ComponentsProvider {
            if (!isInitialized()) {
                INSTANCE = ComponentsProvider(application, environment)
            }
            return INSTANCE
        }

        /**
         * Unlike the other overloads, this one constructs only when context is an Application. It
         * passes all four values in directly instead of reading them from meta-data.
         */
        internal fun initializeProvider(
            context: Context,
            environment: Environment,
            verboseEnabled: Boolean,
            packageName: String,
        ): ComponentsProvider {
            if (!isInitialized() && context is Application) {
                INSTANCE = ComponentsProvider(context, environment, packageName, verboseEnabled)
            }
            return INSTANCE
        }

        /**
         * Returns false when the meta-data or the key is missing, or when reading fails.
         */
        private fun Context.verboseEnabled(): Boolean {
            try {
                metaData()?.let {
                    return it.getBoolean("com.ixvoza.lib.seclibng.VERBOSE_LOGGING_ENABLED", false)
                }
            } catch (_: Exception) {
            }
            return false
        }

        /**
         * Returns true in those same cases, so fragment tracking stays on unless the manifest
         * turns it off.
         */
        private fun Context.trackFragments(): Boolean {
            try {
                metaData()?.let {
                    return it.getBoolean("com.ixvoza.lib.seclibng.FRAGMENTS_TRACKING_ENABLED", true)
                }
            } catch (_: Exception) {
            }
            return true
        }

        /**
         * Returns null when the package lookup fails or the application declares no meta-data.
         * Every reader above treats that as the default case.
         */
        internal fun Context.metaData(): Bundle? {
            var bundle: Bundle? = null
            try {
                bundle = packageManager
                    .getApplicationInfo(
                        packageName,
                        PackageManager.GET_META_DATA
                    )
                    .metaData
            } catch (_: PackageManager.NameNotFoundException) {
            }
            return bundle
        }
    }
}
