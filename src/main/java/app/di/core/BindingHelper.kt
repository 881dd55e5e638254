/*
 * Sealed event type used as the type argument of the profile screen's base classes.
 */
package app.di.core

sealed class BindingHelper
