/*
 * Private suspend no-op that accepts any result and returns Unit.
 */
package policy.remote

private suspend fun PolicyIssueLambda(
    // unused
    result: Any?
) {
}
