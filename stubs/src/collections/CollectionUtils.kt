// Stand-in for outside code (a library internal that R8 merged into app/locate/LocationSettingsFailureHandler): only the members that class names; that path never runs in the app.
package collections

object CollectionUtils {
    @JvmStatic
    fun <T, R> mapList(mapper: (T) -> R, list: Iterable<T>): List<R> = list.map(mapper)
}
