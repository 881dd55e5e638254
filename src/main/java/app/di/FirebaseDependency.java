package app.di;

import mapper.FirebaseMasterDataMapper;

/**
 * Builds a new FirebaseMasterDataMapper on every get(); it takes nothing from the component.
 */
public final class FirebaseDependency implements dagger.internal.Factory<FirebaseMasterDataMapper> {

    @Override
    public FirebaseMasterDataMapper get() {
        return new FirebaseMasterDataMapper();
    }

    public static final class InstanceHolder {
        public static final FirebaseDependency INSTANCE = new FirebaseDependency();

        private InstanceHolder() {
        }
    }
}
