package addcard;

/**
 * Builds a new AddCardViewModel on every get(); it takes nothing from the component.
 */
public final class AddCardViewModelFactory implements dagger.internal.Factory<addcard.AddCardViewModel> {

    @Override
    public addcard.AddCardViewModel get() {
        return new addcard.AddCardViewModel();
    }

    public static final class InstanceHolder {
        public static final AddCardViewModelFactory INSTANCE = new AddCardViewModelFactory();

        private InstanceHolder() {
        }
    }
}
