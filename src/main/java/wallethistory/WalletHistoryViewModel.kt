package wallethistory

import base.BaseViewModel

/**
 * The card wallet's history screen model, as the graph's view model map registers it. It holds no state of its own.
 */
class WalletHistoryViewModel : BaseViewModel<Any>()
