package app.fatca.view

/**
 * The US-person document dialog is the document sheet [FatcaFragment]: it reports the chosen
 * file through its onFileSelected callback.
 */
typealias FatcaUsDocumentDialog = FatcaFragment
