/*
 * Pairs an optional list of policy strings with optional client details.
 */
package co.obsatix.domain.models.fatca

data class ClientData(val policies: List<String>? = null,
                      val details: ClientDetails? = null)
