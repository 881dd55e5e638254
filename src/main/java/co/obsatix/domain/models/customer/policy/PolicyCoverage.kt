/*
 * Serializable pair of a coverage code and its name.
 */
package co.obsatix.domain.models.customer.policy

import java.io.Serializable

data class PolicyCoverage(
  val code: String,
  val name: String,
) : Serializable
