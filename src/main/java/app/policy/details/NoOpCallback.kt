package app.policy.details

// Singleton no-op callback
internal val NoOpCallback = {}
