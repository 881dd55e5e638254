package datetime

/** A time of day: threeten's LocalTime. */
typealias LocalTimeParser = org.threeten.bp.LocalTime
