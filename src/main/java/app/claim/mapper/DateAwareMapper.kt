package app.claim.mapper

import app.util.date.DateFormatter

/**
 * Holds the shared [DateFormatter].
 */
class DateAwareMapper(val dateFormatter: DateFormatter)
