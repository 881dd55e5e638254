/*
 * Describes one landing element: its type, value, name and target details, plus autofocus,
 * disabled and hidden flags, all non-null.
 */
package com.belrelin.data.model.response.policy

data class LandingElementData(
    val elementType: String,

    val value: String,

    val name: String,

    val type: String,

    val target: String,

    val targetStructure: String,

    val isAutofocus: Boolean,

    val isDisabled: Boolean,

    val isHidden: Boolean
)
