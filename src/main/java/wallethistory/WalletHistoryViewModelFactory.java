package wallethistory;

/**
 * Builds a new WalletHistoryViewModel on every get(); it takes nothing from the component.
 */
public final class WalletHistoryViewModelFactory implements dagger.internal.Factory<wallethistory.WalletHistoryViewModel> {

    @Override
    public wallethistory.WalletHistoryViewModel get() {
        return new wallethistory.WalletHistoryViewModel();
    }

    public static final class InstanceHolder {
        public static final WalletHistoryViewModelFactory INSTANCE = new WalletHistoryViewModelFactory();

        private InstanceHolder() {
        }
    }
}
