package app.di

/**
 * The module the app's graph is built with; [mode] 0 is the default set of bindings.
 */
class AppComponentModule(val mode: Int)
