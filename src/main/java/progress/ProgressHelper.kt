package progress

/** The loading indicator helper of app.ui.progress. */
typealias ProgressHelper = app.ui.progress.ProgressHelper
