package app.ui.travel

import app.travel.rider.RiderScreenState

/** The sale has the pre-existing cover step (an add-on before the riders) when its rider is offered. */
internal val RiderScreenState.RiderUiState.isAddOnsFlow: Boolean get() = initialPrExRider != null
