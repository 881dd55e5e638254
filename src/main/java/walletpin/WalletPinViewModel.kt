package walletpin

import base.BaseViewModel

/**
 * The card PIN screen model, as the graph's view model map registers it. It holds no state of its own.
 */
class WalletPinViewModel : BaseViewModel<Any>()
