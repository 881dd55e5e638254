package app.bank

import base.BaseViewModel

/**
 * The bank statement confirmation step (BankStatementConfirmFragment): a static page, so no data is loaded and no events are sent.
 */
class BankStatementConfirmViewModel : BaseViewModel<SelectBankUtils>()
