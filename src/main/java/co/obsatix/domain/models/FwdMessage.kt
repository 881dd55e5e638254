/*
 * Carries a title and message, and implements Serializable so it can go through java.io
 * serialization.
 */
package co.obsatix.domain.models

import java.io.Serializable

data class FwdMessage(val title: String, val message: String) : Serializable
