/*
 * Updates the activation form once a file is picked: it shows the preview views, displays a
 * decoded bitmap for images or a video icon otherwise, writes the file name and formatted size
 * into the labels, and hands the file to the view model as ecardFile.
 */
package app.ecard.activation

import com.belrelin.codigo.R
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.files.FileUtils
import app.logging.AppLogger
import app.ui.SpanUtils
import app.ui.extensions.ViewVisibility
import co.obsatix.domain.models.claim.structure.FileType
import java.io.ByteArrayOutputStream
import java.io.File

class MediaFilePickedHandler(private val rcvr: EcardActivationFragment) :
    Function1<File, Unit> {
    override fun invoke(file: File) {
        ViewVisibility.show(rcvr.binding.iconView)
        ViewVisibility.show(rcvr.binding.secondLabel)

        val fileUri =  Uri.fromFile(file)

        val fileType = FileUtils.fileTypeFromUri(rcvr.requireContext(), fileUri)

        if (fileType == FileType.IMAGE) {
            AppLogger.debug(" ==> ${file.absolutePath}")
            // decodeFile can return null for an unreadable image, in which case compress is
            // skipped and the preview gets a null bitmap.
            val bitmap = BitmapFactory.decodeFile(file.absolutePath)
            val outputStream = ByteArrayOutputStream()
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            rcvr.binding.iconView.setImageBitmap(bitmap)
        } else {

            val drawable = rcvr.resources.getDrawable(R.drawable.ic_video_icon, rcvr.requireContext().theme)
            rcvr.binding.iconView.setImageDrawable(drawable)
        }

        val fileName = file.name

        rcvr.binding.secondLabel.text = fileName

        val dataUri = Uri.fromFile(file)

        val fileSize = File(dataUri.path).length().toDouble()

        // Converts bytes to megabytes in two steps: 3,145,728 bytes gives 3072.0 KB and then 3.0
        // MB.
        val fileSizeInMb = (fileSize / 1024) / 1024

        val dataUsage = SpanUtils.formatDataUsage(rcvr.requireContext(), fileSizeInMb)

        rcvr.binding.firstLabel.text = dataUsage

        rcvr.viewModel.ecardFile = file
    }
}
