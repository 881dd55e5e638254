/*
 * Holds a question label, a subLabel that may be omitted, info text lines and sub-question
 * strings.
 */
package co.obsatix.domain.models.customer.policy

data class SubQuestionField(
    val label: String,
    val subLabel: String = "",
    val infoText: List<String>,
    val subQuestionList: List<String>
)
