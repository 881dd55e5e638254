/*
 * Validates a nine-character identifier by recomputing its last letter from the first letter and
 * the seven characters after it. Positions 1 to 7 are weighted and summed, a prefix-dependent
 * offset is added, the sum is reduced modulo 11, and the result indexes a letter table chosen by
 * the prefix. isValidNric is the strict form, in which null or empty input fails.
 */
package app.validation

import app.kotlin.text.CharUtils

// Verifies the check character of the NRIC/FIN [nric].
object NricValidator {
    @JvmStatic
    fun checkNric(nric: String?, optional: Boolean): Boolean {
        // With optional set, null or empty input counts as valid and no checksum is computed.
        if (optional) {
            if (nric.isNullOrEmpty()) {
                return if (nric.isNullOrEmpty())
                    true
                else
                    false
            }
        }
        // When not optional, null fails here because null?.length is null, not 9; past this line
        // nric is smart-cast to non-null.
        if (nric?.length != 9)
            return false
        val chars: CharArray = nric.toCharArray()
        // Multiply weights by corresponding NRIC digits and sum.
        // weights = {2, 7, 6, 5, 4, 3, 2}
        val weightedDigits = IntArray(nric.length)
        // A non-digit character adds 0 instead of failing, so only the final letter comparison can
        // reject it.
        weightedDigits[1] = (CharUtils.parseDigit(chars[1]) ?: 0) * 2
        weightedDigits[2] = (CharUtils.parseDigit(chars[2]) ?: 0) * 7
        weightedDigits[3] = (CharUtils.parseDigit(chars[3]) ?: 0) * 6
        weightedDigits[4] = (CharUtils.parseDigit(chars[4]) ?: 0) * 5
        weightedDigits[5] = (CharUtils.parseDigit(chars[5]) ?: 0) * 4
        weightedDigits[6] = (CharUtils.parseDigit(chars[6]) ?: 0) * 3
        weightedDigits[7] = (CharUtils.parseDigit(chars[7]) ?: 0) * 2
        var weightedSum = 0
        for (index in 1..<8)
            weightedSum += weightedDigits[index]
        var offset = 0
        val prefix = chars[0]
        // Add offsets based on prefix.
        when (prefix) {
            'T', 'G' -> offset = 4
            'M' -> offset = 3
        }
        // Example: prefix S with seven zero digits gives sum 0, offset 0 and rem 0, so charsST[0],
        // 'J', must be the ninth character.
        val rem = (weightedSum + offset) % 11
        // For prefix M, the remainder is transformed as 10 - [rem].
        val rem2 = if (prefix == 'M') 10 - rem else rem
        // Look up the check character corresponding to prefix and rem2.
        val charsST = charArrayOf('J', 'Z', 'I', 'H', 'G', 'F', 'E', 'D', 'C', 'B', 'A')
        val charsFG = charArrayOf('X', 'W', 'U', 'T', 'R', 'Q', 'P', 'N', 'M', 'L', 'K')
        val charsM = charArrayOf('K', 'L', 'J', 'N', 'P', 'Q', 'R', 'T', 'U', 'W', 'X')
        // rem2 always falls in 0..10, because 10 - rem keeps that range, so it fits the 11-entry
        // tables; any other prefix gets a space.
        val checkChar = when (prefix) {
            'S', 'T' -> charsST[rem2]
            'F', 'G' -> charsFG[rem2]
            'M' -> charsM[rem2]
            else -> ' '
        }
        return (chars[8] == checkChar)
    }

    @JvmStatic
    fun isValidNric(nric: String?): Boolean {
        return checkNric(nric, false)
    }
}
