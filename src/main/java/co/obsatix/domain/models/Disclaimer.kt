/*
 * Wraps disclaimer text in its own type instead of a bare String.
 */
package co.obsatix.domain.models

data class Disclaimer(val content: String)
