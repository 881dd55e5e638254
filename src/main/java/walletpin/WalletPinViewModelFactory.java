package walletpin;

/**
 * Builds a new WalletPinViewModel on every get(); it takes nothing from the component.
 */
public final class WalletPinViewModelFactory implements dagger.internal.Factory<walletpin.WalletPinViewModel> {

    @Override
    public walletpin.WalletPinViewModel get() {
        return new walletpin.WalletPinViewModel();
    }

    public static final class InstanceHolder {
        public static final WalletPinViewModelFactory INSTANCE = new WalletPinViewModelFactory();

        private InstanceHolder() {
        }
    }
}
