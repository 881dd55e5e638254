// Stand-in for outside code (a library internal that R8 merged into app/locate/LocationSettingsFailureHandler): viewpoint adaptation of an expression; the stand-in returns it unchanged.
package expression

object ExpressionAdapter {
    @JvmStatic
    fun viewpointAdapt(expression: Expression, receiver: Expression, arguments: List<Any?>): Expression = expression
}
