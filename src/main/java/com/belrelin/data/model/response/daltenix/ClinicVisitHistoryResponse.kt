package com.belrelin.data.model.response.daltenix

import re.FieldName

data class ClinicVisitHistoryResponse(
@field:FieldName(name = "visits") val visits: MutableList<ClinicVisitHistoryData>?
)
