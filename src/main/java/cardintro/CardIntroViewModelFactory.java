package cardintro;

import javax.inject.Provider;

/**
 * Builds a new ClaimFormViewModel on every get(); it takes nothing from the component.
 */
public final class CardIntroViewModelFactory implements dagger.internal.Factory<app.ecard.creation.ClaimFormViewModel> {

    @Override
    public app.ecard.creation.ClaimFormViewModel get() {
        return new app.ecard.creation.ClaimFormViewModel();
    }

    public static final class InstanceHolder {
        public static final CardIntroViewModelFactory INSTANCE = new CardIntroViewModelFactory();

        private InstanceHolder() {
        }
    }
}
