/*
 * Bundles three non-null url strings into one immutable value.
 */
package co.obsatix.domain.models.master

data class MasterDataUrls(val sixMEApptUrl: String,

                          val portalUrl: String,

                          val referralWebUrl: String)
