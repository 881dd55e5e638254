package chooserintro;

import javax.inject.Provider;

/**
 * Builds a new CountDownViewModel on every get(); it takes nothing from the component.
 */
public final class ChooserIntroViewModelFactory implements dagger.internal.Factory<app.ui.timer.CountDownViewModel> {

    @Override
    public app.ui.timer.CountDownViewModel get() {
        return new app.ui.timer.CountDownViewModel();
    }

    public static final class InstanceHolder {
        public static final ChooserIntroViewModelFactory INSTANCE = new ChooserIntroViewModelFactory();

        private InstanceHolder() {
        }
    }
}
