package datetime

/** A time zone: threeten's ZoneId. */
typealias ZoneIds = org.threeten.bp.ZoneId
