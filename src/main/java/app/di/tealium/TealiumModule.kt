/*
 * Builds the Tealium analytics stack. provideTealium configures and registers a named Tealium
 * instance with a dispatch validator, a send listener and two remote commands, and
 * provideTealiumWrapper wraps that instance with a LanguageUseCase into a TealiumTracker. Each
 * feature-tracker provider then wraps that TealiumTracker in its own tracker type. Visitor-id
 * handling happens in two places. A send listener stamps the stored visitor id onto dispatches,
 * and a validator stamps it too, or keeps the dispatch queued while no id is stored.
 */
package app.di.tealium

import android.app.Application
import app.analytics.tealium.AnalyticsTracker
import app.analytics.tealium.TealiumAnalyticsTracker
import app.zalbetia.ZalbetiaCommand
import app.offers.tracking.OffersTracker
import app.offers.tracking.TealiumOffersTracker
import app.bralario.BralaRioListener
import app.bralario.TealiumOfferTracker
import app.settings.ProfileStorageManager
import app.zenrito.ZenritoRemoteCommand
import analytics.BundleAnalytics
import analytics.TealiumBundleAnalytics
import gifting.tracking.GiftingTealiumTracker
import gifting.tracking.GiftingTracker
import gr.fenvomex.vodafone.common.tealium.DefaultTealiumTracker
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.tealium.TealiumTracker
import smartbanner.SmartBannerTracker
import smartbanner.TealiumSmartBannerTracker
import tealium.forms.FormEventTracker
import tealium.forms.TealiumFormTracker
import com.tealium.internal.data.Dispatch
import com.tealium.internal.listeners.DispatchSendListener
import com.tealium.library.DispatchValidator
import com.tealium.library.Tealium
import org.greenrobot.eventbus.EventBus
import language.LanguageUseCase

class TealiumModule {

    /**
     * Every feature provider takes only the TealiumTracker, so all feature events go through the
     * Tealium instance it wraps.
     */
    fun provideAnalyticsTracker(tealium: TealiumTracker): AnalyticsTracker {
        return TealiumAnalyticsTracker(tealium)
    }

    fun provideOffersTracker(tealium: TealiumTracker): OffersTracker {
        return TealiumOffersTracker(tealium)
    }

    fun provideBralaRioListener(tealium: TealiumTracker): BralaRioListener {
        return TealiumOfferTracker(tealium)
    }

    fun provideGiftingTracker(tealium: TealiumTracker): GiftingTracker {
        return GiftingTealiumTracker(tealium)
    }

    fun provideFormEventTracker(tealium: TealiumTracker): FormEventTracker {
        return TealiumFormTracker(tealium)
    }

    fun provideBundleAnalytics(tealium: TealiumTracker): BundleAnalytics {
        return TealiumBundleAnalytics(tealium)
    }

    fun provideSmartBannerTracker(tealium: TealiumTracker): SmartBannerTracker {
        return TealiumSmartBannerTracker(tealium)
    }

    /**
     * Account, profile and environment strings feed the config, and the validator and listener are
     * added before createInstance so the instance is built with them.
     */
    fun provideTealium(
        application: Application,
        dispatchValidator: DispatchValidator,
        dispatchSendListener: DispatchSendListener,
        eventBus: EventBus
    ): Tealium = Tealium.Config.create(
        application,
        "tealium-account",
        "tealium-profile",
        "prod"
    ).let { config ->
        config.dispatchValidators.add(dispatchValidator)
        config.eventListeners.add(dispatchSendListener)
        // The instance is registered under a name, and the later getInstance calls look it up by
        // that same literal, so all four strings must match.
        Tealium.createInstance(
            "vodafone",
            config
        )
        // Remote commands are attached only after the instance exists; ZalbetiaCommand gets the
        // EventBus and ZenritoRemoteCommand the Application.
        Tealium.getInstance("vodafone").addRemoteCommand(ZalbetiaCommand(eventBus))
        Tealium.getInstance("vodafone").addRemoteCommand(ZenritoRemoteCommand(application))
        // The last expression in let is the provider's result: the registered, fully configured
        // instance.
        Tealium.getInstance("vodafone")
    }

    /**
     * Runs addVisitorId on each send, so the visitor id is added just before dispatch when it is
     * missing and one is stored.
     */
    fun provideVisitorIdSendListener(profileStorageManager: ProfileStorageManager) =
        DispatchSendListener { dispatch ->
            addVisitorId(profileStorageManager, dispatch)
        }

    // Adds the stored visitor id to dispatches that lack it; dispatches without one stay queued.
    private class VisitorIdValidator(
        private val profileStorageManager: ProfileStorageManager
    ) : DispatchValidator() {

        /**
         * Example: a dispatch that already has the key goes straight to the base decision. With no
         * key and a stored id "abc", the key is set to "abc" and then the base decides. A null
         * dispatch, or no stored id, returns true and stays queued.
         */
        override fun shouldQueue(dispatch: Dispatch?, shouldQueue: Boolean): Boolean {

            return when {
                dispatch?.containsKey(TealiumHelper.ProductKey.VISITOR_ID_AMCVID.toString()) == true -> super.shouldQueue(
                    dispatch,
                    shouldQueue
                )
                dispatch != null && profileStorageManager.getVisitorId() != null -> {
                    dispatch.put(TealiumHelper.ProductKey.VISITOR_ID_AMCVID.toString(), profileStorageManager.getVisitorId())
                    super.shouldQueue(dispatch, shouldQueue)
                }
                else -> true
            }
        }

    }

    /**
     * Exposes the private validator only through the library's DispatchValidator type.
     */
    fun provideVisitorIdValidator(profileStorageManager: ProfileStorageManager): DispatchValidator =
        VisitorIdValidator(profileStorageManager)

    /**
     * This wrapper is the TealiumTracker that every feature provider above receives.
     */
    fun provideTealiumWrapper(tealium: Tealium, languageUseCase: LanguageUseCase): TealiumTracker =
        DefaultTealiumTracker(tealium, languageUseCase)

    companion object {
        // Does nothing for a null dispatch, for a dispatch that already holds the key, or when no
        // id is stored, so an existing value is never overwritten.
        private fun addVisitorId(
            profileStorageManager: ProfileStorageManager,
            dispatch: Dispatch?
        ) {
            if (dispatch != null) {
                val key = TealiumHelper.ProductKey.VISITOR_ID_AMCVID
                if (!dispatch.containsKey(key.toString())) {
                    profileStorageManager.getVisitorId()?.let {
                        dispatch.put(
                            key.toString(),
                            it
                        )
                    }
                }
            }
        }
    }
}
