package travel.purchase

/**
 * Clears the shared view model's selection by passing null.
 */
internal fun ResetSelectionAction(fragment: TravelProductPageFragment) =
    fragment.sharedViewModel.setSelection(null)
