package app.logging

/**
 * The same logger as [logging.AppLogger].
 */
typealias AppLogger = logging.AppLogger
