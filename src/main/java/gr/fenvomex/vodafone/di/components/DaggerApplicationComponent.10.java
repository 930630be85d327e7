package gr.fenvomex.vodafone.di.components;

import androidx.lifecycle.ViewModelProvider;
import com.obredor.network.connectivity.Connectivity;
import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.storage.cu.StorageManagerCU;
import com.obredor.storage.cu.TextConstantsManagerCU;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import gr.fenvomex.vodafone.di.DaggerViewModelFactory;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundlesActiveFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundlesCategoriesDetailsFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundlesCategoriesFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundlesCategoriesListFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectPayForFriendWebViewFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectScratchCardFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectTermsBottomSheetDialogFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectTermsDialogFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectTopUpFailFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectTopUpSuccessFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectUpdateDialogFragment;
import gr.fenvomex.vodafone.ui.activity.splash.update.UpdateDialogFragment;
import gr.fenvomex.vodafone.ui.activity.splash.update.UpdateDialogFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.base.BaseBottomSheetDialogFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.base.BaseStackableDialogFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.bundles.active.BundlesActiveFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.active.BundlesActiveFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.bundles.categories.container.BundlesCategoriesContainerFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.categories.details.BundlesCategoriesDetailsFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.categories.list.BundlesCategoriesListFragment;
import gr.fenvomex.vodafone.ui.fragment.moreInfo.MoreInfoBottomSheetFragment;
import gr.fenvomex.vodafone.ui.fragment.terms.TermsDialogFragment;
import gr.fenvomex.vodafone.ui.fragment.terms.TermsDialogFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.topup.online.fail.TopUpFailFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.online.success.TopUpSuccessFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.online.success.TopUpSuccessFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.topup.online.webview.PayForFriendWebViewFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.scratch.ScratchCardFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.scratch.ScratchCardFragment_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the application-wide providers and a nested subcomponent and factory for each fragment
 * type. Every inner class reads the outer provider fields, so all injections share one source for
 * each dependency type.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each provider is read with get() at every injection. Whether repeated calls return the same
   * instance depends on how the provider is bound, not on this class.
   */
  private Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider;

  private Provider<EventBus> providesBus$app_releaseProvider;

  private Provider<Connectivity> connectivityProvider;

  /**
   * A single provider serves the TextConstantsManagerCU, ProfileStorageManagerCU and
   * StorageManagerCU slots. The object it returns must implement all of them, or the casts below
   * throw ClassCastException when the fragment is injected.
   */
  private Provider<StorageManagerCU> storageManagerCUProvider;

  /**
   * Injects only the bottom-sheet base class members. Unlike the fragment and dialog
   * subcomponents, it sets no AndroidInjector, so children of this sheet cannot be injected
   * through it.
   */
  private final class MoreInfoBottomSheetFragmentSubcomponentImpl implements FragmentsModule_InjectTermsBottomSheetDialogFragment.MoreInfoBottomSheetFragmentSubcomponent {
    private MoreInfoBottomSheetFragmentSubcomponentImpl(MoreInfoBottomSheetFragment fragment) {


    }

    /**
     * Delegates and ignores the returned reference; the fragment is filled in place.
     */
    @Override
    public void inject(MoreInfoBottomSheetFragment fragment) {
      injectMoreInfoBottomSheetFragment(fragment);
    }

    /**
     * Fills superclass members in a fixed order and returns the same instance so the call can be
     * chained.
     */
    private MoreInfoBottomSheetFragment injectMoreInfoBottomSheetFragment(MoreInfoBottomSheetFragment instance) {
      // The event bus is passed straight through with no null check here. A null bus from the
      // provider would only surface when the fragment uses it.
      BaseBottomSheetDialogFragment_MembersInjector.injectEventBus(instance, (EventBus) providesBus$app_releaseProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      // This cast and the one below apply to the same provider's output, so both interfaces must
      // be satisfied by one object.
      BaseBottomSheetDialogFragment_MembersInjector.injectTextConstantManager(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, (ProfileStorageManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Builds a fresh subcomponent for each fragment instance. The fragment argument is required even
   * though the subcomponent keeps no reference to it.
   */
  private final class MoreInfoBottomSheetFragmentSubcomponentFactory implements FragmentsModule_InjectTermsBottomSheetDialogFragment.MoreInfoBottomSheetFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectTermsBottomSheetDialogFragment.MoreInfoBottomSheetFragmentSubcomponent create(MoreInfoBottomSheetFragment fragment) {
      // Fails fast with NullPointerException, so a null fragment never reaches inject.
      Preconditions.checkNotNull(fragment);
      return new MoreInfoBottomSheetFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Container, list and details fragments share the same three-step injection through the
   * BaseFragment members.
   */
  private final class BundlesCategoriesDetailsFragmentSubcomponentImpl implements FragmentsModule_InjectBundlesCategoriesDetailsFragment.BundlesCategoriesDetailsFragmentSubcomponent {
    private BundlesCategoriesDetailsFragmentSubcomponentImpl(BundlesCategoriesDetailsFragment fragment) {


    }

    @Override
    public void inject(BundlesCategoriesDetailsFragment fragment) {
      injectBundlesCategoriesDetailsFragment(fragment);
    }

    /**
     * The order runs from superclass to subclass: DaggerFragment, then BaseFragment, then the
     * fragment's own fields, so a subclass never sees its base fields unset during injection.
     */
    private BundlesCategoriesDetailsFragment injectBundlesCategoriesDetailsFragment(BundlesCategoriesDetailsFragment instance) {
      // Setting the dispatching injector on a DaggerFragment lets child fragments find an injector
      // through their parent. Without it, injecting a child fragment fails at runtime.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class BundlesCategoriesDetailsFragmentSubcomponentFactory implements FragmentsModule_InjectBundlesCategoriesDetailsFragment.BundlesCategoriesDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundlesCategoriesDetailsFragment.BundlesCategoriesDetailsFragmentSubcomponent create(
        BundlesCategoriesDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BundlesCategoriesDetailsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class BundlesCategoriesListFragmentSubcomponentImpl implements FragmentsModule_InjectBundlesCategoriesListFragment.BundlesCategoriesListFragmentSubcomponent {
    private BundlesCategoriesListFragmentSubcomponentImpl(BundlesCategoriesListFragment fragment) {


    }

    @Override
    public void inject(BundlesCategoriesListFragment fragment) {
      injectBundlesCategoriesListFragment(fragment);
    }

    private BundlesCategoriesListFragment injectBundlesCategoriesListFragment(BundlesCategoriesListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class BundlesCategoriesListFragmentSubcomponentFactory implements FragmentsModule_InjectBundlesCategoriesListFragment.BundlesCategoriesListFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundlesCategoriesListFragment.BundlesCategoriesListFragmentSubcomponent create(
        BundlesCategoriesListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BundlesCategoriesListFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Same as the other BaseFragment subcomponents, plus the fragment's own ProfileStorageManagerCU
   * field.
   */
  private final class BundlesActiveFragmentSubcomponentImpl implements FragmentsModule_InjectBundlesActiveFragment.BundlesActiveFragmentSubcomponent {
    private BundlesActiveFragmentSubcomponentImpl(BundlesActiveFragment fragment) {


    }

    @Override
    public void inject(BundlesActiveFragment fragment) {
      injectBundlesActiveFragment(fragment);
    }

    /**
     * The BaseFragment members come first; the fragment's own profile storage field follows from a
     * separate get() call.
     */
    private BundlesActiveFragment injectBundlesActiveFragment(BundlesActiveFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      // Cast from the same storage provider, so it needs the same multi-interface object as the
      // text constants slot above.
      BundlesActiveFragment_MembersInjector.injectProfileStorageManagerCU(instance, (ProfileStorageManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class BundlesActiveFragmentSubcomponentFactory implements FragmentsModule_InjectBundlesActiveFragment.BundlesActiveFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundlesActiveFragment.BundlesActiveFragmentSubcomponent create(BundlesActiveFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BundlesActiveFragmentSubcomponentImpl(fragment);
    }
  }

  private final class BundlesCategoriesContainerFragmentSubcomponentImpl implements FragmentsModule_InjectBundlesCategoriesFragment.BundlesCategoriesContainerFragmentSubcomponent {
    private BundlesCategoriesContainerFragmentSubcomponentImpl(BundlesCategoriesContainerFragment fragment) {


    }

    @Override
    public void inject(BundlesCategoriesContainerFragment fragment) {
      injectBundlesCategoriesContainerFragment(fragment);
    }

    private BundlesCategoriesContainerFragment injectBundlesCategoriesContainerFragment(
        BundlesCategoriesContainerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class BundlesCategoriesContainerFragmentSubcomponentFactory implements FragmentsModule_InjectBundlesCategoriesFragment.BundlesCategoriesContainerFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundlesCategoriesFragment.BundlesCategoriesContainerFragmentSubcomponent create(
        BundlesCategoriesContainerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BundlesCategoriesContainerFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Scratch-card injection is the stackable dialog set plus a Connectivity dependency, the only
   * use of connectivityProvider shown here.
   */
  private final class ScratchCardFragmentSubcomponentImpl implements FragmentsModule_InjectScratchCardFragment.ScratchCardFragmentSubcomponent {
    private ScratchCardFragmentSubcomponentImpl(ScratchCardFragment fragment) {


    }

    @Override
    public void inject(ScratchCardFragment fragment) {
      injectScratchCardFragment(fragment);
    }

    /**
     * DaggerDialogFragment members first, then BaseStackableDialogFragment, then
     * ScratchCardFragment's own Connectivity field.
     */
    private ScratchCardFragment injectScratchCardFragment(ScratchCardFragment instance) {
      // Dialog fragments use the DaggerDialogFragment injector variant rather than the
      // DaggerFragment one used by the plain fragments above.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, (ProfileStorageManagerCU) storageManagerCUProvider.get());
      // The fragment's own field is set last, after all stackable dialog base members are in
      // place.
      ScratchCardFragment_MembersInjector.injectConnectivity(instance, (Connectivity) connectivityProvider.get());
      return instance;
    }
  }

  private final class ScratchCardFragmentSubcomponentFactory implements FragmentsModule_InjectScratchCardFragment.ScratchCardFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectScratchCardFragment.ScratchCardFragmentSubcomponent create(ScratchCardFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ScratchCardFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The update dialog receives no ProfileStorageManagerCU or event bus, only the view model
   * factory and text constants.
   */
  private final class UpdateDialogFragmentSubcomponentImpl implements FragmentsModule_InjectUpdateDialogFragment.UpdateDialogFragmentSubcomponent {
    private UpdateDialogFragmentSubcomponentImpl(UpdateDialogFragment fragment) {


    }

    @Override
    public void inject(UpdateDialogFragment fragment) {
      injectUpdateDialogFragment(fragment);
    }

    /**
     * Uses UpdateDialogFragment's own injector methods for the factory and text constants rather
     * than the BaseStackableDialogFragment ones.
     */
    private UpdateDialogFragment injectUpdateDialogFragment(UpdateDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Typed as the generic ViewModelProvider.Factory, so any factory from the provider fits this
      // slot.
      UpdateDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      UpdateDialogFragment_MembersInjector.injectTextConstantManager(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class UpdateDialogFragmentSubcomponentFactory implements FragmentsModule_InjectUpdateDialogFragment.UpdateDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectUpdateDialogFragment.UpdateDialogFragmentSubcomponent create(UpdateDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new UpdateDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Receives exactly the stackable dialog base set, with no members of its own.
   */
  private final class PayForFriendWebViewFragmentSubcomponentImpl implements FragmentsModule_InjectPayForFriendWebViewFragment.PayForFriendWebViewFragmentSubcomponent {
    private PayForFriendWebViewFragmentSubcomponentImpl(PayForFriendWebViewFragment fragment) {


    }

    @Override
    public void inject(PayForFriendWebViewFragment fragment) {
      injectPayForFriendWebViewFragment(fragment);
    }

    private PayForFriendWebViewFragment injectPayForFriendWebViewFragment(PayForFriendWebViewFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, (ProfileStorageManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class PayForFriendWebViewFragmentSubcomponentFactory implements FragmentsModule_InjectPayForFriendWebViewFragment.PayForFriendWebViewFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectPayForFriendWebViewFragment.PayForFriendWebViewFragmentSubcomponent create(
        PayForFriendWebViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PayForFriendWebViewFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The terms dialog gets its ProfileStorageManagerCU twice: once for the base class field and
   * once for its own field.
   */
  private final class TermsDialogFragmentSubcomponentImpl implements FragmentsModule_InjectTermsDialogFragment.TermsDialogFragmentSubcomponent {
    private TermsDialogFragmentSubcomponentImpl(TermsDialogFragment fragment) {


    }

    @Override
    public void inject(TermsDialogFragment fragment) {
      injectTermsDialogFragment(fragment);
    }

    /**
     * The two profile storage fields are filled from separate get() calls. They refer to the same
     * object only if the provider returns the same instance each time.
     */
    private TermsDialogFragment injectTermsDialogFragment(TermsDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, (ProfileStorageManagerCU) storageManagerCUProvider.get());
      // Set after the base field, so the subclass field is written last.
      TermsDialogFragment_MembersInjector.injectProfileStorageManager(instance, (ProfileStorageManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class TermsDialogFragmentSubcomponentFactory implements FragmentsModule_InjectTermsDialogFragment.TermsDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectTermsDialogFragment.TermsDialogFragmentSubcomponent create(TermsDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TermsDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Adds the fragment's own profile storage field and event bus on top of the stackable dialog
   * base set.
   */
  private final class TopUpSuccessFragmentSubcomponentImpl implements FragmentsModule_InjectTopUpSuccessFragment.TopUpSuccessFragmentSubcomponent {
    private TopUpSuccessFragmentSubcomponentImpl(TopUpSuccessFragment fragment) {


    }

    @Override
    public void inject(TopUpSuccessFragment fragment) {
      injectTopUpSuccessFragment(fragment);
    }

    /**
     * Base members first, then the success fragment's profile storage and event bus fields.
     */
    private TopUpSuccessFragment injectTopUpSuccessFragment(TopUpSuccessFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, (ProfileStorageManagerCU) storageManagerCUProvider.get());
      // This is a separate get() from the base class slot above, so both fields share an instance
      // only if the provider is scoped.
      TopUpSuccessFragment_MembersInjector.injectProfileStorageManager(instance, (ProfileStorageManagerCU) storageManagerCUProvider.get());
      // The bus comes from the same provider that the bottom sheet uses, so both post and receive
      // on whatever bus that provider yields.
      TopUpSuccessFragment_MembersInjector.injectEventBus(instance, (EventBus) providesBus$app_releaseProvider.get());
      return instance;
    }
  }

  private final class TopUpSuccessFragmentSubcomponentFactory implements FragmentsModule_InjectTopUpSuccessFragment.TopUpSuccessFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectTopUpSuccessFragment.TopUpSuccessFragmentSubcomponent create(TopUpSuccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TopUpSuccessFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Follows the same pattern of one subcomponent per fragment instance; inject delegates to its
   * own member-filling method.
   */
  private final class TopUpFailFragmentSubcomponentImpl implements FragmentsModule_InjectTopUpFailFragment.TopUpFailFragmentSubcomponent {
    private TopUpFailFragmentSubcomponentImpl(TopUpFailFragment fragment) {


    }

    @Override
    public void inject(TopUpFailFragment fragment) {
      injectTopUpFailFragment(fragment);
    }
  }

}
