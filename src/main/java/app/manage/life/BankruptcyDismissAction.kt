package app.manage.life

/** Close of the bankruptcy notice: the dialog closes itself, nothing else happens. */
object BankruptcyDismissAction : () -> Unit {
    override fun invoke() {
    }
}
