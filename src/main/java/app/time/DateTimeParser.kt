package app.time

/** A date and time in a zone, parsed or taken now: threeten's ZonedDateTime. */
typealias DateTimeParser = org.threeten.bp.ZonedDateTime
