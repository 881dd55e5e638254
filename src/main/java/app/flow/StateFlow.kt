package app.flow

/**
 * kotlinx's read-only StateFlow under the name the app's UI states use.
 */
typealias StateFlow<T> = kotlinx.coroutines.flow.StateFlow<T>
