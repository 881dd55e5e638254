/*
 * Private suspend function returning its string argument unchanged.
 */
package policy.remote

private suspend fun UploadFileInsuredLambda(result: String) = result
