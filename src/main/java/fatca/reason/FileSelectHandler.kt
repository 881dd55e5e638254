/*
 * Handles a picked file by storing it on the bottom sheet and showing the right container in place
 * of the left one.
 */
package fatca.reason

import android.view.View
import app.files.FileUtils
import java.io.File

class FileSelectHandler(private val fragment : FatcaReasonBottomSheet) : (File) -> Unit{

    override fun invoke(file: File) {
        fragment.selectedFile = file
        FileUtils.fileTypeFromFile(file)
        fragment.binding.rightContainer.visibility = View.VISIBLE
        fragment.binding.leftContainer.visibility = View.GONE
    }

}
