/*
 * Epoxy model that shows one mandatory-file notice line: an optional numbering bullet and an
 * HTML-formatted value whose links are tappable, drawn without underlines and in the primary
 * color.
 */
package app.claim.form

import com.belrelin.codigo.R
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.view.isVisible
import app.ui.UrlUnderlineRemover
import app.ui.epoxy.EpoxyBaseHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass
abstract class FileNoticeModel : EpoxyModelWithHolder<FileNoticeModel.FileNoticeHolder>() {
  @EpoxyAttribute
  lateinit var numbering: String
  @EpoxyAttribute
  lateinit var mandatoryFile: String

  override fun bind(holder: FileNoticeHolder) {
    holder.tvBullet.text = numbering
    // An empty numbering string hides the bullet view.
    holder.tvBullet.isVisible = numbering.isNotEmpty()

    // The file text is inserted into a string-resource HTML template and parsed in compact mode,
    // so markup inside mandatoryFile becomes styled text and links.
    holder.tvValue.text =
      Html.fromHtml(holder.tvValue.context.getString(R.string.html_value_format, mandatoryFile), Html.FROM_HTML_MODE_COMPACT)

    holder.tvValue.apply {
      // LinkMovementMethod is what lets the parsed links respond to taps.
      movementMethod = LinkMovementMethod.getInstance()
      UrlUnderlineRemover.removeUrlUnderlines(this)
      setLinkTextColor(context.getColor(R.color.primaryColor))
    }

  }

  class FileNoticeHolder : EpoxyBaseHolder() {
    val tvValue: TextView by bind(R.id.tv_value)
    val tvBullet: TextView by bind(R.id.tv_bullet)
  }

}
