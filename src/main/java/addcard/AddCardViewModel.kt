package addcard

import base.BaseViewModel

/**
 * The add-card screen model, as the graph's view model map registers it. It holds no state of its own.
 */
class AddCardViewModel : BaseViewModel<Any>()
