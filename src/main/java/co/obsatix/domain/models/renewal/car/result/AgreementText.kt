/*
 * Pairs a statement question with its list of agreement text lines.
 */
package co.obsatix.domain.models.renewal.car.result

data class AgreementText(val statementQuestionText: String, val agreementTextList : List<String>)
