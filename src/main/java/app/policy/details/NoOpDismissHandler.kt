/*
 * An empty zero-argument lambda, passed where a dismiss callback is required.
 */
package app.policy.details

internal val NoOpDismissHandler = {}
