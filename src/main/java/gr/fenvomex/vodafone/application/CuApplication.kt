/*
 * Sets up the app process. onCreate stops early if required app-bundle splits are missing, then
 * registers an event-bus config and runs Dagger's onCreate. It then starts image loading, network
 * monitoring, stats, Firebase, Adobe, push, app rating and telemetry in a fixed order. The public
 * methods send screen tracking to Tealium and Firebase, and the older-named ones delegate to them.
 * Tracking needs tealium and languageUseCase to be assigned, and logScreenView needs initFirebase
 * to have run.
 */
package gr.fenvomex.vodafone.application

import android.os.Bundle
import com.adobe.mobile.Config
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.firebase.analytics.FirebaseAnalytics
import com.tealium.library.Tealium
import com.ixvoza.lib.seclibng.SecLib
import app.rating.AppRatingManager
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import app.ratingprompt.RatingPromptConfig
import ixnebex.IxneBexContext
import app.di3.AppComponent
import logging.LoggerMechanism
import qa0.EventBus
import s7.StatsSdk
import dagger.android.DaggerApplication
import dagger.android.AndroidInjector
import xn.MelsaVikStyleableConfig
import app.push.UrbanHelper
import language.LanguageUseCase
import com.google.android.play.core.missingsplits.MissingSplitsManagerFactory

class CuApplication : DaggerApplication() {

    /**
     * Every Tealium method here reads this field, and as a lateinit it throws
     * UninitializedPropertyAccessException if read before it is assigned.
     */
    lateinit var tealium: Tealium
    lateinit var urbanHelper: UrbanHelper
    lateinit var loggerMechanism: LoggerMechanism
    lateinit var languageUseCase: LanguageUseCase
    /**
     * Stays null until initFirebase runs, and while it is null logScreenView sends nothing.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null

    override fun onCreate() {

        val sideloadsInfo = MissingSplitsManagerFactory.create(this)
        // When required splits are missing the app is disabled and onCreate returns at once, so
        // none of the services below are started.
        if (sideloadsInfo.disableAppIfMissingRequiredSplits()) {
            android.util.Log.e(CuApplication::class.java.simpleName, "Unexpected crash through sideloading app bundles")
            return
        }

        // Runs before super.onCreate, so it cannot rely on anything the Dagger component provides.
        EventBus.getInstance().register(MelsaVikStyleableConfig()).dispatch()

        // DaggerApplication's onCreate runs the injector returned by applicationInjector.
        super.onCreate()

        initEmpty()
        enableNetworkMonitoring()
        initStatsSdk()
        initFirebase()
        initAdobeMobile()
        urbanHelper.init()
        // Must run before initAppRater, which uses a null-safe call on instance and skips its
        // config when no instance exists.
        AppRatingManager.initialize(this)
        initAppRater()
        startTelemetry()

    }


    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        AppComponent.builder().application(this).build()

    fun savePersistentString(key: String, value: String?) {
        tealium.dataSources.persistentDataSources.edit().putString(key, value).apply()
    }

    /** The older screens' name for savePersistentString. */
    fun setPersistentDataSources(key: String, value: String?) = savePersistentString(key, value)

    /** The older screens' name for trackEvent2. */
    fun setTealiumTrackEvent(dataMap: Map<String, Any>) = trackEvent2(dataMap)

    /** The older screens' name for trackPageView. */
    fun setTealiumTrackView(dataMap: Map<String, Any>) = trackPageView(dataMap)

    /** The older screens' name for setVolatileDataSources (the page channel and locale). */
    fun setVolatilePageChannel() = setVolatileDataSources()

    fun trackEvent2(data: Map<String, Any>) {
        // The event name is derived from the same map by TealiumHelper.resolveEventName, and the
        // whole map is sent as the event data.
        tealium.trackEvent(TealiumHelper.resolveEventName(data), data)
    }

    fun trackPageView(data: Map<String, Any>) {
        // The view name comes from PAGE_NAME. A non-empty list gives its first element as a
        // string, e.g. ["home", "x"] gives "home". A String is used as it is. A missing key, an
        // empty list or any other type gives "view_instance".
        val pageName = data[TealiumHelper.PageKey.PAGE_NAME.toString()]
        if (pageName is List<*> && pageName.isNotEmpty()) {
            pageName.first().toString().let { tealium.trackView(it, data) }
        } else if (pageName is String) {
            tealium.trackView(pageName, data)
        } else {
            tealium.trackView("view_instance", data)
        }
    }

    fun setVolatileDataSources() {
        // These values stay in the volatile store until clearTrackingData runs, and the locale is
        // read at each call, so it matches the language current at that moment.
        tealium.dataSources.volatileDataSources.put("page_channel", "My CU")
        tealium.dataSources.volatileDataSources.put(TealiumHelper.EventKey.PAGE_LOCALE.toString(), languageUseCase.locale())
    }

    private fun initEmpty() {
        Fresco.initialize(this)
    }

    private fun startTelemetry() {
        try {
            // Any Exception from creating or initializing the context is swallowed, so telemetry
            // cannot abort startup.
            IxneBexContext(applicationContext, IxneBexContext.Environment2.PRODUCTION).init()
        } catch (ignored: Exception) {
        }
    }

    private fun initAdobeMobile() {
        Config.setContext(this)
    }

    private fun initFirebase() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }

    /**
     * Uses a null-safe call, so when AppRatingManager has no instance the prompt is left
     * unconfigured. Labels and texts come from string resources, and the timings are fixed here.
     */
    private fun initAppRater() = AppRatingManager.instance?.setRatingData(
        RatingPromptConfig.Builder()
            .dialogTitle(resources.getString(R.string.apprater_title))
            .isEnabled(true)
            .activeTime(2)
            .monthsAfterRateNow(6)
            .monthsAfterRateLater(2)
            .applicationPackage(applicationContext.packageName)
            .daysPeriod(30)
            .rateLabel(resources.getString(R.string.apprater_rate))
            .laterLabel(getString(R.string.apprater_later))
            .promptText(resources.getString(R.string.apprater_rate_message))
            .journeys(arrayOf("shake", "panic"))
            .colorRatingButton("#9333F6")
            .build()
    )


    private fun initStatsSdk() {
        StatsSdk.init(this)
    }

    private fun enableNetworkMonitoring() {
        val secLib = SecLib.getInstance()
        secLib.setNetworkMonitoredStatus(true)
    }

    fun logScreenView(screenName: String) {
        firebaseAnalytics?.run {
            val eventBundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenName)
                putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            }
            logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                eventBundle
            )
        }
    }

    /** The older screens' name for logScreenView; the activity is not needed. */
    fun trackScreenName(activity: android.app.Activity?, screenName: String) = logScreenView(screenName)

    /** Drops the volatile tracking values left by the previous screen before the next page view. */
    fun clearTrackingData() {
        // Removes every volatile value, including the page channel and locale, so
        // setVolatileDataSources must run again before they are needed.
        tealium.dataSources.volatileDataSources.clear()
    }
}
