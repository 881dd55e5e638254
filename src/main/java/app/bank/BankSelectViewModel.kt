package app.bank

import base.BaseViewModel

/**
 * The account choice after the statement confirmation (BankSelectFragment): the accounts are laid out by its screen, so no data is loaded and no events are sent.
 */
class BankSelectViewModel : BaseViewModel<SelectBankUtils>()
