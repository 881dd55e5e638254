package travel.purchase

/**
 * Leaves the product page: pops it off the host's back stack.
 */
internal fun ResetSelectionAction(fragment: TravelProductPageFragment) =
    fragment.navigator().popFragment()
