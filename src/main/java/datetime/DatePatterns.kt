package datetime

import app.util.date.DateFormats

/** The date patterns of the policy forms: as the server sends and takes them, and as shown. */
object DatePatterns {
    const val api = DateFormats.serverFormat
    const val display = DateFormats.displayFormat
}
