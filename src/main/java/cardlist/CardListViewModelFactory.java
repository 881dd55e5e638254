package cardlist;

import javax.inject.Provider;

/**
 * Builds a new SingpassViewModel on every get(); it takes nothing from the component.
 */
public final class CardListViewModelFactory implements dagger.internal.Factory<app.myinfo.singpass.SingpassViewModel> {

    @Override
    public app.myinfo.singpass.SingpassViewModel get() {
        return new app.myinfo.singpass.SingpassViewModel();
    }

    public static final class InstanceHolder {
        public static final CardListViewModelFactory INSTANCE = new CardListViewModelFactory();

        private InstanceHolder() {
        }
    }
}
