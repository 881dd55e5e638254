// Stand-in for outside code (a library internal that R8 merged into app/locate/LocationSettingsFailureHandler): a method invocation node, with its tree, target and arguments.
package node

abstract class InvocationNode {
    abstract val tree: Any?
    abstract val target: Target
    abstract val arguments: List<Any?>

    class Target(val receiver: Any?)
}
