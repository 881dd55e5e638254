package app.util.date

/** The date patterns of the claim requests: the same values as DateFormats. */
object DateFormatConstants {
    const val INPUT_DATE_FORMAT = DateFormats.INPUT_DATE_FORMAT
    const val OUTPUT_DATE_FORMAT = DateFormats.OUTPUT_DATE_FORMAT
}
