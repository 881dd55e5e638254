/*
 * Serializes the profile request fixed at construction to a JSON body, turns any files into
 * multipart parts and passes both to updateCustomer, returning the API's result as Any?.
 */
package app.customer.remote

import app.api.CustomerApi
import com.belrelin.data.model.request.customer.profile.update.UpdateProfileRequestNew
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import network.AppJsonHolder
import network.MultipartFileParts
import java.io.File

class UpdateProfileCoroutine(
    private val customerService: CustomerApi,
    private val upr: UpdateProfileRequestNew,
    private val files: List<File>?,
) {
    suspend operator fun invoke(): Any? {
        val request = AppJsonHolder.moshi
            .adapter(UpdateProfileRequestNew::class.java)
            .toJson(upr).toRequestBody("application/json".toMediaType())
        // A null file list sends an empty part list; each file gets the part name files.
        val requestFiles = files?.map {
            MultipartFileParts.toPart(
                it,
                "files"
            )
        } ?: emptyList()
        return customerService.updateCustomer(request, requestFiles)
    }
}
