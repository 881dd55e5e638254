/*
 * Empty zero-argument action, usable wherever a callback is required but nothing should happen.
 */
package app.consult

class NoOpDialogAction(): () -> Unit {
    override fun invoke() {

    }
}
