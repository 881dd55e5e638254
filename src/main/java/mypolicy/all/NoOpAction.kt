/*
 * Singleton no-argument function that ignores each call and returns Unit.
 */
package mypolicy.all

object NoOpAction : () -> Unit {
  override fun invoke() = Unit
}
