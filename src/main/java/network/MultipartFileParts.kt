package network

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.net.URLConnection

/**
 * Builds the multipart file parts of uploads.
 */
object MultipartFileParts {
    /**
     * A form-data part under [name], carrying the file's name and its content type guessed from
     * that name (octet-stream when unknown).
     */
    fun toPart(file: File, name: String): MultipartBody.Part {
        val type = (URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream").toMediaTypeOrNull()
        return MultipartBody.Part.createFormData(name, file.name, file.asRequestBody(type))
    }
}
