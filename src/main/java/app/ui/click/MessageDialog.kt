/*
 * Shows a modal message dialog built from a custom layout, with a title, an HTML message, an
 * optional icon and positive and negative actions. Callers fill a Builder (directly or through the
 * companion helpers), and build() copies its settings into the fragment's fields. onCreateDialog
 * reads those fields once to bind the views and wire the buttons. The texts, icon, alignment and
 * layout style go through the saved-state Bundle so a recreated dialog looks the same.
 */
package app.ui.click

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.R
import app.analytics.Analytics
import app.compose.util.dpToPxFromDensityDpi
import app.databinding.ProfileBaseBinding2
import app.ui.extensions.hide
import app.ui.extensions.show
import app.ui.removeUrlUnderlines
import app.ui.widgets.CircleBulletSpan
import app.ui.widgets.dpToPx
import co.obsatix.domain.models.FwdMessage
import com.belrelin.common.manager.ActionLayoutStyle
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Instances are made through Builder.build or the companion helpers, and by the fragment manager
 * when it recreates a shown dialog after rotation or process restore: the texts come back from the
 * saved state, the actions (lambdas, which no Bundle holds) are the no-op defaults then.
 */
class MessageDialog : DialogFragment() {
   var title: String = ""
   var message: String = ""
   /**
    * This default is only seen when the fragment is created without build(), since build() always
    * overwrites it with the Builder's value, which is null unless set.
    */
   var iconRes: Int? = R.drawable.ic_tickets_success
   var hideNegative: Boolean = false
   var positiveText: String = ""
   var positiveAction: () -> Unit = {}
   var negativeText: String = ""
   var negativeAction: () -> Unit = {}

   /** Runs when the dialog is closed without an answer (its close action). */
   var onClose: () -> Unit = {}
   var textAlignment: Int = View.TEXT_ALIGNMENT_VIEW_START
   var actionLayoutStyle: ActionLayoutStyle = ActionLayoutStyle.HORIZONTAL

