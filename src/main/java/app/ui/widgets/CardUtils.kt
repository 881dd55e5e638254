package app.ui.widgets

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import com.belrelin.codigo.ui.common.CardScheme

// Keeps digits only, adds slashes after the 2nd and 4th digit and limits the result to 10 characters
fun formatExpiryDate(input: String): String {
    val cleanInput = input.replace("[^0-9]".toRegex(), "")
    val builder = StringBuilder(cleanInput)

    if (builder.length > 2) builder.insert(2, '/')
    // Index 5 already counts the first slash, so the second one lands after the fourth digit:
    // 12252025 becomes 12/25/2025, while 1225 becomes 12/25.
    if (builder.length > 5) builder.insert(5, '/')

    // Ten characters hold eight digits and two slashes, so any further digits are dropped.
    return builder.toString().substring(0, minOf(builder.length, 10))
}

fun detectCardScheme(cardNumber: String): CardScheme {

    val jcbRegex = "^(?:2131|1800|35)[0-9]{0,}\$".toRegex() // JCB
    val amexRegex = "^3[47][0-9]{0,}\$".toRegex() // AMEX cards
    val dinerRegex = "^3(?:0[0-59]{1}|[689])[0-9]{0,}\$".toRegex() // Diners

    val visaRegex = "^4[0-9]{0,}\$".toRegex() // Visa

    // Mastercard
    val mastercardRegex =
        "^(5[1-5]|222[1-9]|22[3-9]|2[3-6]|27[01]|2720)[0-9]{0,}\$".toRegex()

    // Maestro
    val maestroRegex = "^(5[06789]|6)[0-9]{0,}\$".toRegex()

    // Discover
    val discoverRegex = "^(6011|65|64[4-9]|62212[6-9]|6221[3-9]|622[2-8]|6229[01]|62292[0-5])[0-9]{0,}\$"
        .toRegex()

    // Each prefix allows zero trailing digits, so "4" already reports VISA. Empty input, or input
    // with characters other than digits and spaces, gives UNKNOWN.
    val strippedNumber = cardNumber.replace(" ", "")


    // Order matters here. Discover is tested before Maestro, so 6011 maps to Discover, and
    // Mastercard claims 51 to 55 before the Maestro branches.
    return when {
        jcbRegex.matches(strippedNumber) -> CardScheme.JCB
        amexRegex.matches(strippedNumber) -> CardScheme.AMEX
        dinerRegex.matches(strippedNumber) -> CardScheme.DINERS_CLUB
        visaRegex.matches(strippedNumber) -> CardScheme.VISA
        mastercardRegex.matches(strippedNumber) -> CardScheme.MASTERCARD
        discoverRegex.matches(strippedNumber) -> CardScheme.DISCOVER
        // Maestro-range numbers whose first digit is 5 are treated as Mastercard
        maestroRegex.matches(strippedNumber) && strippedNumber[0] == '5' ->
            CardScheme.MASTERCARD

        // Reached for Maestro-range input whose first digit is not 5.
        maestroRegex.matches(strippedNumber) -> CardScheme.MAESTRO
        else -> CardScheme.UNKNOWN
    }
}

// Shows a space after the fourth character and maps cursor offsets around it
fun cardNumberTransformation(text: AnnotatedString): TransformedText {
    val inputBuilder = AnnotatedString.Builder()
    text.text.forEachIndexed { index, c ->
        inputBuilder.append(c)
        // Only one separator is added, so digits after the fourth stay ungrouped.
        if (index == 3) {
            inputBuilder.append(" ")
        }
    }

    val offsetMap = object : OffsetMapping {
        override fun transformedToOriginal(offset: Int): Int {
            return if (offset <= 3) offset else offset - 1
        }

        override fun originalToTransformed(offset: Int): Int {
            // Original offset 4 maps to 5, which puts the cursor after the space.
            return if (offset <= 3) offset else offset + 1
        }
    }

    return TransformedText(inputBuilder.toAnnotatedString(), offsetMap)
}
