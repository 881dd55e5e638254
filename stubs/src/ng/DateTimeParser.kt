// Stand-in for an outside name: threetenbp's ZonedDateTime under a renamed package (as app.time.DateTimeParser).
package ng

typealias DateTimeParser = org.threeten.bp.ZonedDateTime
