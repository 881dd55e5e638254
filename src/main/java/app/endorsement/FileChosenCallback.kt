package app.endorsement

/** The chooser's callback for a picked file: [AddFileCallback] attaches it to the asking field. */
typealias FileChosenCallback = AddFileCallback
