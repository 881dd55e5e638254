/*
 * Mirrors every master-data value emitted by the Firebase repository into the view model's
 * master-data state, logging each one, and suspends for as long as that flow keeps emitting.
 */
package app.auth.result

import app.logging.AppLogger
import co.obsatix.domain.models.firebase.FirebaseMasterData
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

class CheckFirebaseMasterDataJob(private val viewModel: StartViewModel) {

    suspend fun run() {
        viewModel.firebaseRepository.getMasterData().collectLatest { data: FirebaseMasterData ->
            UpdateMasterDataState(viewModel).run(data)
        }
    }

    class UpdateMasterDataState(private val viewModel: StartViewModel) {
        fun run(data: FirebaseMasterData) {
            AppLogger.info("FirebaseMasterData")
            AppLogger.debug(data.toString())
            // Replaces the whole state with the new value; StateFlow skips values equal to the
            // current one, so repeats do not notify masterDataFlow collectors again.
            viewModel._masterDataState.update { data }
        }
    }
}
