package app.ecard.creation

/**
 * Marker for the events the card-creation form sends to its view model.
 */
interface ECardCreationEvent
