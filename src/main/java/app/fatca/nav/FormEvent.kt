package app.fatca.nav

/**
 * Marker for the events a form screen of the product sale flow sends to its view model.
 */
interface FormEvent
