package maintenance

/**
 * Event type for the maintenance screen. Being sealed, it cannot be instantiated directly.
 */
sealed class NonInstantiable
