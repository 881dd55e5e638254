/*
 * Passes the card entry sheet's dismiss callback through to the sheet, so onDismiss closes that
 * CardEntrySheet.
 */
package app.card;

import app.cardentry.CardEntrySheet;
import app.cardentry.CardSheetListener;

public final class DismissAction implements CardSheetListener {
    public final CardEntrySheet dialog;

    public DismissAction(CardEntrySheet dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss() {
        this.dialog.dismiss();
    }
}
