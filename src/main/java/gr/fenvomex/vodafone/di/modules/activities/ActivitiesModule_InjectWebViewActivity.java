/*
 * Adds WebViewActivity to the class-keyed injector map. When the activity is injected, its factory
 * builds a fresh subcomponent for that instance and uses it to fill the activity's injected
 * members.
 */
package gr.fenvomex.vodafone.di.modules.activities;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.ActivityScope;
import gr.fenvomex.vodafone.ui.activity.content.WebViewActivity;

@Module(subcomponents = ActivitiesModule_InjectWebViewActivity.WebViewActivitySubcomponent.class)
public abstract class ActivitiesModule_InjectWebViewActivity {

    private ActivitiesModule_InjectWebViewActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(WebViewActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebViewActivitySubcomponent.Factory builder);

    /**
     * ActivityScope bindings inside are shared only within one such subcomponent, so each injected
     * activity instance gets its own.
     */
    @ActivityScope
    @Subcomponent
    public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebViewActivity> {
        }
    }
}
