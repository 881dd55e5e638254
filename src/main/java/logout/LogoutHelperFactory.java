package logout;

import javax.inject.Provider;

/**
 * Builds a new AppInfoAndPermissionHelper from the component's providers on every get(), asking each provider once.
 */
public final class LogoutHelperFactory implements dagger.internal.Factory<com.belrelin.codigo.feature.more.list.AppInfoAndPermissionHelper>, app.util.Supplier2<com.belrelin.codigo.feature.more.list.AppInfoAndPermissionHelper> {
    private final Provider<?> provider1;
    private final Provider<?> provider2;

    public LogoutHelperFactory(Provider<?> provider1, Provider<?> provider2) {
        this.provider1 = provider1;
        this.provider2 = provider2;
    }

    @Override
    public com.belrelin.codigo.feature.more.list.AppInfoAndPermissionHelper get() {
        return new com.belrelin.codigo.feature.more.list.AppInfoAndPermissionHelper(value(provider1), value(provider2));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
