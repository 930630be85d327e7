package gr.fenvomex.vodafone.di.modules.receivers;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.widget.MyCuAppWidget;

/**
 * This module is responsible to declare who is an Android Injector, which in this case is the
 * {@link MyCuAppWidget}
 */

@Module(subcomponents = ReceiversModule_InjectMyCuAppWidget.MyCuAppWidgetSubcomponent.class)
public abstract class ReceiversModule_InjectMyCuAppWidget {
    private ReceiversModule_InjectMyCuAppWidget() {
        // no instance
    }


    /**
     * Subcomponent through which dagger.android members-injects a MyCuAppWidget instance, built by
     * its Factory.
     */
    @Subcomponent
    public interface MyCuAppWidgetSubcomponent extends AndroidInjector<MyCuAppWidget> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyCuAppWidget> { }
    }


    /**
     * Adds the factory to the class-keyed injector map; without this entry, injecting a
     * MyCuAppWidget fails at runtime.
     */
    @Binds
    @ClassKey(MyCuAppWidget.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MyCuAppWidgetSubcomponent.Factory builder);
}
