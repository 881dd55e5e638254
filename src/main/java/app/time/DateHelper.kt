package app.time

/** A calendar date, as the app's date helpers parse, shift and format it: threeten's LocalDate. */
typealias DateHelper = org.threeten.bp.LocalDate
