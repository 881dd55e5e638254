/*
 * Function object whose invoke does nothing; used as the login prompt's click handler.
 */
package forgotpassword

object UnitAction0: () -> Unit {
    override fun invoke() {
      //noop
    }
}
