package card;

import javax.inject.Provider;

/**
 * Builds a new CardViewModel from the card balance store on every get(), asking the provider once.
 */
public final class CardViewModelFactory implements dagger.internal.Factory<card.CardViewModel> {
    private final Provider<app.api2.DoubleValueStore> doubleValueStoreProvider;

    public CardViewModelFactory(Provider<app.api2.DoubleValueStore> doubleValueStoreProvider) {
        this.doubleValueStoreProvider = doubleValueStoreProvider;
    }

    @Override
    public card.CardViewModel get() {
        return new card.CardViewModel(doubleValueStoreProvider.get());
    }
}
