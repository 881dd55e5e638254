package cardsettings;

import javax.inject.Provider;

/**
 * Builds a new SingpassVerifiedViewModel on every get(); it takes nothing from the component.
 */
public final class CardSettingsViewModelFactory implements dagger.internal.Factory<app.edit.ui.SingpassVerifiedViewModel> {

    @Override
    public app.edit.ui.SingpassVerifiedViewModel get() {
        return new app.edit.ui.SingpassVerifiedViewModel();
    }

    public static final class InstanceHolder {
        public static final CardSettingsViewModelFactory INSTANCE = new CardSettingsViewModelFactory();

        private InstanceHolder() {
        }
    }
}
