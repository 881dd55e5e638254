/*
 * Builds a TextView that can show clickable links, styled with the regular font, a fixed size and
 * a fixed colour. Each call creates a new view for the given context.
 */
package app.home.offers

import com.belrelin.codigo.R
import android.content.Context
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat

class LinkTextViewFactory : (Context) -> TextView {

  override fun invoke(context: Context): TextView {
    val textView = TextView(context)
    val fontFamily = ResourcesCompat.getFont(context, R.font.prompt_regular)
    // Without this movement method, link spans in the text would render but would not respond to
    // taps.
    textView.movementMethod = LinkMovementMethod.getInstance()
    // This setter interprets the value in scaled pixels, so 22 follows the user's font scale.
    textView.textSize = 22f
    textView.setTextColor(
      textView.resources.getColor(
        R.color.blue850
      )
    )
    textView.setTypeface(fontFamily, Typeface.NORMAL)
    return textView
  }
}
