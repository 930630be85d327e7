/*
 * Registers BuzzerConfirmationFragment for member injection: its fragment-scoped child component
 * is declared here, and the component's factory is bound into the injector map under that
 * fragment's class.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.buzzer.confirmation.BuzzerConfirmationFragment;

@Module(subcomponents = FragmentsModule_InjectBuzzerConfirmationFragment.BuzzerConfirmationFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBuzzerConfirmationFragment {
  private FragmentsModule_InjectBuzzerConfirmationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BuzzerConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BuzzerConfirmationFragmentSubcomponent.Factory builder);

  /**
   * Bindings annotated with FragmentScope are kept once per subcomponent instance, which means one
   * set per injected BuzzerConfirmationFragment.
   */
  @FragmentScope
  @Subcomponent
  public interface BuzzerConfirmationFragmentSubcomponent extends AndroidInjector<BuzzerConfirmationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BuzzerConfirmationFragment> {}
  }
}
