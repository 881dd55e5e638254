package app.travel.sale

/**
 * Dialog buttons of the sale host whose press needs nothing beyond closing the dialog itself.
 */
internal object ErrorDialogOkAction : () -> Unit {
    override fun invoke() {}
}

internal object InfoOkAction : () -> Unit {
    override fun invoke() {}
}

internal object ConfirmDismissAction : () -> Unit {
    override fun invoke() {}
}
