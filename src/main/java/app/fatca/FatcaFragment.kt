package app.fatca

/**
 * The main FATCA screen, [fatca.FatcaFragment], under the name its click listeners use.
 */
typealias FatcaFragment = fatca.FatcaFragment
