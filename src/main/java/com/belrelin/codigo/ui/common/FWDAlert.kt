package com.belrelin.codigo.ui.common

/**
 * A message that a screen shows in an alert dialog.
 */
data class FWDAlert(val message: String)
