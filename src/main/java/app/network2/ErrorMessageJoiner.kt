/*
 * Joins nullable strings with spaces, writing each null element as null.
 */
package app.network2

object ErrorMessageJoiner : (List<String?>) -> String {
    override operator fun invoke(list: List<String?>): String = list.joinToString(" ")
}
