package app.time

/** A time of day: threeten's LocalTime. */
typealias LocalTimeParser = org.threeten.bp.LocalTime
