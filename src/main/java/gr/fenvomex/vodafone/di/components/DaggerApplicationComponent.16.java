package gr.fenvomex.vodafone.di.components;

import androidx.lifecycle.ViewModelProvider;
import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.storage.cu.StorageManagerCU;
import com.obredor.storage.cu.TextConstantsManagerCU;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import gr.fenvomex.vodafone.di.DaggerViewModelFactory;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleActivationByTypeFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleActivationFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleActivationNotEligibleFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleActivationNotEligibleTopUpFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleRefillFailFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleRefillSuccessFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundlesRefillConfirmationFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBuzzerDetailsFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBuzzerFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectTopUpExtensionFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectTopUpFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectTopUpOnlineFragment;
import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.base.BaseStackableDialogFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.eligible.BundleActivationNotEligibleFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.eligible.BundleActivationNotEligibleTopUpFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.eligible.BundleActivationNotEligibleTopUpFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.type.BundleActivationByTypeFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.type.BundleActivationFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.confirmation.BundlesRefillConfirmationFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.fail.BundleRefillFailFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.success.BundleRefillSuccessFragment;
import gr.fenvomex.vodafone.ui.fragment.buzzer.BuzzerFragment;
import gr.fenvomex.vodafone.ui.fragment.buzzer.details.BuzzerDetailsFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.TopUpFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.extension.TopUpCalreTraFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.online.amount.TopUpAmountFragment;

import javax.inject.Provider;

