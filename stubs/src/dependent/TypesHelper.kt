// Stand-in for outside code (a library internal that R8 merged into app/locate/LocationSettingsFailureHandler): the type helper of a checker, with its factory.
package dependent

abstract class TypesHelper {
    abstract val factory: Factory

    class Factory(val checker: Any?)
}
