/*
 * Pairs a string flag with a message and compares the flag against an expected boolean.
 */
package co.obsatix.domain.models.claim

data class DisableEvent(val value: String, val message: String) {
    /**
     * The match ignores case, so "TRUE" counts as true and every other string, blank included, as
     * false.
     */
    private fun isTrue(): Boolean = value.equals("true", true)

    fun same(expected: Boolean): Boolean {
        return isTrue() == expected
    }
}
