package gr.fenvomex.vodafone.di.components;

import androidx.lifecycle.ViewModelProvider;
import com.obredor.network.connectivity.Connectivity;
import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.storage.cu.StorageManagerCU;
import com.obredor.storage.cu.TextConstantsManagerCU;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import gr.fenvomex.vodafone.common.urban.helper.UrbanHelper;
import gr.fenvomex.vodafone.di.DaggerViewModelFactory;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBuzzerConfirmationFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBuzzerFailFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBuzzerSuccessFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBelreLinFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBelreLinOfferCategoriesFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBelreLinOfferSubCategoriesFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectSuccessFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectTopUpAnalysisFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectTopUpExtensionConfirmationFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectTopUpPaymentMethodFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectTopUpScratchFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectUrbanContainerFragment;
import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.base.BaseStackableDialogFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.base.success.SuccessFragment;
import gr.fenvomex.vodafone.ui.fragment.buzzer.confirmation.BuzzerConfirmationFragment;
import gr.fenvomex.vodafone.ui.fragment.buzzer.fail.BuzzerFailFragment;
import gr.fenvomex.vodafone.ui.fragment.buzzer.success.BuzzerSuccessFragment;
import gr.fenvomex.vodafone.ui.fragment.belreLin.BelreLinFragment;
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.categories.BelreLinOfferCategoriesFragment;
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.categories.BelreLinOfferSubCategoriesFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.analysis.TopUpAnalysisFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.extension.confirmation.TopUpCalreTraConfirmationFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.online.method.TopUpPaymentMethodFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.scratch.TopUpScratchFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.scratch.TopUpScratchFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.urban.UrbanContainerFragment;
import gr.fenvomex.vodafone.ui.fragment.urban.UrbanContainerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Every provider field is read lazily inside the inject methods, not when a subcomponent is
 * created. All four must be assigned before any fragment is injected, or the first get() call
 * throws NullPointerException.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * This factory is handed to every fragment as a ViewModelProvider.Factory by cast.
   * DaggerViewModelFactory must stay assignable to that type.
   */
  private Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider;

  private Provider<Connectivity> connectivityProvider;

  private Provider<UrbanHelper> urbanHelperProvider;

  /**
   * This one provider feeds every TextConstantsManagerCU and ProfileStorageManagerCU field through
   * casts. Changing what it provides affects every fragment injected below.
   */
  private Provider<StorageManagerCU> storageManagerCUProvider;

  /**
   * Each nested factory pairs one fragment type with its subcomponent. A fragment type without a
   * factory of this kind cannot be injected through this component.
   */
  private final class BuzzerConfirmationFragmentSubcomponentFactory
      implements FragmentsModule_InjectBuzzerConfirmationFragment.BuzzerConfirmationFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBuzzerConfirmationFragment.BuzzerConfirmationFragmentSubcomponent create(
        BuzzerConfirmationFragment fragment) {
      // A null fragment fails here with NullPointerException, before any subcomponent exists. No
      // half-built subcomponent can reach inject().
      Preconditions.checkNotNull(fragment);
      return new BuzzerConfirmationFragmentSubcomponentImpl(fragment);
    }
  }

  private final class BuzzerSuccessFragmentSubcomponentFactory
      implements FragmentsModule_InjectBuzzerSuccessFragment.BuzzerSuccessFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBuzzerSuccessFragment.BuzzerSuccessFragmentSubcomponent create(
        BuzzerSuccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BuzzerSuccessFragmentSubcomponentImpl(fragment);
    }
  }

  private final class BuzzerFailFragmentSubcomponentFactory
      implements FragmentsModule_InjectBuzzerFailFragment.BuzzerFailFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBuzzerFailFragment.BuzzerFailFragmentSubcomponent create(
        BuzzerFailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BuzzerFailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TopUpScratchFragmentSubcomponentFactory
      implements FragmentsModule_InjectTopUpScratchFragment.TopUpScratchFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectTopUpScratchFragment.TopUpScratchFragmentSubcomponent create(
        TopUpScratchFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TopUpScratchFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TopUpAnalysisFragmentSubcomponentFactory
      implements FragmentsModule_InjectTopUpAnalysisFragment.TopUpAnalysisFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectTopUpAnalysisFragment.TopUpAnalysisFragmentSubcomponent create(
        TopUpAnalysisFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TopUpAnalysisFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TopUpPaymentMethodFragmentSubcomponentFactory
      implements FragmentsModule_InjectTopUpPaymentMethodFragment.TopUpPaymentMethodFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectTopUpPaymentMethodFragment.TopUpPaymentMethodFragmentSubcomponent create(
        TopUpPaymentMethodFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TopUpPaymentMethodFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SuccessFragmentSubcomponentFactory
      implements FragmentsModule_InjectSuccessFragment.SuccessFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectSuccessFragment.SuccessFragmentSubcomponent create(
        SuccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SuccessFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TopUpCalreTraConfirmationFragmentSubcomponentFactory
      implements FragmentsModule_InjectTopUpExtensionConfirmationFragment.TopUpCalreTraConfirmationFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectTopUpExtensionConfirmationFragment.TopUpCalreTraConfirmationFragmentSubcomponent create(
        TopUpCalreTraConfirmationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TopUpCalreTraConfirmationFragmentSubcomponentImpl(fragment);
    }
  }

  private final class BelreLinOfferSubCategoriesFragmentSubcomponentFactory
      implements FragmentsModule_InjectBelreLinOfferSubCategoriesFragment.BelreLinOfferSubCategoriesFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBelreLinOfferSubCategoriesFragment.BelreLinOfferSubCategoriesFragmentSubcomponent create(
        BelreLinOfferSubCategoriesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BelreLinOfferSubCategoriesFragmentSubcomponentImpl(fragment);
    }
  }

  private final class BelreLinOfferCategoriesFragmentSubcomponentFactory
      implements FragmentsModule_InjectBelreLinOfferCategoriesFragment.BelreLinOfferCategoriesFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBelreLinOfferCategoriesFragment.BelreLinOfferCategoriesFragmentSubcomponent create(
        BelreLinOfferCategoriesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BelreLinOfferCategoriesFragmentSubcomponentImpl(fragment);
    }
  }

  private final class BelreLinFragmentSubcomponentFactory
      implements FragmentsModule_InjectBelreLinFragment.BelreLinFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBelreLinFragment.BelreLinFragmentSubcomponent create(
        BelreLinFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BelreLinFragmentSubcomponentImpl(fragment);
    }
  }

  private final class UrbanContainerFragmentSubcomponentFactory
      implements FragmentsModule_InjectUrbanContainerFragment.UrbanContainerFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectUrbanContainerFragment.UrbanContainerFragmentSubcomponent create(
        UrbanContainerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new UrbanContainerFragmentSubcomponentImpl(fragment);
    }
  }

  private final class BuzzerConfirmationFragmentSubcomponentImpl
      implements FragmentsModule_InjectBuzzerConfirmationFragment.BuzzerConfirmationFragmentSubcomponent {
    /**
     * The fragment given to create() is checked for null and then dropped. Injection acts only on
     * the instance passed to inject(), which is normally the same object but is not enforced to
     * be.
     */
    private BuzzerConfirmationFragmentSubcomponentImpl(BuzzerConfirmationFragment fragment) {}

    @Override
    public void inject(BuzzerConfirmationFragment fragment) {
      injectBuzzerConfirmationFragment(fragment);
    }

    /**
     * Setters run from the most general injector to the most specific: the Dagger base, then
     * BaseFragment, then any fragment-specific fields. The returned instance is the argument
     * itself, and inject() ignores it.
     */
    private BuzzerConfirmationFragment injectBuzzerConfirmationFragment(
        BuzzerConfirmationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Each injection calls get() again, so whether fragments share one factory depends on how
      // the binding is scoped, not on this code.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      // The single storageManagerCUProvider also supplies the TextConstantsManagerCU role by cast.
      // Whatever object it returns must implement that interface, or this line throws
      // ClassCastException while the fragment is being injected.
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class BuzzerSuccessFragmentSubcomponentImpl
      implements FragmentsModule_InjectBuzzerSuccessFragment.BuzzerSuccessFragmentSubcomponent {
    private BuzzerSuccessFragmentSubcomponentImpl(BuzzerSuccessFragment fragment) {}

    @Override
    public void inject(BuzzerSuccessFragment fragment) {
      injectBuzzerSuccessFragment(fragment);
    }

    private BuzzerSuccessFragment injectBuzzerSuccessFragment(BuzzerSuccessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class BuzzerFailFragmentSubcomponentImpl
      implements FragmentsModule_InjectBuzzerFailFragment.BuzzerFailFragmentSubcomponent {
    private BuzzerFailFragmentSubcomponentImpl(BuzzerFailFragment fragment) {}

    @Override
    public void inject(BuzzerFailFragment fragment) {
      injectBuzzerFailFragment(fragment);
    }

    private BuzzerFailFragment injectBuzzerFailFragment(BuzzerFailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class TopUpScratchFragmentSubcomponentImpl
      implements FragmentsModule_InjectTopUpScratchFragment.TopUpScratchFragmentSubcomponent {
    private TopUpScratchFragmentSubcomponentImpl(TopUpScratchFragment fragment) {}

    @Override
    public void inject(TopUpScratchFragment fragment) {
      injectTopUpScratchFragment(fragment);
    }

    /**
     * Besides the BaseFragment members, this fragment also gets a profile storage manager and
     * Connectivity. Both are set after the base members, so they are not in place while the base
     * setters run.
     */
    private TopUpScratchFragment injectTopUpScratchFragment(TopUpScratchFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      // This is the same provider cast to a second interface. The one StorageManagerCU binding
      // must therefore implement TextConstantsManagerCU and ProfileStorageManagerCU together, or
      // the cast fails during injection.
      TopUpScratchFragment_MembersInjector.injectProfileStorageManagerCU(instance, (ProfileStorageManagerCU) storageManagerCUProvider.get());
      // Connectivity is set only on TopUpScratchFragment. It is the only fragment here that reads
      // connectivityProvider.
      TopUpScratchFragment_MembersInjector.injectConnectivity(instance, connectivityProvider.get());
      return instance;
    }
  }

  private final class TopUpAnalysisFragmentSubcomponentImpl
      implements FragmentsModule_InjectTopUpAnalysisFragment.TopUpAnalysisFragmentSubcomponent {
    private TopUpAnalysisFragmentSubcomponentImpl(TopUpAnalysisFragment fragment) {}

    @Override
    public void inject(TopUpAnalysisFragment fragment) {
      injectTopUpAnalysisFragment(fragment);
    }

    /**
     * This fragment gets only the three BaseFragment members, as do the buzzer and success
     * fragments.
     */
    private TopUpAnalysisFragment injectTopUpAnalysisFragment(TopUpAnalysisFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class TopUpPaymentMethodFragmentSubcomponentImpl
      implements FragmentsModule_InjectTopUpPaymentMethodFragment.TopUpPaymentMethodFragmentSubcomponent {
    private TopUpPaymentMethodFragmentSubcomponentImpl(TopUpPaymentMethodFragment fragment) {}

    @Override
    public void inject(TopUpPaymentMethodFragment fragment) {
      injectTopUpPaymentMethodFragment(fragment);
    }

    private TopUpPaymentMethodFragment injectTopUpPaymentMethodFragment(
        TopUpPaymentMethodFragment instance) {
      // Dialog-based fragments go through the DaggerDialogFragment and BaseStackableDialogFragment
      // injectors instead of the BaseFragment ones. A fragment moved between the two base types
      // must switch injector sets, or it will fail to compile.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The dialog base receives the same view-model factory binding as BaseFragment fragments.
      BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      // On the dialog base the setter is named injectTextConstantManager, not
      // injectTextConstantsManagerCU as on BaseFragment. The two sets are not interchangeable by
      // name.
      BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      // Dialog fragments take both the text-constant and profile roles from
      // storageManagerCUProvider. Both casts need the provided object to implement both
      // interfaces.
      BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, (ProfileStorageManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class SuccessFragmentSubcomponentImpl
      implements FragmentsModule_InjectSuccessFragment.SuccessFragmentSubcomponent {
    private SuccessFragmentSubcomponentImpl(SuccessFragment fragment) {}

    @Override
    public void inject(SuccessFragment fragment) {
      injectSuccessFragment(fragment);
    }

    /**
     * SuccessFragment is injected like the other BaseFragment fragments, with the Android
     * injector, view-model factory and text constants only.
     */
    private SuccessFragment injectSuccessFragment(SuccessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class TopUpCalreTraConfirmationFragmentSubcomponentImpl
      implements FragmentsModule_InjectTopUpExtensionConfirmationFragment.TopUpCalreTraConfirmationFragmentSubcomponent {
    private TopUpCalreTraConfirmationFragmentSubcomponentImpl(
        TopUpCalreTraConfirmationFragment fragment) {}

    @Override
    public void inject(TopUpCalreTraConfirmationFragment fragment) {
      injectTopUpCalreTraConfirmationFragment(fragment);
    }

    /**
     * This fragment gets exactly the same four dialog-base members as TopUpPaymentMethodFragment,
     * and nothing fragment-specific.
     */
    private TopUpCalreTraConfirmationFragment injectTopUpCalreTraConfirmationFragment(
        TopUpCalreTraConfirmationFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, (ProfileStorageManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class BelreLinOfferCategoriesFragmentSubcomponentImpl
      implements FragmentsModule_InjectBelreLinOfferCategoriesFragment.BelreLinOfferCategoriesFragmentSubcomponent {
    private BelreLinOfferCategoriesFragmentSubcomponentImpl(
        BelreLinOfferCategoriesFragment fragment) {}

    @Override
    public void inject(BelreLinOfferCategoriesFragment fragment) {}
  }

  private final class BelreLinFragmentSubcomponentImpl
      implements FragmentsModule_InjectBelreLinFragment.BelreLinFragmentSubcomponent {
    private BelreLinFragmentSubcomponentImpl(BelreLinFragment fragment) {}

    @Override
    public void inject(BelreLinFragment fragment) {
      injectBelreLinFragment(fragment);
    }

    /**
     * This fragment gets only the three BaseFragment members. Any field declared on the fragment
     * class itself needs its own setter call added here.
     */
    private BelreLinFragment injectBelreLinFragment(BelreLinFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class UrbanContainerFragmentSubcomponentImpl
      implements FragmentsModule_InjectUrbanContainerFragment.UrbanContainerFragmentSubcomponent {
    private UrbanContainerFragmentSubcomponentImpl(UrbanContainerFragment fragment) {}

    @Override
    public void inject(UrbanContainerFragment fragment) {
      injectUrbanContainerFragment(fragment);
    }

    /**
     * Only this fragment receives an UrbanHelper. urbanHelperProvider has no other reader in this
     * component.
     */
    private UrbanContainerFragment injectUrbanContainerFragment(UrbanContainerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      // The UrbanHelper is set last, after the BaseFragment members, following the same
      // general-to-specific order as the other fragments.
      UrbanContainerFragment_MembersInjector.injectUrbanHelper(instance, urbanHelperProvider.get());
      return instance;
    }
  }
}
