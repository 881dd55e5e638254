/*
 * Holds an info-box description with its list url, both non-null.
 */
package co.obsatix.domain.models.master

data class PurchaseInfoBox  (val infoBoxDescription: String,
                             val viewListUrl: String)
