/*
 * Holds optional client and policy change data, either of which may be absent.
 */
package co.obsatix.domain.models.fatca

data class ChangesData(val client: ClientData? = null,
                       val policy: PolicyData? = null)
