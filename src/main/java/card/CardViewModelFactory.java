package card;

import javax.inject.Provider;

/**
 * Builds a new CardViewModel from the card balance store on every get(), asking the provider once.
 */
public final class CardViewModelFactory implements dagger.internal.Factory<card.CardViewModel> {
    private final Provider<app.api2.DoubleValueStore> provider1;

    public CardViewModelFactory(Provider<app.api2.DoubleValueStore> provider1) {
        this.provider1 = provider1;
    }

    @Override
    public card.CardViewModel get() {
        return new card.CardViewModel(provider1.get());
    }
}
