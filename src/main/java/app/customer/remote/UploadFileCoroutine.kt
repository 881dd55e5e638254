/*
 * Builds a multipart upload from one file, a case description and a list of people to notify, then
 * sends all three through uploadFile in a single suspending call, returning its result as Any?.
 */
package app.customer.remote

import app.api.CustomerApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import network.MultipartFileParts
import java.io.File

class UploadFileCoroutine(
    private val customerService: CustomerApi,
    private val file: File,
    private val multipartCaseDescription: String,
    private val listOfPeopleToBeNotified: List<String>,
) {
    suspend operator fun invoke(): Any? {
        val multipartFile = MultipartFileParts.toPart(
            file,
            "file"
        )
        val caseDescriptionRequest = multipartCaseDescription.toRequestBody("multipart/form-data".toMediaType())
        // Each recipient string becomes its own form-data body, so the list keeps one body per
        // recipient in the original order.
        val listOfPeopleToBeNotifiedRequest = listOfPeopleToBeNotified.map {
            it.toRequestBody(
                "multipart/form-data".toMediaType()
            )
        }
        return customerService.uploadFile(
            multipartFile,
            caseDescriptionRequest,
            listOfPeopleToBeNotifiedRequest
        )
    }
}
