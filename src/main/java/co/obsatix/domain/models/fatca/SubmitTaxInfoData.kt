/*
 * Bundles submission fields, where code and message stay mutable after construction and the others
 * are fixed.
 */
package co.obsatix.domain.models.fatca

data class SubmitTaxInfoData(
    val data: String,
    val title: String,
    val currentDateTime: String,
    var code: String,
    var message: String,
)
