/*
 * Button data holding a name, an integer icon and a badge message that defaults to null.
 */
package app.policy.details

data class PolicyDetailButton(
        val name: String,
        val icon: Int,
        val badgeMessage: String? = null,
)
