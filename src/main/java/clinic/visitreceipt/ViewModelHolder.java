/*
 * BaseViewModel specialised to ReceiptEvent, adding no members of its own.
 */
package clinic.visitreceipt;

import base.BaseViewModel;

public final class ViewModelHolder extends BaseViewModel<ReceiptEvent> {
}
