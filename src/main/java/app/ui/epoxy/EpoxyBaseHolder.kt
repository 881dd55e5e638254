package app.ui.epoxy

/** The same as the shared base in package base. */
typealias EpoxyBaseHolder = base.EpoxyBaseHolder
