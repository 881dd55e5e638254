package app.bank

import base.BaseViewModel

/**
 * The bank list of the link-a-bank-account flow (SelectBankFragment): a fixed list in its screen, so no data is loaded and no events are sent.
 */
class SelectBankViewModel : BaseViewModel<SelectBankUtils>()
