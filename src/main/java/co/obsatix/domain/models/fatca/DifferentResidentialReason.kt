/*
 * Describes a residential reason with a title, a text-box flag and optional documents.
 */
package co.obsatix.domain.models.fatca

import co.obsatix.domain.models.consult.Document

class DifferentResidentialReason(val reason: String, val textBox: Boolean, val title: String, val documents: List<Document>? = null)
