package app.ui.click

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

/**
 * Html.fromHtml hands the tags it does not know to this handler: an <ol> list starts and ends on
 * a line of its own (its <li> items are laid out by Html itself).
 */
class NumberedListTagHandler : Html.TagHandler {
    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader?) {
        if (tag.equals("ol", ignoreCase = true) && output.isNotEmpty() && output[output.length - 1] != '\n') {
            output.append('\n')
        }
    }
}
