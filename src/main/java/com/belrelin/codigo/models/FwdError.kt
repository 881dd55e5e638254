/*
 * Title and message pair for showing an error.
 */
package com.belrelin.codigo.models

data class FwdError(
        val title: String,
        val message: String
)
