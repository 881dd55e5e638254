package app.fatca

/**
 * The FATCA overview screen is [fatca.FatcaFragment] (tax residency declaration).
 */
typealias FatcaOverviewFragment = fatca.FatcaFragment
