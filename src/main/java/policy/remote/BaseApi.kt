package policy.remote

import com.belrelin.data.model.response.FwdResponse
import retrofit2.Response

/**
 * A policy service answer as the claim send steps return it.
 */
typealias BaseApi<T> = Response<FwdResponse<T?>>
