package app.exception

import java.lang.reflect.Method

open class SuppressionHelper {
  /**
   * Adds [exception] to the suppressed exceptions of [cause] when the platform provides
   * `Throwable.addSuppressed(Throwable)`; does nothing otherwise.
   */
  open fun addSuppressed(cause: Throwable, exception: Throwable) {
    SuppressedMethodHolder.addSuppressedMethod?.invoke(cause, exception)
  }

  /**
   * Initialised once, on first access to this object, so every addSuppressed call reuses the
   * cached lookup.
   */
  object SuppressedMethodHolder {
    @JvmField
    val addSuppressedMethod: Method?

    init {
      val throwableMethods = Throwable::class.java.methods
      // Matches only the single-Throwable overload; null when absent, making addSuppressed a
      // no-op.
      addSuppressedMethod = throwableMethods.firstOrNull {
        it.name == "addSuppressed" && it.parameterTypes.let { argTypes ->
          argTypes.size == 1 && argTypes[0] == Throwable::class.java
        }
      }
      // The result of this lookup is not kept.
      throwableMethods.firstOrNull { it.name == "getSuppressed" }
    }
  }
}
