package app.ecard.creation

/**
 * The events that the card-creation screens send to [ClaimFormViewModel]: the same marker as
 * [ECardCreationEvent], which the form's own events implement.
 */
typealias UiEvent = ECardCreationEvent
