/*
 * Maps a file's extension to a FileType and sums file sizes in megabytes. fileTypeFromUri takes
 * the display name from a content URI query, or else the last path segment. Both it and
 * fileTypeFromFile then go through fileTypeFromName.
 */
package app.files

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import co.obsatix.domain.models.claim.structure.FileType
import java.io.File
import java.util.Locale

object FileUtils {
    @JvmStatic
    fun fileTypeFromUri(context: Context, uri: Uri): FileType {
        var scheme: String? = null
        if (uri.scheme == "content") {
            val cursor = context.contentResolver.query(uri, null, null, null, null)
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        scheme = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    }
                } finally {
                    cursor.close()
                }
            }
        }
        if (scheme == null) {
            val path = uri.path
            // path!! throws if the URI has no path, and a path with no '/' is used whole.
            scheme = path!!.substring(path.lastIndexOf('/') + 1)
        }
        return fileTypeFromName(scheme)
    }

    @JvmStatic
    fun fileTypeFromFile(file: File): FileType {
        val name = file.name
        return FileUtils.fileTypeFromName(name)
    }

    @JvmStatic
    fun fileTypeFromName(name: String): FileType {
        // With no dot, lastIndexOf gives -1, so the whole name is used; "scan.PDF" becomes "pdf".
        val upperCase = name.substring(name.lastIndexOf(".") + 1).lowercase(Locale.getDefault())
        if (upperCase == "jpg" || upperCase == "png" || upperCase == "jpeg") {
            return FileType.IMAGE
        } else if (upperCase == "pdf") {
            return FileType.PDF
        } else {
            // Extensions other than pdf are treated the same as jpg, png and jpeg.
            return FileType.IMAGE
        }
    }

    @JvmStatic
    fun sizeInMegabytes(file: File): Double {
        // Divides by 1024 twice, so 1,048,576 bytes gives 1.0.
        return (file.length().toDouble() / 1024) / 1024
    }

    @JvmStatic
    fun totalSizeInMegabytes(files: List<File>): Double {
        // reduce throws on an empty sequence, so an empty list is turned into null and yields 0.0.
        return files
                .takeIf { it.isNotEmpty() }
                ?.asSequence()
                ?.map { sizeInMegabytes(it) }
                ?.reduce { total, item -> total + item }
                ?: 0.0
    }
}
