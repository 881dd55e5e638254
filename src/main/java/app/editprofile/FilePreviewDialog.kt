/*
 * Displays one file from the dialog's arguments in a full-screen black frame, decoding an image as
 * a bitmap or drawing the first PDF page onto a white one. The arguments, set by create, carry the
 * file and two flags, and the delete button appears only when deletion is allowed and the dialog
 * was not opened from a preview. A delete tap passes the file to onDeleted, which calls the
 * interface callback and then the one lambda slot shared by several property names, before
 * dismissing. Tapping the frame also dismisses it.
 */
package app.editprofile

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import app.R
import java.io.File

/**
 * Shows a picked file full screen: an image as it is, a PDF by its first page. With the delete
 * option, the delete button reports the file to every delete callback set on the dialog and
 * closes it.
 */
class FilePreviewDialog : DialogFragment() {

    interface FilePreviewCallback {
        fun onDeleteFile(filePath: File)
    }

    /**
     * Read from the arguments on each access, so it throws if the dialog was built without them;
     * create and newInstance both set them.
     */
    val file: File get() = requireArguments().getSerializable(ARG_FILE) as File

    var callback: FilePreviewCallback? = null

    var onRemove: ((File) -> Unit)? = null

    /**
     * handler, fileDeleteCallback and removeListener all read and write onRemove, so setting any
     * one replaces a lambda set through the others.
     */
    var handler: ((File) -> Unit)?
        get() = onRemove
        set(value) {
            onRemove = value
        }

    var fileDeleteCallback: ((File) -> Unit)?
        get() = onRemove
        set(value) {
            onRemove = value
        }

    var removeListener: ((File) -> Unit)?
        get() = onRemove
        set(value) {
            onRemove = value
        }

    /**
     * The interface callback runs before the lambda; either may be null and is then skipped.
     */
    val onDeleted: (File) -> Unit = { deleted ->
        callback?.onDeleteFile(deleted)
        onRemove?.invoke(deleted)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = FrameLayout(context).apply { setBackgroundColor(Color.BLACK) }
        root.addView(ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            setImageBitmap(loadPreview(file))
        }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val args = requireArguments()
        // Example: create(file) gives showDelete true and fromPreview false, so the button shows;
        // the factory with isInternetPossible true passes showDelete false, so it does not.
        if (args.getBoolean(ARG_SHOW_DELETE) && !args.getBoolean(ARG_FROM_PREVIEW)) {
            root.addView(Button(context).apply {
                setText(R.string.delete)
                setOnClickListener {
                    onDeleted.invoke(file)
                    dismiss()
                }
            }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        }
        root.setOnClickListener { dismiss() }
        return root
    }

    private fun loadPreview(file: File): Bitmap? {
        // Any name not ending in .pdf, in any letter case, goes to BitmapFactory, which yields
        // null for an undecodable file and leaves the view empty.
        if (!file.name.endsWith(".pdf", ignoreCase = true)) return BitmapFactory.decodeFile(file.path)
        return try {
            // use closes the renderer, which owns the file descriptor; a PDF with no pages gives
            // null.
            PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).use { renderer ->
                if (renderer.pageCount == 0) return null
                renderer.openPage(0).use { page ->
                    Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888).also {
                        // A new bitmap starts transparent, so filling it white keeps blank page
                        // areas from showing the black frame.
                        it.eraseColor(Color.WHITE)
                        page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure opening or rendering the PDF leaves the preview blank instead of
            // crashing the dialog.
            null
        }
    }

    companion object {
        private const val ARG_FILE = "file"
        private const val ARG_SHOW_DELETE = "show_delete"
        private const val ARG_FROM_PREVIEW = "from_preview"

        /** fromPreview: opened from a review screen, where the file can no longer be deleted. */
        fun create(filePath: File, showDeleteOption: Boolean = true, fromPreview: Boolean = false) =
            FilePreviewDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_FILE, filePath)
                    putBoolean(ARG_SHOW_DELETE, showDeleteOption)
                    putBoolean(ARG_FROM_PREVIEW, fromPreview)
                }
            }

        /**
         * Same as create with fromPreview left false.
         */
        fun newInstance(file: File, showDeleteOption: Boolean) = create(file, showDeleteOption)
    }
}
