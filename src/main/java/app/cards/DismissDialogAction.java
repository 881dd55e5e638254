/*
 * Adapts a CardEntrySheet to CardSheetListener, so each onDismiss callback calls dismiss on the
 * sheet given at construction.
 */
package app.cards;

import app.cardentry.CardEntrySheet;
import app.cardentry.CardSheetListener;

public final class DismissDialogAction implements CardSheetListener {

    public final CardEntrySheet dialog;

    public DismissDialogAction(CardEntrySheet dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss() {
        dialog.dismiss();
    }
}
