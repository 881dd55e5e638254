/*
 * View model that exposes an error helper and the FatcaService holding the fragment's stored
 * state.
 */
package app.di.repository2

import app.api2.FatcaService
import app.travel.errors.ErrorHelper
import base.BaseViewModel

class FatcaViewModel(
  val errorHelper: ErrorHelper,
  val fatcaRepository: FatcaService
) : BaseViewModel<FatcaEvent>()