/**
 * Application-wide injector for the bundle, top-up and buzzer screens. Each screen has a factory
 * that checks the fragment and a subcomponent that fills the fragment's fields. The inner classes
 * are non-static, so they read the two providers below through DaggerApplicationComponent.this.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Must be assigned before any inject call. Every injection calls get() on it, so a null field
   * throws NullPointerException at that point.
   */
  private Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider;

  /**
   * One provider serves several roles. Injections cast its result to TextConstantsManagerCU or
   * ProfileStorageManagerCU, and each cast throws ClassCastException at injection time if the
   * provided object does not implement that type.
   */
  private Provider<StorageManagerCU> storageManagerCUProvider;

  /**
   * Creates the subcomponent for one BundleActivationFragment. The other factories below follow
   * the same shape.
   */
  private final class BundleActivationFragmentSubcomponentFactory
      implements FragmentsModule_InjectBundleActivationFragment.BundleActivationFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundleActivationFragment.BundleActivationFragmentSubcomponent create(
        BundleActivationFragment instance) {
      // A null fragment is rejected here, when the subcomponent is created, not later inside
      // inject.
      Preconditions.checkNotNull(instance);
      return new BundleActivationFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Injects a BundleActivationFragment. It keeps no state of its own, so the fragment passed to
   * inject is the one populated, not the one passed to the factory.
   */
  private final class BundleActivationFragmentSubcomponentImpl
      implements FragmentsModule_InjectBundleActivationFragment.BundleActivationFragmentSubcomponent {
    /**
     * The argument is only null-checked by the factory and is not stored.
     */
    private BundleActivationFragmentSubcomponentImpl(BundleActivationFragment fragment) {}

    @Override
    public void inject(BundleActivationFragment fragment) {
      injectBundleActivationFragment(fragment);
    }

    /**
     * Sets the members declared by DaggerFragment and BaseFragment, then returns the same instance
     * it was given.
     */
    private BundleActivationFragment injectBundleActivationFragment(
        BundleActivationFragment instance) {
      // The dispatching injector is handed to the fragment so that fragments nested inside it can
      // be injected through this component.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      // get() runs on every injection, so each fragment receives whatever the provider returns at
      // that moment. Whether that is a shared object depends on how the provider is bound.
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      // The storage manager is passed in as its TextConstantsManagerCU type.
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(
          instance, (TextConstantsManagerCU) DaggerApplicationComponent.this.storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class BundleActivationNotEligibleFragmentSubcomponentImpl
      implements FragmentsModule_InjectBundleActivationNotEligibleFragment.BundleActivationNotEligibleFragmentSubcomponent {
    private BundleActivationNotEligibleFragmentSubcomponentImpl(
        BundleActivationNotEligibleFragment fragment) {}

    @Override
    public void inject(BundleActivationNotEligibleFragment fragment) {
      injectBundleActivationNotEligibleFragment(fragment);
    }
  }

  private final class BundleActivationByTypeFragmentSubcomponentFactory
      implements FragmentsModule_InjectBundleActivationByTypeFragment.BundleActivationByTypeFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundleActivationByTypeFragment.BundleActivationByTypeFragmentSubcomponent create(
        BundleActivationByTypeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BundleActivationByTypeFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Same wiring as BundleActivationFragmentSubcomponentImpl. The by-type screen needs no members
   * beyond those of BaseFragment.
   */
  private final class BundleActivationByTypeFragmentSubcomponentImpl
      implements FragmentsModule_InjectBundleActivationByTypeFragment.BundleActivationByTypeFragmentSubcomponent {
    private BundleActivationByTypeFragmentSubcomponentImpl(BundleActivationByTypeFragment fragment) {}

    @Override
    public void inject(BundleActivationByTypeFragment fragment) {
      injectBundleActivationByTypeFragment(fragment);
    }

    private BundleActivationByTypeFragment injectBundleActivationByTypeFragment(
        BundleActivationByTypeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(
          instance, (TextConstantsManagerCU) DaggerApplicationComponent.this.storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class BundleRefillSuccessFragmentSubcomponentFactory
      implements FragmentsModule_InjectBundleRefillSuccessFragment.BundleRefillSuccessFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundleRefillSuccessFragment.BundleRefillSuccessFragmentSubcomponent create(
        BundleRefillSuccessFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BundleRefillSuccessFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Same wiring as BundleActivationFragmentSubcomponentImpl, for the refill success screen.
   */
  private final class BundleRefillSuccessFragmentSubcomponentImpl
      implements FragmentsModule_InjectBundleRefillSuccessFragment.BundleRefillSuccessFragmentSubcomponent {
    private BundleRefillSuccessFragmentSubcomponentImpl(BundleRefillSuccessFragment fragment) {}

    @Override
    public void inject(BundleRefillSuccessFragment fragment) {
      injectBundleRefillSuccessFragment(fragment);
    }

    private BundleRefillSuccessFragment injectBundleRefillSuccessFragment(
        BundleRefillSuccessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(
          instance, (TextConstantsManagerCU) DaggerApplicationComponent.this.storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class BundleRefillFailFragmentSubcomponentFactory
      implements FragmentsModule_InjectBundleRefillFailFragment.BundleRefillFailFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundleRefillFailFragment.BundleRefillFailFragmentSubcomponent create(
        BundleRefillFailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BundleRefillFailFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Same wiring as BundleActivationFragmentSubcomponentImpl, for the refill failure screen.
   */
  private final class BundleRefillFailFragmentSubcomponentImpl
      implements FragmentsModule_InjectBundleRefillFailFragment.BundleRefillFailFragmentSubcomponent {
    private BundleRefillFailFragmentSubcomponentImpl(BundleRefillFailFragment fragment) {}

    @Override
    public void inject(BundleRefillFailFragment fragment) {
      injectBundleRefillFailFragment(fragment);
    }

    private BundleRefillFailFragment injectBundleRefillFailFragment(
        BundleRefillFailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(
          instance, (TextConstantsManagerCU) DaggerApplicationComponent.this.storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class BundlesRefillConfirmationFragmentSubcomponentFactory
      implements FragmentsModule_InjectBundlesRefillConfirmationFragment.BundlesRefillConfirmationFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundlesRefillConfirmationFragment.BundlesRefillConfirmationFragmentSubcomponent create(
        BundlesRefillConfirmationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BundlesRefillConfirmationFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Same wiring as BundleActivationFragmentSubcomponentImpl, for the refill confirmation screen.
   */
  private final class BundlesRefillConfirmationFragmentSubcomponentImpl
      implements FragmentsModule_InjectBundlesRefillConfirmationFragment.BundlesRefillConfirmationFragmentSubcomponent {
    private BundlesRefillConfirmationFragmentSubcomponentImpl(
        BundlesRefillConfirmationFragment fragment) {}

    @Override
    public void inject(BundlesRefillConfirmationFragment fragment) {
      injectBundlesRefillConfirmationFragment(fragment);
    }

    private BundlesRefillConfirmationFragment injectBundlesRefillConfirmationFragment(
        BundlesRefillConfirmationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(
          instance, (TextConstantsManagerCU) DaggerApplicationComponent.this.storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class BundleActivationNotEligibleTopUpFragmentSubcomponentFactory
      implements FragmentsModule_InjectBundleActivationNotEligibleTopUpFragment.BundleActivationNotEligibleTopUpFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundleActivationNotEligibleTopUpFragment.BundleActivationNotEligibleTopUpFragmentSubcomponent create(
        BundleActivationNotEligibleTopUpFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BundleActivationNotEligibleTopUpFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Besides the BaseFragment members, this fragment declares its own ProfileStorageManagerCU
   * member, set last.
   */
  private final class BundleActivationNotEligibleTopUpFragmentSubcomponentImpl
      implements FragmentsModule_InjectBundleActivationNotEligibleTopUpFragment.BundleActivationNotEligibleTopUpFragmentSubcomponent {
    private BundleActivationNotEligibleTopUpFragmentSubcomponentImpl(
        BundleActivationNotEligibleTopUpFragment fragment) {}

    @Override
    public void inject(BundleActivationNotEligibleTopUpFragment fragment) {
      injectBundleActivationNotEligibleTopUpFragment(fragment);
    }

    private BundleActivationNotEligibleTopUpFragment injectBundleActivationNotEligibleTopUpFragment(
        BundleActivationNotEligibleTopUpFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(
          instance, (TextConstantsManagerCU) DaggerApplicationComponent.this.storageManagerCUProvider.get());
      // Calls get() on the same provider used for the text constants above, this time cast to
      // ProfileStorageManagerCU.
      BundleActivationNotEligibleTopUpFragment_MembersInjector.injectProfileStorageManagerCU(
          instance, (ProfileStorageManagerCU) DaggerApplicationComponent.this.storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class TopUpCalreTraFragmentSubcomponentFactory
      implements FragmentsModule_InjectTopUpExtensionFragment.TopUpCalreTraFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectTopUpExtensionFragment.TopUpCalreTraFragmentSubcomponent create(
        TopUpCalreTraFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TopUpCalreTraFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Dialog-based screen. It goes through the DaggerDialogFragment and BaseStackableDialogFragment
   * injectors instead of the fragment ones, and it also receives a ProfileStorageManagerCU.
   */
  private final class TopUpCalreTraFragmentSubcomponentImpl
      implements FragmentsModule_InjectTopUpExtensionFragment.TopUpCalreTraFragmentSubcomponent {
    private TopUpCalreTraFragmentSubcomponentImpl(TopUpCalreTraFragment fragment) {}

    @Override
    public void inject(TopUpCalreTraFragment fragment) {
      injectTopUpCalreTraFragment(fragment);
    }

    private TopUpCalreTraFragment injectTopUpCalreTraFragment(
        TopUpCalreTraFragment instance) {
      // Same dispatching injector as the fragment screens, so dialogs and plain fragments share
      // one injection path for their children.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(
          instance, (TextConstantsManagerCU) DaggerApplicationComponent.this.storageManagerCUProvider.get());
      // Both storage roles come from storageManagerCUProvider, with get() called once for each
      // role.
      BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(
          instance, (ProfileStorageManagerCU) DaggerApplicationComponent.this.storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class TopUpFragmentSubcomponentFactory
      implements FragmentsModule_InjectTopUpFragment.TopUpFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectTopUpFragment.TopUpFragmentSubcomponent create(TopUpFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TopUpFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Same wiring as BundleActivationFragmentSubcomponentImpl. The top-up screen receives no profile
   * storage manager.
   */
  private final class TopUpFragmentSubcomponentImpl
      implements FragmentsModule_InjectTopUpFragment.TopUpFragmentSubcomponent {
    private TopUpFragmentSubcomponentImpl(TopUpFragment fragment) {}

    @Override
    public void inject(TopUpFragment fragment) {
      injectTopUpFragment(fragment);
    }

    private TopUpFragment injectTopUpFragment(TopUpFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(
          instance, (TextConstantsManagerCU) DaggerApplicationComponent.this.storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Bound under the InjectTopUpOnlineFragment module type, but it builds subcomponents for
   * TopUpAmountFragment.
   */
  private final class TopUpAmountFragmentSubcomponentFactory
      implements FragmentsModule_InjectTopUpOnlineFragment.TopUpAmountFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectTopUpOnlineFragment.TopUpAmountFragmentSubcomponent create(
        TopUpAmountFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TopUpAmountFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Same dialog wiring as TopUpCalreTraFragmentSubcomponentImpl: android injector, view
   * model factory, text constants and profile storage.
   */
  private final class TopUpAmountFragmentSubcomponentImpl
      implements FragmentsModule_InjectTopUpOnlineFragment.TopUpAmountFragmentSubcomponent {
    private TopUpAmountFragmentSubcomponentImpl(TopUpAmountFragment fragment) {}

    @Override
    public void inject(TopUpAmountFragment fragment) {
      injectTopUpAmountFragment(fragment);
    }

    private TopUpAmountFragment injectTopUpAmountFragment(TopUpAmountFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(
          instance, (TextConstantsManagerCU) DaggerApplicationComponent.this.storageManagerCUProvider.get());
      BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(
          instance, (ProfileStorageManagerCU) DaggerApplicationComponent.this.storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class BuzzerFragmentSubcomponentFactory
      implements FragmentsModule_InjectBuzzerFragment.BuzzerFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBuzzerFragment.BuzzerFragmentSubcomponent create(BuzzerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BuzzerFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Same wiring as BundleActivationFragmentSubcomponentImpl, for the buzzer list screen.
   */
  private final class BuzzerFragmentSubcomponentImpl
      implements FragmentsModule_InjectBuzzerFragment.BuzzerFragmentSubcomponent {
    private BuzzerFragmentSubcomponentImpl(BuzzerFragment fragment) {}

    @Override
    public void inject(BuzzerFragment fragment) {
      injectBuzzerFragment(fragment);
    }

    private BuzzerFragment injectBuzzerFragment(BuzzerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(
          instance, (TextConstantsManagerCU) DaggerApplicationComponent.this.storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class BuzzerDetailsFragmentSubcomponentFactory
      implements FragmentsModule_InjectBuzzerDetailsFragment.BuzzerDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBuzzerDetailsFragment.BuzzerDetailsFragmentSubcomponent create(
        BuzzerDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BuzzerDetailsFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Same wiring as BundleActivationFragmentSubcomponentImpl, for the buzzer details screen.
   */
  private final class BuzzerDetailsFragmentSubcomponentImpl
      implements FragmentsModule_InjectBuzzerDetailsFragment.BuzzerDetailsFragmentSubcomponent {
    private BuzzerDetailsFragmentSubcomponentImpl(BuzzerDetailsFragment fragment) {}

    @Override
    public void inject(BuzzerDetailsFragment fragment) {
      injectBuzzerDetailsFragment(fragment);
    }

    private BuzzerDetailsFragment injectBuzzerDetailsFragment(BuzzerDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(
          instance, (TextConstantsManagerCU) DaggerApplicationComponent.this.storageManagerCUProvider.get());
      return instance;
    }
  }
}
