package com.belrelin.data.model.response.content

import re.g_2

/**
 * These annotations have no use-site target, so Kotlin puts them on the constructor parameters.
 */
data class HolidaysData(@g_2(name = "holidayDescription") val holidayDescription: String, @g_2(name = "holidayDate") val holidayDate: String)
