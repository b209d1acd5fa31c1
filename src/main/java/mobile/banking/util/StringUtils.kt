package mobile.banking.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.util.TypedValue
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import mob.banking.android.R
import android.widget.TextView
import mobile.banking.rest.entity.PreLoginConfigResponse
import java.util.Vector

/**
 * Written from its callers (views, records, requests): small text and view helpers.
 */
open class StringUtils { companion object {

    /** The pre-login config of this run, once fetched or read back from the preferences (see ConfigCache). */
    @JvmField
    @Volatile
    var preLoginConfig: PreLoginConfigResponse? = null

    /** A cipher transformation ("algorithm/mode/padding" or an algorithm alone) that a provider of this device offers. */
    @JvmStatic
    fun isValidAlgorithm(transformation: String?): Boolean {
        if (transformation.isNullOrBlank()) return false
        return try {
            javax.crypto.Cipher.getInstance(transformation.trim())
            true
        } catch (e: java.security.GeneralSecurityException) {
            false
        }
    }

    /** Not null, not blank and not the text "null". */
    @JvmStatic
    fun isMeaningful(text: String?): Boolean =
        text != null && text.isNotBlank() && !text.trim().equals("null", ignoreCase = true)

    /** A stored flag: "true" (any case) or "1". */
    @JvmStatic
    fun isTrue(value: String?): Boolean = value != null && (value.trim().equals("true", ignoreCase = true) || value.trim() == "1")

    @JvmStatic
    fun isNumeric(text: String?): Boolean = !text.isNullOrEmpty() && text.all { it in '0'..'9' }

    @JvmStatic
    fun isLong(text: String?): Boolean = text?.trim()?.toLongOrNull() != null

    @JvmStatic
    fun removeCommas(text: String): String = text.replace(",", "")

    @JvmStatic
    fun removeChar(text: String, c: Char): String = text.replace(c.toString(), "")

    @JvmStatic
    fun replaceCommasWithSpace(text: String?): String? = text?.replace(',', ' ')

    /** The pieces of [text] between [separator]s, empty pieces included. */
    @JvmStatic
    fun splitString(text: String, separator: Char): Vector<String> = Vector(text.split(separator))

    /** A number with its thousands separated by commas ("-1234567.5" -> "-1,234,567.5"); other text is returned as it is. */
    @JvmStatic
    fun formatNumberWithCommas(number: String?): String {
        if (number == null) return ""
        val text = number.trim().replace(",", "")
        val negative = text.startsWith("-")
        val unsigned = if (negative) text.substring(1) else text
        val whole = unsigned.substringBefore('.')
        if (whole.isEmpty() || !whole.all { it in '0'..'9' }) return number
        val grouped = whole.reversed().chunked(3).joinToString(",").reversed()
        val fraction = if (unsigned.contains('.')) "." + unsigned.substringAfter('.') else ""
        return (if (negative) "-" else "") + grouped + fraction
    }

    /**
     * Whether a card record's tag holds a balance, which is in rials: the balance row then shows
     * the rial icon beside it (as the card deposit screen shows it only for a known balance).
     */
    @JvmStatic
    fun isRialTag(tag: String?): Boolean = !tag.isNullOrEmpty()

    /** Card digits as typed so far, in dash-separated blocks of four. */
    @JvmStatic
    fun formatCardNumber(digits: String): String = digits.replace("-", "").chunked(4).joinToString("-")

    /** Device-independent pixels to pixels on this display. */
    @JvmStatic
    fun dpToPx(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)

    /** The activity behind a wrapped context, or the context itself when there is none. */
    @JvmStatic
    fun unwrapContext(context: Context): Context {
        var current: Context = context
        while (current !is Activity && current is ContextWrapper) {
            current = current.baseContext ?: return context
        }
        return if (current is Activity) current else context
    }

    /** Sets the start and end drawables (0 for none) at their own size. */
    @JvmStatic
    fun setDrawablesWithBounds(context: Context, view: TextView, startDrawable: Int, endDrawable: Int) {
        val start = if (startDrawable != 0) context.getDrawable(startDrawable) else null
        val end = if (endDrawable != 0) context.getDrawable(endDrawable) else null
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(start, null, end, null)
    }

    /**
     * Sets the app's font on a text view, or on every text view under a view group, keeping
     * each one's bold or italic style.
     */
    @JvmStatic
    fun applyFont(view: View) {
        if (view is TextView) {
            val current = view.typeface
            view.setTypeface(ResourcesCompat.getFont(view.context, R.font.iran_sans_mobile), current?.style ?: Typeface.NORMAL)
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                applyFont(view.getChildAt(i))
            }
        }
    }

    @JvmStatic
    fun applyAppFont(view: View) = applyFont(view)

    /** Members called through the other packages' StringUtils imports (see notes-utils.md). */
    @JvmStatic
    fun hasValue(text: String?): Boolean = isMeaningful(text)

    @JvmStatic
    fun isValid(text: String?): Boolean = isMeaningful(text)

    @JvmStatic
    fun isValidKey(text: String?): Boolean = isMeaningful(text)

    @JvmStatic
    fun isNotEmpty(text: String?): Boolean = !text.isNullOrEmpty()

    @JvmStatic
    fun isNotNullOrEmpty(text: String?): Boolean = !text.isNullOrEmpty()

    @JvmStatic
    fun isEmpty(text: String?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun hasText(text: String?): Boolean = !text.isNullOrBlank()

    @JvmStatic
    fun isNotBlank(text: String?): Boolean = !text.isNullOrBlank()

    @JvmStatic
    fun contains(text: String?, part: String, ignoreCase: Boolean): Boolean = text?.contains(part, ignoreCase) == true

    /** Latin digits in place of Persian and Arabic-Indic ones. */
    @JvmStatic
    fun normalizeDigits(text: String?): String? = PersianUtil.convertToEnglishNumber(text)

    @JvmStatic
    fun normalize(text: String?): String? = PersianUtil.convertToEnglishNumber(text)

    @JvmStatic
    fun sanitize(text: String?): String? = PersianUtil.replaceForbidenCharacters(text)

    /** Only the digits (Latin) of [text]. */
    @JvmStatic
    fun extractDigits(text: String?): String? = PersianUtil.convertToEnglishNumber(text)?.filter { it in '0'..'9' }

    @JvmStatic
    fun digitsOnly(text: String?): String = extractDigits(text) ?: ""

    @JvmStatic
    fun isValidCardNumber(cardNumber: String?): Boolean = CardNumberUtil.isSupportedCardNumber(cardNumber)

    @JvmStatic
    fun length(string: String?): Int = string?.length ?: 0

    /** A record store's findAll result as a list of the records it holds (DepositUtil's destination deposits); null gives an empty list. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> toList(items: Array<out Any?>?): java.util.ArrayList<T> =
        items?.mapTo(java.util.ArrayList()) { it as T } ?: java.util.ArrayList()
}
}

/** [StringUtils.isMeaningful] for callers that read it on the text. */
@JvmName("isMeaningfulText")
fun String?.isMeaningful(): Boolean = StringUtils.isMeaningful(this)

/** [StringUtils.isMeaningful] for callers that import it on its own. */
fun isMeaningful(text: String?): Boolean = StringUtils.isMeaningful(text)
