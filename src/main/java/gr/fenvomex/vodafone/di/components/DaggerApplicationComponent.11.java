package gr.fenvomex.vodafone.di.components;

import androidx.lifecycle.ViewModelProvider;
import com.obredor.network.connectivity.Connectivity;
import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.storage.cu.StorageManagerCU;
import com.obredor.storage.cu.TextConstantsManagerCU;
import com.obredor.storage.dxl.StorageManagerDXL;
import com.obredor.storage.dxl.WifiStorageManagerDXL;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import gr.fenvomex.vodafone.di.DaggerViewModelFactory;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectFiveDigitsFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectFiveDigitsSearchFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectGiftingAddFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectGiftingEditFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectGiftingFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectGiftingRemoveFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectSwitchAccountDialogFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectTopUpFailFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectGaltaRexFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectTopUpWebViewFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBellaToFragment;
import gr.fenvomex.vodafone.ui.activity.home.dialog.SwitchAccountDialogFragment;
import gr.fenvomex.vodafone.ui.activity.home.dialog.SwitchAccountDialogFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.base.BaseStackableDialogFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.fiveDigits.FiveDigitsFragment;
import gr.fenvomex.vodafone.ui.fragment.fiveDigits.search.FiveDigitsSearchFragment;
import gr.fenvomex.vodafone.ui.fragment.gifting.GiftingFragment;
import gr.fenvomex.vodafone.ui.fragment.gifting.add.GiftingAddFragment;
import gr.fenvomex.vodafone.ui.fragment.gifting.edit.GiftingEditFragment;
import gr.fenvomex.vodafone.ui.fragment.gifting.remove.GiftingRemoveFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.history.GaltaRexFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.online.fail.TopUpFailFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.online.fail.TopUpFailFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.topup.online.webview.TopUpWebViewFragment;
import gr.fenvomex.vodafone.ui.fragment.wifi.BellaToFragment;
import gr.fenvomex.vodafone.ui.fragment.wifi.BellaToFragment_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Root component holding the shared providers. Each inner factory and impl pair injects one
 * fragment type when that fragment asks its dispatching injector to be injected.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  /**
   * These providers are not final and are read on every injection. They must be assigned before
   * the first fragment is injected, or the get() call throws a NullPointerException.
   */
  private Provider<Connectivity> connectivityProvider;
  private Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider;
  private Provider<EventBus> providesBus$app_releaseProvider;
  private Provider<StorageManagerCU> storageManagerCUProvider;
  private Provider<StorageManagerDXL> storageManagerDXLProvider;

  /**
   * Builds the per-fragment subcomponent for FiveDigitsFragment. Every factory below follows the
   * same pattern for its own fragment type.
   */
  private final class FiveDigitsFragmentSubcomponentFactory
      implements
          FragmentsModule_InjectFiveDigitsFragment.FiveDigitsFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectFiveDigitsFragment.FiveDigitsFragmentSubcomponent create(
        FiveDigitsFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is
      // created.
      Preconditions.checkNotNull(fragment);
      return new FiveDigitsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Keeps no state. The constructor drops the fragment, and inject works on whatever instance it
   * is handed.
   */
  private final class FiveDigitsFragmentSubcomponentImpl
      implements FragmentsModule_InjectFiveDigitsFragment.FiveDigitsFragmentSubcomponent {

    private FiveDigitsFragmentSubcomponentImpl(FiveDigitsFragment fragment) {}

    @Override
    public void inject(FiveDigitsFragment fiveDigitsFragment) {
      injectFiveDigitsFragment(fiveDigitsFragment);
    }

    /**
     * Fills base-class fields and returns the same instance. Nothing is injected that is specific
     * to FiveDigitsFragment itself.
     */
    private FiveDigitsFragment injectFiveDigitsFragment(
        FiveDigitsFragment instance) {
      // Gives the fragment a dispatching injector, so fragments it hosts can be injected the same
      // way.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // Every screen's view models come from this one factory type. DaggerViewModelFactory has to
      // stay a ViewModelProvider.Factory for this cast to hold.
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance,
          (ViewModelProvider.Factory)
              DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      // The provider is typed StorageManagerCU but is read here as TextConstantsManagerCU. The
      // object it yields must also implement that interface, or this line throws a
      // ClassCastException.
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(
          instance,
          (TextConstantsManagerCU)
              DaggerApplicationComponent.this.storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for TopUpFailFragment.
   */
  private final class TopUpFailFragmentSubcomponentFactory
      implements
          FragmentsModule_InjectTopUpFailFragment.TopUpFailFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectTopUpFailFragment.TopUpFailFragmentSubcomponent create(
        TopUpFailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TopUpFailFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects TopUpFailFragment as a stackable dialog, plus one field of its own.
   */
  private final class TopUpFailFragmentSubcomponentImpl
      implements FragmentsModule_InjectTopUpFailFragment.TopUpFailFragmentSubcomponent {

    private TopUpFailFragmentSubcomponentImpl(TopUpFailFragment fragment) {}

    @Override
    public void inject(TopUpFailFragment topUpFailFragment) {
      injectTopUpFailFragment(topUpFailFragment);
    }

    private TopUpFailFragment injectTopUpFailFragment(TopUpFailFragment instance) {
      // Uses the dialog-fragment injector, which matches a DaggerDialogFragment base. It and
      // DaggerFragment_MembersInjector are not interchangeable.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(
          instance,
          (ViewModelProvider.Factory)
              DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(
          instance,
          (TextConstantsManagerCU)
              DaggerApplicationComponent.this.storageManagerCUProvider.get());
      // The same StorageManagerCU provider is cast once more, this time to
      // ProfileStorageManagerCU. One provided object therefore has to serve both text constants
      // and profile storage.
      BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(
          instance,
          (ProfileStorageManagerCU) DaggerApplicationComponent.this.storageManagerCUProvider.get());
      // Runs after the base-class injection, so the subclass field is set last. Both this field
      // and the base profile field are filled from the same provider.
      TopUpFailFragment_MembersInjector.injectProfileStorageManager(
          instance,
          (ProfileStorageManagerCU) DaggerApplicationComponent.this.storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for GaltaRexFragment.
   */
  private final class GaltaRexFragmentSubcomponentFactory
      implements
          FragmentsModule_InjectGaltaRexFragment.GaltaRexFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectGaltaRexFragment.GaltaRexFragmentSubcomponent create(
        GaltaRexFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GaltaRexFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects GaltaRexFragment with only the plain-fragment base members.
   */
  private final class GaltaRexFragmentSubcomponentImpl
      implements FragmentsModule_InjectGaltaRexFragment.GaltaRexFragmentSubcomponent {

    private GaltaRexFragmentSubcomponentImpl(GaltaRexFragment fragment) {}

    @Override
    public void inject(GaltaRexFragment galtaRexFragment) {
      injectGaltaRexFragment(galtaRexFragment);
    }

    private GaltaRexFragment injectGaltaRexFragment(GaltaRexFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance,
          (ViewModelProvider.Factory)
              DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(
          instance,
          (TextConstantsManagerCU)
              DaggerApplicationComponent.this.storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for BellaToFragment.
   */
  private final class BellaToFragmentSubcomponentFactory
      implements
          FragmentsModule_InjectBellaToFragment.BellaToFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBellaToFragment.BellaToFragmentSubcomponent create(
        BellaToFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BellaToFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects the base-fragment members, then the two storage fields that BellaToFragment
   * adds.
   */
  private final class BellaToFragmentSubcomponentImpl
      implements FragmentsModule_InjectBellaToFragment.BellaToFragmentSubcomponent {

    private BellaToFragmentSubcomponentImpl(BellaToFragment fragment) {}

    @Override
    public void inject(BellaToFragment bellaToFragment) {
      injectBellaToFragment(bellaToFragment);
    }

    private BellaToFragment injectBellaToFragment(BellaToFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance,
          (ViewModelProvider.Factory)
              DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(
          instance,
          (TextConstantsManagerCU)
              DaggerApplicationComponent.this.storageManagerCUProvider.get());
      // The DXL provider's object is cast to WifiStorageManagerDXL. It must implement that
      // interface, or injection throws a ClassCastException.
      BellaToFragment_MembersInjector.injectStorageManagerDXL(
          instance,
          (WifiStorageManagerDXL) DaggerApplicationComponent.this.storageManagerDXLProvider.get());
      // The profile field is filled from the CU provider, not the DXL one. The fragment therefore
      // holds storage objects from two different providers.
      BellaToFragment_MembersInjector.injectProfileStorageManagerCU(
          instance,
          (ProfileStorageManagerCU) DaggerApplicationComponent.this.storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for SwitchAccountDialogFragment.
   */
  private final class SwitchAccountDialogFragmentSubcomponentFactory
      implements
          FragmentsModule_InjectSwitchAccountDialogFragment.SwitchAccountDialogFragmentSubcomponent
              .Factory {
    @Override
    public
        FragmentsModule_InjectSwitchAccountDialogFragment.SwitchAccountDialogFragmentSubcomponent
        create(SwitchAccountDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SwitchAccountDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Fills every field through SwitchAccountDialogFragment's own members injector rather than the
   * stackable-dialog base injector. It is the only fragment here that receives Connectivity and
   * the EventBus.
   */
  private final class SwitchAccountDialogFragmentSubcomponentImpl
      implements
          FragmentsModule_InjectSwitchAccountDialogFragment.SwitchAccountDialogFragmentSubcomponent {

    private SwitchAccountDialogFragmentSubcomponentImpl(SwitchAccountDialogFragment fragment) {}

    @Override
    public void inject(SwitchAccountDialogFragment switchAccountDialogFragment) {
      injectSwitchAccountDialogFragment(switchAccountDialogFragment);
    }

    private SwitchAccountDialogFragment injectSwitchAccountDialogFragment(
        SwitchAccountDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      SwitchAccountDialogFragment_MembersInjector.injectViewModelFactory(
          instance,
          (ViewModelProvider.Factory)
              DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      SwitchAccountDialogFragment_MembersInjector.injectTextConstantManager(
          instance,
          (TextConstantsManagerCU)
              DaggerApplicationComponent.this.storageManagerCUProvider.get());
      SwitchAccountDialogFragment_MembersInjector.injectProfileStorageManagerCU(
          instance,
          (ProfileStorageManagerCU) DaggerApplicationComponent.this.storageManagerCUProvider.get());
      // The cast is to the provider's own type, so it cannot fail.
      SwitchAccountDialogFragment_MembersInjector.injectConnectivity(
          instance, (Connectivity) DaggerApplicationComponent.this.connectivityProvider.get());
      // The EventBus is passed uncast because its provider is already typed EventBus.
      SwitchAccountDialogFragment_MembersInjector.injectEventBus(
          instance, DaggerApplicationComponent.this.providesBus$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for TopUpWebViewFragment.
   */
  private final class TopUpWebViewFragmentSubcomponentFactory
      implements
          FragmentsModule_InjectTopUpWebViewFragment.TopUpWebViewFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectTopUpWebViewFragment.TopUpWebViewFragmentSubcomponent create(
        TopUpWebViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TopUpWebViewFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects TopUpWebViewFragment with the same three stackable-dialog members as
   * TopUpFailFragment, with no fields of its own.
   */
  private final class TopUpWebViewFragmentSubcomponentImpl
      implements
          FragmentsModule_InjectTopUpWebViewFragment.TopUpWebViewFragmentSubcomponent {

    private TopUpWebViewFragmentSubcomponentImpl(TopUpWebViewFragment fragment) {}

    @Override
    public void inject(TopUpWebViewFragment topUpWebViewFragment) {
      injectTopUpWebViewFragment(topUpWebViewFragment);
    }

    private TopUpWebViewFragment injectTopUpWebViewFragment(TopUpWebViewFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(
          instance,
          (ViewModelProvider.Factory)
              DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(
          instance,
          (TextConstantsManagerCU)
              DaggerApplicationComponent.this.storageManagerCUProvider.get());
      BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(
          instance,
          (ProfileStorageManagerCU) DaggerApplicationComponent.this.storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for GiftingFragment.
   */
  private final class GiftingFragmentSubcomponentFactory
      implements FragmentsModule_InjectGiftingFragment.GiftingFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectGiftingFragment.GiftingFragmentSubcomponent create(
        GiftingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GiftingFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects GiftingFragment with only the plain-fragment base members.
   */
  private final class GiftingFragmentSubcomponentImpl
      implements FragmentsModule_InjectGiftingFragment.GiftingFragmentSubcomponent {

    private GiftingFragmentSubcomponentImpl(GiftingFragment fragment) {}

    @Override
    public void inject(GiftingFragment giftingFragment) {
      injectGiftingFragment(giftingFragment);
    }

    private GiftingFragment injectGiftingFragment(GiftingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance,
          (ViewModelProvider.Factory)
              DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(
          instance,
          (TextConstantsManagerCU)
              DaggerApplicationComponent.this.storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for GiftingAddFragment.
   */
  private final class GiftingAddFragmentSubcomponentFactory
      implements FragmentsModule_InjectGiftingAddFragment.GiftingAddFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectGiftingAddFragment.GiftingAddFragmentSubcomponent create(
        GiftingAddFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GiftingAddFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects GiftingAddFragment with only the plain-fragment base members.
   */
  private final class GiftingAddFragmentSubcomponentImpl
      implements FragmentsModule_InjectGiftingAddFragment.GiftingAddFragmentSubcomponent {

    private GiftingAddFragmentSubcomponentImpl(GiftingAddFragment fragment) {}

    @Override
    public void inject(GiftingAddFragment giftingAddFragment) {
      injectGiftingAddFragment(giftingAddFragment);
    }

    private GiftingAddFragment injectGiftingAddFragment(GiftingAddFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance,
          (ViewModelProvider.Factory)
              DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(
          instance,
          (TextConstantsManagerCU)
              DaggerApplicationComponent.this.storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for GiftingEditFragment.
   */
  private final class GiftingEditFragmentSubcomponentFactory
      implements FragmentsModule_InjectGiftingEditFragment.GiftingEditFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectGiftingEditFragment.GiftingEditFragmentSubcomponent create(
        GiftingEditFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GiftingEditFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects GiftingEditFragment with only the plain-fragment base members.
   */
  private final class GiftingEditFragmentSubcomponentImpl
      implements FragmentsModule_InjectGiftingEditFragment.GiftingEditFragmentSubcomponent {

    private GiftingEditFragmentSubcomponentImpl(GiftingEditFragment fragment) {}

    @Override
    public void inject(GiftingEditFragment giftingEditFragment) {
      injectGiftingEditFragment(giftingEditFragment);
    }

    private GiftingEditFragment injectGiftingEditFragment(GiftingEditFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance,
          (ViewModelProvider.Factory)
              DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(
          instance,
          (TextConstantsManagerCU)
              DaggerApplicationComponent.this.storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for GiftingRemoveFragment.
   */
  private final class GiftingRemoveFragmentSubcomponentFactory
      implements
          FragmentsModule_InjectGiftingRemoveFragment.GiftingRemoveFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectGiftingRemoveFragment.GiftingRemoveFragmentSubcomponent create(
        GiftingRemoveFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GiftingRemoveFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects GiftingRemoveFragment with only the plain-fragment base members.
   */
  private final class GiftingRemoveFragmentSubcomponentImpl
      implements FragmentsModule_InjectGiftingRemoveFragment.GiftingRemoveFragmentSubcomponent {

    private GiftingRemoveFragmentSubcomponentImpl(GiftingRemoveFragment fragment) {}

    @Override
    public void inject(GiftingRemoveFragment giftingRemoveFragment) {
      injectGiftingRemoveFragment(giftingRemoveFragment);
    }

    private GiftingRemoveFragment injectGiftingRemoveFragment(
        GiftingRemoveFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance,
          (ViewModelProvider.Factory)
              DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(
          instance,
          (TextConstantsManagerCU)
              DaggerApplicationComponent.this.storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for FiveDigitsSearchFragment.
   */
  private final class FiveDigitsSearchFragmentSubcomponentFactory
      implements
          FragmentsModule_InjectFiveDigitsSearchFragment.FiveDigitsSearchFragmentSubcomponent
              .Factory {
    @Override
    public
        FragmentsModule_InjectFiveDigitsSearchFragment.FiveDigitsSearchFragmentSubcomponent
        create(FiveDigitsSearchFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FiveDigitsSearchFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects FiveDigitsSearchFragment with only the plain-fragment base members, like
   * FiveDigitsFragment.
   */
  private final class FiveDigitsSearchFragmentSubcomponentImpl
      implements
          FragmentsModule_InjectFiveDigitsSearchFragment.FiveDigitsSearchFragmentSubcomponent {

    private FiveDigitsSearchFragmentSubcomponentImpl(FiveDigitsSearchFragment fragment) {}

    @Override
    public void inject(FiveDigitsSearchFragment fiveDigitsSearchFragment) {
      injectFiveDigitsSearchFragment(fiveDigitsSearchFragment);
    }

    private FiveDigitsSearchFragment injectFiveDigitsSearchFragment(
        FiveDigitsSearchFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance,
          (ViewModelProvider.Factory)
              DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(
          instance,
          (TextConstantsManagerCU)
              DaggerApplicationComponent.this.storageManagerCUProvider.get());
      return instance;
    }
  }
}
