/*
 * Holds the listed factors as strings, all nullable except maritalStatus, which defaults to "S"; a
 * companion factory builds a blank instance.
 */
package co.obsatix.domain.models.renewal.car.payload

data class Factors(
    val maritalStatus: String = "S",
    val gender: String?,
    val yearBorn: String?,
    val yearsDriving: String?,
    val ncd: String?,
    val demeritStatus: String?,
    val make: String?,
    val model: String?,
    val yearRegistered: String?,
    val noOfClaims: String?,
    val polEffectiveDt: String?,
    val effectiveDate: String?
){
    companion object {
        fun emptyData(): Factors {
            // Arguments follow constructor order; maritalStatus keeps "S" and every other field
            // gets an empty string instead of null.
            return Factors("S",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "")
        }
    }
}
