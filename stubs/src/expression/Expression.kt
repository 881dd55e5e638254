// Stand-in for outside code (a library internal that R8 merged into app/locate/LocationSettingsFailureHandler): an expression of the checker framework.
package expression

open class Expression {
    companion object {
        @JvmStatic
        fun fromNode(node: Any?): Expression = Expression()
    }
}
