/*
 * Dagger factory for MarketingPermissionsMapper. One factory object is shared, but every get call
 * builds a new mapper.
 */
package app.data.mapper;

import dagger.internal.Factory;

public final class ProviderSingleton implements Factory<MarketingPermissionsMapper> {
    /**
     * The JVM initializes this holder only when getInstance first touches it, so INSTANCE is built
     * once, on first use.
     */
    private static final class InstanceHolder {
        private static final ProviderSingleton INSTANCE = new ProviderSingleton();

        static ProviderSingleton getInstance() {
            return INSTANCE;
        }
    }

    public static ProviderSingleton getInstance() {
        return InstanceHolder.getInstance();
    }

    public static MarketingPermissionsMapper newInstance() {
        return new MarketingPermissionsMapper();
    }

    @Override
    public MarketingPermissionsMapper get() {
        return newInstance();
    }
}
