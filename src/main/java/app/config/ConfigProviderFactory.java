/*
 * Dagger Factory that supplies TopUpBonusMapper. create and the constructor only store three
 * providers; get pulls one value from each and hands them to newInstance, which calls the mapper
 * constructor. newInstance can be used on its own when the three objects are already at hand.
 */
package app.config;

import javax.inject.Provider;

import app.galmemex.GalmeMexFactory;
import app.settings.ProfileStorageManager;
import app.settings.TextProvider;
import app.topup2.TopUpBonusMapper;

import dagger.internal.Factory;

/**
 * Each get() builds a new TopUpBonusMapper from fresh provider lookups, and nothing is cached.
 */
public final class ConfigProviderFactory implements Factory<TopUpBonusMapper> {
    /**
     * providerA, providerB and providerC hold the GalmeMexFactory, ProfileStorageManager and
     * TextProvider providers, and get passes their values to newInstance in that order.
     */
    private final Provider<GalmeMexFactory> providerA;
    private final Provider<ProfileStorageManager> providerB;
    private final Provider<TextProvider> providerC;

    public ConfigProviderFactory(Provider<GalmeMexFactory> galmeMexFactoryProvider, Provider<ProfileStorageManager> profileStorageManagerProvider, Provider<TextProvider> textProviderProvider) {
        this.providerA = galmeMexFactoryProvider;
        this.providerB = profileStorageManagerProvider;
        this.providerC = textProviderProvider;
    }

    public static ConfigProviderFactory create(Provider<GalmeMexFactory> galmeMexFactoryProvider, Provider<ProfileStorageManager> profileStorageManagerProvider, Provider<TextProvider> textProviderProvider) {
        return new ConfigProviderFactory(galmeMexFactoryProvider, profileStorageManagerProvider, textProviderProvider);
    }

    /**
     * Builds TopUpBonusMapper without providers; its constructor takes the text provider first.
     */
    public static TopUpBonusMapper newInstance(GalmeMexFactory galmeMexFactory, ProfileStorageManager profileStorageManager, TextProvider textProvider) {
        return new TopUpBonusMapper(textProvider, profileStorageManager, galmeMexFactory);
    }

    @Override // inject.Provider
    public TopUpBonusMapper get() {
        // Each call asks each provider once, so whether parts are shared between mappers depends
        // on how those providers are bound.
        return newInstance(this.providerA.get(), this.providerB.get(), this.providerC.get());
    }
}
