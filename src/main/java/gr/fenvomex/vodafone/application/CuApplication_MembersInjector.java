/*
 * Injects three dependencies into a CuApplication instance. The Android injector is set through
 * the dagger-android base-class helper, and Tealium and UrbanHelper are assigned directly to
 * fields. Each provider's get() is called once per injectMembers call, so whether instances are
 * shared depends on how the providers are scoped.
 */
package gr.fenvomex.vodafone.application;

import com.tealium.library.Tealium;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import app.push.UrbanHelper;

import javax.inject.Provider;

public final class CuApplication_MembersInjector implements MembersInjector<CuApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Tealium> tealiumProvider;

  private final Provider<UrbanHelper> urbanHelperProvider;

  public CuApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Tealium> tealiumProvider,
      Provider<UrbanHelper> urbanHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.tealiumProvider = tealiumProvider;
    this.urbanHelperProvider = urbanHelperProvider;
  }

  public static MembersInjector<CuApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Tealium> tealiumProvider,
      Provider<UrbanHelper> urbanHelperProvider) {
    return new CuApplication_MembersInjector(
        androidInjectorProvider, tealiumProvider, urbanHelperProvider);
  }

  @Override
  public void injectMembers(CuApplication instance) {
    // The base-class injector field is filled first, then the two subclass fields.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectTealium(instance, tealiumProvider.get());
    injectUrbanHelper(instance, urbanHelperProvider.get());
  }

  /**
   * The static setters let a caller assign one field without building a whole injector.
   */
  public static void injectTealium(CuApplication instance, Tealium tealium) {
    instance.tealium = tealium;
  }

  public static void injectUrbanHelper(CuApplication instance, UrbanHelper urbanHelper) {
    instance.urbanHelper = urbanHelper;
  }
}
