/*
 * Holds a claimant's name and NRIC, and toString prints both unchanged.
 */
package co.obsatix.domain.models.daltenix

data class Claimant(
    val name: String,
    val nric: String,
) {

    override fun toString(): String {
        return "Claimant(name=$name, nric=$nric)"
    }
}
