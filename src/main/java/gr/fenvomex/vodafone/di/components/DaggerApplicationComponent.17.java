package gr.fenvomex.vodafone.di.components;
import com.obredor.storage.cu.StorageManagerCU;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import gr.fenvomex.vodafone.di.DaggerViewModelFactory;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectActivatedBundleSuccessFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectActivatedBundlesFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleActivationNotEligibleFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleCategoriesListFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleContainerFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleDetailsFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleDetailsRefillFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleSuccessFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundlesByCategoryFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundlesConfirmationFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectContentBBCardFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectContentCardFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectFailFragment;
import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.base.content.card.ContentBBCardFragment;
import gr.fenvomex.vodafone.ui.fragment.base.content.card.ContentCardFragment;
import gr.fenvomex.vodafone.ui.fragment.base.fail.FailFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activatedBundles.ActivatedBundlesFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.eligible.BundleActivationNotEligibleFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.categories.BundleContainerFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.categories.list.BundleCategoriesListFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.categories.selected.SelectedBundleCategoryFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.confirmation.BundlesConfirmationFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.details.BundleDetailsFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.details.BundleDetailsRefillFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.success.BundleSuccessFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.success.activated.ActivatedBundleSuccessFragment;

import javax.inject.Provider;

/**
 * Root component for the app's fragment injection. Each fragment type has a pair of inner classes:
 * a factory that builds a subcomponent for one fragment, and the subcomponent that fills that
 * fragment's fields. The inner classes are non-static so they can read the two providers below
 * from the enclosing instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every fragment injection below calls get() on this provider once. Each fragment therefore
   * receives whatever the provider yields at that call, not a copy held by the subcomponent.
   */
  private Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider;

  /**
   * Used to fill the text-constants field of every fragment below, so all fragment types share
   * this one provider.
   */
  private Provider<StorageManagerCU> storageManagerCUProvider;

  /**
   * Subcomponent for BundleActivationNotEligibleFragment. It keeps no state of its own; all
   * dependencies come from the enclosing component at injection time.
   */
  private final class BundleActivationNotEligibleFragmentSubcomponentImpl implements FragmentsModule_InjectBundleActivationNotEligibleFragment.BundleActivationNotEligibleFragmentSubcomponent {
    /**
     * The fragment passed here is not stored. inject() receives the fragment again and works only
     * on that argument.
     */
    private BundleActivationNotEligibleFragmentSubcomponentImpl(BundleActivationNotEligibleFragment instance) {
    }

    /**
     * Fills the fragment's fields in place. The helper's return value is dropped because the
     * caller already holds the same reference.
     */
    @Override
    public void inject(BundleActivationNotEligibleFragment fragment) {
      injectBundleActivationNotEligibleFragment(fragment);
    }

    /**
     * Sets three fields one after another. If any provider's get() throws, the fields after it
     * stay unset and the exception reaches the caller of inject().
     */
    private BundleActivationNotEligibleFragment injectBundleActivationNotEligibleFragment(BundleActivationNotEligibleFragment instance) {
      // Set first so the fragment has an injector for its own children before the
      // fragment-specific fields are filled.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      // The StorageManagerCU instance goes into the field set by injectTextConstantsManagerCU.
      // That method name does not match the type it receives.
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the subcomponent above. It creates a fresh subcomponent on every create() call and
   * caches nothing.
   */
  private final class BundleActivationNotEligibleFragmentSubcomponentFactory implements FragmentsModule_InjectBundleActivationNotEligibleFragment.BundleActivationNotEligibleFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundleActivationNotEligibleFragment.BundleActivationNotEligibleFragmentSubcomponent create(BundleActivationNotEligibleFragment instance) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is built,
      // so inject() never sees null through this path.
      Preconditions.checkNotNull(instance);
      return new BundleActivationNotEligibleFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for BundleSuccessFragment, with the same three-field injection sequence as the
   * others in this class.
   */
  private final class BundleSuccessFragmentSubcomponentImpl implements FragmentsModule_InjectBundleSuccessFragment.BundleSuccessFragmentSubcomponent {
    private BundleSuccessFragmentSubcomponentImpl(BundleSuccessFragment instance) {
    }

    @Override
    public void inject(BundleSuccessFragment fragment) {
      injectBundleSuccessFragment(fragment);
    }

    /**
     * Field order matches every other fragment here, so a change to the base fragment's fields
     * must be repeated in each of these helpers.
     */
    private BundleSuccessFragment injectBundleSuccessFragment(BundleSuccessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Builds a new BundleSuccessFragment subcomponent per call; null input is rejected before
   * construction.
   */
  private final class BundleSuccessFragmentSubcomponentFactory implements FragmentsModule_InjectBundleSuccessFragment.BundleSuccessFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundleSuccessFragment.BundleSuccessFragmentSubcomponent create(BundleSuccessFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BundleSuccessFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for FailFragment. It follows the same rules: the constructor argument is ignored
   * and the fields are filled in inject().
   */
  private final class FailFragmentSubcomponentImpl implements FragmentsModule_InjectFailFragment.FailFragmentSubcomponent {
    private FailFragmentSubcomponentImpl(FailFragment instance) {
    }

    @Override
    public void inject(FailFragment fragment) {
      injectFailFragment(fragment);
    }

    private FailFragment injectFailFragment(FailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the FailFragment subcomponent; null input is rejected.
   */
  private final class FailFragmentSubcomponentFactory implements FragmentsModule_InjectFailFragment.FailFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectFailFragment.FailFragmentSubcomponent create(FailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FailFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for ActivatedBundleSuccessFragment, a separate type from BundleSuccessFragment,
   * so it needs its own binding pair.
   */
  private final class ActivatedBundleSuccessFragmentSubcomponentImpl implements FragmentsModule_InjectActivatedBundleSuccessFragment.ActivatedBundleSuccessFragmentSubcomponent {
    private ActivatedBundleSuccessFragmentSubcomponentImpl(ActivatedBundleSuccessFragment instance) {
    }

    @Override
    public void inject(ActivatedBundleSuccessFragment fragment) {
      injectActivatedBundleSuccessFragment(fragment);
    }

    private ActivatedBundleSuccessFragment injectActivatedBundleSuccessFragment(ActivatedBundleSuccessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the ActivatedBundleSuccessFragment subcomponent; null input is rejected.
   */
  private final class ActivatedBundleSuccessFragmentSubcomponentFactory implements FragmentsModule_InjectActivatedBundleSuccessFragment.ActivatedBundleSuccessFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectActivatedBundleSuccessFragment.ActivatedBundleSuccessFragmentSubcomponent create(ActivatedBundleSuccessFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ActivatedBundleSuccessFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for BundleDetailsFragment.
   */
  private final class BundleDetailsFragmentSubcomponentImpl implements FragmentsModule_InjectBundleDetailsFragment.BundleDetailsFragmentSubcomponent {
    private BundleDetailsFragmentSubcomponentImpl(BundleDetailsFragment instance) {
    }

    @Override
    public void inject(BundleDetailsFragment fragment) {
      injectBundleDetailsFragment(fragment);
    }

    private BundleDetailsFragment injectBundleDetailsFragment(BundleDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the BundleDetailsFragment subcomponent; null input is rejected.
   */
  private final class BundleDetailsFragmentSubcomponentFactory implements FragmentsModule_InjectBundleDetailsFragment.BundleDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundleDetailsFragment.BundleDetailsFragmentSubcomponent create(BundleDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BundleDetailsFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for BundleDetailsRefillFragment. Its injection is identical to
   * BundleDetailsFragment's, but it is a distinct type with its own binding.
   */
  private final class BundleDetailsRefillFragmentSubcomponentImpl implements FragmentsModule_InjectBundleDetailsRefillFragment.BundleDetailsRefillFragmentSubcomponent {
    private BundleDetailsRefillFragmentSubcomponentImpl(BundleDetailsRefillFragment instance) {
    }

    @Override
    public void inject(BundleDetailsRefillFragment fragment) {
      injectBundleDetailsRefillFragment(fragment);
    }

    private BundleDetailsRefillFragment injectBundleDetailsRefillFragment(BundleDetailsRefillFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the BundleDetailsRefillFragment subcomponent; null input is rejected.
   */
  private final class BundleDetailsRefillFragmentSubcomponentFactory implements FragmentsModule_InjectBundleDetailsRefillFragment.BundleDetailsRefillFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundleDetailsRefillFragment.BundleDetailsRefillFragmentSubcomponent create(BundleDetailsRefillFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BundleDetailsRefillFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for BundlesConfirmationFragment.
   */
  private final class BundlesConfirmationFragmentSubcomponentImpl implements FragmentsModule_InjectBundlesConfirmationFragment.BundlesConfirmationFragmentSubcomponent {
    private BundlesConfirmationFragmentSubcomponentImpl(BundlesConfirmationFragment instance) {
    }

    @Override
    public void inject(BundlesConfirmationFragment fragment) {
      injectBundlesConfirmationFragment(fragment);
    }

    private BundlesConfirmationFragment injectBundlesConfirmationFragment(BundlesConfirmationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the BundlesConfirmationFragment subcomponent; null input is rejected.
   */
  private final class BundlesConfirmationFragmentSubcomponentFactory implements FragmentsModule_InjectBundlesConfirmationFragment.BundlesConfirmationFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundlesConfirmationFragment.BundlesConfirmationFragmentSubcomponent create(BundlesConfirmationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BundlesConfirmationFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for ContentCardFragment.
   */
  private final class ContentCardFragmentSubcomponentImpl implements FragmentsModule_InjectContentCardFragment.ContentCardFragmentSubcomponent {
    private ContentCardFragmentSubcomponentImpl(ContentCardFragment instance) {
    }

    @Override
    public void inject(ContentCardFragment fragment) {
      injectContentCardFragment(fragment);
    }

    private ContentCardFragment injectContentCardFragment(ContentCardFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the ContentCardFragment subcomponent; null input is rejected.
   */
  private final class ContentCardFragmentSubcomponentFactory implements FragmentsModule_InjectContentCardFragment.ContentCardFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectContentCardFragment.ContentCardFragmentSubcomponent create(ContentCardFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ContentCardFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for ContentBBCardFragment, a separate binding from ContentCardFragment.
   */
  private final class ContentBBCardFragmentSubcomponentImpl implements FragmentsModule_InjectContentBBCardFragment.ContentBBCardFragmentSubcomponent {
    private ContentBBCardFragmentSubcomponentImpl(ContentBBCardFragment instance) {
    }

    @Override
    public void inject(ContentBBCardFragment fragment) {
      injectContentBBCardFragment(fragment);
    }

    private ContentBBCardFragment injectContentBBCardFragment(ContentBBCardFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the ContentBBCardFragment subcomponent; null input is rejected.
   */
  private final class ContentBBCardFragmentSubcomponentFactory implements FragmentsModule_InjectContentBBCardFragment.ContentBBCardFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectContentBBCardFragment.ContentBBCardFragmentSubcomponent create(ContentBBCardFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ContentBBCardFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for SelectedBundleCategoryFragment. Its interface is declared in
   * FragmentsModule_InjectBundlesByCategoryFragment, not in a module named after this fragment, so
   * a search by fragment name will not find the module.
   */
  private final class SelectedBundleCategoryFragmentSubcomponentImpl implements FragmentsModule_InjectBundlesByCategoryFragment.SelectedBundleCategoryFragmentSubcomponent {
    private SelectedBundleCategoryFragmentSubcomponentImpl(SelectedBundleCategoryFragment instance) {
    }

    @Override
    public void inject(SelectedBundleCategoryFragment fragment) {
      injectSelectedBundleCategoryFragment(fragment);
    }

    private SelectedBundleCategoryFragment injectSelectedBundleCategoryFragment(SelectedBundleCategoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the SelectedBundleCategoryFragment subcomponent, declared under the
   * BundlesByCategory module; null input is rejected.
   */
  private final class SelectedBundleCategoryFragmentSubcomponentFactory implements FragmentsModule_InjectBundlesByCategoryFragment.SelectedBundleCategoryFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundlesByCategoryFragment.SelectedBundleCategoryFragmentSubcomponent create(SelectedBundleCategoryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SelectedBundleCategoryFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for BundleCategoriesListFragment.
   */
  private final class BundleCategoriesListFragmentSubcomponentImpl implements FragmentsModule_InjectBundleCategoriesListFragment.BundleCategoriesListFragmentSubcomponent {
    private BundleCategoriesListFragmentSubcomponentImpl(BundleCategoriesListFragment instance) {
    }

    @Override
    public void inject(BundleCategoriesListFragment fragment) {
      injectBundleCategoriesListFragment(fragment);
    }

    private BundleCategoriesListFragment injectBundleCategoriesListFragment(BundleCategoriesListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the BundleCategoriesListFragment subcomponent; null input is rejected.
   */
  private final class BundleCategoriesListFragmentSubcomponentFactory implements FragmentsModule_InjectBundleCategoriesListFragment.BundleCategoriesListFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundleCategoriesListFragment.BundleCategoriesListFragmentSubcomponent create(BundleCategoriesListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BundleCategoriesListFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for ActivatedBundlesFragment.
   */
  private final class ActivatedBundlesFragmentSubcomponentImpl implements FragmentsModule_InjectActivatedBundlesFragment.ActivatedBundlesFragmentSubcomponent {
    private ActivatedBundlesFragmentSubcomponentImpl(ActivatedBundlesFragment instance) {
    }

    @Override
    public void inject(ActivatedBundlesFragment fragment) {
      injectActivatedBundlesFragment(fragment);
    }

    private ActivatedBundlesFragment injectActivatedBundlesFragment(ActivatedBundlesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the ActivatedBundlesFragment subcomponent; null input is rejected.
   */
  private final class ActivatedBundlesFragmentSubcomponentFactory implements FragmentsModule_InjectActivatedBundlesFragment.ActivatedBundlesFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectActivatedBundlesFragment.ActivatedBundlesFragmentSubcomponent create(ActivatedBundlesFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ActivatedBundlesFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for BundleContainerFragment. Like the others, it ignores its constructor argument
   * and injects only the fragment passed to inject().
   */
  private final class BundleContainerFragmentSubcomponentImpl implements FragmentsModule_InjectBundleContainerFragment.BundleContainerFragmentSubcomponent {
    private BundleContainerFragmentSubcomponentImpl(BundleContainerFragment instance) {
    }

    @Override
    public void inject(BundleContainerFragment fragment) {
      injectBundleContainerFragment(fragment);
    }
  }
}
