package app.di.usecase

/**
 * Event type that the fatca fragment and its view model are parameterized with.
 */
sealed class FatcaEvent
