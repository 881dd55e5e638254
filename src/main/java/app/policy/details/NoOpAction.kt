package app.policy.details

// Singleton no-op action
internal val NoOpAction = {}
