@file:JvmName("TravelFactorsKt")

package co.obsatix.domain.models.product.travel

fun getPolicyId(jsonData: String): Int? {

    if (jsonData.isEmpty()) {
        return null
    }

    // Regular expression to match "policyId":12345 and capture the digits
    val regex = """"policyId":(\d+)""".toRegex()

    // Null when the digits overflow Int (e.g. 3000000000) or when whitespace follows the colon;
    // only the first match counts.
    return regex.find(jsonData)?.groups?.get(1)?.value?.toIntOrNull()
}
