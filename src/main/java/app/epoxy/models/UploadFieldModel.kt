/*
 * Epoxy model for an upload field row with a title, an optional HTML subtitle with links, an
 * outlined upload button and a tooltip icon. Callers set the public fields, and bind() then reads
 * them and sets each view, so a reused holder shows the current model. The required flag gives the
 * error look (red colors, a shake and an "is required." title) and wins over mandatory, which only
 * adds an asterisk.
 */
package app.epoxy.models

import com.belrelin.codigo.R
import android.content.res.ColorStateList
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import android.widget.TextView
import app.ui.removeUrlUnderlines
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.button.MaterialButton
import app.epoxy.EpoxyBaseHolder
import app.ui.extensions.hide
import app.ui.extensions.show

abstract class UploadFieldModel : EpoxyModelWithHolder<UploadFieldModel.Holder>() {

    /**
     * When true, the field is drawn in its error state, and this takes precedence over mandatory
     * in the title.
     */
    @JvmField
    var required: Boolean = false

    @JvmField
    var label: String? = null

    @JvmField
    var linkHtml: String? = null

    @JvmField
    var hasTooltip: Boolean = false

    @JvmField
    var mandatory: Boolean = false

    @JvmField
    var onClick: () -> Unit = {}

    /**
     * Open so subclasses can decide the asterisk rule; the base class uses the mandatory field.
     */
    open fun isMandatory(): Boolean = mandatory

    final override fun bind(holder: Holder) {
        // Shakes the button for 500 ms on every bind while required is set.
        if (required) {
            YoYo.with(Techniques.Shake)
                .duration(500)
                .playOn(holder.btnUpload)
        }
        val context = holder.tvTitle.getContext()
        // Red when required, honBouquet otherwise. It is used for the button text, stroke and
        // icon, while the title falls back to cyberMetal instead.
        val colorRequired = ContextCompat.getColor(
            context,
            if (required) R.color.cyberRed else R.color.honBouquet,
        )
        val textColor = if (required) {
            ContextCompat.getColor(context, R.color.cyberRed)
        } else {
            ContextCompat.getColor(context, R.color.cyberMetal)
        }
        holder.tvTitle.setTextColor(textColor)
        holder.btnUpload.setTextColor(colorRequired)
        val colorList = ColorStateList(arrayOf(IntArray(1)), intArrayOf(colorRequired))
        holder.btnUpload.setStrokeColor(colorList)
        holder.btnUpload.setIconTint(colorList)
        // With label Photo, required gives "Photo is required.", mandatory alone gives "Photo *",
        // and neither gives "Photo".
        holder.tvTitle.setText(
            when {
                required -> "$label is required."
                isMandatory() -> "$label *"
                else -> label
            },
        )
        // Cleared first so a reused holder keeps no subtitle from an earlier model when linkHtml
        // is null.
        holder.tvSubTitle.text = null
        // The HTML is placed into the MarketingText string resource before parsing.
        linkHtml?.let { html ->
            holder.tvSubTitle.setText(
                Html.fromHtml(
                    holder.tvTitle.getContext().getString(R.string.MarketingText, html),
                    Html.FROM_HTML_MODE_LEGACY,
                ),
            )
        }
        // Makes links in the subtitle respond to taps.
        holder.tvSubTitle.movementMethod = LinkMovementMethod.getInstance()
        holder.tvSubTitle.removeUrlUnderlines()
        holder.tvSubTitle.setLinkTextColor(holder.tvTitle.getContext().getColor(R.color.honBouquet))

        holder.btnUpload.setOnClickListener {
            onClick.invoke()
        }
        if (hasTooltip) {
            holder.ivAddressToolTip.show()
        } else {
            holder.ivAddressToolTip.hide()
        }

        // The balloon width uses integer math; for example, a 1080 px display gives 1080 * 7 / 10
        // = 756.
        holder.ivAddressToolTip.setOnClickListener {
            holder.tvTitle.context.apply {
                showBalloonPopup(
                    context = this,
                    anchor = holder.tvTitle,
                    balloonWidth = CoordinateUtils.getDisplayWidth(this) * 7 / 10,
                    descriptionText = this.getString(R.string.UploadMyFacethisisntverified),
                    imageId = null,
                    dim = false,
                    color = getColor(R.color.cyberRed),
                )
            }
        }
    }

    class Holder : EpoxyBaseHolder() {
        val tvTitle: TextView by bind(R.id.tvTitle)
        val tvSubTitle: TextView by bind(R.id.tvSubTitle)
        val btnUpload: MaterialButton by bind(R.id.btnUpload)
        val ivAddressToolTip: ImageView by bind(R.id.ivAddressToolTip)
    }

}
