package app.kotlin.text

/**
 * Text for HTML views.
 */
object HtmlTextUtils {

	/** [text] with each line break (\r\n, \n or \r) replaced by [lineBreak], e.g. "<br/>". */
	@JvmStatic
	fun toHtml(lineBreak: String, text: String): String = text.replace(Regex("\r\n|\n|\r"), lineBreak)
}
