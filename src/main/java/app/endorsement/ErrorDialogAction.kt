package app.endorsement

/** The error dialog's OK button: the dialog closes itself, nothing else happens. */
typealias ErrorDialogAction = EmptyAction
