package wallet;

/**
 * Builds a new WalletViewModel on every get(); it takes nothing from the component.
 */
public final class WalletViewModelFactory implements dagger.internal.Factory<wallet.WalletViewModel> {

    @Override
    public wallet.WalletViewModel get() {
        return new wallet.WalletViewModel();
    }

    public static final class InstanceHolder {
        public static final WalletViewModelFactory INSTANCE = new WalletViewModelFactory();

        private InstanceHolder() {
        }
    }
}
