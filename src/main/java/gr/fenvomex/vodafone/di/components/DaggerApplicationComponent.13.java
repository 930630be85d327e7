package gr.fenvomex.vodafone.di.components;

import androidx.lifecycle.ViewModelProvider;
import com.obredor.storage.cu.StorageManagerCU;
import com.obredor.storage.cu.TextConstantsManagerCU;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import gr.fenvomex.vodafone.di.DaggerViewModelFactory;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBurgerMenuContentDetailsFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBurgerMenuContentFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBurgerMenuDetailsFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBurgerMenuFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBurgerMenuListFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectSelsaFenFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectIOCMConfirmationFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectIOCMDetailsFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectIOCMListFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectNpsBoostersFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectPre2CartConfirmationDialogFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectPre2CartFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectUserBonusConfirmationFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectUserBonusFragment;
import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.burger.BurgerMenuFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.content.BurgerMenuContentFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.content.details.BurgerMenuContentDetailsFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.details.BurgerMenuDetailsFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.list.BurgerMenuListFragment;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm.IOCMListFragment;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm.confirmation.IOCMConfirmationFragment;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm.details.IOCMDetailsFragment;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pre2cart.Pre2CartConfirmationDialogFragment;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pre2cart.Pre2CartFragment;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.root.SelsaFenFragment;
import gr.fenvomex.vodafone.ui.fragment.npsBoosters.NpsBoostersFragment;
import gr.fenvomex.vodafone.ui.fragment.userBonus.UserBonusFragment;
import gr.fenvomex.vodafone.ui.fragment.userBonus.confirmation.UserBonusConfirmationFragment;

import javax.inject.Provider;

