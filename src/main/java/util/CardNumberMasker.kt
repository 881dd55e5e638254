package util

/**
 * Hides a card number but its last four digits, e.g. "4111111111111111" gives
 * "**** **** **** 1111"; a number shorter than four characters is shown as it is.
 */
object CardNumberMasker {
    fun mask(cardNo: String): String =
        if (cardNo.length < 4) cardNo else "**** **** **** " + cardNo.takeLast(4)
}
