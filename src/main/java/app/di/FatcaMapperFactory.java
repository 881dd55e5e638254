package app.di;

import javax.inject.Provider;

/**
 * Builds a new FatcaMapper on every get(). The component hands it the date formatter provider,
 * which the mapper does not take.
 */
public final class FatcaMapperFactory implements dagger.internal.Factory<app.claim.mapper.FatcaMapper> {
    private final Provider<?> dateFormatterProvider;

    public FatcaMapperFactory(Provider<?> dateFormatterProvider) {
        this.dateFormatterProvider = dateFormatterProvider;
    }

    @Override
    public app.claim.mapper.FatcaMapper get() {
        return new app.claim.mapper.FatcaMapper();
    }
}
