/*
 * Injects five dependencies into a BellaToFragment, drawing each from its own provider on every
 * injectMembers call. Fields are assigned from the top of the class hierarchy downward, with the
 * fragment's own two fields set last. The two public static setters write a single field directly
 * and need no injector instance, so any code holding a value can use them.
 */
package gr.fenvomex.vodafone.ui.fragment.wifi;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.storage.cu.TextConstantsManagerCU;
import com.obredor.storage.dxl.WifiStorageManagerDXL;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Sets fields from three class levels: the android injector from DaggerFragment, two fields from
 * BaseFragment, and two declared on BellaToFragment itself.
 */
public final class BellaToFragment_MembersInjector implements MembersInjector<BellaToFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantsManagerCUProvider;

  /**
   * Supplies the fragment's own storageManagerDXL field, unlike the first three providers, which
   * feed superclass fields.
   */
  private final Provider<WifiStorageManagerDXL> storageManagerDXLProvider;

  private final Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider;

  /**
   * Stores the five providers unchanged; the argument order must match both create and the fields
   * used in injectMembers.
   */
  public BellaToFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider,
      Provider<WifiStorageManagerDXL> storageManagerDXLProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
    this.storageManagerDXLProvider = storageManagerDXLProvider;
    this.profileStorageManagerCUProvider = profileStorageManagerCUProvider;
  }

  public static MembersInjector<BellaToFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider,
      Provider<WifiStorageManagerDXL> storageManagerDXLProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    return new BellaToFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider, storageManagerDXLProvider, profileStorageManagerCUProvider);
  }

  @Override
  public void injectMembers(BellaToFragment instance) {
    // Superclass fields go first, so by the time the fragment's own fields are set, everything
    // inherited is already in place.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, textConstantsManagerCUProvider.get());
    // These two setters are local because the fields are declared on BellaToFragment itself rather
    // than on a base class.
    injectStorageManagerDXL(instance, storageManagerDXLProvider.get());
    injectProfileStorageManagerCU(instance, profileStorageManagerCUProvider.get());
  }

  /**
   * Writes straight to the field with no null check, so passing null leaves the fragment without a
   * storage manager; the field therefore cannot be private.
   */
  public static void injectStorageManagerDXL(BellaToFragment instance,
      WifiStorageManagerDXL storageManagerDXL) {
    instance.storageManagerDXL = storageManagerDXL;
  }

  /**
   * Same direct assignment as the storage setter, one field, no checks.
   */
  public static void injectProfileStorageManagerCU(BellaToFragment instance,
      ProfileStorageManagerCU profileStorageManagerCU) {
    instance.profileStorageManagerCU = profileStorageManagerCU;
  }
}
