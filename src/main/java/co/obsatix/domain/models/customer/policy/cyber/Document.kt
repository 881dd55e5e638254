/*
 * Pairs a document title with its URL as a Java-serializable value.
 */
package co.obsatix.domain.models.customer.policy.cyber

import java.io.Serializable

data class Document(
    val documentTitle: String,
    val documentUrl: String
) : Serializable
