package mobile.banking.viewmodel

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import app.network.errormapping.PersianDateUtils
import mobile.banking.util.CardNumberUtil
import mobile.banking.util.PersianUtil
import java.util.Calendar
import java.util.Locale

/**
 * Written from its callers (the Compose forms of cards, deposits and codes): moving focus between
 * fields, joining split fields, and cleaning the numbers typed into them. Only the members whose
 * callers need nothing outside the build are here; see notes-utils.md for the others.
 */
object FocusUtils {

    /**
     * The callback that the card requests' reply handler (CardResponseHandler kinds 5-7) answers: the card limitation
     * screen's (CardLimitationViewModel.requestLimitUpdate, DelegatingCallback kind 11).
     */
    @JvmField
    var callback: app.callback.ValueCallback? = null

    /** The internet card screen's pending alert cache store. */
    @JvmField
    var cacheStore: Any? = null

    /** A card's account number as a request carries it: Latin digits, no separators or spaces. */
    @JvmStatic
    fun formatAccountNumber(number: String): String = normalizeNumber(number) ?: ""

    /**
     * FocusDirection.Left as Java holds it (an Int): the library's getter has a name Java cannot call
     * (FocusEdgeSuspendLambda moves focus left with it).
     */
    @JvmStatic
    @JvmName("left")
    fun left(): FocusDirection = FocusDirection.Left

    /** FocusDirection.Right, Down and Next in the same form (FocusMoveAction, MoveFocusOnMaxLengthAction). */
    @JvmStatic
    @JvmName("right")
    fun right(): FocusDirection = FocusDirection.Right

    @JvmStatic
    @JvmName("down")
    fun down(): FocusDirection = FocusDirection.Down

    @JvmStatic
    @JvmName("next")
    fun next(): FocusDirection = FocusDirection.Next

    /** Moves the focus one field in [direction]. */
    @JvmStatic
    @JvmName("moveFocus")
    fun moveFocus(focusManager: FocusManager, direction: FocusDirection) {
        focusManager.moveFocus(direction)
    }

    /** The texts of [fields] (strings or text-field values) joined by [separator]. */
    @JvmStatic
    fun join(separator: Any?, fields: List<*>): String =
        fields.joinToString(separator?.toString() ?: "") { if (it is TextFieldValue) it.text else it?.toString() ?: "" }

    @JvmStatic
    fun joinWith(separator: Any?, fields: List<*>): String = join(separator, fields)

    @JvmStatic
    fun joinFields(separator: Any?, fields: List<*>): String = join(separator, fields)

    @JvmStatic
    fun joinWithSeparator(separator: Any?, fields: List<*>): String = join(separator, fields)

    /** Digits as Latin digits, other characters kept. */
    @JvmStatic
    fun normalizeDigits(text: String?): String? = PersianUtil.convertToEnglishNumber(text)

    @JvmStatic
    fun normalize(text: String?): String? = PersianUtil.convertToEnglishNumber(text)?.trim()

    /** Typed text with its forbidden characters replaced (see PersianUtil). */
    @JvmStatic
    fun normalizeText(text: String?): String? = PersianUtil.replaceForbidenCharacters(text)

    @JvmStatic
    fun sanitize(text: String?): String? = PersianUtil.replaceForbidenCharacters(text)

    /** A card or account number without separators or spaces, in Latin digits. */
    @JvmStatic
    fun normalizeNumber(number: String?): String? =
        PersianUtil.convertToEnglishNumber(number)?.replace("-", "")?.replace(" ", "")

    @JvmStatic
    fun normalizeCardNumber(number: String?): String? = normalizeNumber(number)

    @JvmStatic
    fun convertCardNumber(number: String): String = normalizeNumber(number) ?: ""

    /** Only the digits of [number]. */
    @JvmStatic
    fun getPureNumber(number: String?): String? = number?.let { CardNumberUtil.normalize(it) }

    @JvmStatic
    fun trimNumber(number: String): String = number.trim()

    @JvmStatic
    fun formatCardNumber(number: String?): String = CardNumberUtil.formatWithDashes(number)

    /** The card's bank identification number: its first six digits. */
    @JvmStatic
    fun getBankIdFromCard(cardNumber: String?): String = CardNumberUtil.normalize(cardNumber).take(6)

    /** A one-digit month or year part gets a leading zero. */
    @JvmStatic
    fun padTwoDigits(value: String?): String {
        val text = normalizeDigits(value)?.trim() ?: ""
        return if (text.length == 1) "0$text" else text
    }

    @JvmStatic
    fun formatExpiryPart(value: CharSequence?): String = padTwoDigits(value?.toString())

    /**
     * A card's expiry (month 1-12 and a two-digit Persian year) that has not passed: this month
     * still counts.
     */
    @JvmStatic
    fun isValidExpireDate(monthValue: String, yearValue: String): Boolean {
        val month = normalizeDigits(monthValue)?.trim()?.toIntOrNull() ?: return false
        val year = normalizeDigits(yearValue)?.trim()?.toIntOrNull() ?: return false
        if (month !in 1..12) return false
        val today = Calendar.getInstance()
        val (py, pm, _) = PersianDateUtils.gregorianToPersian(
            today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)
        )
        val currentYear = String.format(Locale.US, "%04d", py).takeLast(2).toInt()
        return year > currentYear || (year == currentYear && month >= pm)
    }
}
