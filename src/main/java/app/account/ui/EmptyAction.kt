/*
 * A no-op callback, shared through one companion instance.
 */
package app.account.ui

class EmptyAction() :()->Unit{
    companion object {
        val instance = EmptyAction()
    }
    override fun invoke() {

    }
}
