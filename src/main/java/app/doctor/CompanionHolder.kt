/*
 * Empty sealed event type. SeeDoctorFragment's onEvent receives it and does nothing with it.
 */
package app.doctor

sealed class CompanionHolder
