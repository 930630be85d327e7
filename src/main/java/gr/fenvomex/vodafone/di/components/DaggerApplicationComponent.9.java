package gr.fenvomex.vodafone.di.components;
import com.obredor.storage.cu.StorageManagerCU;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import gr.fenvomex.vodafone.di.DaggerViewModelFactory;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleConfirmationRecurringInnerFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleDeactivationSheetFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleDetailsAdhocBottomSheetFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleDetailsRecurringBottomSheetFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleDetailsSheetFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleFailSheetFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleSuccessSheetFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectGdprBlockingFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectGenericWebViewFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectZalbetiaWebViewFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectTermsBottomSheetDialogFragment;
import gr.fenvomex.vodafone.ui.fragment.base.BaseBottomSheetDialogFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.base.BaseStackableDialogFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.adhoc.BundleConfirmationAdhocSheetFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.deactivation.BundleConfirmationDeactivationSheetFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.recurring.BundleConfirmationRecurringInnerFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.recurring.BundleConfirmationRecurringInnerFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.recurring.BundleConfirmationRecurringSheetFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.details.BundleDetailsSheetFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.fail.BundleFailSheetFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.success.BundleSuccessSheetFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.gdpr.blocking.GdprBlockingFragment;
import gr.fenvomex.vodafone.ui.fragment.zalbetia.ZalbetiaWebViewFragment;
import gr.fenvomex.vodafone.ui.fragment.moreInfo.MoreInfoBottomSheetFragment;
import gr.fenvomex.vodafone.ui.fragment.webview.GenericWebViewFragment;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds every fragment subcomponent from three shared providers: event bus, storage manager and
 * view-model factory. Each fragment type has a Factory that checks its argument and an Impl that
 * writes those objects into the fragment's fields.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Read by the inner subcomponent classes on each injection, so it must be set before any
   * fragment is injected.
   */
  private Provider<EventBus> providesBus$app_releaseProvider;

  private Provider<StorageManagerCU> storageManagerCUProvider;

  private Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider;

  /**
   * Non-static, so each factory and the subcomponents it creates read the enclosing component's
   * providers directly.
   */
  private final class GdprBlockingFragmentSubcomponentFactory implements FragmentsModule_InjectGdprBlockingFragment.GdprBlockingFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectGdprBlockingFragment.GdprBlockingFragmentSubcomponent create(
        GdprBlockingFragment fragment) {
      // A null fragment throws NullPointerException here, so no subcomponent is ever built for
      // null.
      Preconditions.checkNotNull(fragment);
      return new GdprBlockingFragmentSubcomponentImpl(fragment);
    }
  }

  private final class GenericWebViewFragmentSubcomponentFactory implements FragmentsModule_InjectGenericWebViewFragment.GenericWebViewFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectGenericWebViewFragment.GenericWebViewFragmentSubcomponent create(
        GenericWebViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GenericWebViewFragmentSubcomponentImpl(fragment);
    }
  }

  private final class GenericWebViewFragmentSubcomponentImpl implements FragmentsModule_InjectGenericWebViewFragment.GenericWebViewFragmentSubcomponent {
    /**
     * The fragment argument is not stored: the subcomponent keeps no state, and everything it
     * injects comes from the outer providers.
     */
    private GenericWebViewFragmentSubcomponentImpl(GenericWebViewFragment fragment) {
    }

    /**
     * Shared by GenericWebViewFragment and ZalbetiaWebViewFragment: android injector, view-model
     * factory, then two storage-manager fields, all through the BaseStackableDialogFragment
     * injectors.
     */
    private GenericWebViewFragment injectGenericWebViewFragment(GenericWebViewFragment instance) {
      // The android injector is set before the base-class fields, so DaggerDialogFragment's member
      // is in place before the BaseStackableDialogFragment fields.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(instance, storageManagerCUProvider.get());
      // This is a second, separate get() on the same provider as the line above; the two fields
      // hold one shared object only if that provider returns a cached instance.
      BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, storageManagerCUProvider.get());
      return instance;
    }

    /**
     * Fills the fields of an existing fragment and returns nothing; the fragment itself is never
     * created here.
     */
    @Override
    public void inject(GenericWebViewFragment fragment) {
      injectGenericWebViewFragment(fragment);
    }
  }

  /**
   * The recurring confirmation sheet is bound through the module named
   * InjectBundleDetailsRecurringBottomSheetFragment, so searching by fragment name alone will not
   * find its binding.
   */
  private final class BundleConfirmationRecurringSheetFragmentSubcomponentFactory implements FragmentsModule_InjectBundleDetailsRecurringBottomSheetFragment.BundleConfirmationRecurringSheetFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundleDetailsRecurringBottomSheetFragment.BundleConfirmationRecurringSheetFragmentSubcomponent create(
        BundleConfirmationRecurringSheetFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BundleConfirmationRecurringSheetFragmentSubcomponentImpl(fragment);
    }
  }

  private final class BundleConfirmationRecurringSheetFragmentSubcomponentImpl implements FragmentsModule_InjectBundleDetailsRecurringBottomSheetFragment.BundleConfirmationRecurringSheetFragmentSubcomponent {
    private BundleConfirmationRecurringSheetFragmentSubcomponentImpl(
        BundleConfirmationRecurringSheetFragment fragment) {
    }

    /**
     * Same four fields, in the same order, as the other bottom sheets: event bus, view-model
     * factory, text constants, profile storage.
     */
    private BundleConfirmationRecurringSheetFragment injectBundleConfirmationRecurringSheetFragment(
        BundleConfirmationRecurringSheetFragment instance) {
      // Bottom-sheet fragments get the event bus but no android injector, so they cannot inject
      // child fragments through this component.
      BaseBottomSheetDialogFragment_MembersInjector.injectEventBus(instance, providesBus$app_releaseProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectTextConstantManager(instance, storageManagerCUProvider.get());
      // This is a separate get() from the text-constant call above; both fields hold the same
      // object only if the provider caches it.
      BaseBottomSheetDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, storageManagerCUProvider.get());
      return instance;
    }

    @Override
    public void inject(BundleConfirmationRecurringSheetFragment fragment) {
      injectBundleConfirmationRecurringSheetFragment(fragment);
    }
  }

  private final class ZalbetiaWebViewFragmentSubcomponentFactory implements FragmentsModule_InjectZalbetiaWebViewFragment.ZalbetiaWebViewFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectZalbetiaWebViewFragment.ZalbetiaWebViewFragmentSubcomponent create(
        ZalbetiaWebViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZalbetiaWebViewFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ZalbetiaWebViewFragmentSubcomponentImpl implements FragmentsModule_InjectZalbetiaWebViewFragment.ZalbetiaWebViewFragmentSubcomponent {
    private ZalbetiaWebViewFragmentSubcomponentImpl(ZalbetiaWebViewFragment fragment) {
    }

    /**
     * Injects the same four stackable-dialog fields as GenericWebViewFragment, in the same order.
     */
    private ZalbetiaWebViewFragment injectZalbetiaWebViewFragment(ZalbetiaWebViewFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(instance, storageManagerCUProvider.get());
      BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, storageManagerCUProvider.get());
      return instance;
    }

    @Override
    public void inject(ZalbetiaWebViewFragment fragment) {
      injectZalbetiaWebViewFragment(fragment);
    }
  }

  private final class BundleDetailsSheetFragmentSubcomponentFactory implements FragmentsModule_InjectBundleDetailsSheetFragment.BundleDetailsSheetFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundleDetailsSheetFragment.BundleDetailsSheetFragmentSubcomponent create(
        BundleDetailsSheetFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BundleDetailsSheetFragmentSubcomponentImpl(fragment);
    }
  }

  private final class BundleDetailsSheetFragmentSubcomponentImpl implements FragmentsModule_InjectBundleDetailsSheetFragment.BundleDetailsSheetFragmentSubcomponent {
    private BundleDetailsSheetFragmentSubcomponentImpl(BundleDetailsSheetFragment fragment) {
    }

    /**
     * Injects through BaseBottomSheetDialogFragment_MembersInjector only; any field declared on
     * BundleDetailsSheetFragment itself is left unset.
     */
    private BundleDetailsSheetFragment injectBundleDetailsSheetFragment(
        BundleDetailsSheetFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectEventBus(instance, providesBus$app_releaseProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectTextConstantManager(instance, storageManagerCUProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, storageManagerCUProvider.get());
      return instance;
    }

    @Override
    public void inject(BundleDetailsSheetFragment fragment) {
      injectBundleDetailsSheetFragment(fragment);
    }
  }

  private final class BundleSuccessSheetFragmentSubcomponentFactory implements FragmentsModule_InjectBundleSuccessSheetFragment.BundleSuccessSheetFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundleSuccessSheetFragment.BundleSuccessSheetFragmentSubcomponent create(
        BundleSuccessSheetFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BundleSuccessSheetFragmentSubcomponentImpl(fragment);
    }
  }

  private final class BundleSuccessSheetFragmentSubcomponentImpl implements FragmentsModule_InjectBundleSuccessSheetFragment.BundleSuccessSheetFragmentSubcomponent {
    private BundleSuccessSheetFragmentSubcomponentImpl(BundleSuccessSheetFragment fragment) {
    }

    /**
     * Injects only the BaseBottomSheetDialogFragment fields, with each provider read again for
     * every fragment.
     */
    private BundleSuccessSheetFragment injectBundleSuccessSheetFragment(
        BundleSuccessSheetFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectEventBus(instance, providesBus$app_releaseProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectTextConstantManager(instance, storageManagerCUProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, storageManagerCUProvider.get());
      return instance;
    }

    @Override
    public void inject(BundleSuccessSheetFragment fragment) {
      injectBundleSuccessSheetFragment(fragment);
    }
  }

  private final class BundleFailSheetFragmentSubcomponentFactory implements FragmentsModule_InjectBundleFailSheetFragment.BundleFailSheetFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundleFailSheetFragment.BundleFailSheetFragmentSubcomponent create(
        BundleFailSheetFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BundleFailSheetFragmentSubcomponentImpl(fragment);
    }
  }

  private final class BundleFailSheetFragmentSubcomponentImpl implements FragmentsModule_InjectBundleFailSheetFragment.BundleFailSheetFragmentSubcomponent {
    private BundleFailSheetFragmentSubcomponentImpl(BundleFailSheetFragment fragment) {
    }

    /**
     * Injects only the BaseBottomSheetDialogFragment fields, the same set as the success sheet.
     */
    private BundleFailSheetFragment injectBundleFailSheetFragment(BundleFailSheetFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectEventBus(instance, providesBus$app_releaseProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectTextConstantManager(instance, storageManagerCUProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, storageManagerCUProvider.get());
      return instance;
    }

    @Override
    public void inject(BundleFailSheetFragment fragment) {
      injectBundleFailSheetFragment(fragment);
    }
  }

  /**
   * The deactivation sheet is bound through the module named
   * InjectBundleDeactivationSheetFragment, whose name differs from the fragment class.
   */
  private final class BundleConfirmationDeactivationSheetFragmentSubcomponentFactory implements FragmentsModule_InjectBundleDeactivationSheetFragment.BundleConfirmationDeactivationSheetFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundleDeactivationSheetFragment.BundleConfirmationDeactivationSheetFragmentSubcomponent create(
        BundleConfirmationDeactivationSheetFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BundleConfirmationDeactivationSheetFragmentSubcomponentImpl(fragment);
    }
  }

  private final class BundleConfirmationDeactivationSheetFragmentSubcomponentImpl implements FragmentsModule_InjectBundleDeactivationSheetFragment.BundleConfirmationDeactivationSheetFragmentSubcomponent {
    private BundleConfirmationDeactivationSheetFragmentSubcomponentImpl(
        BundleConfirmationDeactivationSheetFragment fragment) {
    }

    /**
     * Injects only the BaseBottomSheetDialogFragment fields, with the same order as the other
     * sheets.
     */
    private BundleConfirmationDeactivationSheetFragment injectBundleConfirmationDeactivationSheetFragment(
        BundleConfirmationDeactivationSheetFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectEventBus(instance, providesBus$app_releaseProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectTextConstantManager(instance, storageManagerCUProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, storageManagerCUProvider.get());
      return instance;
    }

    @Override
    public void inject(BundleConfirmationDeactivationSheetFragment fragment) {
      injectBundleConfirmationDeactivationSheetFragment(fragment);
    }
  }

  /**
   * The adhoc confirmation sheet is bound through the module named
   * InjectBundleDetailsAdhocBottomSheetFragment, not by its own class name.
   */
  private final class BundleConfirmationAdhocSheetFragmentSubcomponentFactory implements FragmentsModule_InjectBundleDetailsAdhocBottomSheetFragment.BundleConfirmationAdhocSheetFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundleDetailsAdhocBottomSheetFragment.BundleConfirmationAdhocSheetFragmentSubcomponent create(
        BundleConfirmationAdhocSheetFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BundleConfirmationAdhocSheetFragmentSubcomponentImpl(fragment);
    }
  }

  private final class BundleConfirmationAdhocSheetFragmentSubcomponentImpl implements FragmentsModule_InjectBundleDetailsAdhocBottomSheetFragment.BundleConfirmationAdhocSheetFragmentSubcomponent {
    private BundleConfirmationAdhocSheetFragmentSubcomponentImpl(
        BundleConfirmationAdhocSheetFragment fragment) {
    }

    /**
     * Injects only the BaseBottomSheetDialogFragment fields, with the same order as the other
     * sheets.
     */
    private BundleConfirmationAdhocSheetFragment injectBundleConfirmationAdhocSheetFragment(
        BundleConfirmationAdhocSheetFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectEventBus(instance, providesBus$app_releaseProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectTextConstantManager(instance, storageManagerCUProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, storageManagerCUProvider.get());
      return instance;
    }

    @Override
    public void inject(BundleConfirmationAdhocSheetFragment fragment) {
      injectBundleConfirmationAdhocSheetFragment(fragment);
    }
  }

  private final class BundleConfirmationRecurringInnerFragmentSubcomponentFactory implements FragmentsModule_InjectBundleConfirmationRecurringInnerFragment.BundleConfirmationRecurringInnerFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundleConfirmationRecurringInnerFragment.BundleConfirmationRecurringInnerFragmentSubcomponent create(
        BundleConfirmationRecurringInnerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BundleConfirmationRecurringInnerFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Holds no state; each inject call reads all three outer providers again.
   */
  private final class BundleConfirmationRecurringInnerFragmentSubcomponentImpl implements FragmentsModule_InjectBundleConfirmationRecurringInnerFragment.BundleConfirmationRecurringInnerFragmentSubcomponent {
    private BundleConfirmationRecurringInnerFragmentSubcomponentImpl(
        BundleConfirmationRecurringInnerFragment fragment) {
    }

    private BundleConfirmationRecurringInnerFragment injectBundleConfirmationRecurringInnerFragment(
        BundleConfirmationRecurringInnerFragment instance) {
      // This fragment extends the DaggerFragment family, not the dialog one, so it receives
      // DaggerFragment's android injector, not DaggerDialogFragment's.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      // Unlike the sheet fragments, this one receives the storage manager once, through the
      // BaseFragment injector under the name textConstantsManagerCU, and has no profile storage
      // field.
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, storageManagerCUProvider.get());
      // The event bus goes in last because it is a field of this fragment's own class; the
      // DaggerFragment and BaseFragment members are set first, so all supertype fields are ready
      // before the subclass field.
      BundleConfirmationRecurringInnerFragment_MembersInjector.injectEventBus(instance, providesBus$app_releaseProvider.get());
      return instance;
    }

    @Override
    public void inject(BundleConfirmationRecurringInnerFragment fragment) {
      injectBundleConfirmationRecurringInnerFragment(fragment);
    }
  }

  /**
   * MoreInfoBottomSheetFragment is bound through the module named
   * InjectTermsBottomSheetDialogFragment, so the names of module and fragment do not match.
   */
  private final class MoreInfoBottomSheetFragmentSubcomponentImpl implements FragmentsModule_InjectTermsBottomSheetDialogFragment.MoreInfoBottomSheetFragmentSubcomponent {
    private MoreInfoBottomSheetFragmentSubcomponentImpl(MoreInfoBottomSheetFragment fragment) {
    }

    @Override
    public void inject(MoreInfoBottomSheetFragment fragment) {
      injectMoreInfoBottomSheetFragment(fragment);
    }
  }
}
