package transactionlist;

import javax.inject.Provider;

/**
 * Builds a new TransactionHistoryViewModel on every get(); it takes nothing from the component.
 */
public final class TransactionListViewModelFactory implements dagger.internal.Factory<app.transaction.ui.TransactionHistoryViewModel> {

    @Override
    public app.transaction.ui.TransactionHistoryViewModel get() {
        return new app.transaction.ui.TransactionHistoryViewModel();
    }

    public static final class InstanceHolder {
        public static final TransactionListViewModelFactory INSTANCE = new TransactionListViewModelFactory();

        private InstanceHolder() {
        }
    }
}
