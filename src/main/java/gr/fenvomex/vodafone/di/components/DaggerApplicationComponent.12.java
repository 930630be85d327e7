package gr.fenvomex.vodafone.di.components;
import com.obredor.storage.cu.StorageManagerCU;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import gr.fenvomex.vodafone.common.urban.helper.UrbanHelper;
import gr.fenvomex.vodafone.di.DaggerViewModelFactory;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectContentFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectPegaOfferDialogFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectPegaOfferErrorDialogFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectPegaOfferSuccessDialogFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectPre2CartConfirmationDialogFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectPre2CartSuccessDialogFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectSettingsContentFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectSettingsFailFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectSettingsFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectSettingsNotificationsFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectSettingsSuccessFragment;
import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.base.BaseStackableDialogFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.base.content.ContentFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.settings.SettingsFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.settings.SettingsFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.burger.settings.content.SettingsContentFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.settings.content.SettingsContentFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.burger.settings.fail.SettingsFailFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.settings.notifications.SettingsNotificationsFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.settings.notifications.SettingsNotificationsFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.burger.settings.success.SettingsSuccessFragment;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pega.PegaOfferDialogFragment;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pega.PegaOfferErrorDialogFragment;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pega.PegaOfferSuccessDialogFragment;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pre2cart.Pre2CartConfirmationDialogFragment;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pre2cart.Pre2CartSuccessDialogFragment;

import javax.inject.Provider;

