/*
 * Builds the single Tealium analytics instance and two hooks that attach the stored visitor id
 * from ProfileStorageManagerCU to outgoing dispatches. Dagger creates the validator and send
 * listener first, and provideTealium registers both on the config. It then creates the named
 * instance and adds two remote commands. The validator keeps a dispatch queued while no id is
 * known, and the listener fills in the id at send time if it is still missing.
 */
package gr.fenvomex.vodafone.di.modules.analytics

import android.app.Application

import com.obredor.storage.cu.ProfileStorageManagerCU
import com.tealium.internal.data.Dispatch
import com.tealium.internal.listeners.DispatchSendListener
import com.tealium.library.DispatchValidator
import com.tealium.library.Tealium

import dagger.Module
import dagger.Provides

import gr.fenvomex.vodafone.common.zalbetia.ZalbetiaRemoteCommand
import gr.fenvomex.vodafone.common.zenrito.ZENRITORemoteCommand
import gr.fenvomex.vodafone.common.tealium.TealiumHelper

import javax.inject.Singleton

import org.greenrobot.eventbus.EventBus

@Module
class AnalyticsModule {

    @Provides
    @Singleton
    @JvmName("provideTealium\$app_release")
    internal fun provideTealium(application: Application, dispatchValidator: DispatchValidator, dispatchSendListener: DispatchSendListener, eventBus: EventBus): Tealium {

        val config = Tealium.Config.create(application, "vodafone", "gr-universal", "prod")
            .setForceOverrideLogLevel("prod")

        config.dispatchValidators.add(dispatchValidator)
        config.eventListeners.add(dispatchSendListener)

        // createInstance must run before the getInstance calls below, which look the instance up
        // by the same name.
        Tealium.createInstance("vodafone", config)

        Tealium.getInstance("vodafone").addRemoteCommand(ZalbetiaRemoteCommand(eventBus))
        Tealium.getInstance("vodafone").addRemoteCommand(ZENRITORemoteCommand(application))

        return Tealium.getInstance("vodafone")
    }

    @Provides
    @Singleton
    @JvmName("provideTealiumDispatchValidator\$app_release")
    internal fun provideTealiumDispatchValidator(profileStorageManagerCU: ProfileStorageManagerCU) : DispatchValidator {
        return object : DispatchValidator() {

            /**
             * A null dispatch also falls through to the else branch and stays queued.
             */
            override fun shouldQueue(dispatch: Dispatch?, shouldQueue: Boolean): Boolean {

                return when {
                    // A dispatch that already carries the visitor id goes to the default decision
                    // unchanged.
                    dispatch != null && dispatch.containsKey(TealiumHelper.ProductKey.VISITOR_ID_AMCVID.toString()) ->
                        super.shouldQueue(dispatch, shouldQueue)
                    // Otherwise the stored id is copied in first, so later checks and the send
                    // listener find it present.
                    dispatch != null && profileStorageManagerCU.adobeCloudId != null -> {
                        dispatch[TealiumHelper.ProductKey.VISITOR_ID_AMCVID.toString()] = profileStorageManagerCU.adobeCloudId
                        super.shouldQueue(dispatch, shouldQueue)
                    }
                    else ->
                        // no visitor id available yet, so keep the dispatch queued
                        true
                }
            }
        }
    }

    @Provides
    @Singleton
    @JvmName("provideTealiumDispatchSendListener\$app_release")
    internal fun provideTealiumDispatchSendListener(profileStorageManagerCU: ProfileStorageManagerCU) : DispatchSendListener {
        return object : DispatchSendListener {
            override fun onDispatchSend(dispatch: Dispatch?) {
                // Only fills in a missing id, so an id already on the dispatch is never
                // overwritten, and nothing happens while the stored id is null.
                if (dispatch != null && !dispatch.containsKey(TealiumHelper.ProductKey.VISITOR_ID_AMCVID.toString()) && profileStorageManagerCU.adobeCloudId != null) {
                    dispatch[TealiumHelper.ProductKey.VISITOR_ID_AMCVID.toString()] = profileStorageManagerCU.adobeCloudId
                }
            }
        }
    }
}
