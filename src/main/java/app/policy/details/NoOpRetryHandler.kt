/*
 * An empty zero-argument lambda, supplied as onRefresh in the samples.
 */
package app.policy.details

internal val NoOpRetryHandler = {}
