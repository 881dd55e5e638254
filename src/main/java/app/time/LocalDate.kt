package app.time

/** A calendar date: threeten's LocalDate. */
typealias LocalDate = org.threeten.bp.LocalDate
