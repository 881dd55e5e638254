package app.cardentry

/**
 * Told by [CardEntrySheet] when the card entry sheet should close.
 */
interface CardSheetListener {
    fun onDismiss()
}
