package gr.fenvomex.vodafone.di.components;

import androidx.lifecycle.ViewModelProvider;
import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.storage.cu.StorageManagerCU;
import com.obredor.storage.cu.TextConstantsManagerCU;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import gr.fenvomex.vodafone.di.DaggerViewModelFactory;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectGdprBlockingFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectGdprFailFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectGdprFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectGdprSuccessFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectPocketConfirmationBottomSheetFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectPocketDetailsBottomSheetFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectPocketFailBottomSheetFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectPocketFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectDalriRoBottomSheetFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectPocketIntroFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectPocketPartnersBottomSheetFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectPocketSuccessBottomSheetFragment;
import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.burger.gdpr.GdprFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.gdpr.blocking.GdprBlockingFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.gdpr.fail.GdprFailFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.gdpr.success.GdprSuccessFragment;
import gr.fenvomex.vodafone.ui.fragment.pocket.confirmation.PocketConfirmationBottomSheetFragment;
import gr.fenvomex.vodafone.ui.fragment.pocket.confirmation.PocketConfirmationBottomSheetFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.pocket.details.PocketDetailsBottomSheetFragment;
import gr.fenvomex.vodafone.ui.fragment.pocket.details.PocketDetailsBottomSheetFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.pocket.fail.PocketFailBottomSheetFragment;
import gr.fenvomex.vodafone.ui.fragment.pocket.fail.PocketFailBottomSheetFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.pocket.history.DalriRoBottomSheetFragment;
import gr.fenvomex.vodafone.ui.fragment.pocket.history.DalriRoBottomSheetFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.pocket.intro.PocketIntroFragment;
import gr.fenvomex.vodafone.ui.fragment.pocket.landing.PocketFragment;
import gr.fenvomex.vodafone.ui.fragment.pocket.partners.PocketPartnersBottomSheetFragment;
import gr.fenvomex.vodafone.ui.fragment.pocket.partners.PocketPartnersBottomSheetFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.pocket.success.PocketSuccessBottomSheetFragment;
import gr.fenvomex.vodafone.ui.fragment.pocket.success.PocketSuccessBottomSheetFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects each fragment type through its own subcomponent and factory pair. Every subcomponent is
 * an inner, non-static class, so all of them read the two providers below rather than holding
 * their own.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Must be assigned before any subcomponent injects, or every inject call fails with a
   * NullPointerException. One provider serves both TextConstantsManagerCU and
   * ProfileStorageManagerCU by casting, so the object it supplies has to implement both.
   */
  private Provider<StorageManagerCU> storageManagerCUProvider;

  /**
   * Must be assigned before any fragment that takes a view model factory is injected. Its value is
   * cast to ViewModelProvider.Factory at each use.
   */
  private Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider;

  private final class PocketDetailsBottomSheetFragmentSubcomponentImpl implements FragmentsModule_InjectPocketDetailsBottomSheetFragment.PocketDetailsBottomSheetFragmentSubcomponent {
    /**
     * The fragment passed at creation is ignored. Only the instance later passed to inject
     * receives fields, so the two may differ without any error.
     */
    private PocketDetailsBottomSheetFragmentSubcomponentImpl(
        PocketDetailsBottomSheetFragment fragment) {

    }

    /**
     * The instance returned by the helper is discarded. Injection works only by mutating the
     * fragment in place.
     */
    @Override
    public void inject(PocketDetailsBottomSheetFragment fragment) {
      injectPocketDetailsBottomSheetFragment(fragment);
    }

    /**
     * Sets only the two storage-backed fields. No view model factory and no android injector are
     * set for this fragment.
     */
    private PocketDetailsBottomSheetFragment injectPocketDetailsBottomSheetFragment(
        PocketDetailsBottomSheetFragment instance) {
      // Both fields come from the same storage provider, cast to two different types. If the
      // provided StorageManagerCU does not implement TextConstantsManagerCU or
      // ProfileStorageManagerCU, this throws ClassCastException when the fragment is injected. It
      // is not caught when the graph is built. Each field calls get() separately, so whether the
      // two fields share one instance depends on how the provider is scoped.
      PocketDetailsBottomSheetFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      PocketDetailsBottomSheetFragment_MembersInjector.injectProfileStorageManagerCU(instance, (ProfileStorageManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class PocketDetailsBottomSheetFragmentSubcomponentFactory implements FragmentsModule_InjectPocketDetailsBottomSheetFragment.PocketDetailsBottomSheetFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectPocketDetailsBottomSheetFragment.PocketDetailsBottomSheetFragmentSubcomponent create(
        PocketDetailsBottomSheetFragment fragment) {
      // Fails fast with a NullPointerException on a null fragment, before any subcomponent exists.
      // This matters because the constructor itself never looks at its argument.
      Preconditions.checkNotNull(fragment);
      return new PocketDetailsBottomSheetFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PocketFailBottomSheetFragmentSubcomponentImpl implements FragmentsModule_InjectPocketFailBottomSheetFragment.PocketFailBottomSheetFragmentSubcomponent {
    private PocketFailBottomSheetFragmentSubcomponentImpl(PocketFailBottomSheetFragment fragment) {

    }

    @Override
    public void inject(PocketFailBottomSheetFragment fragment) {
      injectPocketFailBottomSheetFragment(fragment);
    }

    /**
     * Gets text constants only. Any view model factory or profile storage field on this fragment
     * stays unset after injection.
     */
    private PocketFailBottomSheetFragment injectPocketFailBottomSheetFragment(
        PocketFailBottomSheetFragment instance) {
      PocketFailBottomSheetFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class PocketFailBottomSheetFragmentSubcomponentFactory implements FragmentsModule_InjectPocketFailBottomSheetFragment.PocketFailBottomSheetFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectPocketFailBottomSheetFragment.PocketFailBottomSheetFragmentSubcomponent create(
        PocketFailBottomSheetFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PocketFailBottomSheetFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PocketSuccessBottomSheetFragmentSubcomponentImpl implements FragmentsModule_InjectPocketSuccessBottomSheetFragment.PocketSuccessBottomSheetFragmentSubcomponent {
    private PocketSuccessBottomSheetFragmentSubcomponentImpl(
        PocketSuccessBottomSheetFragment fragment) {

    }

    @Override
    public void inject(PocketSuccessBottomSheetFragment fragment) {
      injectPocketSuccessBottomSheetFragment(fragment);
    }

    private PocketSuccessBottomSheetFragment injectPocketSuccessBottomSheetFragment(
        PocketSuccessBottomSheetFragment instance) {
      // The factory is injected first, then the storage-backed fields. Each field comes from a
      // fresh get() call on its provider.
      PocketSuccessBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      PocketSuccessBottomSheetFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      PocketSuccessBottomSheetFragment_MembersInjector.injectProfileStorageManagerCU(instance, (ProfileStorageManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class PocketSuccessBottomSheetFragmentSubcomponentFactory implements FragmentsModule_InjectPocketSuccessBottomSheetFragment.PocketSuccessBottomSheetFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectPocketSuccessBottomSheetFragment.PocketSuccessBottomSheetFragmentSubcomponent create(
        PocketSuccessBottomSheetFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PocketSuccessBottomSheetFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PocketConfirmationBottomSheetFragmentSubcomponentImpl implements FragmentsModule_InjectPocketConfirmationBottomSheetFragment.PocketConfirmationBottomSheetFragmentSubcomponent {
    private PocketConfirmationBottomSheetFragmentSubcomponentImpl(
        PocketConfirmationBottomSheetFragment fragment) {

    }

    @Override
    public void inject(PocketConfirmationBottomSheetFragment fragment) {
      injectPocketConfirmationBottomSheetFragment(fragment);
    }

    private PocketConfirmationBottomSheetFragment injectPocketConfirmationBottomSheetFragment(
        PocketConfirmationBottomSheetFragment instance) {
      // Takes a view model factory and text constants, but no profile storage.
      PocketConfirmationBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      PocketConfirmationBottomSheetFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class PocketConfirmationBottomSheetFragmentSubcomponentFactory implements FragmentsModule_InjectPocketConfirmationBottomSheetFragment.PocketConfirmationBottomSheetFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectPocketConfirmationBottomSheetFragment.PocketConfirmationBottomSheetFragmentSubcomponent create(
        PocketConfirmationBottomSheetFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PocketConfirmationBottomSheetFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PocketPartnersBottomSheetFragmentSubcomponentImpl implements FragmentsModule_InjectPocketPartnersBottomSheetFragment.PocketPartnersBottomSheetFragmentSubcomponent {
    private PocketPartnersBottomSheetFragmentSubcomponentImpl(
        PocketPartnersBottomSheetFragment fragment) {

    }

    @Override
    public void inject(PocketPartnersBottomSheetFragment fragment) {
      injectPocketPartnersBottomSheetFragment(fragment);
    }

    private PocketPartnersBottomSheetFragment injectPocketPartnersBottomSheetFragment(
        PocketPartnersBottomSheetFragment instance) {
      // Gets all three fields: view model factory, text constants and profile storage.
      PocketPartnersBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      PocketPartnersBottomSheetFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      PocketPartnersBottomSheetFragment_MembersInjector.injectProfileStorageManagerCU(instance, (ProfileStorageManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class PocketPartnersBottomSheetFragmentSubcomponentFactory implements FragmentsModule_InjectPocketPartnersBottomSheetFragment.PocketPartnersBottomSheetFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectPocketPartnersBottomSheetFragment.PocketPartnersBottomSheetFragmentSubcomponent create(
        PocketPartnersBottomSheetFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PocketPartnersBottomSheetFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DalriRoBottomSheetFragmentSubcomponentImpl implements FragmentsModule_InjectDalriRoBottomSheetFragment.DalriRoBottomSheetFragmentSubcomponent {
    private DalriRoBottomSheetFragmentSubcomponentImpl(
        DalriRoBottomSheetFragment fragment) {

    }

    @Override
    public void inject(DalriRoBottomSheetFragment fragment) {
      injectDalriRoBottomSheetFragment(fragment);
    }

    private DalriRoBottomSheetFragment injectDalriRoBottomSheetFragment(
        DalriRoBottomSheetFragment instance) {
      // Same pair of fields as the confirmation sheet; profile storage is not set.
      DalriRoBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      DalriRoBottomSheetFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class DalriRoBottomSheetFragmentSubcomponentFactory implements FragmentsModule_InjectDalriRoBottomSheetFragment.DalriRoBottomSheetFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectDalriRoBottomSheetFragment.DalriRoBottomSheetFragmentSubcomponent create(
        DalriRoBottomSheetFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DalriRoBottomSheetFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PocketIntroFragmentSubcomponentImpl implements FragmentsModule_InjectPocketIntroFragment.PocketIntroFragmentSubcomponent {
    private PocketIntroFragmentSubcomponentImpl(PocketIntroFragment fragment) {

    }

    @Override
    public void inject(PocketIntroFragment fragment) {
      injectPocketIntroFragment(fragment);
    }

    /**
     * The android injector must be set first. It belongs to DaggerFragment, so the superclass
     * member goes in before the BaseFragment fields that build on it. Reordering would let
     * BaseFragment code see the injector as unset.
     */
    private PocketIntroFragment injectPocketIntroFragment(PocketIntroFragment instance) {
      // The dispatching injector comes from the application component. That means fragments nested
      // under this one resolve their injectors against the same graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // These are BaseFragment fields, set through BaseFragment's injector rather than one
      // specific to this fragment. Every BaseFragment subclass below gets the same two values the
      // same way.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class PocketIntroFragmentSubcomponentFactory implements FragmentsModule_InjectPocketIntroFragment.PocketIntroFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectPocketIntroFragment.PocketIntroFragmentSubcomponent create(PocketIntroFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PocketIntroFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PocketFragmentSubcomponentImpl implements FragmentsModule_InjectPocketFragment.PocketFragmentSubcomponent {
    private PocketFragmentSubcomponentImpl(PocketFragment fragment) {

    }

    @Override
    public void inject(PocketFragment fragment) {
      injectPocketFragment(fragment);
    }

    /**
     * Same three steps and order as the intro fragment: android injector first, then view model
     * factory, then text constants.
     */
    private PocketFragment injectPocketFragment(PocketFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class PocketFragmentSubcomponentFactory implements FragmentsModule_InjectPocketFragment.PocketFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectPocketFragment.PocketFragmentSubcomponent create(PocketFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PocketFragmentSubcomponentImpl(fragment);
    }
  }

  private final class GdprFailFragmentSubcomponentImpl implements FragmentsModule_InjectGdprFailFragment.GdprFailFragmentSubcomponent {
    private GdprFailFragmentSubcomponentImpl(GdprFailFragment fragment) {

    }

    @Override
    public void inject(GdprFailFragment fragment) {
      injectGdprFailFragment(fragment);
    }

    /**
     * Same injection sequence as the other BaseFragment subclasses; none of them receives profile
     * storage.
     */
    private GdprFailFragment injectGdprFailFragment(GdprFailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class GdprFailFragmentSubcomponentFactory implements FragmentsModule_InjectGdprFailFragment.GdprFailFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectGdprFailFragment.GdprFailFragmentSubcomponent create(GdprFailFragment fragment) {
      // A null fragment is rejected here, because the constructor called next never checks its
      // argument.
      Preconditions.checkNotNull(fragment);
      return new GdprFailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class GdprSuccessFragmentSubcomponentImpl implements FragmentsModule_InjectGdprSuccessFragment.GdprSuccessFragmentSubcomponent {
    private GdprSuccessFragmentSubcomponentImpl(GdprSuccessFragment fragment) {

    }

    @Override
    public void inject(GdprSuccessFragment fragment) {
      injectGdprSuccessFragment(fragment);
    }

    private GdprSuccessFragment injectGdprSuccessFragment(GdprSuccessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class GdprSuccessFragmentSubcomponentFactory implements FragmentsModule_InjectGdprSuccessFragment.GdprSuccessFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectGdprSuccessFragment.GdprSuccessFragmentSubcomponent create(GdprSuccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GdprSuccessFragmentSubcomponentImpl(fragment);
    }
  }

  private final class GdprFragmentSubcomponentImpl implements FragmentsModule_InjectGdprFragment.GdprFragmentSubcomponent {
    private GdprFragmentSubcomponentImpl(GdprFragment fragment) {

    }

    @Override
    public void inject(GdprFragment fragment) {
      injectGdprFragment(fragment);
    }

    /**
     * Same sequence: the DaggerFragment member comes first, then the two BaseFragment fields.
     */
    private GdprFragment injectGdprFragment(GdprFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class GdprFragmentSubcomponentFactory implements FragmentsModule_InjectGdprFragment.GdprFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectGdprFragment.GdprFragmentSubcomponent create(GdprFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GdprFragmentSubcomponentImpl(fragment);
    }
  }

  private final class GdprBlockingFragmentSubcomponentImpl implements FragmentsModule_InjectGdprBlockingFragment.GdprBlockingFragmentSubcomponent {
    private GdprBlockingFragmentSubcomponentImpl(GdprBlockingFragment fragment) {

    }

    @Override
    public void inject(GdprBlockingFragment fragment) {
      injectGdprBlockingFragment(fragment);
    }

    /**
     * Same sequence as the other Gdpr fragments: android injector, then view model factory, then
     * text constants.
     */
    private GdprBlockingFragment injectGdprBlockingFragment(GdprBlockingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }
}
