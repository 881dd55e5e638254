package datetime

/** A fixed offset from UTC (UTC itself among them): threeten's ZoneOffset. */
typealias ZoneOffsetConstants = org.threeten.bp.ZoneOffset
