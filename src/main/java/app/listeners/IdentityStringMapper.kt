/*
 * Function object that returns its String argument unchanged.
 */
package app.listeners

object IdentityStringMapper : (String) -> String {
    override fun invoke(it: String): String = it
}
