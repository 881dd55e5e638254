package clinic.visitreceipt;

import app.viewmodel.BaseViewModel;

/**
 * Holds no state of its own; all behaviour comes from BaseViewModel with ReceiptEvent events.
 */
public final class ViewModelHolder extends BaseViewModel<ReceiptEvent> {
}
