/*
 * Loads master data from the content repository once and reports the outcome through the view
 * model's errorMessage LiveData.
 */
package app.auth.result

import app.errors.AppException
import co.obsatix.domain.models.master.MasterData

class LoadMasterDataJob(private val viewModel: StartViewModel) {

    suspend fun run() {
        // fold calls the first handler with the AppException on failure and the second with the
        // MasterData on success.
        viewModel.contentRepository.getMasterData().fold(
            OnMasterDataError(viewModel),
            OnMasterDataLoaded(viewModel)
        )
    }

    class OnMasterDataError(private val viewModel: StartViewModel) : (AppException) -> Unit {
        override fun invoke(it: AppException) {
            viewModel.errorMessage.postValue("")
        }
    }

    class OnMasterDataLoaded(private val viewModel: StartViewModel) : (MasterData) -> Unit {
        override fun invoke(data: MasterData) {
            viewModel.errorMessage.postValue(data.getStartedImageURL)
        }
    }
}