/**
 * Root implementation of ApplicationComponent. Each fragment type gets a factory and a
 * subcomponent pair; the factory checks the fragment and the subcomponent fills its injected
 * fields.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Supplies both the text constants manager and the profile storage manager. Whether both
     * fields receive the same object depends on how this provider is bound.
     */
    private Provider<StorageManagerCU> storageManagerCUProvider;

    /**
     * Read by every fragment subcomponent at injection time, so it must be assigned before the
     * first inject call, or that call fails with a NullPointerException.
     */
    private Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider;

    /**
     * Only SettingsNotificationsFragment consumes this provider.
     */
    private Provider<UrbanHelper> urbanHelperProvider;

    /**
     * Subcomponent for ContentFragment. Inner classes are non-static so they can read the outer
     * providers when inject runs rather than when they are built.
     */
    private final class ContentFragmentSubcomponentImpl implements FragmentsModule_InjectContentFragment.ContentFragmentSubcomponent {
        private ContentFragmentSubcomponentImpl(ContentFragment contentFragment) {


        }

        @Override
        public void inject(ContentFragment contentFragment) {
            injectContentFragment(contentFragment);
        }

        /**
         * Fields are set from supertype to subtype: the DaggerFragment injector first, then
         * BaseFragment members, then any subclass members. This matches the order in which member
         * injection runs across a class hierarchy.
         */
        private ContentFragment injectContentFragment(ContentFragment instance) {
            // The fragment receives the outer component's dispatching injector so its own children
            // can be injected through the same component.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            // Each get() call happens at injection time. Fragments injected later see whatever the
            // provider returns then, not a value captured when the subcomponent was created.
            BaseFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, storageManagerCUProvider.get());
            return instance;
        }
    }

    /**
     * Factory that builds the ContentFragment subcomponent.
     */
    private final class ContentFragmentSubcomponentFactory implements FragmentsModule_InjectContentFragment.ContentFragmentSubcomponent.Factory {
        @Override
        public FragmentsModule_InjectContentFragment.ContentFragmentSubcomponent create(ContentFragment fragment) {
            // A null fragment stops here with a NullPointerException, so a subcomponent is never
            // built for null.
            Preconditions.checkNotNull(fragment);
            return new ContentFragmentSubcomponentImpl(fragment);
        }
    }

    private final class SettingsFailFragmentSubcomponentImpl implements FragmentsModule_InjectSettingsFailFragment.SettingsFailFragmentSubcomponent {
        private SettingsFailFragmentSubcomponentImpl(SettingsFailFragment settingsFailFragment) {


        }

        @Override
        public void inject(SettingsFailFragment settingsFailFragment) {
            injectSettingsFailFragment(settingsFailFragment);
        }

        /**
         * Same three base fields as ContentFragment. SettingsFailFragment adds no members of its
         * own.
         */
        private SettingsFailFragment injectSettingsFailFragment(SettingsFailFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, storageManagerCUProvider.get());
            return instance;
        }
    }

    private final class SettingsFailFragmentSubcomponentFactory implements FragmentsModule_InjectSettingsFailFragment.SettingsFailFragmentSubcomponent.Factory {
        @Override
        public FragmentsModule_InjectSettingsFailFragment.SettingsFailFragmentSubcomponent create(SettingsFailFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SettingsFailFragmentSubcomponentImpl(fragment);
        }
    }

    private final class SettingsSuccessFragmentSubcomponentImpl implements FragmentsModule_InjectSettingsSuccessFragment.SettingsSuccessFragmentSubcomponent {
        private SettingsSuccessFragmentSubcomponentImpl(SettingsSuccessFragment settingsSuccessFragment) {


        }

        @Override
        public void inject(SettingsSuccessFragment settingsSuccessFragment) {
            injectSettingsSuccessFragment(settingsSuccessFragment);
        }

        /**
         * Same three base fields as ContentFragment. SettingsSuccessFragment adds no members of
         * its own.
         */
        private SettingsSuccessFragment injectSettingsSuccessFragment(SettingsSuccessFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, storageManagerCUProvider.get());
            return instance;
        }
    }

    private final class SettingsSuccessFragmentSubcomponentFactory implements FragmentsModule_InjectSettingsSuccessFragment.SettingsSuccessFragmentSubcomponent.Factory {
        @Override
        public FragmentsModule_InjectSettingsSuccessFragment.SettingsSuccessFragmentSubcomponent create(SettingsSuccessFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SettingsSuccessFragmentSubcomponentImpl(fragment);
        }
    }

    private final class SettingsFragmentSubcomponentImpl implements FragmentsModule_InjectSettingsFragment.SettingsFragmentSubcomponent {
        private SettingsFragmentSubcomponentImpl(SettingsFragment settingsFragment) {


        }

        @Override
        public void inject(SettingsFragment settingsFragment) {
            injectSettingsFragment(settingsFragment);
        }

        /**
         * SettingsFragment takes the storage manager twice. Once it is set through BaseFragment as
         * the text constants manager, and once through its own profile field.
         */
        private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, storageManagerCUProvider.get());
            // This runs after the BaseFragment fields so the subclass field is set last, following
            // the supertype-first order.
            SettingsFragment_MembersInjector.injectProfileStorageManagerCU(instance, storageManagerCUProvider.get());
            return instance;
        }
    }

    private final class SettingsFragmentSubcomponentFactory implements FragmentsModule_InjectSettingsFragment.SettingsFragmentSubcomponent.Factory {
        @Override
        public FragmentsModule_InjectSettingsFragment.SettingsFragmentSubcomponent create(SettingsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SettingsFragmentSubcomponentImpl(fragment);
        }
    }

    private final class SettingsContentFragmentSubcomponentImpl implements FragmentsModule_InjectSettingsContentFragment.SettingsContentFragmentSubcomponent {
        private SettingsContentFragmentSubcomponentImpl(SettingsContentFragment settingsContentFragment) {


        }

        @Override
        public void inject(SettingsContentFragment settingsContentFragment) {
            injectSettingsContentFragment(settingsContentFragment);
        }

        /**
         * Same layout as SettingsFragment: base fields first, then its own profile storage manager
         * from the same provider.
         */
        private SettingsContentFragment injectSettingsContentFragment(SettingsContentFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, storageManagerCUProvider.get());
            SettingsContentFragment_MembersInjector.injectProfileStorageManagerCU(instance, storageManagerCUProvider.get());
            return instance;
        }
    }

    private final class SettingsContentFragmentSubcomponentFactory implements FragmentsModule_InjectSettingsContentFragment.SettingsContentFragmentSubcomponent.Factory {
        @Override
        public FragmentsModule_InjectSettingsContentFragment.SettingsContentFragmentSubcomponent create(SettingsContentFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SettingsContentFragmentSubcomponentImpl(fragment);
        }
    }

    private final class SettingsNotificationsFragmentSubcomponentImpl implements FragmentsModule_InjectSettingsNotificationsFragment.SettingsNotificationsFragmentSubcomponent {
        private SettingsNotificationsFragmentSubcomponentImpl(SettingsNotificationsFragment settingsNotificationsFragment) {


        }

        @Override
        public void inject(SettingsNotificationsFragment settingsNotificationsFragment) {
            injectSettingsNotificationsFragment(settingsNotificationsFragment);
        }

        /**
         * This injector sets the most fields of any fragment here. It sets the three base fields,
         * the profile storage manager, and the UrbanHelper.
         */
        private SettingsNotificationsFragment injectSettingsNotificationsFragment(SettingsNotificationsFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, storageManagerCUProvider.get());
            SettingsNotificationsFragment_MembersInjector.injectProfileStorageManagerCU(instance, storageManagerCUProvider.get());
            // UrbanHelper is injected last, after every field that comes from the storage manager
            // provider.
            SettingsNotificationsFragment_MembersInjector.injectUrbanHelper(instance, urbanHelperProvider.get());
            return instance;
        }
    }

    private final class SettingsNotificationsFragmentSubcomponentFactory implements FragmentsModule_InjectSettingsNotificationsFragment.SettingsNotificationsFragmentSubcomponent.Factory {
        @Override
        public FragmentsModule_InjectSettingsNotificationsFragment.SettingsNotificationsFragmentSubcomponent create(SettingsNotificationsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SettingsNotificationsFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Dialog fragments use a different pair of injectors, DaggerDialogFragment and
     * BaseStackableDialogFragment, instead of the DaggerFragment and BaseFragment pair.
     */
    private final class PegaOfferSuccessDialogFragmentSubcomponentImpl implements FragmentsModule_InjectPegaOfferSuccessDialogFragment.PegaOfferSuccessDialogFragmentSubcomponent {
        private PegaOfferSuccessDialogFragmentSubcomponentImpl(PegaOfferSuccessDialogFragment pegaOfferSuccessDialogFragment) {


        }

        @Override
        public void inject(PegaOfferSuccessDialogFragment pegaOfferSuccessDialogFragment) {
            injectPegaOfferSuccessDialogFragment(pegaOfferSuccessDialogFragment);
        }

        /**
         * The android injector goes in first, then the BaseStackableDialogFragment fields. All
         * four Pega and Pre2Cart dialog injectors shown here set these same four fields in this
         * order.
         */
        private PegaOfferSuccessDialogFragment injectPegaOfferSuccessDialogFragment(PegaOfferSuccessDialogFragment instance) {
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
            // The text constants field and the profile field are both filled from
            // storageManagerCUProvider, with a separate get() call for each.
            BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(instance, storageManagerCUProvider.get());
            BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, storageManagerCUProvider.get());
            return instance;
        }
    }

    private final class PegaOfferSuccessDialogFragmentSubcomponentFactory implements FragmentsModule_InjectPegaOfferSuccessDialogFragment.PegaOfferSuccessDialogFragmentSubcomponent.Factory {
        @Override
        public FragmentsModule_InjectPegaOfferSuccessDialogFragment.PegaOfferSuccessDialogFragmentSubcomponent create(PegaOfferSuccessDialogFragment fragment) {
            // A null dialog fragment is rejected with a NullPointerException before any
            // subcomponent exists.
            Preconditions.checkNotNull(fragment);
            return new PegaOfferSuccessDialogFragmentSubcomponentImpl(fragment);
        }
    }

    private final class PegaOfferErrorDialogFragmentSubcomponentImpl implements FragmentsModule_InjectPegaOfferErrorDialogFragment.PegaOfferErrorDialogFragmentSubcomponent {
        private PegaOfferErrorDialogFragmentSubcomponentImpl(PegaOfferErrorDialogFragment pegaOfferErrorDialogFragment) {


        }

        @Override
        public void inject(PegaOfferErrorDialogFragment pegaOfferErrorDialogFragment) {
            injectPegaOfferErrorDialogFragment(pegaOfferErrorDialogFragment);
        }

        /**
         * Same four fields in the same order as the success dialog.
         */
        private PegaOfferErrorDialogFragment injectPegaOfferErrorDialogFragment(PegaOfferErrorDialogFragment instance) {
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
            BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(instance, storageManagerCUProvider.get());
            BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, storageManagerCUProvider.get());
            return instance;
        }
    }

    private final class PegaOfferErrorDialogFragmentSubcomponentFactory implements FragmentsModule_InjectPegaOfferErrorDialogFragment.PegaOfferErrorDialogFragmentSubcomponent.Factory {
        @Override
        public FragmentsModule_InjectPegaOfferErrorDialogFragment.PegaOfferErrorDialogFragmentSubcomponent create(PegaOfferErrorDialogFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PegaOfferErrorDialogFragmentSubcomponentImpl(fragment);
        }
    }

    private final class PegaOfferDialogFragmentSubcomponentImpl implements FragmentsModule_InjectPegaOfferDialogFragment.PegaOfferDialogFragmentSubcomponent {
        private PegaOfferDialogFragmentSubcomponentImpl(PegaOfferDialogFragment pegaOfferDialogFragment) {


        }

        @Override
        public void inject(PegaOfferDialogFragment pegaOfferDialogFragment) {
            injectPegaOfferDialogFragment(pegaOfferDialogFragment);
        }

        /**
         * Same four fields in the same order as the other Pega dialogs.
         */
        private PegaOfferDialogFragment injectPegaOfferDialogFragment(PegaOfferDialogFragment instance) {
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
            BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(instance, storageManagerCUProvider.get());
            BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, storageManagerCUProvider.get());
            return instance;
        }
    }

    private final class PegaOfferDialogFragmentSubcomponentFactory implements FragmentsModule_InjectPegaOfferDialogFragment.PegaOfferDialogFragmentSubcomponent.Factory {
        @Override
        public FragmentsModule_InjectPegaOfferDialogFragment.PegaOfferDialogFragmentSubcomponent create(PegaOfferDialogFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PegaOfferDialogFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent for Pre2CartSuccessDialogFragment. It is injected exactly like the Pega
     * dialogs.
     */
    private final class Pre2CartSuccessDialogFragmentSubcomponentImpl implements FragmentsModule_InjectPre2CartSuccessDialogFragment.Pre2CartSuccessDialogFragmentSubcomponent {
        private Pre2CartSuccessDialogFragmentSubcomponentImpl(Pre2CartSuccessDialogFragment pre2CartSuccessDialogFragment) {


        }

        @Override
        public void inject(Pre2CartSuccessDialogFragment pre2CartSuccessDialogFragment) {
            injectPre2CartSuccessDialogFragment(pre2CartSuccessDialogFragment);
        }

        private Pre2CartSuccessDialogFragment injectPre2CartSuccessDialogFragment(Pre2CartSuccessDialogFragment instance) {
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
            BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(instance, storageManagerCUProvider.get());
            BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, storageManagerCUProvider.get());
            return instance;
        }
    }

    private final class Pre2CartSuccessDialogFragmentSubcomponentFactory implements FragmentsModule_InjectPre2CartSuccessDialogFragment.Pre2CartSuccessDialogFragmentSubcomponent.Factory {
        @Override
        public FragmentsModule_InjectPre2CartSuccessDialogFragment.Pre2CartSuccessDialogFragmentSubcomponent create(Pre2CartSuccessDialogFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new Pre2CartSuccessDialogFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent for Pre2CartConfirmationDialogFragment. It is injected exactly like the other
     * stackable dialogs.
     */
    private final class Pre2CartConfirmationDialogFragmentSubcomponentImpl implements FragmentsModule_InjectPre2CartConfirmationDialogFragment.Pre2CartConfirmationDialogFragmentSubcomponent {
        private Pre2CartConfirmationDialogFragmentSubcomponentImpl(Pre2CartConfirmationDialogFragment pre2CartConfirmationDialogFragment) {


        }

        @Override
        public void inject(Pre2CartConfirmationDialogFragment pre2CartConfirmationDialogFragment) {
            injectPre2CartConfirmationDialogFragment(pre2CartConfirmationDialogFragment);
        }

        private Pre2CartConfirmationDialogFragment injectPre2CartConfirmationDialogFragment(Pre2CartConfirmationDialogFragment instance) {
            // The dialog injector comes first and the BaseStackableDialogFragment fields follow.
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
            BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(instance, storageManagerCUProvider.get());
            BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, storageManagerCUProvider.get());
            return instance;
        }
    }

}
