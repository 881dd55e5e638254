package app.editprofile

import java.io.File

/**
 * Builds the file preview. A file that was fetched from the internet (isInternetPossible) is only
 * shown; a local one can also be deleted.
 */
object FilePreviewDialogFactory {

    fun create(file: File, isInternetPossible: Boolean): FilePreviewDialog =
        FilePreviewDialog.create(file, showDeleteOption = !isInternetPossible)
}
