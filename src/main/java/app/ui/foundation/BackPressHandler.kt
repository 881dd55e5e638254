package app.ui.foundation

/** The same as the shared base in package base. */
typealias BackPressHandler = base.BackPressHandler
