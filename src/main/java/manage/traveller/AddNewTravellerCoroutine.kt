package manage.traveller

/**
 * Saves the traveller typed into the editor sheet (the view model's newTraveller) and waits until
 * the save has finished; the list and the form are updated by the view model.
 */
internal suspend fun AddNewTravellerCoroutine(viewModel: ManageSavedTravellersViewModel) {
    // An empty or invalid form is not sent.
    if (!viewModel.state.value.isFormValid) return
    viewModel.handleAddNewTraveller().join()
}
