/*
 * Fetches master data; on either outcome, clears loading, then publishes the error message on
 * failure or the master data on success.
 */
package app.locate

suspend fun LocateViewModel.loadMasterData() {
    contentRepository.getMasterData().fold({
        loading.value = false
        errorMessage.value = errorHelper.toMessage(it)
    }, {
        loading.value = false
        masterData.value = it
    })
}
