package gr.fenvomex.vodafone.di.components;
import androidx.lifecycle.ViewModelProvider;
import com.obredor.network.connectivity.Connectivity;
import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.storage.cu.StorageManagerCU;
import com.obredor.storage.cu.TextConstantsManagerCU;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import gr.fenvomex.vodafone.di.DaggerViewModelFactory;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBurgerMenuFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBelreLinConfirmationFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBelreLinVelvoVioFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBelreLinVelvoVioListFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBelreLinVelvoVioRootFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBelreLinOfferByCategoryFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBelreLinOfferCinemaFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBelreLinOfferDetailsFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBelreLinOfferMapFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBelreLinOfferSubCategoriesFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBelreLinSuccessFragment;
import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.burger.BurgerMenuFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.BurgerMenuFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.belreLin.confirmation.BelreLinConfirmationFragment;
import gr.fenvomex.vodafone.ui.fragment.belreLin.velvoVio.BelreLinVelvoVioFragment;
import gr.fenvomex.vodafone.ui.fragment.belreLin.velvoVio.list.BelreLinVelvoVioListFragment;
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.cinema.BelreLinOfferCinemaFragment;
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.map.BelreLinOfferMapFragment;
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.categories.BelreLinOfferSubCategoriesFragment;
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.details.BelreLinOfferDetailsFragment;
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.details.BelreLinOfferDetailsFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.list.BelreLinOfferByCategoryFragment;
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.list.BelreLinOfferByCategoryFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.belreLin.success.BelreLinSuccessFragment;
import gr.fenvomex.vodafone.ui.fragment.velvoVio.BelreLinVelvoVioRootFragment;

import javax.inject.Provider;

