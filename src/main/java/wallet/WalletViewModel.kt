package wallet

import base.BaseViewModel

/**
 * The card wallet screen model, as the graph's view model map registers it. It holds no state of its own.
 */
class WalletViewModel : BaseViewModel<Any>()
