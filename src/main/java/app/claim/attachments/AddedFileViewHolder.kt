/*
 * Shows one attached file in a row: a PDF reveals the frame, an image loads a center-cropped,
 * rounded thumbnail with Glide, and tapping the row hands the item to onItemClick.
 */
package app.claim.attachments

import android.view.View
import app.base.BaseViewHolder
import app.databinding.AbstractIconRowBinding
import co.obsatix.domain.models.claim.structure.AddedFile
import co.obsatix.domain.models.claim.structure.FileType
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class AddedFileViewHolder(
  private val binding: AbstractIconRowBinding,
  val onItemClick: (AddedFile) -> Unit,
) : BaseViewHolder<AddedFile>(binding) {

  override fun bind(item: AddedFile) {
    val frame = binding.vgPdf
    // Each bind sets both visibilities again, because a recycled row may still show the previous
    // item's state.
    frame.visibility = if (item.fileType == FileType.PDF) View.VISIBLE else View.GONE

    val imgView = binding.ivImage
    imgView.visibility = if (item.fileType == FileType.IMAGE) View.VISIBLE else View.GONE
    binding.titleView.text = item.name

    if (item.fileType == FileType.IMAGE) {
      if (item.file.exists()) Glide.with(imgView.context).asDrawable().load(item.file)
        .transform(CenterCrop(), RoundedCorners(16)).into(imgView)
      else {
        // A missing image file makes both views INVISIBLE rather than GONE, so the row keeps its
        // layout space.
        imgView.visibility = View.INVISIBLE
        frame.visibility = View.INVISIBLE
      }
    }

    binding.container.setOnClickListener { onItemClick(item) }
  }

  companion object {
    const val defaultFlags = 0
  }
}