/**
 * Application-wide injector for the fragments listed below. Each fragment type has a subcomponent
 * that fills the fragment's fields, and a factory that builds that subcomponent. The inner classes
 * are not static, so every one of them reads the three providers held here.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * One provider serves three roles. It is read as StorageManagerCU, cast to
   * TextConstantsManagerCU for every fragment, and cast to ProfileStorageManagerCU for the burger
   * menu. The object it yields must implement all of these types, or injecting a fragment throws
   * ClassCastException.
   */
  private Provider<StorageManagerCU> storageManagerCUProvider;

  /**
   * Read only by the offer-by-category and offer details fragments; no other fragment here
   * receives a Connectivity.
   */
  private Provider<Connectivity> connectivityProvider;

  /**
   * Whatever this yields is cast to ViewModelProvider.Factory for every fragment, so it must
   * implement that type.
   */
  private Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider;

  /**
   * Gives a sub-categories fragment only the base members: the child injector, the view model
   * factory and the text constants.
   */
  private final class BelreLinOfferSubCategoriesFragmentSubcomponentImpl implements FragmentsModule_InjectBelreLinOfferSubCategoriesFragment.BelreLinOfferSubCategoriesFragmentSubcomponent {
    /**
     * The fragment passed in is not stored, so the subcomponent holds no state tied to it.
     */
    private BelreLinOfferSubCategoriesFragmentSubcomponentImpl(
        BelreLinOfferSubCategoriesFragment instance) {
    }

    @Override
    public void inject(BelreLinOfferSubCategoriesFragment belreLinOfferSubCategoriesFragment) {
      injectBelreLinOfferSubCategoriesFragment(belreLinOfferSubCategoriesFragment);
    }

    /**
     * Members are set from the top of the class hierarchy down: first the DaggerFragment injector,
     * then the BaseFragment fields, then any fields the fragment declares itself. Each get() runs
     * once per injection. The same instance that came in is returned.
     */
    private BelreLinOfferSubCategoriesFragment injectBelreLinOfferSubCategoriesFragment(BelreLinOfferSubCategoriesFragment instance) {
      // This is the injector the fragment uses for its own child fragments.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      // The cast works only if the storage manager also implements TextConstantsManagerCU, as the
      // field comment requires.
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * The burger menu is the only fragment here that also receives ProfileStorageManagerCU.
   */
  private final class BurgerMenuFragmentSubcomponentImpl implements FragmentsModule_InjectBurgerMenuFragment.BurgerMenuFragmentSubcomponent {
    private BurgerMenuFragmentSubcomponentImpl(BurgerMenuFragment instance) {
    }

    @Override
    public void inject(BurgerMenuFragment fragment) {
      injectBurgerMenuFragment(fragment);
    }

    private BurgerMenuFragment injectBurgerMenuFragment(BurgerMenuFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      // This comes from the same provider as the text constants two lines up, cast to a different
      // interface. If that object stops implementing ProfileStorageManagerCU, only this fragment
      // fails.
      BurgerMenuFragment_MembersInjector.injectProfileStorageManagerCU(instance, (ProfileStorageManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Builds the burger menu subcomponent. Every factory below follows the same pattern: reject
   * null, then return a fresh subcomponent.
   */
  private final class BurgerMenuFragmentSubcomponentFactory implements FragmentsModule_InjectBurgerMenuFragment.BurgerMenuFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBurgerMenuFragment.BurgerMenuFragmentSubcomponent create(
        BurgerMenuFragment fragment) {
      // A null fragment fails here with NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      // Each call makes a new subcomponent; nothing is cached between fragments.
      return new BurgerMenuFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Root fragment of the "my codes" screens; it receives only the base members.
   */
  private final class BelreLinVelvoVioRootFragmentSubcomponentImpl implements FragmentsModule_InjectBelreLinVelvoVioRootFragment.BelreLinVelvoVioRootFragmentSubcomponent {
    private BelreLinVelvoVioRootFragmentSubcomponentImpl(
        BelreLinVelvoVioRootFragment instance) {
    }

    @Override
    public void inject(BelreLinVelvoVioRootFragment belreLinVelvoVioRootFragment) {
      injectBelreLinVelvoVioRootFragment(belreLinVelvoVioRootFragment);
    }

    private BelreLinVelvoVioRootFragment injectBelreLinVelvoVioRootFragment(
        BelreLinVelvoVioRootFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class BelreLinVelvoVioRootFragmentSubcomponentFactory implements FragmentsModule_InjectBelreLinVelvoVioRootFragment.BelreLinVelvoVioRootFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBelreLinVelvoVioRootFragment.BelreLinVelvoVioRootFragmentSubcomponent create(
        BelreLinVelvoVioRootFragment fragment) {
      // A null fragment is rejected here, before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new BelreLinVelvoVioRootFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The success fragment receives only the base members.
   */
  private final class BelreLinSuccessFragmentSubcomponentImpl implements FragmentsModule_InjectBelreLinSuccessFragment.BelreLinSuccessFragmentSubcomponent {
    private BelreLinSuccessFragmentSubcomponentImpl(BelreLinSuccessFragment instance) {
    }

    @Override
    public void inject(BelreLinSuccessFragment fragment) {
      injectBelreLinSuccessFragment(fragment);
    }

    private BelreLinSuccessFragment injectBelreLinSuccessFragment(BelreLinSuccessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class BelreLinSuccessFragmentSubcomponentFactory implements FragmentsModule_InjectBelreLinSuccessFragment.BelreLinSuccessFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBelreLinSuccessFragment.BelreLinSuccessFragmentSubcomponent create(
        BelreLinSuccessFragment fragment) {
      // A null fragment is rejected here, before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new BelreLinSuccessFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The confirmation fragment receives only the base members.
   */
  private final class BelreLinConfirmationFragmentSubcomponentImpl implements FragmentsModule_InjectBelreLinConfirmationFragment.BelreLinConfirmationFragmentSubcomponent {
    private BelreLinConfirmationFragmentSubcomponentImpl(
        BelreLinConfirmationFragment instance) {
    }

    @Override
    public void inject(BelreLinConfirmationFragment belreLinConfirmationFragment) {
      injectBelreLinConfirmationFragment(belreLinConfirmationFragment);
    }

    private BelreLinConfirmationFragment injectBelreLinConfirmationFragment(
        BelreLinConfirmationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class BelreLinConfirmationFragmentSubcomponentFactory implements FragmentsModule_InjectBelreLinConfirmationFragment.BelreLinConfirmationFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBelreLinConfirmationFragment.BelreLinConfirmationFragmentSubcomponent create(
        BelreLinConfirmationFragment fragment) {
      // A null fragment is rejected here, before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new BelreLinConfirmationFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The "my codes" list fragment receives only the base members.
   */
  private final class BelreLinVelvoVioListFragmentSubcomponentImpl implements FragmentsModule_InjectBelreLinVelvoVioListFragment.BelreLinVelvoVioListFragmentSubcomponent {
    private BelreLinVelvoVioListFragmentSubcomponentImpl(
        BelreLinVelvoVioListFragment instance) {
    }

    @Override
    public void inject(BelreLinVelvoVioListFragment belreLinVelvoVioListFragment) {
      injectBelreLinVelvoVioListFragment(belreLinVelvoVioListFragment);
    }

    private BelreLinVelvoVioListFragment injectBelreLinVelvoVioListFragment(
        BelreLinVelvoVioListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class BelreLinVelvoVioListFragmentSubcomponentFactory implements FragmentsModule_InjectBelreLinVelvoVioListFragment.BelreLinVelvoVioListFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBelreLinVelvoVioListFragment.BelreLinVelvoVioListFragmentSubcomponent create(
        BelreLinVelvoVioListFragment fragment) {
      // A null fragment is rejected here, before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new BelreLinVelvoVioListFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The "my codes" fragment receives only the base members.
   */
  private final class BelreLinVelvoVioFragmentSubcomponentImpl implements FragmentsModule_InjectBelreLinVelvoVioFragment.BelreLinVelvoVioFragmentSubcomponent {
    private BelreLinVelvoVioFragmentSubcomponentImpl(BelreLinVelvoVioFragment instance) {
    }

    @Override
    public void inject(BelreLinVelvoVioFragment belreLinVelvoVioFragment) {
      injectBelreLinVelvoVioFragment(belreLinVelvoVioFragment);
    }

    private BelreLinVelvoVioFragment injectBelreLinVelvoVioFragment(
        BelreLinVelvoVioFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class BelreLinVelvoVioFragmentSubcomponentFactory implements FragmentsModule_InjectBelreLinVelvoVioFragment.BelreLinVelvoVioFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBelreLinVelvoVioFragment.BelreLinVelvoVioFragmentSubcomponent create(
        BelreLinVelvoVioFragment fragment) {
      // A null fragment is rejected here, before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new BelreLinVelvoVioFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The cinema offer fragment receives only the base members.
   */
  private final class BelreLinOfferCinemaFragmentSubcomponentImpl implements FragmentsModule_InjectBelreLinOfferCinemaFragment.BelreLinOfferCinemaFragmentSubcomponent {
    private BelreLinOfferCinemaFragmentSubcomponentImpl(BelreLinOfferCinemaFragment instance) {
    }

    @Override
    public void inject(BelreLinOfferCinemaFragment belreLinOfferCinemaFragment) {
      injectBelreLinOfferCinemaFragment(belreLinOfferCinemaFragment);
    }

    private BelreLinOfferCinemaFragment injectBelreLinOfferCinemaFragment(
        BelreLinOfferCinemaFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class BelreLinOfferCinemaFragmentSubcomponentFactory implements FragmentsModule_InjectBelreLinOfferCinemaFragment.BelreLinOfferCinemaFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBelreLinOfferCinemaFragment.BelreLinOfferCinemaFragmentSubcomponent create(
        BelreLinOfferCinemaFragment fragment) {
      // A null fragment is rejected here, before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new BelreLinOfferCinemaFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The map offer fragment receives only the base members.
   */
  private final class BelreLinOfferMapFragmentSubcomponentImpl implements FragmentsModule_InjectBelreLinOfferMapFragment.BelreLinOfferMapFragmentSubcomponent {
    private BelreLinOfferMapFragmentSubcomponentImpl(BelreLinOfferMapFragment instance) {
    }

    @Override
    public void inject(BelreLinOfferMapFragment belreLinOfferMapFragment) {
      injectBelreLinOfferMapFragment(belreLinOfferMapFragment);
    }

    private BelreLinOfferMapFragment injectBelreLinOfferMapFragment(
        BelreLinOfferMapFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class BelreLinOfferMapFragmentSubcomponentFactory implements FragmentsModule_InjectBelreLinOfferMapFragment.BelreLinOfferMapFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBelreLinOfferMapFragment.BelreLinOfferMapFragmentSubcomponent create(
        BelreLinOfferMapFragment fragment) {
      // A null fragment is rejected here, before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new BelreLinOfferMapFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The offer list fragment receives the base members plus Connectivity.
   */
  private final class BelreLinOfferByCategoryFragmentSubcomponentImpl implements FragmentsModule_InjectBelreLinOfferByCategoryFragment.BelreLinOfferByCategoryFragmentSubcomponent {
    private BelreLinOfferByCategoryFragmentSubcomponentImpl(
        BelreLinOfferByCategoryFragment instance) {
    }

    @Override
    public void inject(BelreLinOfferByCategoryFragment belreLinOfferByCategoryFragment) {
      injectBelreLinOfferByCategoryFragment(belreLinOfferByCategoryFragment);
    }

    private BelreLinOfferByCategoryFragment injectBelreLinOfferByCategoryFragment(
        BelreLinOfferByCategoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      // Connectivity is set last, after the base-class fields, because it is declared on this
      // fragment's own class.
      BelreLinOfferByCategoryFragment_MembersInjector.injectConnectivity(instance, connectivityProvider.get());
      return instance;
    }
  }

  private final class BelreLinOfferByCategoryFragmentSubcomponentFactory implements FragmentsModule_InjectBelreLinOfferByCategoryFragment.BelreLinOfferByCategoryFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBelreLinOfferByCategoryFragment.BelreLinOfferByCategoryFragmentSubcomponent create(
        BelreLinOfferByCategoryFragment fragment) {
      // A null fragment is rejected here, before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new BelreLinOfferByCategoryFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The offer details fragment receives the base members plus Connectivity.
   */
  private final class BelreLinOfferDetailsFragmentSubcomponentImpl implements FragmentsModule_InjectBelreLinOfferDetailsFragment.BelreLinOfferDetailsFragmentSubcomponent {
    private BelreLinOfferDetailsFragmentSubcomponentImpl(
        BelreLinOfferDetailsFragment instance) {
    }

    @Override
    public void inject(BelreLinOfferDetailsFragment belreLinOfferDetailsFragment) {
      injectBelreLinOfferDetailsFragment(belreLinOfferDetailsFragment);
    }

    private BelreLinOfferDetailsFragment injectBelreLinOfferDetailsFragment(
        BelreLinOfferDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      // Connectivity is set last, after the base-class fields, because it is declared on this
      // fragment's own class.
      BelreLinOfferDetailsFragment_MembersInjector.injectConnectivity(instance, connectivityProvider.get());
      return instance;
    }
  }

  private final class BelreLinOfferDetailsFragmentSubcomponentFactory implements FragmentsModule_InjectBelreLinOfferDetailsFragment.BelreLinOfferDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBelreLinOfferDetailsFragment.BelreLinOfferDetailsFragmentSubcomponent create(
        BelreLinOfferDetailsFragment fragment) {
      // A null fragment is rejected here, before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new BelreLinOfferDetailsFragmentSubcomponentImpl(fragment);
    }
  }
}
