/*
 * Stores a chosen file on FatcaFragment and shows the end frame in place of the start frame. It
 * needs the fragment's binding to be set already.
 */
package app.fatca.view

import androidx.core.view.isVisible
import java.io.File

class FileSelectedHandler(
    private val fragment: FatcaFragment
) : (File) -> Unit {
    override fun invoke(file: File) {
        fragment.selectedFile = file
        fragment.binding.apply {
            endFrame.isVisible = true
            startFrame.isVisible = false
        }
    }
}
