package card

import app.api2.DoubleValueStore
import base.BaseViewModel

/**
 * The card screen model, as the graph's view model map registers it, over the card balance store.
 */
class CardViewModel(
    private val bravoZaRepository: DoubleValueStore
) : BaseViewModel<Any>()
