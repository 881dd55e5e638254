package app.component

/**
 * The app's dependency graph. [inject] fills the injected fields of a screen, service or the
 * application: the graph declares one members-injection method per type (named inject, inject2,
 * ...), and this hands the target to the one for its own type, or else for its nearest supertype.
 */
interface AppComponent {

    fun inject(fragment: Any) {
        var type: Class<*>? = fragment.javaClass
        while (type != null && type != Any::class.java) {
            val method = javaClass.methods.firstOrNull {
                it.name.startsWith("inject") && it.parameterTypes.size == 1 && it.parameterTypes[0] == type
            }
            if (method != null) {
                method.invoke(this, fragment)
                return
            }
            type = type.superclass
        }
        throw IllegalArgumentException("No injection for ${fragment.javaClass.name}")
    }
}
