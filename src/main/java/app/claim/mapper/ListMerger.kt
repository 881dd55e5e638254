/*
 * Compares answer fields only by whether their code equals "bankTransfer". Because false sorts
 * before true, matching fields come first, and any two others compare as equal.
 */
package app.claim.mapper

import co.obsatix.domain.models.customer.policy.AnswerField
import java.util.Comparator

class ListMerger : Comparator<AnswerField> {
    // Bank transfer answers sort first
    override fun compare(a: AnswerField, b: AnswerField): Int =
        compareValues(
            a.answerCode != "bankTransfer",
            b.answerCode != "bankTransfer",
        )
}