/**
 * Application-wide component. Each fragment type here has a pair of nested classes: a Factory that
 * checks its argument and builds the subcomponent, and an Impl that fills the fragment's fields
 * from the two providers below and from the dispatching injector.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    /**
     * Read through get() once per fragment injection. Whether fragments share one
     * DaggerViewModelFactory depends on how this provider is bound, not on anything in this class.
     */
    private Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider;

    /**
     * Also read once per injection. Its value is handed to fragments as a TextConstantsManagerCU,
     * so StorageManagerCU must stay usable as that type or every injection below fails on the
     * cast.
     */
    private Provider<StorageManagerCU> storageManagerCUProvider;

    /**
     * Builds the subcomponent for Pre2CartConfirmationDialogFragment, with the same null check as
     * the other factories.
     */
    private final class Pre2CartConfirmationDialogFragmentSubcomponentFactory implements FragmentsModule_InjectPre2CartConfirmationDialogFragment.Pre2CartConfirmationDialogFragmentSubcomponent.Factory {
        @Override
        public FragmentsModule_InjectPre2CartConfirmationDialogFragment.Pre2CartConfirmationDialogFragmentSubcomponent create(Pre2CartConfirmationDialogFragment instance) {
            // A null fragment throws NullPointerException here, before any subcomponent object is
            // created.
            Preconditions.checkNotNull(instance);
            return new Pre2CartConfirmationDialogFragmentSubcomponentImpl(instance);
        }
    }

    /**
     * Factory for the Pre2CartFragment subcomponent. It returns a new Impl on every call and
     * caches none.
     */
    private final class Pre2CartFragmentSubcomponentFactory implements FragmentsModule_InjectPre2CartFragment.Pre2CartFragmentSubcomponent.Factory {
        @Override
        public FragmentsModule_InjectPre2CartFragment.Pre2CartFragmentSubcomponent create(Pre2CartFragment instance) {
            // Rejects null with NullPointerException.
            Preconditions.checkNotNull(instance);
            return new Pre2CartFragmentSubcomponentImpl(instance);
        }
    }

    /**
     * Injects Pre2CartFragment. It holds no state, so one instance can inject any number of
     * fragments.
     */
    private final class Pre2CartFragmentSubcomponentImpl implements FragmentsModule_InjectPre2CartFragment.Pre2CartFragmentSubcomponent {
        /**
         * The fragment passed here is not stored. Only the fragment given to inject is filled.
         */
        private Pre2CartFragmentSubcomponentImpl(Pre2CartFragment fragment) {
        }

        /**
         * Delegates and drops the returned instance, because the fields are set in place.
         */
        @Override
        public void inject(Pre2CartFragment fragment) {
            injectPre2CartFragment(fragment);
        }

        /**
         * Sets three members in a fixed order: the Android injector from DaggerFragment first,
         * then the two BaseFragment fields. It returns the same instance it was given.
         */
        private Pre2CartFragment injectPre2CartFragment(Pre2CartFragment instance) {
            // Fetched on each call rather than held, so each fragment gets whatever the component
            // returns at that moment.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            // The cast holds only while DaggerViewModelFactory is a ViewModelProvider.Factory.
            BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
            // The StorageManagerCU from the provider, used through its TextConstantsManagerCU
            // type.
            BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
            return instance;
        }
    }

    /**
     * Factory for the NpsBoostersFragment subcomponent. A null fragment throws
     * NullPointerException.
     */
    private final class NpsBoostersFragmentSubcomponentFactory implements FragmentsModule_InjectNpsBoostersFragment.NpsBoostersFragmentSubcomponent.Factory {
        @Override
        public FragmentsModule_InjectNpsBoostersFragment.NpsBoostersFragmentSubcomponent create(NpsBoostersFragment instance) {
            Preconditions.checkNotNull(instance);
            return new NpsBoostersFragmentSubcomponentImpl(instance);
        }
    }

    /**
     * Stateless injector for NpsBoostersFragment. The constructor argument is ignored.
     */
    private final class NpsBoostersFragmentSubcomponentImpl implements FragmentsModule_InjectNpsBoostersFragment.NpsBoostersFragmentSubcomponent {
        private NpsBoostersFragmentSubcomponentImpl(NpsBoostersFragment fragment) {
        }

        @Override
        public void inject(NpsBoostersFragment fragment) {
            injectNpsBoostersFragment(fragment);
        }

        /**
         * Same three members in the same order as injectPre2CartFragment.
         */
        private NpsBoostersFragment injectNpsBoostersFragment(NpsBoostersFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
            return instance;
        }
    }

    /**
     * Factory for the IOCMConfirmationFragment subcomponent. A null fragment throws
     * NullPointerException.
     */
    private final class IOCMConfirmationFragmentSubcomponentFactory implements FragmentsModule_InjectIOCMConfirmationFragment.IOCMConfirmationFragmentSubcomponent.Factory {
        @Override
        public FragmentsModule_InjectIOCMConfirmationFragment.IOCMConfirmationFragmentSubcomponent create(IOCMConfirmationFragment instance) {
            Preconditions.checkNotNull(instance);
            return new IOCMConfirmationFragmentSubcomponentImpl(instance);
        }
    }

    /**
     * Stateless injector for IOCMConfirmationFragment. The constructor argument is ignored.
     */
    private final class IOCMConfirmationFragmentSubcomponentImpl implements FragmentsModule_InjectIOCMConfirmationFragment.IOCMConfirmationFragmentSubcomponent {
        private IOCMConfirmationFragmentSubcomponentImpl(IOCMConfirmationFragment fragment) {
        }

        @Override
        public void inject(IOCMConfirmationFragment fragment) {
            injectIOCMConfirmationFragment(fragment);
        }

        /**
         * Same three members in the same order as injectPre2CartFragment.
         */
        private IOCMConfirmationFragment injectIOCMConfirmationFragment(IOCMConfirmationFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
            return instance;
        }
    }

    /**
     * Factory for the IOCMDetailsFragment subcomponent. A null fragment throws
     * NullPointerException.
     */
    private final class IOCMDetailsFragmentSubcomponentFactory implements FragmentsModule_InjectIOCMDetailsFragment.IOCMDetailsFragmentSubcomponent.Factory {
        @Override
        public FragmentsModule_InjectIOCMDetailsFragment.IOCMDetailsFragmentSubcomponent create(IOCMDetailsFragment instance) {
            Preconditions.checkNotNull(instance);
            return new IOCMDetailsFragmentSubcomponentImpl(instance);
        }
    }

    /**
     * Stateless injector for IOCMDetailsFragment. The constructor argument is ignored.
     */
    private final class IOCMDetailsFragmentSubcomponentImpl implements FragmentsModule_InjectIOCMDetailsFragment.IOCMDetailsFragmentSubcomponent {
        private IOCMDetailsFragmentSubcomponentImpl(IOCMDetailsFragment fragment) {
        }

        @Override
        public void inject(IOCMDetailsFragment fragment) {
            injectIOCMDetailsFragment(fragment);
        }

        /**
         * Same three members in the same order as injectPre2CartFragment.
         */
        private IOCMDetailsFragment injectIOCMDetailsFragment(IOCMDetailsFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
            return instance;
        }
    }

    /**
     * Factory for the IOCMListFragment subcomponent. A null fragment throws NullPointerException.
     */
    private final class IOCMListFragmentSubcomponentFactory implements FragmentsModule_InjectIOCMListFragment.IOCMListFragmentSubcomponent.Factory {
        @Override
        public FragmentsModule_InjectIOCMListFragment.IOCMListFragmentSubcomponent create(IOCMListFragment instance) {
            Preconditions.checkNotNull(instance);
            return new IOCMListFragmentSubcomponentImpl(instance);
        }
    }

    /**
     * Stateless injector for IOCMListFragment. The constructor argument is ignored.
     */
    private final class IOCMListFragmentSubcomponentImpl implements FragmentsModule_InjectIOCMListFragment.IOCMListFragmentSubcomponent {
        private IOCMListFragmentSubcomponentImpl(IOCMListFragment fragment) {
        }

        @Override
        public void inject(IOCMListFragment fragment) {
            injectIOCMListFragment(fragment);
        }

        /**
         * Same three members in the same order as injectPre2CartFragment.
         */
        private IOCMListFragment injectIOCMListFragment(IOCMListFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
            return instance;
        }
    }

    /**
     * Factory for the SelsaFenFragment subcomponent. A null fragment throws NullPointerException.
     */
    private final class SelsaFenFragmentSubcomponentFactory implements FragmentsModule_InjectSelsaFenFragment.SelsaFenFragmentSubcomponent.Factory {
        @Override
        public FragmentsModule_InjectSelsaFenFragment.SelsaFenFragmentSubcomponent create(SelsaFenFragment instance) {
            Preconditions.checkNotNull(instance);
            return new SelsaFenFragmentSubcomponentImpl(instance);
        }
    }

    /**
     * Stateless injector for SelsaFenFragment. The constructor argument is ignored.
     */
    private final class SelsaFenFragmentSubcomponentImpl implements FragmentsModule_InjectSelsaFenFragment.SelsaFenFragmentSubcomponent {
        private SelsaFenFragmentSubcomponentImpl(SelsaFenFragment fragment) {
        }

        @Override
        public void inject(SelsaFenFragment fragment) {
            injectSelsaFenFragment(fragment);
        }

        /**
         * Same three members in the same order as injectPre2CartFragment.
         */
        private SelsaFenFragment injectSelsaFenFragment(SelsaFenFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
            return instance;
        }
    }

    /**
     * Factory for the UserBonusConfirmationFragment subcomponent. A null fragment throws
     * NullPointerException.
     */
    private final class UserBonusConfirmationFragmentSubcomponentFactory implements FragmentsModule_InjectUserBonusConfirmationFragment.UserBonusConfirmationFragmentSubcomponent.Factory {
        @Override
        public FragmentsModule_InjectUserBonusConfirmationFragment.UserBonusConfirmationFragmentSubcomponent create(UserBonusConfirmationFragment instance) {
            Preconditions.checkNotNull(instance);
            return new UserBonusConfirmationFragmentSubcomponentImpl(instance);
        }
    }

    /**
     * Stateless injector for UserBonusConfirmationFragment. The constructor argument is ignored.
     */
    private final class UserBonusConfirmationFragmentSubcomponentImpl implements FragmentsModule_InjectUserBonusConfirmationFragment.UserBonusConfirmationFragmentSubcomponent {
        private UserBonusConfirmationFragmentSubcomponentImpl(UserBonusConfirmationFragment fragment) {
        }

        @Override
        public void inject(UserBonusConfirmationFragment fragment) {
            injectUserBonusConfirmationFragment(fragment);
        }

        /**
         * Same three members in the same order as injectPre2CartFragment.
         */
        private UserBonusConfirmationFragment injectUserBonusConfirmationFragment(UserBonusConfirmationFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
            return instance;
        }
    }

    /**
     * Factory for the UserBonusFragment subcomponent. A null fragment throws NullPointerException.
     */
    private final class UserBonusFragmentSubcomponentFactory implements FragmentsModule_InjectUserBonusFragment.UserBonusFragmentSubcomponent.Factory {
        @Override
        public FragmentsModule_InjectUserBonusFragment.UserBonusFragmentSubcomponent create(UserBonusFragment instance) {
            Preconditions.checkNotNull(instance);
            return new UserBonusFragmentSubcomponentImpl(instance);
        }
    }

    /**
     * Stateless injector for UserBonusFragment. The constructor argument is ignored.
     */
    private final class UserBonusFragmentSubcomponentImpl implements FragmentsModule_InjectUserBonusFragment.UserBonusFragmentSubcomponent {
        private UserBonusFragmentSubcomponentImpl(UserBonusFragment fragment) {
        }

        @Override
        public void inject(UserBonusFragment fragment) {
            injectUserBonusFragment(fragment);
        }

        /**
         * Same three members in the same order as injectPre2CartFragment.
         */
        private UserBonusFragment injectUserBonusFragment(UserBonusFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
            return instance;
        }
    }

    /**
     * Factory for the BurgerMenuContentDetailsFragment subcomponent. A null fragment throws
     * NullPointerException.
     */
    private final class BurgerMenuContentDetailsFragmentSubcomponentFactory implements FragmentsModule_InjectBurgerMenuContentDetailsFragment.BurgerMenuContentDetailsFragmentSubcomponent.Factory {
        @Override
        public FragmentsModule_InjectBurgerMenuContentDetailsFragment.BurgerMenuContentDetailsFragmentSubcomponent create(BurgerMenuContentDetailsFragment instance) {
            Preconditions.checkNotNull(instance);
            return new BurgerMenuContentDetailsFragmentSubcomponentImpl(instance);
        }
    }

    /**
     * Stateless injector for BurgerMenuContentDetailsFragment. The constructor argument is
     * ignored.
     */
    private final class BurgerMenuContentDetailsFragmentSubcomponentImpl implements FragmentsModule_InjectBurgerMenuContentDetailsFragment.BurgerMenuContentDetailsFragmentSubcomponent {
        private BurgerMenuContentDetailsFragmentSubcomponentImpl(BurgerMenuContentDetailsFragment fragment) {
        }

        @Override
        public void inject(BurgerMenuContentDetailsFragment fragment) {
            injectBurgerMenuContentDetailsFragment(fragment);
        }

        /**
         * Same three members in the same order as injectPre2CartFragment.
         */
        private BurgerMenuContentDetailsFragment injectBurgerMenuContentDetailsFragment(BurgerMenuContentDetailsFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
            return instance;
        }
    }

    /**
     * Factory for the BurgerMenuContentFragment subcomponent. A null fragment throws
     * NullPointerException.
     */
    private final class BurgerMenuContentFragmentSubcomponentFactory implements FragmentsModule_InjectBurgerMenuContentFragment.BurgerMenuContentFragmentSubcomponent.Factory {
        @Override
        public FragmentsModule_InjectBurgerMenuContentFragment.BurgerMenuContentFragmentSubcomponent create(BurgerMenuContentFragment instance) {
            Preconditions.checkNotNull(instance);
            return new BurgerMenuContentFragmentSubcomponentImpl(instance);
        }
    }

    /**
     * Stateless injector for BurgerMenuContentFragment. The constructor argument is ignored.
     */
    private final class BurgerMenuContentFragmentSubcomponentImpl implements FragmentsModule_InjectBurgerMenuContentFragment.BurgerMenuContentFragmentSubcomponent {
        private BurgerMenuContentFragmentSubcomponentImpl(BurgerMenuContentFragment fragment) {
        }

        @Override
        public void inject(BurgerMenuContentFragment fragment) {
            injectBurgerMenuContentFragment(fragment);
        }

        /**
         * Same three members in the same order as injectPre2CartFragment.
         */
        private BurgerMenuContentFragment injectBurgerMenuContentFragment(BurgerMenuContentFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
            return instance;
        }
    }

    /**
     * Factory for the BurgerMenuDetailsFragment subcomponent. A null fragment throws
     * NullPointerException.
     */
    private final class BurgerMenuDetailsFragmentSubcomponentFactory implements FragmentsModule_InjectBurgerMenuDetailsFragment.BurgerMenuDetailsFragmentSubcomponent.Factory {
        @Override
        public FragmentsModule_InjectBurgerMenuDetailsFragment.BurgerMenuDetailsFragmentSubcomponent create(BurgerMenuDetailsFragment instance) {
            Preconditions.checkNotNull(instance);
            return new BurgerMenuDetailsFragmentSubcomponentImpl(instance);
        }
    }

    /**
     * Stateless injector for BurgerMenuDetailsFragment. The constructor argument is ignored.
     */
    private final class BurgerMenuDetailsFragmentSubcomponentImpl implements FragmentsModule_InjectBurgerMenuDetailsFragment.BurgerMenuDetailsFragmentSubcomponent {
        private BurgerMenuDetailsFragmentSubcomponentImpl(BurgerMenuDetailsFragment fragment) {
        }

        @Override
        public void inject(BurgerMenuDetailsFragment fragment) {
            injectBurgerMenuDetailsFragment(fragment);
        }

        /**
         * Same three members in the same order as injectPre2CartFragment.
         */
        private BurgerMenuDetailsFragment injectBurgerMenuDetailsFragment(BurgerMenuDetailsFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
            return instance;
        }
    }

    /**
     * Factory for the BurgerMenuListFragment subcomponent. A null fragment throws
     * NullPointerException.
     */
    private final class BurgerMenuListFragmentSubcomponentFactory implements FragmentsModule_InjectBurgerMenuListFragment.BurgerMenuListFragmentSubcomponent.Factory {
        @Override
        public FragmentsModule_InjectBurgerMenuListFragment.BurgerMenuListFragmentSubcomponent create(BurgerMenuListFragment instance) {
            Preconditions.checkNotNull(instance);
            return new BurgerMenuListFragmentSubcomponentImpl(instance);
        }
    }

    private final class BurgerMenuListFragmentSubcomponentImpl implements FragmentsModule_InjectBurgerMenuListFragment.BurgerMenuListFragmentSubcomponent {
        private BurgerMenuListFragmentSubcomponentImpl(BurgerMenuListFragment fragment) {
        }

        @Override
        public void inject(BurgerMenuListFragment fragment) {
        }
    }

    private final class BurgerMenuFragmentSubcomponentImpl implements FragmentsModule_InjectBurgerMenuFragment.BurgerMenuFragmentSubcomponent {
        private BurgerMenuFragmentSubcomponentImpl(BurgerMenuFragment fragment) {
        }
    }
}
