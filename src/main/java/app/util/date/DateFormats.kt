package app.util.date

/**
 * Date patterns of the app: what the server sends and reads (yyyy-MM-dd), what screens show
 * (dd MMM yyyy) and what the date fields of the claim forms hold (dd/MM/yyyy).
 */
object DateFormats {
    const val API_DATE = "yyyy-MM-dd"
    const val DISPLAY_DATE = "dd MMM yyyy"
    const val INPUT_DATE_FORMAT = "dd MMM yyyy"
    const val OUTPUT_DATE_FORMAT = "yyyy-MM-dd"

    const val serverFormat = "yyyy-MM-dd"
    const val displayFormat = "dd MMM yyyy"
    const val sourceFormat = "yyyy-MM-dd"
    const val targetFormat = "dd/MM/yyyy"

    /** The date fields of the forms: their hint, the value they hold, and what is parsed back. */
    const val pattern = "dd/MM/yyyy"
    const val default = "dd/MM/yyyy"
    const val inputPattern = "dd/MM/yyyy"
    const val outputPattern = "yyyy-MM-dd"
}
