/*
 * Lets a fragment obtain a file from the camera or from the document picker, and hands it on as a
 * File in the cache directory. showChooser stores three callbacks and shows a two-item dialog.
 * Choosing Camera requests the camera permission, and a grant creates a temp JPEG and launches the
 * take-picture contract. Choosing File opens the document picker for images or PDFs and copies the
 * chosen document into the cache. Each outcome goes to onFileSelected, onCancelled or
 * onPermissionDenied. The launchers are registered during construction, so the picker must be
 * built no later than the fragment's onCreate.
 */
package app.ui

import android.Manifest
import android.content.DialogInterface
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.files.FileUtils
import app.ui.click.MessageDialog
import co.obsatix.domain.models.claim.structure.FileType
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PhotoPicker(
    val fragment: Fragment
) : LifecycleObserver {
    /**
     * Set by each launchCamera call, or null when the temp file could not be created, and read
     * when the capture reports success.
     */
    var photoFile: File? = null

    var dialogFragment: MessageDialog? = null

    val mimeTypes = arrayOf(
        "image/*",
        "application/pdf"
    )

    /**
     * These default to no-ops, so results that arrive before showChooser sets them are ignored.
     */
    var onFileSelected: (File) -> Unit = NoOpFileAction
    var onPermissionDenied: () -> Unit = NoOpPermissionAction
    var onCancelled: () -> Unit = NoOpCancelAction

    init {
        fragment.lifecycle.run {
            addObserver(this@PhotoPicker)
        }
    }

    /**
     * A null uri means the user backed out of the picker. A failed copy also reports a cancel
     * instead of a file.
     */
    val filePickerLauncher: ActivityResultLauncher<Array<String>> =
        fragment.registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            if (uri == null) {
                onCancelled.invoke()
            } else {
                val file = copyToCache(uri)
                if (file != null) onFileSelected.invoke(file) else onCancelled.invoke()
            }
        }

    val permissionLauncher: ActivityResultLauncher<String> =
        fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->

            if (isGranted) {
                launchCamera()
            } else {
                onPermissionDenied()
            }
        }

    val takePictureLauncher: ActivityResultLauncher<Uri> =
        fragment.registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) {
                // The camera wrote into photoFile through its content URI, because the result only
                // carries success. If photoFile is null, nothing is called.
                photoFile?.let(onFileSelected::invoke)
            } else {
                onCancelled.invoke()
            }
        }

    @Throws(IOException::class)
    fun createImageFile(): File {
        // The timestamp only prefixes the name. createTempFile adds a unique part, so two calls in
        // the same second still get distinct files.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val storageDir = fragment.requireContext().cacheDir

        return File.createTempFile(
            "JPEG_${timeStamp}_",
            ".jpg",
            storageDir
        )
    }

    /**
     * Returns null when the resolver gives no stream or when an IOException is thrown. Other
     * exceptions propagate to the launcher callback.
     */
    private fun copyToCache(uri: Uri): File? = try {
        val context = fragment.requireContext()
        // The suffix keeps the picked file's type, which callers read from the file name.
        val suffix = if (FileUtils.fileTypeFromUri(context, uri) == FileType.PDF) ".pdf" else ".jpg"
        val file = File.createTempFile("PICK_", suffix, context.cacheDir)
        val input = context.contentResolver.openInputStream(uri)
        input?.use { source -> file.outputStream().use { source.copyTo(it) } }
        if (input != null) file else null
    } catch (ex: IOException) {
        null
    }

    fun showChooser(
        onFileSelected: (File) -> Unit,
        onCancelled: () -> Unit,
        onPermissionDeny: () -> Unit
    ) {
        // These replace the callbacks of any earlier call, and the launcher results invoke
        // whichever were stored last.
        this.onFileSelected = onFileSelected
        this.onPermissionDenied = onPermissionDeny
        this.onCancelled = onCancelled

        val choices = arrayOf("Camera", "File")

        MaterialAlertDialogBuilder(fragment.requireContext(), 2132017463)
            .setTitle("Choose")
            .setItems(choices, PermissionDialogClickListener())
            .setOnCancelListener {
                onCancelled()
            }
            .create()
            .show()
    }

    /** The chooser with [onFileSelected] as its only callback (cancel and denial do nothing). */
    fun pickFile(onFileSelected: (File) -> Unit) = showChooser(onFileSelected, NoOpCancelAction, NoOpPermissionAction)

    /** The chooser (camera or file) with the callbacks set on this picker ([onFileSelected] gets the file). */
    fun pickWithExternalApp() = showChooser(onFileSelected, onCancelled, onPermissionDenied)

    fun launchCamera() {
        // If the temp file cannot be created, photoFile becomes null and nothing is launched, so
        // no callback runs.
        val photoFile: File? = try {
            createImageFile()
        } catch (ex: IOException) {
            null
        }
        this@PhotoPicker.photoFile = photoFile

        photoFile?.also {
            // getUriForFile throws unless a FileProvider with this authority is declared and
            // covers the cache directory.
            val photoURI: Uri = FileProvider.getUriForFile(
                fragment.requireContext(),
                "com.belrelin.codigo.fileprovider",
                it
            )

            takePictureLauncher.launch(photoURI)
        }
    }

    /**
     * Runs on the fragment's ON_DESTROY because init registered the picker as an observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        dialogFragment?.dismiss()
        dialogFragment = null
    }

    object NoOpFileAction : (File) -> Unit {
        override fun invoke(it: File) {}
    }

    object NoOpPermissionAction : () -> Unit {
        override fun invoke() {}
    }

    object NoOpCancelAction : () -> Unit {
        override fun invoke() {}
    }

    private inner class PermissionDialogClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            // The indices follow the order of the choices array in showChooser. Any other index
            // does nothing.
            when (which) {
                // Camera
                0 -> permissionLauncher.launch(Manifest.permission.CAMERA)
                // File
                1 -> filePickerLauncher.launch(mimeTypes)
            }
        }
    }
}
