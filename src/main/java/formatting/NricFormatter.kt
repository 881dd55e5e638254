package formatting

/**
 * NRIC/FIN numbers as shown in traveller lists: all but the last four characters are hidden, so
 * "S1234567A" gives "*****567A". Four characters or fewer are shown as they are.
 */
object NricFormatter {
    fun format(nric: String): String =
        if (nric.length <= 4) nric else "*".repeat(nric.length - 4) + nric.takeLast(4)
}
