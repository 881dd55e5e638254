/*
 * Sealed event type for MyInfoSingpassFragment; it cannot be instantiated directly.
 */
package app.myinfo.singpass

sealed class NonInstantiableHolder
