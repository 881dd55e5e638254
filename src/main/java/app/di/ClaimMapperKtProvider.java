/*
 * Dagger Factory whose get() builds a new CyberMapper each time, not a ClaimMapper; the nested
 * holder creates the single provider on first access.
 */
package app.di;

import app.claim.mapper.CyberMapper;
import dagger.internal.Factory;

/**
 * Provides a new {@link CyberMapper}.
 */
public final class ClaimMapperKtProvider implements Factory {

    @Override
    public Object get() {
        return new CyberMapper();
    }

    public static final class SingletonHolder {
        public static final ClaimMapperKtProvider INSTANCE = new ClaimMapperKtProvider();

        private SingletonHolder() {
        }
    }

}
