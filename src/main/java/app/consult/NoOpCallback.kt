/*
 * Function0 implementation whose invoke simply returns Unit, with no side effects.
 */
package app.consult

class NoOpCallback(): Function0<Unit>{
    override fun invoke() = Unit
}
