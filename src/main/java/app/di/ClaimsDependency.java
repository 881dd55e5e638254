package app.di;

/**
 * Builds a new ClaimantMapper on every get(); it takes nothing from the component.
 */
public final class ClaimsDependency implements dagger.internal.Factory<app.auth.mapper.ClaimantMapper> {

    @Override
    public app.auth.mapper.ClaimantMapper get() {
        return new app.auth.mapper.ClaimantMapper();
    }

    public static final class InstanceHolder {
        public static final ClaimsDependency INSTANCE = new ClaimsDependency();

        private InstanceHolder() {
        }
    }
}
