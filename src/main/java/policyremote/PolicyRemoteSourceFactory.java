package policyremote;

import javax.inject.Provider;

/**
 * Builds a new PolicyRemoteImpl from the component's fifteen providers on every get(), asking each
 * provider once.
 */
public final class PolicyRemoteSourceFactory implements dagger.internal.Factory<policy.remote.PolicyRemote> {
    private final Provider<?>[] providers;

    public PolicyRemoteSourceFactory(Provider<?> provider1, Provider<?> provider2, Provider<?> provider3,
            Provider<?> provider4, Provider<?> provider5, Provider<?> provider6, Provider<?> provider7,
            Provider<?> provider8, Provider<?> provider9, Provider<?> provider10, Provider<?> provider11,
            Provider<?> provider12, Provider<?> provider13, Provider<?> provider14, Provider<?> provider15) {
        this.providers = new Provider<?>[]{provider1, provider2, provider3, provider4, provider5, provider6,
                provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14,
                provider15};
    }

    @Override
    public policy.remote.PolicyRemote get() {
        // The graph passes the mappers in its own order: the ClaimMaidRequestMapper 7th, the
        // ClaimHistoryMapper 12th, the LifeChangePayoutMapper 14th.
        return new policy.remote.PolicyRemoteImpl(value(0), value(1), value(2), value(3), value(4),
                value(5), value(11), value(7), value(8), value(9), value(10), value(13), value(12),
                value(6), value(14));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private <T> T value(int index) {
        return (T) providers[index].get();
    }
}
