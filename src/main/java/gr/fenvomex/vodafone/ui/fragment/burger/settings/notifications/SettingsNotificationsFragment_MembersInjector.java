/*
 * Supplies a SettingsNotificationsFragment with its dependencies from five providers.
 * injectMembers first performs the same three steps as the fail and success settings injectors:
 * the android injector, the view model factory through ViewStateSetters.setOwner and the
 * TextProvider through ViewStateSetters.setPrimaryHandler. It then writes a ProfileStorageManager
 * and an UrbanHelper straight into fields of the fragment. Those two field writes live in static
 * methods, which can also be called on their own with values from elsewhere.
 */
package gr.fenvomex.vodafone.ui.fragment.burger.settings.notifications;

import androidx.lifecycle.ViewModelProvider;

import app.settings.ProfileStorageManager;
import app.settings.TextProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import app.push.UrbanHelper;
import app.binding.ViewStateSetters;

import javax.inject.Provider;

public final class SettingsNotificationsFragment_MembersInjector implements MembersInjector<SettingsNotificationsFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<TextProvider> textConstantsManagerCUProvider;

    private final Provider<ProfileStorageManager> profileStorageManagerCUProvider;

    private final Provider<UrbanHelper> urbanHelperProvider;

    public SettingsNotificationsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TextProvider> textConstantsManagerCUProvider, Provider<ProfileStorageManager> profileStorageManagerCUProvider, Provider<UrbanHelper> urbanHelperProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
        this.profileStorageManagerCUProvider = profileStorageManagerCUProvider;
        this.urbanHelperProvider = urbanHelperProvider;
    }

    public static MembersInjector<SettingsNotificationsFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TextProvider> textConstantsManagerCUProvider, Provider<ProfileStorageManager> profileStorageManagerCUProvider, Provider<UrbanHelper> urbanHelperProvider) {
        return new SettingsNotificationsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider, profileStorageManagerCUProvider, urbanHelperProvider);
    }

    @Override
    public void injectMembers(SettingsNotificationsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        ViewStateSetters.setOwner(instance, viewModelFactoryProvider.get());
        ViewStateSetters.setPrimaryHandler(instance, textConstantsManagerCUProvider.get());
        // These two writes run after the three base setters. Each provider is queried afresh on
        // every injectMembers call.
        injectProfileStorageManagerCU(instance, profileStorageManagerCUProvider.get());
        injectUrbanHelper(instance, urbanHelperProvider.get());
    }

    /**
     * Assigns the ProfileStorageManager to the fragment's notificationsSettings field directly.
     * The field must therefore stay visible within this package, or this assignment no longer
     * compiles.
     */
    public static void injectProfileStorageManagerCU(SettingsNotificationsFragment instance,
            ProfileStorageManager profileStorageManagerCU) {
        instance.notificationsSettings = profileStorageManagerCU;
    }

    /**
     * Stores the UrbanHelper in pushManager with no null check, so a provider that returns null
     * leaves pushManager null.
     */
    public static void injectUrbanHelper(SettingsNotificationsFragment instance, UrbanHelper urbanHelper) {
        instance.pushManager = urbanHelper;
    }
}
