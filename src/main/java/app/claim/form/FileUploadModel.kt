/*
 * Epoxy model that shows one uploaded file as either a PDF panel or an image thumbnail, together
 * with its name, and reports taps through onClick. The four lateinit properties must be set before
 * bind. bind chooses the panel by fileType, masks the views in Clarity recordings and loads images
 * with Glide. unbind clears the click listener so a recycled view stops calling this model.
 */
package app.claim.form

import com.belrelin.codigo.R
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.epoxy.EpoxyBaseHolder
import co.obsatix.domain.models.claim.structure.FileType
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.microsoft.clarity.Clarity
import java.io.File

abstract class FileUploadModel : EpoxyModelWithHolder<FileUploadModel.FileUploadViewHolder>() {

    lateinit var onClick: () -> Unit

    lateinit var fileType: FileType

    lateinit var name: String

    lateinit var file: File

    final override fun bind(holder: FileUploadViewHolder) {
        with(holder) {
            vgPdf.apply {
                visibility = if (fileType != FileType.PDF) View.GONE else View.VISIBLE
            }
            ivImage.apply {
                visibility = if (fileType != FileType.IMAGE) View.GONE else View.VISIBLE
            }
            tvFileName.text = name

            // Masking hides the content of these views from Microsoft Clarity session recordings.
            Clarity.maskView(vgPdf)
            Clarity.maskView(ivImage)
            Clarity.maskView(tvFileName)

            if (fileType == FileType.IMAGE) {
                // If the image file is missing, both panels are hidden and only the name remains.
                if (!file.exists()) {
                    ivImage.visibility = View.GONE
                    vgPdf.visibility = View.GONE
                } else {
                    val context = tvFileName.context
                    Glide.with(context)
                        .load(file)
                        .transform(CenterCrop(), RoundedCorners(16))
                        .into(ivImage)
                }
            }
            root.setOnClickListener {
                onClick.invoke()
            }
        }
    }

    override fun unbind(holder: FileUploadViewHolder) {
        // Without this, a recycled view would keep invoking the old model's onClick.
        holder.root.setOnClickListener(null)
    }

    class FileUploadViewHolder : EpoxyBaseHolder() {

        val root by bind<ViewGroup>(R.id.root)

        val vgPdf by bind<ViewGroup>(R.id.vgPdf)

        val ivImage by bind<ImageView>(R.id.ivImage)

        val tvFileName by bind<TextView>(R.id.tvFileName)
    }
}
