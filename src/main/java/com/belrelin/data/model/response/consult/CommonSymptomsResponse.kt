package com.belrelin.data.model.response.consult

import com.belrelin.data.model.response.DAErrorResponse
import re.g_2

/**
 * The property is called list but annotated as symptoms, and is declared non-null.
 */
data class CommonSymptomsResponse(
    @field:g_2(name = "symptoms")
    val list: List<String>
) : DAErrorResponse()
