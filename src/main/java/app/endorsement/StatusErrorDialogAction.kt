package app.endorsement

/** The OK button of the dialog for an unknown result status: it only closes. */
typealias StatusErrorDialogAction = ClosePanelAction
