package gr.fenvomex.vodafone.di.modules.receivers;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import app.push.PushReceiver;

/**
 * This module is responsible to declare who is an Android Injector, which in this case is the
 * {@link UrbanAirshipReceiver}
 */

@Module(subcomponents = ReceiversModule_InjectUrbanAirshipReceiver.UrbanAirshipReceiverSubcomponent.class)
public abstract class ReceiversModule_InjectUrbanAirshipReceiver {

    private ReceiversModule_InjectUrbanAirshipReceiver() {
        // no instances
    }

    
    /**
     * Subcomponent through which dagger.android members-injects an UrbanAirshipReceiver, built by
     * its Factory.
     */
    @Subcomponent
    public interface UrbanAirshipReceiverSubcomponent extends AndroidInjector<PushReceiver> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PushReceiver> { }
    }


    /**
     * Map entry keyed by UrbanAirshipReceiver.class; without it, injecting that receiver fails at
     * runtime because no factory is bound.
     */
    @Binds
    @ClassKey(PushReceiver.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            UrbanAirshipReceiverSubcomponent.Factory builder);
}
