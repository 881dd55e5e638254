package app.fatca.view

/**
 * The FATCA supporting-document sheet is [FatcaFragment] of this package (its start frame picks
 * the file, its end frame shows it).
 */
typealias FatcaDocumentFragment = FatcaFragment
