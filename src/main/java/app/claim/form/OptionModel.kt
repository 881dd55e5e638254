/*
 * Epoxy model for one dropdown option row, showing a label, an optional remote icon and an
 * optional tooltip icon. Bind wires the tooltip icon to ClickDispatcher kind 0, which opens a
 * balloon with additionalFieldLabel, and the whole row to ModelClickListener; unbind clears both
 * listeners so a recycled view keeps no reference to this model.
 */
package app.claim.form

import com.belrelin.codigo.R
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.kotlin.text.StringUtils
import app.ui.click.ModelClickListener
import app.ui.epoxy.EpoxyBaseHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.Glide

@EpoxyModelClass
abstract class OptionModel : TooltipFieldModel<OptionModel.OptionHolder>() {
  @EpoxyAttribute
  lateinit var label: String
  @EpoxyAttribute
  lateinit var additionalFieldLabel: String
  @EpoxyAttribute
  var imageUrl: String = ""

  var clickListener: (() -> Unit)? = null

  override fun bind(holder: OptionHolder) {
    // The tooltip icon is shown only when additionalFieldLabel has non-blank text.
    holder.ivTooltip.isVisible = !StringUtils.isBlank(additionalFieldLabel)
    holder.ivTooltip.setOnClickListener(ClickDispatcher(0, this, holder))

    val hasUrl = !StringUtils.isBlank(imageUrl)

    if (hasUrl) {
      holder.ivIcon.visibility = View.VISIBLE
      val context = holder.root.context

      // Glide loads the URL asynchronously into the icon view.
      Glide
        .with(context)
        .load(imageUrl)
        .into(holder.ivIcon)
    }
    else {
      // INVISIBLE rather than GONE keeps the icon's space in the layout.
      holder.ivIcon.visibility = View.INVISIBLE
    }

    holder.tvName.text = label
    holder.root.setOnClickListener(ModelClickListener(this, 3))
  }

  override fun unbind(holder: OptionHolder) {
    holder.root.setOnClickListener(null)
    holder.ivTooltip.setOnClickListener(null)
  }

  class OptionHolder : EpoxyBaseHolder() {
    val root: ViewGroup by bind(R.id.view_root)
    val tvName: TextView by bind(R.id.tv_name)
    val ivIcon: ImageView by bind(R.id.iv_icon)
    val ivTooltip: ImageView by bind(R.id.iv_tooltip)
  }
}
