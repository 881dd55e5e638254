/*
 * Shows the file size formatted by SpanUtils.formatDataUsage. It also sets the row's left, top and
 * right margins from an optional dimension resource.
 */
package app.claim.form

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.SpanUtils
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.belrelin.codigo.R
import base.EpoxyBaseHolder

@EpoxyModelClass
abstract class FileFormatModel : EpoxyModelWithHolder<FileFormatModel.FileFormatHolder>() {

    // -1 means no margin
    @EpoxyAttribute
    var paddingRes: Int = -1

    @EpoxyAttribute
    var fileSize: Double = 0.0

    override fun bind(holder: FileFormatHolder) = with(holder) {
        tvFileFormats.text =
            SpanUtils.formatDataUsage(tvFileFormats.context, fileSize)

        // Resolving the dimension converts it to whole pixels for this context, so a 16dp resource
        // on a density-2 screen gives 32 px; the -1 sentinel gives 0.
        val padding =
            if (paddingRes == -1) {
                0
            } else {
                tvFileFormats.context.resources
                    .getDimensionPixelSize(paddingRes)
            }

        llHolder.layoutParams =
            (llHolder.layoutParams as RecyclerView.LayoutParams).apply {
                setMargins(
                    padding,
                    padding,
                    padding,
                    0
                )
            }
    }

    class FileFormatHolder : EpoxyBaseHolder() {
        val tvFileFormats by bind<TextView>(R.id.tv_file_formats)
        val llHolder by bind<LinearLayout>(R.id.ll_holder)
    }
}
