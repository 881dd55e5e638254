/*
 * Holds the ErrorHelper and FatcaService injected by constructor and has no logic of its own.
 * FatcaFragment reads fatcaRepository directly.
 */
package app.fatca.view

import app.api2.FatcaService
import app.base.BaseViewModel
import app.travel.errors.ErrorHelper
import javax.inject.Inject

class FatcaViewModel @Inject constructor(
    val errorHelper: ErrorHelper,
    val fatcaRepository: FatcaService
) : BaseViewModel<FatcaEvent>() {

}
