package mobile.banking.fragment

import android.app.DatePickerDialog
import app.network.errormapping.PersianDateUtils
import mobile.banking.rest.entity.CustomersRelation
import mobile.banking.util.AmountFormatter
import mobile.banking.view.AmountLayout
import java.util.Calendar
import java.util.Date
import java.util.Locale

/*
 * Written from their caller (RegisterPromissoryAmountFragment, and PromissoryInquiryFragment for
 * App.getTokenStore): the helpers of the promissory amount step, in the package the caller names.
 */

/** The app-wide holders the promissory screens read. */
object App {
    private val tokenStore = TokenStore()

    @JvmStatic
    fun getTokenStore(): TokenStore = tokenStore
}

/** Keeps the biometric token of this run; empty until one is stored. */
class TokenStore {
    private var token: String = ""

    fun getToken(): String = token

    fun setToken(value: String?) {
        token = value.orEmpty()
    }
}

/** The server's date as last told to the app; the device clock until then. */
object DateHolder {
    private var serverDate: Date? = null

    @JvmStatic
    fun setConstantServerDate(date: Date?) {
        serverDate = date
    }

    @JvmStatic
    fun getConstantServerDate(): Date = serverDate ?: Date()
}

object PromissoryConstant {
    // java.util.Date.year counts from 1900; the Persian year is the Gregorian year less 621.
    const val SHAMSI_YEAR_DIFF_GREGORIAN = 1900 - 621
}

/** A time of day (hour, minute, second). */
data class DateTimeStamp(val hourOfDay: Int, val minute: Int, val second: Int)

object PropertyClass {
    // The time of day a date limit is taken at: its start.
    @JvmField
    val MIN_DATE_VALIDATOR = DateTimeStamp(0, 0, 0)
}

object ApplicationDateFormat {
    /** The device-time milliseconds of a Persian (Iran calendar) date and time of day. */
    @JvmStatic
    fun getIranCalendarMilisecond(year: Int, month: Int, day: Int, hourOfDay: Int, minute: Int, second: Int): Long {
        val (gy, gm, gd) = PersianDateUtils.persianToGregorian(year, month, day)
        return Calendar.getInstance().apply {
            clear()
            set(gy, gm - 1, gd, hourOfDay, minute, second)
        }.timeInMillis
    }
}

object Reformatter {
    /** A price with its thousands separated, as AmountFormatter shows amounts. */
    @JvmStatic
    fun reformatPrice(price: Int): String? = AmountFormatter.format(price.toString())
}

object DepositBuilder {
    /** The deposit owner's name (empty when the deposit names no customer). */
    @JvmStatic
    fun getOwnerName(customer: CustomersRelation?): String = customer?.customerName.orEmpty()
}

object DepositHelper {
    /** The deposit number's digits, left-padded with zeros to 14. */
    @JvmStatic
    fun get14DigitDepositNumber(number: String?): String =
        number.orEmpty().filter { it.isDigit() }.padStart(14, '0')
}

/** A Persian "yyyy-MM-dd" (or "yyyy/MM/dd") date as the Gregorian "yyyy-MM-dd". */
fun shamesiToMiladi(date: String?): String {
    val parts = date.orEmpty().split('-', '/').mapNotNull { it.trim().toIntOrNull() }
    if (parts.size < 3) return date.orEmpty()
    val (gy, gm, gd) = PersianDateUtils.persianToGregorian(parts[0], parts[1], parts[2])
    return String.format(Locale.US, "%04d-%02d-%02d", gy, gm, gd)
}

/** The amount as typed. */
fun AmountLayout.getInputText(): CharSequence = amountEdit.text

/**
 * A date picker between minDate and maxDate (milliseconds); a pick is handed on as the Persian
 * "yyyy-MM-dd" date, a dismissal without one runs onDismiss (the picker always holds a date, so
 * onEmpty has nothing to report).
 */
fun AmountLayout.showDatePickerSheet(
    title: String,
    minDate: Long,
    maxDate: Long,
    onDismiss: () -> Unit,
    onEmpty: () -> Unit,
    onSelect: (String) -> Unit,
) {
    val start = Calendar.getInstance().apply { timeInMillis = minDate }
    val dialog = DatePickerDialog(
        context,
        { _, year, month, dayOfMonth ->
            val (py, pm, pd) = PersianDateUtils.gregorianToPersian(year, month + 1, dayOfMonth)
            val picked = String.format(Locale.US, "%04d-%02d-%02d", py, pm, pd)
            onSelect(picked)
        },
        start.get(Calendar.YEAR),
        start.get(Calendar.MONTH),
        start.get(Calendar.DAY_OF_MONTH),
    )
    dialog.setTitle(title)
    dialog.datePicker.minDate = minDate
    dialog.datePicker.maxDate = maxDate
    dialog.setOnCancelListener { onDismiss() }
    dialog.show()
}