   private lateinit var binding: ProfileBaseBinding2

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // Restores what onSaveInstanceState wrote; each read falls back to the value already held.
      // The actions are not restored, so they stay the no-op defaults after recreation.
      savedInstanceState?.let { state ->
         title = state.getString("title", title)
         message = state.getString("message", message)
         // A missing key means null, because onSaveInstanceState writes the icon only when one was
         // set. A plain default would turn "no icon" into an icon.
         iconRes = if (state.containsKey("iconRes")) state.getInt("iconRes") else null
         hideNegative = state.getBoolean("hideNegative", hideNegative)
         positiveText = state.getString("positiveText", positiveText)
         negativeText = state.getString("negativeText", negativeText)
         textAlignment = state.getInt("textAlignment", textAlignment)
         // The style is saved by enum name, so a saved "VERTICAL" comes back as
         // ActionLayoutStyle.VERTICAL.
         actionLayoutStyle = ActionLayoutStyle.valueOf(state.getString("actionLayoutStyle", actionLayoutStyle.name))
      }
   }

   override fun onSaveInstanceState(outState: Bundle) {
      super.onSaveInstanceState(outState)
      outState.putString("title", title)
      outState.putString("message", message)
      iconRes?.let { outState.putInt("iconRes", it) }
      outState.putBoolean("hideNegative", hideNegative)
      outState.putString("positiveText", positiveText)
      outState.putString("negativeText", negativeText)
      outState.putInt("textAlignment", textAlignment)
      outState.putString("actionLayoutStyle", actionLayoutStyle.name)
   }

   override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
      binding = DataBindingUtil.inflate(layoutInflater, R.layout.profile_base, null, false)

      binding.tvTitle.text = title

      // The message is inserted as a format argument into a string resource, and the result is
      // parsed as HTML. So message markup and list tags are interpreted, and the custom tag
      // handler is given the list tags.
      val html = Html.fromHtml(
         getString(R.string.upcoming_message_text, message),
         Html.FROM_HTML_MODE_COMPACT,
         null,
         NumberedListTagHandler()
      )

      val spannable = SpannableStringBuilder(html)
      // Eliminar los BulletSpan existentes
      val spans = spannable.getSpans(0, spannable.length, BulletSpan::class.java)
      // Swaps each bullet from the HTML parser for a CircleBulletSpan (3 dp radius, 8 dp gap) over
      // the same range. Start and end are read before removeSpan, because a span that has been
      // removed has no range.
      for (span in spans) {
         val spanStart = spannable.getSpanStart(span)
         val spanEnd = spannable.getSpanEnd(span)
         spannable.removeSpan(span)
         // Agregar el CircleBulletSpan
         spannable.setSpan(
            CircleBulletSpan(
               radius = dpToPx(binding.tvMessage.context, 3),
               gap = dpToPx(binding.tvMessage.context, 8)
            ),
            spanStart,
            spanEnd,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
         )
      }

      binding.tvMessage.text = spannable
      // This movement method makes links in the parsed HTML respond to taps.
      binding.tvMessage.movementMethod = LinkMovementMethod.getInstance()

      // Remover subrayado de URLs en el TextView
      binding.tvMessage.removeUrlUnderlines()

      // Both button rows get the same texts, and only the row chosen by actionLayoutStyle is made
      // visible, so changing the style needs no rebinding.
      binding.secondButton.text =positiveText
      binding.rightButton.text = positiveText

      binding.btnNegativeAction.text = negativeText
      binding.vBtnNegativeAction.text = negativeText
      binding.tvTitle.textAlignment = textAlignment
      binding.tvMessage.textAlignment = textAlignment
      binding.hActionLayout.isVisible = actionLayoutStyle == ActionLayoutStyle.HORIZONTAL
      binding.vActionLayout.isVisible = actionLayoutStyle == ActionLayoutStyle.VERTICAL

      // Blank, not just empty, hides the view, so a title of only spaces takes no room.
      if (title.isBlank()) binding.tvTitle.hide() else binding.tvTitle.show()
      if (message.isBlank()) binding.tvMessage.hide() else binding.tvMessage.show()

      // With no icon, the title is given wrap-content size and 30/14/30/0 dp margins (left, top,
      // right, bottom), and the icon view is hidden.
      if (iconRes == null) {
         // Asegurarse de que el diseño se ajuste al contenido
         val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
         )

         val dp30 = requireContext().dpToPxFromDensityDpi(30f)
         val dp14 = requireContext().dpToPxFromDensityDpi(14f)
         val dp0 = requireContext().dpToPxFromDensityDpi(0f)
         layoutParams.setMargins(dp30, dp14, dp30, dp0)
         binding.tvTitle.layoutParams = layoutParams
         binding.icon.isVisible = false
      } else {
         binding.icon.setImageResource(iconRes!!)
      }

      // With hideNegative set, each row shows only its positive button.
      binding.btnNegativeAction.isVisible = !hideNegative
      binding.vBtnNegativeAction.isVisible = !hideNegative

      // Each button dismisses first and then runs its action, so an action that opens another
      // dialog does so after this one is closing.
      binding.secondButton.setOnClickListener {
         dismiss()
         positiveAction()
      }
      binding.rightButton.setOnClickListener {
         dismiss()
         positiveAction()
      }

      binding.btnNegativeAction.setOnClickListener {
         dismiss()
         negativeAction()
      }

      binding.vBtnNegativeAction.setOnClickListener {
         dismiss()
         negativeAction()
      }

      // Llamada al evento de Analytics
      if (tag == "ErrorDialog" && title != "Success") {
         Analytics.logEvent("View error", "Type of error", title)
         Analytics.logEvent("View error", "Error body description", message)
      }

      // The bound layout becomes the dialog's whole custom view.
      val builder = MaterialAlertDialogBuilder(requireContext())
         .setIcon(R.drawable.dialog_background)
         .setView(binding.root)

      return builder.create()
   }

   companion object {
      @JvmStatic
      fun newDialog(block: Builder.() -> Unit): MessageDialog = Builder().apply(block).build()

      @JvmStatic
      fun showMessage(activity: FragmentActivity, message: FwdMessage){
         // Forwards only the title and message of the FwdMessage.
         show(activity, message.title, message.message)
      }



      @JvmStatic
      fun show(activity: FragmentActivity,title: String, msg: String){
         Builder().apply {
            this.title = title
            this.message = msg
            this.hideNegative = true
            this.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            setPositive(activity.getString(R.string.profile_ok)) {
            }
         }.build().show(activity.supportFragmentManager, "")
      }
   }

   class Builder {
      /**
       * Exposed as Java fields, which keeps Kotlin from generating setTitle/setMessage setters
       * that would clash on the JVM with the builder methods of the same name.
       */
      @JvmField
      var title: String = ""
      @JvmField
      var message: String = ""
      var iconRes: Int? = null
      /**
       * The JVM name avoids a signature clash between the property setter and the
       * setHideNegative(Boolean) builder method. The same applies to cancelable.
       */
      @set:JvmName("assignHideNegative")
      var hideNegative: Boolean = false
      var positiveText: String = ""
      var positiveAction: () -> Unit = {}
      var negativeText: String = ""
      var negativeAction: () -> Unit = {}
      /**
       * Applied by build() through DialogFragment.setCancelable and not saved in this class's
       * Bundle.
       */
      @set:JvmName("assignCancelable")
      var cancelable: Boolean = true
      var textAlignment: Int = View.TEXT_ALIGNMENT_VIEW_START
      var actionLayoutStyle: ActionLayoutStyle = ActionLayoutStyle.HORIZONTAL

      fun setPositive(text: String, action: () -> Unit): Builder {
         this.positiveText = text
         this.positiveAction = action
         return this
      }

      fun setNegative(text: String, action: () -> Unit): Builder {
         this.negativeText = text
         this.negativeAction = action
         return this
      }

      /**
       * Copies every Builder setting onto a new fragment. Calling build() again gives a separate
       * dialog that shares the same action lambdas.
       */
      fun build(): MessageDialog =
         MessageDialog().apply {
            this.setCancelable(cancelable)
            this.title = this@Builder.title
            this.message = this@Builder.message
            this.iconRes = this@Builder.iconRes
            this.hideNegative = this@Builder.hideNegative
            this.positiveText = this@Builder.positiveText
            this.positiveAction = this@Builder.positiveAction
            this.negativeText = this@Builder.negativeText
            this.negativeAction = this@Builder.negativeAction
            this.textAlignment = this@Builder.textAlignment
            this.actionLayoutStyle = this@Builder.actionLayoutStyle
         }

      fun setTitle(title: String): Builder {
         this.title = title
         return this
      }

      fun setMessage(message: String): Builder {
         this.message = message
         return this
      }

      // The same settings under the other names the screens use.
      fun title(title: String) = setTitle(title)
      fun message(message: String) = setMessage(message)
      fun setDescription(message: String) = setMessage(message)
      fun positiveButton(text: String, action: () -> Unit) = setPositive(text, action)
      /**
       * The alias methods below set the same properties, so the last call wins. For example,
       * withoutNegative() followed by hideNegative(false) shows the negative button.
       */
      fun setHideNegative(hide: Boolean): Builder {
         hideNegative = hide
         return this
      }
      fun setCancelable(cancelable: Boolean): Builder {
         this.cancelable = cancelable
         return this
      }
      fun hideNegativeAction() = setHideNegative(true)
      fun hideNegative(hide: Boolean) = setHideNegative(hide)
      fun withoutNegative() = setHideNegative(true)
      fun withTitle(title: String) = setTitle(title)
      fun withMessage(message: String) = setMessage(message)
      /** One button only: the negative one is hidden. */
      var singleButton: Boolean
         get() = hideNegative
         set(value) { hideNegative = value }
   }
}

// The dialog's binding names its views titleText/subtitleText and two button rows (buttonRow:
// firstButton, secondButton; actionRow: leftButton, rightButton); the dialog reads them as these.
private val ProfileBaseBinding2.tvTitle get() = titleText
private val ProfileBaseBinding2.tvMessage get() = subtitleText
private val ProfileBaseBinding2.btnNegativeAction get() = firstButton
private val ProfileBaseBinding2.vBtnNegativeAction get() = leftButton
/**
 * So the horizontal style puts the negative action on firstButton and the positive one on
 * secondButton, and the vertical style uses leftButton and rightButton.
 */
private val ProfileBaseBinding2.hActionLayout get() = buttonRow
private val ProfileBaseBinding2.vActionLayout get() = actionRow
