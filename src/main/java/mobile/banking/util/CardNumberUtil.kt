package mobile.banking.util

import java.util.Locale

/**
 * Written from its callers: formatting, masking and checking of 16-digit bank card numbers
 * ("6037-9912-3456-7890"). Persian and Arabic-Indic digits are read as Latin digits.
 */
object CardNumberUtil {

    private const val CARD_LENGTH = 16
    private const val MASK = '*'

    /** The locale the card lists sort and search in. */
    @JvmField
    val locale: Locale = Locale("fa", "IR")

    /** Digits only, Latin. */
    @JvmStatic
    fun normalize(value: String?): String = value?.let { latinDigits(it).filter { c -> c in '0'..'9' } } ?: ""

    /** The card number in four dash-separated blocks of four; other lengths come back as their digits. */
    @JvmStatic
    fun formatWithDashes(cardNumber: String?): String {
        val digits = normalize(cardNumber)
        return if (digits.length == CARD_LENGTH) digits.chunked(4).joinToString("-") else digits
    }

    @JvmStatic
    fun formatCardNumber(cardNumber: String?): String = formatWithDashes(cardNumber)

    @JvmStatic
    fun removeDashes(cardNumber: String?): String? = cardNumber?.replace("-", "")?.replace(" ", "")

    @JvmStatic
    fun removeAdditionalCharacterOfCardNumber(cardNumber: String?): String = normalize(cardNumber)

    /** The four blocks of a 16-digit card number, or null when it has another length. */
    @JvmStatic
    fun splitCardNumber(cardNumber: String?): Array<String>? {
        val digits = normalize(cardNumber)
        return if (digits.length == CARD_LENGTH) digits.chunked(4).toTypedArray() else null
    }

    /** The card number with its middle six digits hidden: "6037-99**-****-7890". */
    @JvmStatic
    fun maskCardNumber(cardNumber: String?): String {
        val digits = normalize(cardNumber)
        if (digits.length != CARD_LENGTH) return cardNumber ?: ""
        val masked = digits.substring(0, 6) + MASK.toString().repeat(6) + digits.substring(12)
        return masked.chunked(4).joinToString("-")
    }

    @JvmStatic
    fun getMaskCardNumber(cardNumber: String?): String = maskCardNumber(cardNumber)

    /** Only the last four digits shown: "****-7890". */
    @JvmStatic
    fun maskedCardSuffix(cardNumber: String?): String {
        val digits = normalize(cardNumber)
        if (digits.length < 4) return cardNumber ?: ""
        return MASK.toString().repeat(4) + "-" + digits.takeLast(4)
    }

    /** A 16-digit number that passes the Luhn check. */
    @JvmStatic
    fun isSupportedCardNumber(cardNumber: String?): Boolean {
        val text = cardNumber?.replace("-", "")?.replace(" ", "") ?: return false
        val digits = latinDigits(text)
        return digits.length == CARD_LENGTH && digits.all { it in '0'..'9' } && luhn(digits)
    }

    private fun luhn(digits: String): Boolean {
        var sum = 0
        for (i in digits.indices) {
            var d = digits[digits.length - 1 - i] - '0'
            if (i % 2 == 1) {
                d *= 2
                if (d > 9) d -= 9
            }
            sum += d
        }
        return sum % 10 == 0
    }

    private fun latinDigits(text: String): String = buildString(text.length) {
        for (c in text) append(
            when (c) {
                in '\u06F0'..'\u06F9' -> '0' + (c - '\u06F0')
                in '\u0660'..'\u0669' -> '0' + (c - '\u0660')
                else -> c
            }
        )
    }
}
