/*
 * Extension forwarding named text fields and three multipart file parts, in order, to
 * api.submitPolicy.
 */
package policy.remote

import okhttp3.MultipartBody
import okhttp3.RequestBody

internal suspend fun PolicyRemoteImpl.PolicySubmitLambda(
    fields: Map<String, RequestBody>,
    firstPart: MultipartBody.Part,
    secondPart: MultipartBody.Part,
    thirdPart: MultipartBody.Part,
) = api.submitPolicy(fields, firstPart, secondPart, thirdPart)
