/*
 * Static helpers for a banking app. It stores preferences in a private file that is created on
 * first use. It runs one-time-password resend countdowns kept per card under SHA-256-derived keys.
 * It cleans phone numbers and finds the operator from the number's prefix, converts digits between
 * Persian and Latin forms, and keeps recent-number lists as JSON. It also encodes and decodes QR
 * codes with ZXing, moves focus across split input fields, and runs DES encryption with parameters
 * cut from a configuration string. Most methods catch every exception and return a default. The
 * shared state is prefs, otpTimer and arabicCharMap, and the OTP helpers must all derive the same
 * per-card keys.
 */
package mobile.banking.util

import encoding.Base64Util
import app.codec.base64.Base64Codec
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Build
import android.preference.PreferenceManager
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import java.lang.reflect.Type
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Calendar
import java.util.Collections
import java.util.EnumMap
import java.util.Hashtable
import java.util.TreeMap

import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec
import javax.crypto.spec.IvParameterSpec

import mob.banking.android.R

import mobile.banking.activity.BaseActivity
import mobile.banking.activity.CardOperationDialogActivity
import mobile.banking.activity.CardPasswordActivity
import mobile.banking.activity.ComposeActivity
import mobile.banking.activity.PromissoryDialogClickListener
import mobile.banking.adapter.AutoCompleteAdapter
import mobile.banking.application.MobileApplication
import mobile.banking.entity.AlsaVio
import mobile.banking.entity.EncryptedRecord
import mobile.banking.entity.MbsCard
import mobile.banking.entity.QuotaRecord
import mobile.banking.enums.AuthType
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.rest.entity.CardDepositEntity
import mobile.banking.rest.entity.DigitalCertificateRequestResponseModel
import mobile.banking.rest.entity.LoginDeviceLog
import mobile.banking.rest.entity.PostLoginConfigResponse
import mobile.banking.rest.entity.SaveCardDepositEntity
import mobile.banking.rest.service.DestinationShebaSyncRequest
import mobile.banking.session.SessionState
import mobile.banking.view.MonitoringEditText
import mobile.core.model.common.SimCardOperator
import wallet.state.WalletState
import alerts.RunnableReportAction
import alerts.WidgetTransaction
import app.dialog2.MessageDialogBuilder
import app.dialog.DismissClickListener
import app.bank.model.RequestData
import app.otp.verification.OtpCountDownTimer
import app.prefs.keys.PreferenceKeys
import app.report3.ReportManagerProvider
import app.banking.model.ServiceCallback
import core.AppUserType

open class AppHelper { companion object {
    /** A number of a report (amount, account, sheba, document number) with its digits in Latin form, for the formatters after it. */
    @JvmStatic
    fun formatNumber(value: String?): String? = PersianUtil.convertToEnglishNumber(value)

    /** A value's digits in Latin form, as formatNumber. */
    @JvmStatic
    fun formatValue(value: String?): String? = formatNumber(value)

    /** A deposit number as the confirmation shows it: its digits in Latin form, as formatNumber. */
    @JvmStatic
    fun formatDepositNumber(value: String?): String? = formatNumber(value)


    /**
     * The one countdown shared by every screen. startOtpCountdown cancels it before replacing it,
     * and resetOtpButton cancels it, so at most one timer drives an OTP button at a time.
     */
    @JvmField
    var otpTimer: OtpCountDownTimer? = null

    /**
     * Filled lazily by ensurePrefsInitialized with the private "mb_pref_name" file. Every typed
     * get and put helper reads it through !!, so each one calls that initializer first. The
     * recent-number lists and widget cards use the default shared preferences instead, not this
     * file.
     */
    @JvmField
    var prefs: SharedPreferences? = null

    /**
     * Returns the hint for an identification type code. "1" gives the cheque inquiry report code
     * text, "2" gives the type-2 hint, and any other non-blank code, "3" and "4" included, gives
     * the type-3 hint. Blank or null input gives an empty string.
     */
    @JvmStatic
    fun getIdentificationTypeHint(type: String?): String {
        try {
            // The application instance supplies resources, so callers need not pass a context.
            val context = MobileApplication.instance
            return if (!isBlank(type)) {
                when (type) {
                    "1" -> {
                        context.getString(R.string.cheque_inquiry_report_code)
                    }
                    "2" -> {
                        context.getString(R.string.belnotix_identification_type_2_hint)
                    }
                    else -> {
                        context.getString(R.string.belnotix_identification_type_3_hint)
                    }
                }
            } else ""
        } catch (e: Exception) {
            e.message
        }
        // Reached only when a resource lookup threw, so failures also give an empty string.
        return ""
    }

    /**
     * A mapping of arabic presentation char shape to real value.
     *
     */
    @JvmField
    var arabicCharMap: Hashtable<Char, Char>? = null

    /**
     * Matches the localized type name, not the numeric code, against the four type-name strings,
     * and types 3 and 4 share one hint. An unknown or blank name gives "", while an exception
     * gives null, so callers must handle both.
     */
    @JvmStatic
    fun getBelnotixIdentificationHint(type: String?): String? {
        try {

            /** Init Context  */
            val context = MobileApplication.instance
            if (!isBlank(type)) {
                return if (type == context.getString(R.string.belnotix_identification_type_1)) {
                    context.getString(R.string.belnotix_identification_type_1_hint)
                } else if (type == context.getString(R.string.belnotix_identification_type_2)) {
                    context.getString(R.string.belnotix_identification_type_2_hint)
                } else if (type == context.getString(R.string.belnotix_identification_type_3) || type == context.getString(
                        R.string.belnotix_identification_type_4
                    )
                ) {
                    context.getString(R.string.belnotix_identification_type_3_hint)
                } else ""
            }
        } catch (ex: Exception) {
            ex.message
            return null
        }
        return ""
    }

    /**
     * Maps codes "1" to "4" to their localized names, the reverse of getBelnotixTypeCode. Other
     * codes and blank input give "", and an exception gives null.
     */
    @JvmStatic
    fun getBelnotixTypeName(context: Context, code: String?): String? {
        try {
            if (!isBlank(code)) {
                when (code) {
                    "1" -> return context.getString(R.string.belnotix_identification_type_1)
                    "2" -> return context.getString(R.string.belnotix_identification_type_2)
                    "3" -> return context.getString(R.string.belnotix_identification_type_3)
                    "4" -> return context.getString(R.string.belnotix_identification_type_4)
                }
            }
        } catch (e: Exception) {
            e.message
            return null
        }

        return ""
    }

    /**
     * Strips spaces, parentheses, dashes, '*' and '#'. When toPhoneNumber is set it also turns an
     * Iranian country prefix into a leading zero. Example: "+98 (912) 345-6789" is stripped to
     * "+989123456789"; the "98" test fails because of the plus, and the "+98" test gives
     * "09123456789". Null input returns null.
     */
    @JvmStatic
    fun normalizeNumber(number: String?, toPhoneNumber: Boolean): String? {
        var number = number ?: return null
        if (number != null) {
            try {
                var check = true
                // Repeats until a full pass changes nothing. Each replace removes every occurrence
                // of its character, so the second pass only confirms that the string is clean.
                while (check) {
                    check = false
                    if (number.contains(" ")) {
                        number = number.replace(" ", "")
                        check = true
                    }
                    if (number.contains("(")) {
                        number = number.replace("(", "")
                        check = true
                    }
                    if (number.contains(")")) {
                        number = number.replace(")", "")
                        check = true
                    }
                    if (number.contains("-")) {
                        number = number.replace("-", "")
                        check = true
                    }
                    if (number.contains("*")) {
                        number = number.replace("*", "")
                        check = true
                    }
                    if (number.contains("#")) {
                        number = number.replace("#", "")
                        check = true
                    }
                }
                // The three prefix tests run in order, and each sees the result of the one before.
                // "00989121234567" fails "98" and "+98", then matches "0098" and becomes
                // "09121234567". A result that already starts with "0" from an earlier test cannot
                // match the later ones.
                if (toPhoneNumber) {
                    if (number.startsWith("98")) {
                        number = "0" + number.substring(2)
                    }
                    if (number.startsWith("+98")) {
                        number = "0" + number.substring(3)
                    }
                    if (number.startsWith("0098")) {
                        number = "0" + number.substring(4)
                    }
                }
            } catch (ex: Exception) {
                ex.message
            }
        }
        return number
    }

    /**
     * Only acts when AppUtils.isMeaningful accepts the input; otherwise the value comes back
     * unchanged. It normalizes with prefix rewriting and then adds a missing leading zero, so
     * "9121234567" becomes "09121234567".
     */
    @JvmStatic
    fun normalizeMobileNumber(number: String?): String? {
        var number = number
        if (AppUtils.isMeaningful(number)) {
            number = normalizeNumber(number, true)
            if (!number!!.startsWith("0")) {
                number = "0$number"
            }
        }
        return number
    }

    /**
     * Accepts four raw forms: 11 characters starting "09", 12 starting "989", 13 starting "+989"
     * (digits checked after the plus) and 14 starting "00989". "+989121234567" has length 13 and
     * passes. The input is not normalized first, so spaces or dashes make the result false.
     */
    @JvmStatic
    fun isMobileNumber(value: String?): Boolean {
        if (value != null) {
            try {
                return (value.length == 11 && value.startsWith("09") && AppUtils.isNumeric(value)
                        || value.length == 12 && value.startsWith("989") && AppUtils.isNumeric(value)
                        || value.length == 13 && value.startsWith("+989") && AppUtils.isNumeric(
                    value.substring(1)
                ) ||
                        value.length == 14 && value.startsWith("00989") && AppUtils.isNumeric(value))
            } catch (e: Exception) {
                e.message
            }
        }
        return false
    }

    @JvmStatic
    fun isValidIpAddress(value: String?): Boolean {
        if (value != null) {
            try {
                val blocks = value.split(Regex("\\.")).toTypedArray()
                if (blocks.size == 4) {
                    return blocks[0].isNotEmpty() && blocks[1].isNotEmpty() && blocks[2].isNotEmpty() && blocks[3].isNotEmpty()
                }
            } catch (e: Exception) {
                e.message
            }
        }
        return false
    }

    /**
     * The trim drops every character at or below the space code, so a string of only tabs or
     * newlines also counts as blank.
     */
    @JvmStatic
    fun isBlank(string: String?): Boolean {
        return string == null || "" == string.trim { it <= ' ' }
    }

    /**
     * Writes with commit, which blocks until the change is on disk. removePrefApply is the
     * background variant. Any failure is swallowed.
     */
    @JvmStatic
    fun removePref(key: String?) {
        try {
            ensurePrefsInitialized()
            val editor = prefs!!.edit()
            editor.remove(key)
            editor.commit()
        } catch (ex: Exception) {
            ex.message
        }
    }

    @JvmStatic
    @JvmOverloads
    fun getPrefString(key: String?, defValue: String? = null): String? {
        ensurePrefsInitialized()
        return prefs!!.getString(key, defValue)
    }

    /**
     * commit writes synchronously on the calling thread. putPrefInt, putPrefBoolean and
     * putPrefLong work the same way.
     */
    @JvmStatic
    fun putPrefString(key: String?, value: String?) {
        ensurePrefsInitialized()
        val editor = prefs!!.edit()
        editor.putString(key, value)
        editor.commit()
    }

    /**
     * Sets the given margins (pixels) of a view with margin layout params; a null margin keeps its
     * present value.
     */
    @JvmStatic
    @JvmOverloads
    fun setViewMargins(
        view: View,
        leftMargin: Int? = null,
        topMargin: Int? = null,
        rightMargin: Int? = null,
        bottomMargin: Int? = null
    ) {
        // Views whose layout params carry no margins are left untouched.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(
            leftMargin ?: params.leftMargin,
            topMargin ?: params.topMargin,
            rightMargin ?: params.rightMargin,
            bottomMargin ?: params.bottomMargin
        )
        // Assigning layoutParams back makes the view request a new layout, which is what applies
        // the changed margins.
        view.layoutParams = params
    }

    @JvmStatic
    fun putPrefInt(key: String?, value: Int) {
        ensurePrefsInitialized()
        val editor = prefs!!.edit()
        editor.putInt(key, value)
        editor.commit()
    }

    /**
     * A missing key reads as false; getPrefBooleanOrDefault lets the caller choose that default
     * instead.
     */
    @JvmStatic
    fun getPrefBoolean(key: String?): Boolean {
        ensurePrefsInitialized()
        return prefs!!.getBoolean(key, false)
    }

    @JvmStatic
    fun getPrefBooleanOrDefault(key: String?, value: Boolean): Boolean {
        ensurePrefsInitialized()
        return prefs!!.getBoolean(key, value)
    }

    @JvmStatic
    fun putPrefBoolean(key: String?, value: Boolean) {
        ensurePrefsInitialized()
        val editor = prefs!!.edit()
        editor.putBoolean(key, value)
        editor.commit()
    }

    /**
     * The argument order is default first, then key, the reverse of the other getters; putPrefLong
     * likewise takes value before key.
     */
    @JvmStatic
    fun getPrefLong(defaultValue: Long, key: String?): Long {
        ensurePrefsInitialized()
        return prefs!!.getLong(key, defaultValue)
    }

    @JvmStatic
    fun putPrefLong(value: Long, key: String?) {
        ensurePrefsInitialized()
        val editor = prefs!!.edit()
        editor.putLong(key, value)
        editor.commit()
    }

    /**
     * Uses the application context, so the preference object does not depend on any one activity,
     * and MODE_PRIVATE keeps the file to this app.
     */
    @JvmStatic
    fun ensurePrefsInitialized() {
        if (prefs == null) {
            prefs = MobileApplication.instance.getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE)
        }
    }

    /**
     * apply queues the removal to be written in the background, unlike removePref's commit. The
     * initializer runs outside the try, so a failure there reaches the caller.
     */
    @JvmStatic
    fun removePrefApply(key: String?) {
        ensurePrefsInitialized()
        try {
            val editor = prefs!!.edit()
            editor.remove(key)
            editor.apply()
        } catch (ex: Exception) {
            ex.message
        }
    }

    /**
     * Stores a window from now to now plus getOtpLockMillis under the card's hashed keys. With the
     * default lock, a start of 1000 gives an end of 121000. No countdown is shown here;
     * resumeOtpTimer builds one later from the stored times.
     */
    @JvmStatic
    fun startOtpTimer(cardNumber: String?) {
        val countDownTime = getOtpLockMillis()
        try {
            val timeStart = System.currentTimeMillis()
            val timeEnd = timeStart + countDownTime
            saveOtpTimes(cardNumber, timeStart, timeEnd)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Zeroes both stored times. resumeOtpTimer needs a start above zero, so a cleared card next
     * shows a reset button.
     */
    @JvmStatic
    fun clearOtpTimers(cardNumber: String?) {
        try {
            // The key depends only on the card's digits: a SHA-256 digest passed through the two
            // Base64 encoders. "6037-99" and "603799" share keys. saveOtpTimes, resumeOtpTimer and
            // getRemainingOtpTime derive it the same way, and any change must be made in all four.
            val digit = AppUtils.digitsOnly(cardNumber)
            var hash: String? = null
            try {
                val md = MessageDigest.getInstance("SHA-256")
                val mdbytes: ByteArray = digit.toByteArray(Charsets.UTF_8)
                val digest: ByteArray = md.digest(mdbytes)
                hash = Base64Util.encode(Base64Codec.encode(digest.size, digest))
            } catch (e: Exception) {
                e.toString()
            }
            // If hashing threw, hash stays null and the writes depend on AppUtils.isMeaningful
            // accepting or rejecting that.
            if (AppUtils.isMeaningful(hash)) {
                putPrefLong(0L, "timeStartTimer$hash")
                putPrefLong(0L, "timeEndTimer$hash")
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Writes both timestamps through putPrefLong (synchronous commit) under "timeStartTimer" and
     * "timeEndTimer" followed by the hash.
     */
    @JvmStatic
    fun saveOtpTimes(cardNumber: String?, timeStart: Long, timeEnd: Long) {
        try {
            val digit = AppUtils.digitsOnly(cardNumber)
            var hash: String? = null
            try {
                val md = MessageDigest.getInstance("SHA-256")
                val mdbytes: ByteArray = digit.toByteArray(Charsets.UTF_8)
                val digest: ByteArray = md.digest(mdbytes)
                hash = Base64Util.encode(Base64Codec.encode(digest.size, digest))
            } catch (e: Exception) {
                e.toString()
            }
            if (AppUtils.isMeaningful(hash)) {
                putPrefLong(timeStart, "timeStartTimer$hash")
                putPrefLong(timeEnd, "timeEndTimer$hash")
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Cancels any running countdown first, so two timers never update buttons at once, then starts
     * a new OtpCountDownTimer for the given milliseconds.
     */
    @JvmStatic
    fun startOtpCountdown(timeInMillies: Long, button: Button?) {
        try {
            otpTimer?.cancel()
            otpTimer = OtpCountDownTimer(timeInMillies, button, 4).also {
                it.start()
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Cancels the shared timer and restores the receive-OTP label, padding and centering. A null
     * button makes the inner block throw, which is caught, so only the cancel takes effect.
     */
    @JvmStatic
    fun resetOtpButton(button: Button?) {
        try {
            otpTimer?.cancel()

            try {
                button!!.setText(R.string.cmd_receive_otp)
                button.setPadding(5, 0, 5, 0)
                button.gravity = Gravity.CENTER
            } catch (e: Exception) {
                e.message
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Sends an in-process broadcast with action "actionStartCardOtpTimer" and extra "cardNumber".
     * Only receivers registered with LocalBroadcastManager get it, and BaseActivity.lastActivity
     * supplies the context.
     */
    @JvmStatic
    fun sendStartOtpTimerBroadcast(cardNumber: String?) {
        try {
            val broadcastManager = LocalBroadcastManager.getInstance(BaseActivity.lastActivity)
            val intent = Intent("actionStartCardOtpTimer")
            intent.putExtra("cardNumber", cardNumber)
            broadcastManager.sendBroadcast(intent)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Rebuilds the countdown from stored times, for example after a screen is re-created. With
     * start 1000, end 121000 and now 61000, the remaining 60000 ms is within the 120000 ms lock,
     * so a 60 s countdown starts. An expired or missing window, or one longer than the current
     * lock, resets the button instead.
     */
    @JvmStatic
    fun resumeOtpTimer(cardNumber: String?, button: Button?) {
        try {
            val digit = AppUtils.digitsOnly(cardNumber)
            var hash: String? = null
            try {
                val md = MessageDigest.getInstance("SHA-256")
                val mdbytes: ByteArray = digit.toByteArray(Charsets.UTF_8)
                val digest: ByteArray = md.digest(mdbytes)
                hash = Base64Util.encode(Base64Codec.encode(digest.size, digest))
            } catch (e: Exception) {
                e.toString()
            }
            // When no usable hash exists, neither a countdown nor a reset happens and the button
            // keeps its state.
            if (AppUtils.isMeaningful(hash)) {
                val timeStart = getPrefLong(0L, "timeStartTimer$hash")
                val timeEnd = getPrefLong(0L, "timeEndTimer$hash")
                val timeNow = System.currentTimeMillis()
                if (timeStart > 0 && timeEnd > timeNow) {
                    val timer = timeEnd - timeNow
                    val maxTimer = getOtpLockMillis()
                    if (timer <= maxTimer) {
                        startOtpCountdown(timer, button)
                        return
                    }
                }
                resetOtpButton(button)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Applies the same test as resumeOtpTimer without touching the UI. It returns the milliseconds
     * left, or 0 when the card may request a new code now.
     */
    @JvmStatic
    fun getRemainingOtpTime(cardNumber: String?): Long {
        try {
            val digit = AppUtils.digitsOnly(cardNumber)
            var hash: String? = null
            try {
                val md = MessageDigest.getInstance("SHA-256")
                val mdbytes: ByteArray = digit.toByteArray(Charsets.UTF_8)
                val digest: ByteArray = md.digest(mdbytes)
                hash = Base64Util.encode(Base64Codec.encode(digest.size, digest))
            } catch (e: Exception) {
                e.toString()
            }
            if (AppUtils.isMeaningful(hash)) {
                val timeStart = getPrefLong(0L, "timeStartTimer$hash")
                val timeEnd = getPrefLong(0L, "timeEndTimer$hash")
                val timeNow = System.currentTimeMillis()
                if (timeStart > 0 && timeEnd > timeNow) {
                    val timer = timeEnd - timeNow
                    val maxTimer = getOtpLockMillis()
                    if (timer <= maxTimer) return timer
                }
            }
        } catch (e: Exception) {
            e.message
        }
        return 0
    }

    /**
     * The lock length is the post-login config's otpLockSeconds times 1000, so 90 gives 90000 ms,
     * with a default of 120000 ms. A null config makes the safe call give null, whose toString is
     * "null"; that is not blank, so toLong throws, the exception is caught and the default comes
     * back.
     */
    @JvmStatic
    fun getOtpLockMillis(): Long {
        try {
            val cfg: PostLoginConfigResponse? = BankingUtils.postLoginConfigHolder.getPostLoginConfig()
            val seconds = cfg?.otpLockSeconds.toString()
            if (isBlank(seconds)) return 2 * 60 * 1000L
            return seconds.toLong() * 1000
        } catch (e: Exception) {
            e.message
        }
        return 2 * 60 * 1000L
    }

    /**
     * Stores the model as Gson JSON with commit. A null model stores an empty string, because the
     * run block yields the JSON only for a non-null receiver.
     */
    @JvmStatic
    fun saveCertificateModel(key: String?, usm: DigitalCertificateRequestResponseModel?) {
        try {
            ensurePrefsInitialized()
            val editor = prefs!!.edit()
            val usmJson = com.google.gson.Gson().toJson(usm)
            editor.putString(key, usm?.run { usmJson } ?: "")
            editor.commit()
        } catch (ex: Exception) {
            ex.message
        }
    }

    /**
     * Returns Any?, though the stored value is a DigitalCertificateRequestResponseModel, so
     * callers cast. A missing or empty entry, or JSON Gson cannot parse, gives null.
     */
    @JvmStatic
    fun loadCertificateModel(key: String?): Any? {
        try {
            ensurePrefsInitialized()
            val json = prefs!!.getString(key, "")
            if (json != null && json.isNotEmpty()) {
                val decoder = com.google.gson.Gson()
                return decoder.fromJson(json, DigitalCertificateRequestResponseModel::class.java)
            }
        } catch (e: Exception) {
            e.message
        }
        return null
    }

    /**
     * Formats the device's local time as 24-hour hours, minutes and seconds, each padded to two
     * places by AppUtils.padLeft and joined with colons.
     */
    @JvmStatic
    fun getCurrentTimeString(): String {
        val i = Calendar.getInstance()
        i.add(Calendar.SECOND, 0)
        return AppUtils.padLeft(i[Calendar.HOUR_OF_DAY], 2) + ":" + AppUtils.padLeft(
            i[Calendar.MINUTE],
            2
        ) + ":" + AppUtils.padLeft(i[Calendar.SECOND], 2)
    }

    /**
     * Compares views by identity. A click on any of the four address parts shows them joined as
     * "a.b.c.d", a click on ppn shows its own text, and any other view does nothing.
     */
    @JvmStatic
    fun submitIpFromFields(
        view: View,
        ip0: MonitoringEditText,
        ip1: MonitoringEditText,
        ip2: MonitoringEditText,
        ip3: MonitoringEditText,
        ppn: MonitoringEditText
    ) {
        if (view !== ip0 && view !== ip1 && view !== ip2 && view !== ip3) {
            if (view === ppn) {
                AppUtils.showMessageOnUi(ppn.text.toString(), null)
            }
        } else {
            val str =
                ip0.text.toString() + "." + ip1.text.toString() + "." + ip2.text.toString() + "." + ip3.text.toString()
            AppUtils.showMessageOnUi(str, null)
        }
    }

    /**
     * Handles a paste into the split fields. Clipboard text goes through
     * DepositUtil.normalizeDepositNumber. For an address part, it is split on dots with trailing
     * empty parts dropped, and it is used only when exactly four parts remain and the text is all
     * digits once the dots are removed.
     */
    @JvmStatic
    fun restoreIpFields(
        ip0: MonitoringEditText,
        ip1: MonitoringEditText,
        ip2: MonitoringEditText,
        ip3: MonitoringEditText,
        ppn: MonitoringEditText,
        listener: TextWatcher
    ) {
        if (ip0.isFocused || ip1.isFocused || ip2.isFocused || ip3.isFocused) {
            var text = AppUtils.getClipboardText()
            text = DepositUtil.normalizeDepositNumber(text)
            val blocks = text.split(".").dropLastWhile { it.isEmpty() }.toTypedArray()
            if (blocks.size == 4 && AppUtils.isNumeric(text.replace(".", ""))) {
                // The watcher is detached while the four parts are filled, so it does not react to
                // each programmatic change and move focus mid-fill. It is then reattached, and the
                // cursor goes to the end of the last part.
                ip0.removeTextChangedListener(listener)
                ip1.removeTextChangedListener(listener)
                ip2.removeTextChangedListener(listener)
                ip3.removeTextChangedListener(listener)
                ip0.setText(blocks[0])
                ip1.setText(blocks[1])
                ip2.setText(blocks[2])
                ip3.setText(blocks[3])
                ip0.addTextChangedListener(listener)
                ip1.addTextChangedListener(listener)
                ip2.addTextChangedListener(listener)
                ip3.addTextChangedListener(listener)
                ip3.requestFocus()
                ip3.setSelection(ip3.text.toString().length)
            }
        }
        // For the ppn field, the normalized clipboard text is entered with all dots removed.
        if (ppn.isFocused) {
            var text = AppUtils.getClipboardText()
            text = DepositUtil.normalizeDepositNumber(text)
            text = text.replace(".", "")
            ppn.setText(text)
        }
    }

    /**
     * Meant for a text-change callback. When the focused part's length reaches the limit from
     * AppUtils.mapStatusToCode for its slot (F1, F2 or F3), focus moves forward. The test "length
     * > limit - 1" fires as soon as the limit is reached. The last part never advances, and
     * forward moves win over backward ones.
     */
    @JvmStatic
    fun autoAdvanceFocus(
        editable: Editable?,
        ip0: MonitoringEditText,
        ip1: MonitoringEditText,
        ip2: MonitoringEditText,
        ip3: MonitoringEditText
    ) {
        try {
            if (ip0.isFocused || ip1.isFocused || ip2.isFocused || ip3.isFocused) {
                var moveNext =
                    ip0.isFocused && editable.toString().length > AppUtils.mapStatusToCode(
                        LoanNumberLength.F1
                    ) - 1
                if (ip1.isFocused && editable.toString().length > AppUtils.mapStatusToCode(
                        LoanNumberLength.F2
                    ) - 1
                ) moveNext = true
                if (ip2.isFocused && editable.toString().length > AppUtils.mapStatusToCode(
                        LoanNumberLength.F3
                    ) - 1
                ) moveNext = true
                // Emptying a part moves focus back one part, with the cursor at the end of its
                // text. The first part has nowhere to go back to.
                val movePrevious = editable.toString().isEmpty()
                if (moveNext) {
                    if (ip0.isFocused) {
                        ip1.requestFocus()
                        ip1.setSelection(ip1.text.toString().length)
                    } else if (ip1.isFocused) {
                        ip2.requestFocus()
                        ip2.setSelection(ip2.text.toString().length)
                    } else if (ip2.isFocused) {
                        ip3.requestFocus()
                        ip3.setSelection(ip3.text.toString().length)
                    }
                } else if (movePrevious) {
                    if (ip3.isFocused) {
                        ip2.requestFocus()
                        ip2.setSelection(ip2.text.toString().length)
                    } else if (ip2.isFocused) {
                        ip1.requestFocus()
                        ip1.setSelection(ip1.text.toString().length)
                    } else if (ip1.isFocused) {
                        ip0.requestFocus()
                        ip0.setSelection(ip0.text.toString().length)
                    }
                }
            }
        } catch (ex: Exception) {
            ex.message
        }
    }

    /**
     * Moves focus across four fields in the order nat, nid, smc, idt. The cast runs before the
     * identity check, so a focus that is not a MonitoringEditText throws. The exception is caught
     * and nothing moves.
     */
    @JvmStatic
    fun handlePinKeyFocus(
        keyCode: Int,
        focused: View,
        nat: MonitoringEditText,
        nid: MonitoringEditText,
        smc: MonitoringEditText,
        idt: MonitoringEditText
    ) {
        try {
            val current = focused as MonitoringEditText
            if (focused !== nat && focused !== nid && focused !== smc && focused !== idt) return
            // Delete on an empty field, or with the cursor at the start, moves to the previous
            // field. Delete always returns afterwards, so it never triggers a forward move.
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (current.text.toString().isEmpty() || current.selectionStart == 0) {
                    when (current) {
                        idt -> {
                            smc.requestFocus()
                            smc.setSelection(smc.text.toString().length)
                        }
                        smc -> {
                            nid.requestFocus()
                            nid.setSelection(nid.text.toString().length)
                        }
                        nid -> {
                            nat.requestFocus()
                            nat.setSelection(nat.text.toString().length)
                        }
                    }
                }
                return
            }
            // With a selected range, typing would replace text rather than add it, so no forward
            // move is made.
            if (current.selectionStart != current.selectionEnd) return
            // nat and nid advance when their length equals the F1 limit. smc advances to idt only
            // through the F3 test, and only when its length does not already match the F1 limit,
            // which is tested first.
            if (current.text.toString().length == AppUtils.mapStatusToCode(
                    LoanNumberLength.F1
                )
            ) {
                when (current) {
                    nat -> {
                        nid.requestFocus()
                        nid.setSelection(nid.text.toString().length)
                    }
                    nid -> {
                        smc.requestFocus()
                        smc.setSelection(smc.text.toString().length)
                    }
                }
            } else if (current.text.toString().length == AppUtils.mapStatusToCode(
                    LoanNumberLength.F3
                )
            ) {
                if (current === smc) {
                    idt.requestFocus()
                    idt.setSelection(idt.text.toString().length)
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Returns an adapter over the single pending kanon id only for the promissory layout, and only
     * when that id passes isNotNullOrEmpty. It sets the drop-down background but does not attach
     * the adapter, so the caller must do that. Every other case gives null.
     */
    @JvmStatic
    fun setupAutoComplete(
        context: Context,
        isPromissoryLayout: Boolean,
        textView: AutoCompleteTextView
    ): AutoCompleteAdapter? {
        if (isPromissoryLayout) {
            try {
                val pKanonId = SessionState.pendingKanonId
                if (isNotNullOrEmpty(pKanonId)) {
                    val newKanons: List<String> = Collections.singletonList(pKanonId)

                    val autoCompleteAdapter = AutoCompleteAdapter(
                        context, newKanons, false, null
                    )
                    textView.setDropDownBackgroundDrawable(
                        ResourcesCompat.getDrawable(
                            context.resources, R.drawable.autocomplete_popup, null
                        )
                    )
                    return autoCompleteAdapter
                }
            } catch (e: Exception) {
                e.message
            }
        }
        return null
    }

    /**
     * After trimming, null, blank, "null" and "(null)" in any letter case all count as empty. "
     * NULL " gives false.
     */
    @JvmStatic
    fun isNotNullOrEmpty(str: String?): Boolean {
        return str != null && !str.trim { it <= ' ' }
            .isEmpty() && !str.trim { it <= ' ' }.equals(
            "null",
            ignoreCase = true
        ) && !str.trim { it <= ' ' }.equals("(null)", ignoreCase = true)
    }

    /**
     * Characters outside the Arabic presentation-form range U+FB56 to U+FEF4 are returned as they
     * are, except that '(' and ')' swap, which mirrors brackets in reversed right-to-left text.
     * Characters inside the range are looked up in arabicCharMap, and the !! throws when the map
     * has no entry.
     */
    @JvmStatic
    fun mapPresentationChar(input: Char): Char {
        if (input !in '\uFB56'..'\uFEF4') {
            if (input == ')') return '('
            return if (input == '(') ')' else input
        }

        // The map is built once, on first need. Every character in row i of presentationForms maps
        // to realPresentation[i].
        if (arabicCharMap == null) { //should be init
            arabicCharMap = Hashtable()
            val presentationForms = arrayOf<CharArray>()
            val realPresentation = charArrayOf()
            for (i in 0 until 33) {
                for (j in 0 until presentationForms[i].size) {
                    arabicCharMap!![presentationForms[i][j]] = realPresentation[i]
                }
            }
        }
        return arabicCharMap!![input]!!
    }

    /**
     * Rebuilds the string. Each presentation-form character is moved to the front, and once one
     * has been seen, later spaces move to the front too; other characters are appended. Every
     * character also passes through mapPresentationChar, so plain "(x)" becomes ")x(". Text is
     * replaced only after the loop finishes, so a null input or an unmapped character returns the
     * input unchanged.
     */
    @JvmStatic
    fun fixReversedText(text: String?): String? {
        var text = text
        try {
            // set once the first presentation-form character has been moved to the front
            var hasSpace = false
            val stringBuffer = StringBuffer(text!!.length)
            for (i in 0 until text.length) {
                val c = text[i]
                if (c in '\uFB56'..'\uFEF4' || c == ' ' && hasSpace) {
                    stringBuffer.insert(0, mapPresentationChar(c))
                    hasSpace = true
                } else stringBuffer.append(mapPresentationChar(c))
            }
            text = stringBuffer.toString()
        } catch (e: Exception) {
        }
        return text
    }

    /**
     * Shifts Extended Arabic-Indic digits U+06F0 to U+06F9 down by 1728 to ASCII '0' to '9'. For
     * example U+06F5 (1781) minus 1728 gives 53, which is '5'. All other characters, Arabic-Indic
     * U+0660 digits included, pass unchanged, and null stays null.
     */
    @JvmStatic
    fun persianDigitsToLatin(input: String?): String? {
        var input = input
        if (input != null) {
            val sb = StringBuffer(input.length)
            for (i in 0 until input.length) {
                val inputChar =
                    if (input[i] > '\u06ef' && input[i] < '\u06fa') input[i].code - 1728 else input[i].code
                val outputChar = inputChar.toChar()
                sb.append(outputChar)
            }
            input = sb.toString()
        }

        return input
    }

    /**
     * The reverse of persianDigitsToLatin: codes 48 to 57 gain 1728. '7' (55) becomes 1783, which
     * is U+06F7, and other characters pass unchanged.
     */
    @JvmStatic
    fun latinDigitsToPersian(input: String?): String? {
        var input = input
        if (input != null) {
            val sb = StringBuffer(input.length)
            for (i in 0 until input.length) {
                val inputChar =
                    if (input[i] > '/' && input[i] < ':') input[i].code + 1728 else input[i].code
                val outputChar = inputChar.toChar()
                sb.append(outputChar)
            }
            input = sb.toString()
        }

        return input
    }

    /**
     * Normalizes with country-prefix rewriting and then matches the first four characters against
     * fixed prefix lists. "+989121234567" becomes "09121234567", whose prefix "0912" is MCI. A
     * prefix in no list gives UNKNOWN, while null input or an exception gives null.
     */
    @JvmStatic
    fun getSimOperator(originalString: String?): SimCardOperator? {
        var simOperator: SimCardOperator? = null
        if (originalString != null) {
            try {
                val orgNumber = normalizeNumber(originalString, true)
                val prefix = AppUtils.safeSubstring(0, 4, orgNumber)

                when (prefix) {
                    "0920", "0921", "0922", "0923" -> simOperator = SimCardOperator.RIGHTEL

                    "0900", "0901", "0902", "0903", "0904", "0905", "0930", "0933", "0935", "0936", "0937", "0938", "0939" -> simOperator =
                        SimCardOperator.IRANCELL

                    "0910", "0911", "0912", "0913", "0914", "0915", "0916", "0917", "0918", "0919", "0990", "0991", "0992", "0993", "0994", "0995", "0996" -> simOperator =
                        SimCardOperator.MCI

                    else -> simOperator = SimCardOperator.UNKNOWN
                }
            } catch (ex: Exception) {
                ex.message
            }
        }
        return simOperator
    }

    /**
     * Uses the same prefix lists as getSimOperator, as numbers: 3 for the RIGHTEL list, 2 for
     * IRANCELL, 1 for MCI and -1 otherwise. The two methods' lists must be changed together.
     */
    @JvmStatic
    fun getMobileOperatorGroup(originalString: String?): Int {
        if (originalString != null) {
            try {
                val orgNumber = normalizeNumber(originalString, true)
                val prefix = AppUtils.safeSubstring(0, 4, orgNumber)

                when (prefix) {
                    "0920", "0921", "0922", "0923" -> return 3
                    "0900", "0901", "0902", "0903", "0904", "0905", "0930", "0933", "0935", "0936", "0937", "0938", "0939" -> return 2
                    "0910", "0911", "0912", "0913", "0914", "0915", "0916", "0917", "0918", "0919", "0990", "0991", "0992", "0993", "0994", "0995", "0996" -> return 1
                    else -> return -1
                }
            } catch (ex: Exception) {
                ex.message
            }
        }
        return -1
    }

    /**
     * Builds the four identification types with ids 1 to 4, which match the codes used by
     * getBelnotixTypeName and getBelnotixTypeCode, labeled with their localized names. An
     * exception gives null.
     */
    @JvmStatic
    fun getBelnotixIdentificationTypes(): Array<RequestData>? {

        try {

            /** Init Context  */
            val context = MobileApplication.instance
            val types = arrayListOf<RequestData>()
            types.add(
                RequestData(
                    1, 1, 0,
                    context.resources.getString(R.string.belnotix_identification_type_1)
                )
            )
            types.add(
                RequestData(
                    2, 2, 0,
                    context.resources.getString(R.string.belnotix_identification_type_2)
                )
            )
            types.add(
                RequestData(
                    3, 3, 0,
                    context.resources.getString(R.string.belnotix_identification_type_3)
                )
            )
            types.add(
                RequestData(
                    4, 4, 0,
                    context.resources.getString(R.string.belnotix_identification_type_4)
                )
            )
            return types.toTypedArray()
        } catch (e: Exception) {
            e.message
        }
        return null
    }

    /**
     * Matches by exact equality against the current locale's type names, so a name saved under
     * another language maps to "". Blank input gives "", and an exception gives null.
     */
    @JvmStatic
    fun getBelnotixTypeCode(name: String?): String? {
        try {
            val context = MobileApplication.instance
            if (!isBlank(name)) {
                when {
                    name == context.getString(R.string.belnotix_identification_type_1) -> {
                        return "1"
                    }
                    name == context.getString(R.string.belnotix_identification_type_2) -> {
                        return "2"
                    }
                    name == context.getString(R.string.belnotix_identification_type_3) -> {
                        return "3"
                    }
                    name == context.getString(R.string.belnotix_identification_type_4) -> {
                        return "4"
                    }
                    else -> {
                        return ""
                    }
                }
            }
            return ""
        } catch (e: Exception) {
            e.message
            return null
        }
    }

    /**
     * Keys each destination record by its code, in sorted order, so with duplicate codes the later
     * record wins. An exception returns whatever was added before it.
     */
    @JvmStatic
    fun mapEntitiesByCode(): HashMap<String, QuotaRecord> {
        val entitys = hashMapOf<String, QuotaRecord>()
        try {
            val destdeps = getSortedDestinationList()
            for (i in destdeps.indices) {
                val aux = destdeps[i]
                entitys.put(aux.code, aux)
            }
        } catch (e: Exception) {
        }
        return entitys
    }

    /**
     * Takes the number from EncryptedRecord when logged in and from the session otherwise.
     * Normalization only strips punctuation here, without rewriting the country prefix. An
     * exception gives an empty string.
     */
    @JvmStatic
    fun getCurrentUserNumber(): String? {
        return try {
            val mobileNumber =
                if (AppUtils.isLoggedIn()) EncryptedRecord.getInstance(true).encryptedValue1 else SessionState.mobileNumber
            normalizeNumber(mobileNumber, false)
        } catch (ex: Exception) {
            ex.message
            ""
        }
    }

    /**
     * Returns the map's values newest first, since TreeMap iterates keys in ascending order and
     * the list is then reversed.
     */
    @JvmStatic
    fun getReversedRecentList(map: TreeMap<Int, String>, key: String?): ArrayList<String> {
        val list = ArrayList(map.values)
        try {
            Collections.reverse(list)
            // When the current user's own number is stored, its first occurrence is dropped from
            // the returned list. The first map entry holding it is also removed, and the map is
            // saved again. getCurrentUserNumber is re-read at every use.
            if (!isBlank(getCurrentUserNumber()) && list.contains(getCurrentUserNumber()!!)) {
                list.remove(getCurrentUserNumber()!!)
                val keys: ArrayList<Int> = ArrayList(map.keys)
                for (integerAux in keys) {
                    if (map[integerAux] == getCurrentUserNumber()) {
                        map.remove(integerAux)
                        saveRecentMap(map, key)
                        return list
                    }
                }
            }
        } catch (ex: Exception) {
            ex.message
        }
        return list
    }

    /**
     * Only numbers that pass isMobileNumber are stored, normalized to the leading-zero form, and a
     * number already present leaves the map unchanged. A new map made here for a null argument is
     * saved but not handed back to the caller.
     */
    @JvmStatic
    fun addRecentNumber(number: String?, list: TreeMap<Int, String>?, key: String?) {
        var list = list
        try {
            if (isMobileNumber(number)) {
                val n = normalizeNumber(number, true)!!
                if (list == null) list = TreeMap()
                var minKey = Int.MAX_VALUE
                var lastKey = 0
                for (integerAux in list.keys) {
                    if (integerAux < minKey) minKey = integerAux
                    // an already stored number leaves the list unchanged
                    if (list[integerAux] == n) return
                }
                // Above four entries, the oldest (smallest key) is dropped before adding. With
                // keys 1 to 5, key 1 goes and the new number takes key 6. An empty map gets key 1.
                if (list.size > 4 && minKey != Int.MAX_VALUE) list.remove(minKey)
                for (aux in list.keys) {
                    if (aux > lastKey) {
                        lastKey = aux
                    }
                }
                list[lastKey + 1] = n
                saveRecentMap(list, key)
            }
        } catch (ex: Exception) {
            ex.message
        }
    }

    /**
     * Clears the caller's map and refills it in place from the default preferences. The map is
     * cleared even when nothing is stored, and results reach the caller only through a non-null
     * map.
     */
    @JvmStatic
    fun getRecentList(list: TreeMap<Int, String>?, key: String?) {
        var list = list
        try {
            val defaultSharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(BaseActivity.lastActivity)
            val builder = com.google.gson.Gson()
            val json = defaultSharedPreferences.getString(key, null)
            val type: Type = IntegerStringMapToken().type
            if (list == null) {
                list = TreeMap()
            } else {
                list.clear()
            }
            if (!isBlank(json)) {
                // Gson reads the keys back as integers through the type token, and the cast to Map
                // is unchecked.
                val st = builder.fromJson<Any?>(json, type) as Map<Int, String>
                list.putAll(st)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * A null card does nothing. With UI, a card operation dialog is fired for the given auth type
     * and callback; without UI, a widget transaction runs instead.
     */
    @JvmStatic
    fun launchTransactionRequest(
        e: MbsCard?,
        withUi: Boolean,
        type: AuthType,
        serviceCallback: ServiceCallback?
    ) {
        if (e != null) {
            if (withUi) {
                CardOperationDialogActivity(e.number, type, withUi, serviceCallback).fire()
            } else {
                WidgetTransaction(e.number, type, false).fire()
            }
        }
    }

    /**
     * Reads the "widget_card" JSON from the default preferences. Gson returns null for a missing
     * entry, so the result is then an empty map, as it is on any exception.
     */
    @JvmStatic
    fun getWidgetCards(context: Context): HashMap<Int, mobile.banking.entity.EmptyRecord> {
        val cards = hashMapOf<Int, mobile.banking.entity.EmptyRecord>()
        try {
            ensurePrefsInitialized()
            val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val builder = com.google.gson.Gson()
            val json = defaultSharedPreferences.getString("widget_card", null)
            val type: Type = IntegerKeyEntityMapToken().type
            val st = builder.fromJson<Any?>(json, type) as Map<Int, mobile.banking.entity.EmptyRecord>?
            st?.let {
                cards.putAll(it)
            }
        } catch (e: Exception) {
            e.message
        }
        return cards
    }

    /**
     * Linear search of the session's loan deposits by exact number equality, returning the first
     * match or null.
     */
    @JvmStatic
    fun findSessionEntityByCode(cardNumber: String?): MbsCard? {
        var found: MbsCard? = null
        for (index in 0 until SessionState.loanDeposits.size) {
            if (SessionState.loanDeposits[index].number == cardNumber) {
                found = SessionState.loanDeposits[index]
                break
            }
        }
        return found
    }

    /**
     * Renders contents as a square QR code at the requested size, with UTF-8, no quiet-zone margin
     * and error correction H, the highest level. Only IllegalArgumentException, raised for example
     * by empty contents or a negative size, is turned into null; other exceptions reach the
     * caller.
     */
    @JvmStatic
    fun generateQrBitmap(size: Int, barSlide: String?): Bitmap? {
        val bitMatrix: com.google.zxing.common.BitMatrix
        try {
            val hints: MutableMap<com.google.zxing.EncodeHintType, Any?> =
                EnumMap(com.google.zxing.EncodeHintType::class.java)
            hints[com.google.zxing.EncodeHintType.CHARACTER_SET] = "UTF-8"
            hints[com.google.zxing.EncodeHintType.MARGIN] = 0

            // set the error correction level from QR standard
            hints[com.google.zxing.EncodeHintType.ERROR_CORRECTION] = com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.H

            val writer = com.google.zxing.qrcode.QRCodeWriter()
            bitMatrix = writer.encode(barSlide, com.google.zxing.BarcodeFormat.QR_CODE, size, size, hints)
        } catch (iae: IllegalArgumentException) {
            return null
        }
        // The pixel size is read back from the matrix rather than assumed from the request.
        val width = bitMatrix.width
        val height = bitMatrix.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                // Each module becomes the app's Black or White color, and both colors are looked
                // up again for every pixel.
                pixels[offset + x] = if (bitMatrix.get(x, y)) ContextCompat.getColor(
                    MobileApplication.instance,
                    R.color.Black
                ) else ContextCompat.getColor(MobileApplication.instance, R.color.White)
            }
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    /**
     * Copies the ARGB pixels into a luminance source and binarizes it. MultiFormatReader with
     * TRY_HARDER then searches more thoroughly at the cost of speed, and it accepts any format it
     * supports, not only QR. No code found, or any failure, gives null.
     */
    @JvmStatic
    fun decodeQrCode(bitmap: Bitmap): String? {
        return try {
            val intArray = IntArray(bitmap.width * bitmap.height)
            //copy pixel data from the Bitmap into the 'intArray' array
            bitmap.getPixels(intArray, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            val source = com.google.zxing.RGBLuminanceSource(bitmap.width, bitmap.height, intArray)
            val binaryBitmap = com.google.zxing.BinaryBitmap(com.google.zxing.common.HybridBinarizer(source))
            val reader = com.google.zxing.MultiFormatReader()
            val guideHashtable = Hashtable<com.google.zxing.DecodeHintType, Any>()
            guideHashtable[com.google.zxing.DecodeHintType.TRY_HARDER] = true
            reader.decode(binaryBitmap, guideHashtable).text
        } catch (e: Exception) {
            e.message
            null
        }
    }

    /**
     * Loads QuotaRecord rows from the loan store, keeps only real QuotaRecord instances (nulls
     * drop out) and sorts them with EntityComparator(4).
     */
    @JvmStatic
    fun getSortedDestinationList(): ArrayList<QuotaRecord> {
        val loads = ReportManagerProvider.getInstance().loanStore.findAll(
            QuotaRecord::class.java,
            1
        )
        val list = loads.filterIsInstanceTo<QuotaRecord, ArrayList<QuotaRecord>>(ArrayList())
        Collections.sort(list, EntityComparator(4))
        return  list
    }

    /**
     * Saves the map as JSON in the default preferences with apply, so the write finishes in the
     * background. getRecentList and loadRecentMap read the same key back.
     */
    @JvmStatic
    fun saveRecentMap(list: TreeMap<Int, String>?, key: String?) {
        val sharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(BaseActivity.lastActivity)
        val editor = sharedPreferences.edit()
        val builder = com.google.gson.Gson()
        val json = builder.toJson(list)
        editor.putString(key, json)
        editor.apply()
    }

    /** Fills the map in place with the recent numbers saveRecentMap stored under the key (left as is when none). */
    @JvmStatic
    fun loadRecentMap(list: TreeMap<Int, String>?, key: String?) {
        try {
            val json = PreferenceManager.getDefaultSharedPreferences(BaseActivity.lastActivity)
                .getString(key, null) ?: return
            // The full generic type lets Gson rebuild integer keys and a TreeMap, not string keys.
            val type = object : com.google.gson.reflect.TypeToken<TreeMap<Int, String>>() {}.type
            val stored: TreeMap<Int, String>? = com.google.gson.Gson().fromJson(json, type)
            // A null target, or stored JSON that parses to null, leaves the map as it was.
            if (list != null && stored != null) {
                list.clear()
                list.putAll(stored)
            }
        } catch (ex: Exception) {
            ex.message
        }
    }

    /**
     * Fills a device report with the device id, OS release, device name and the last known
     * location's first two values. isDeviceRooted is "1" when BootstrapTester.isDRN returns true
     * and "0" otherwise, and pushID is left empty.
     */
    @JvmStatic
    fun reportLoginDevice(): LoginDeviceLog {
        val loginDeviceLog = LoginDeviceLog()
        loginDeviceLog.udid = AppUtils.getDeviceId()
        loginDeviceLog.os = "Android"
        loginDeviceLog.osVersion = Build.VERSION.RELEASE
        loginDeviceLog.appVersion = "12.8.1"
        loginDeviceLog.pushID = ""
        loginDeviceLog.name = AppUtils.getDeviceName()
        loginDeviceLog.isDeviceRooted = if (BootstrapTester.isDRN(MobileApplication.instance)) "1" else "0"
        val location = AppUtils.getLastKnownLocation2()
        loginDeviceLog.latitude = location[0]
        loginDeviceLog.longitude = location[1]


        return loginDeviceLog
    }

    /**
     * Masks only when showPan is set and the value passes isMobileNumber; otherwise the input is
     * returned unchanged. The first four and last two characters are kept, with one '*' for each
     * character between. "09121234567" (11 characters) becomes "0912*****67".
     */
    @JvmStatic
    fun maskCardNumber(cardNumber: String?, showPan: Boolean): String? {
        var maskedPan = cardNumber
        try {
            if (showPan && isMobileNumber(cardNumber)) {
                if (cardNumber!!.length > 6) {
                    val firstPan: String =
                        AppUtils.safeSubstring(0, 4, cardNumber)
                    val lastPan: String =
                        AppUtils.safeSubstring(cardNumber.length - 2, cardNumber.length, cardNumber)
                    val maskedPanBuilder = StringBuilder()
                    for (i in 0 until cardNumber.length - 6) {
                        maskedPanBuilder.append("*")
                    }
                    maskedPan = (firstPan + maskedPanBuilder.toString() + lastPan)
                }
            }
        } catch (e: Exception) {
        }
        return maskedPan
    }

    /** The activation screen's mobile number, masked as the send screen masks it (maskCardNumber). */
    @JvmStatic
    fun formatMobileNumber(mobileNumber: String?, masked: Boolean): String? = maskCardNumber(mobileNumber, masked)

    /**
     * Gives the share of the validity span already elapsed, (now - issue) / (expire - issue), with
     * each Persian date converted by DialogUtil.parseDate. Issue 100, expire 200 and now 150 give
     * 0.5. A span of 1 or less gives 1, the value is not clamped, and a parse failure leaves 0.
     */
    @JvmStatic
    fun getElapsedRatio(issueTime: String?, expireTime: String?): Float {
        var ratio = 0f
        try {
            val currentDate = DateUtil.getCurrentPersianDate()
            val t0 = DialogUtil.parseDate(issueTime)
            val t2 = DialogUtil.parseDate(expireTime)
            val t1 = DialogUtil.parseDate(currentDate)
            if (t2 - t0 > 1) {
                ratio = (t1 - t0).toFloat() / (t2 - t0)
            } else {
                ratio = 1f
            }
        } catch (e: Exception) {
            e.message
        }
        return ratio
    }

    /**
     * Undoes the per-character xor and shift of a scrambled string.
     */
    @JvmStatic
    fun unscramble(input: String): String {
        val codes = ArrayList<Int>(input.length)
        for (i in 0 until input.length) {
            // Each character code is XORed with 0x20 and then halved by a right shift. Code 0x62
            // becomes 0x42 and then 0x21.
            codes.add((input[i].code xor 0x20) shr 1)
        }
        val chars = codes.map { it.toChar() }
        return String(chars.toCharArray())
    }

    // Cipher parameters are taken from scrambled slices of the decoded configuration.
    @JvmStatic
    fun decryptDesBase64(value: String?): String? {
        try {
            // After dropping its first 122 characters, the configuration string is cut into fixed
            // slices, each passed through unscramble: 0-9 key material, 9-17 IV, 17-37
            // transformation, 37-41 charset name, 41 to the end key-factory algorithm.
            // encryptDesBase64 uses the same slices, so the two round-trip.
            val config = String(vm0.a_2.a(""))
                .substring(122)
            // Flag 0 is Base64.DEFAULT. A null value makes the decode throw, so any failure, null
            // included, gives null.
            val encrypted = Base64.decode(value, 0)
            val spec = DESKeySpec(unscramble(config.substring(0, 9)).toByteArray(charset(unscramble(config.substring(37, 41)))))
            val key: SecretKey = SecretKeyFactory.getInstance(unscramble(config.substring(41))).generateSecret(spec)
            val cipher = Cipher.getInstance(unscramble(config.substring(17, 37)))
            // The IV bytes come from the platform default charset, while the key, the plaintext
            // and the result use the charset slice.
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(unscramble(config.substring(9, 17)).toByteArray(Charset.defaultCharset())))
            val decrypted = cipher.doFinal(encrypted)
            return String(decrypted, charset(unscramble(config.substring(37, 41))))
        } catch (e: Exception) {
            e.message
            return null
        }
    }

    @JvmStatic
    fun encryptDesBase64(value: String): String? {
        try {
            val config = String(vm0.a_2.a(""))
                .substring(122)
            // The plaintext is encoded with the same charset slice that decryptDesBase64 uses to
            // read the result back.
            val bytes = value.toByteArray(charset(unscramble(config.substring(37, 41))))
            val spec = DESKeySpec(unscramble(config.substring(0, 9)).toByteArray(charset(unscramble(config.substring(37, 41)))))
            val key: SecretKey = SecretKeyFactory.getInstance(unscramble(config.substring(41))).generateSecret(spec)
            val cipher = Cipher.getInstance(unscramble(config.substring(17, 37)))
            cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(unscramble(config.substring(9, 17)).toByteArray(Charset.defaultCharset())))
            // Base64.DEFAULT inserts line breaks into long output and adds a trailing newline;
            // decoding with the same flag accepts them.
            return Base64.encodeToString(cipher.doFinal(bytes), 0)
        } catch (e: Exception) {
            e.message
            return null
        }
    }

    /**
     * The same margin logic as setViewMargins, written as a view extension that also swallows
     * exceptions. As a static member, Java callers pass the view as the first argument.
     */
    @JvmStatic
    fun View.updateMargins(left: Int?, top: Int?, right: Int?, bottom: Int?) {
        try {
            val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
            params.setMargins(
                left ?: params.leftMargin,
                top ?: params.topMargin,
                right ?: params.rightMargin,
                bottom ?: params.bottomMargin
            )
            layoutParams = params
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Reads two per-session flags. With neither set, it goes straight to finalizeDepositSync.
     * Otherwise it collects destination records from the local store, sends them to the server,
     * and leaves the follow-up to SyncDestinationShebaCallback.
     */
    @JvmStatic
    fun syncCardDepositList() {
        val saveCardDepositEntity = SaveCardDepositEntity()
        saveCardDepositEntity.cardDepositList = ArrayList()
        val insertShebas =
            getPrefBoolean("insert_shebas" + SessionState.getSessionKey())
        val insertShebasV2 =
            getPrefBoolean("insert_shebas_v2" + SessionState.getSessionKey())
        if (!insertShebas && !insertShebasV2) {
            finalizeDepositSync()
            return
        }
        val destDeps =
            ReportManagerProvider.getInstance().destDepositStore.findAll(
                AlsaVio::class.java,
                1
            )
        if (destDeps != null && destDeps.size > 0) {
            for (aux in destDeps) {
                if (aux == null) {
                    continue
                }
                // && binds tighter than ||, so the first flag sends every record, while the second
                // alone sends only records with isDefault equal to 1.
                if (insertShebas || insertShebasV2 && (aux as AlsaVio).isDefault == 1) {
                    val cardDepositEntity = CardDepositEntity()
                    cardDepositEntity.name = (aux as AlsaVio).ownerName
                    cardDepositEntity.number = (aux as AlsaVio).depositNumber
                    saveCardDepositEntity.cardDepositList.add(cardDepositEntity)
                }
            }
        } else {
            if (AppUtils.isLoggedIn()) {
                io.sentry.c.x(StringBuilder("insert_shebas"), false)
            }
            if (AppUtils.isLoggedIn()) {
                io.sentry.c.x(StringBuilder("insert_shebas_v2"), false)
            }
        }

        // With nothing to send, no request is made and the sync is finalized at once.
        if (saveCardDepositEntity.cardDepositList.isEmpty()) {
            finalizeDepositSync()
            return
        }

        // The callback receives the second flag as insertShebasV2; the request goes out with the
        // entity's JSON payload and the last activity as context.
        val syncDestinationShebaCallback =
            SyncDestinationShebaCallback(insertShebasV2)

        DestinationShebaSyncRequest(1).sendRequest(
            saveCardDepositEntity.messagePayloadAsJSON,
            syncDestinationShebaCallback,
            BaseActivity.lastActivity,
            true
        )
    }



    /**
     * As written, appUserType is fixed to BankUser, so the compose activity with the DepositLogin
     * start destination is the one launched. FLAG_ACTIVITY_CLEAR_TOP clears activities above an
     * existing instance of it, and without a last activity nothing happens.
     */
    @JvmStatic
    fun navigateToUserHome(){
        try {
            val context: Activity = BaseActivity.lastActivity ?: return

            val appUserType = AppUserType.BankUser
            val intent = when (appUserType) {
                AppUserType.PaymentUser -> Intent(context, CardPasswordActivity::class.java)
                AppUserType.BankUser -> Intent(context, ComposeActivity::class.java)
                    .putExtra("composeStartDestination", MobileScreens.DepositLogin)
            }
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            BaseActivity.lastActivity.startActivity(intent)
        }catch (e:Exception){
            e.message
        }
    }

    /**
     * When the session's pending SMS list has entries, the runnable runs at once on the calling
     * thread. Otherwise it is wrapped in a RunnableReportAction and fired. A null runnable throws
     * only on the direct path, and that exception is caught.
     */
    @JvmStatic
    fun runWhenSessionReady(runnable: Runnable?) {
        try {
            val pendingSmsList = SessionState.pendingSmsList
            if (pendingSmsList != null && pendingSmsList.size != 0) {
                runnable!!.run()
                return
            }
            RunnableReportAction(runnable).fire()
        } catch (ex: Exception) {
            ex.message
        }
    }

    /**
     * Queries the contact URI returned by a picker for its phone number column and returns the
     * first row's number. use closes the cursor on that path, and the explicit close covers an
     * empty result. A result without a URI throws to the caller.
     */
    @JvmStatic
    fun readContactNumber(context: Context, data: Intent): String {
        val uri = data.data
        val projection = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)
        val cursor = context.contentResolver.query(uri!!, projection, null, null, null)
        if (cursor != null && cursor.moveToFirst()) {
            val numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            return cursor.use { it.getString(numberIndex) }
        }
        cursor?.close()
        return ""
    }

    /**
     * Shows a message dialog on the last activity with an empty title. The detail button runs the
     * listener, and OK only dismisses. showOnUiThread lets background code call this.
     */
    @JvmStatic
    fun showInfoDialog(description: String?, listener: DialogInterface.OnClickListener?) {
        val msg = description
        val dialogBuilder = MessageDialogBuilder(BaseActivity.lastActivity)
        dialogBuilder.params.title = ""
        dialogBuilder.params.message = msg
        dialogBuilder.params.hasTitle = true
        dialogBuilder.setPositiveButtonRes(R.string.cmd_detail, listener)
        dialogBuilder.setNegativeButtonRes(R.string.cmd_Ok, null)
        dialogBuilder.showOnUiThread()
    }

    /**
     * Opens a full-screen list of reasons from AppUtils.getPichakReasons. A pick is handled by
     * PromissoryDialogClickListener, which receives the caller's listener and isBankReason.
     */
    @JvmStatic
    fun showConcernSelectDialog(context: Activity, isBankReason: String?, listener: ItemListener?) {
        val dialogBuilder3 = MessageDialogBuilder(context)
        val msg2 = context.resources.getString(R.string.concernSelect)
        dialogBuilder3.params.title = msg2
        dialogBuilder3.params.hasTitle = true
        val reasons = AppUtils.getPichakReasons(context)
        dialogBuilder3.setItemsList(
            reasons,
            PromissoryDialogClickListener(context, listener, 2, isBankReason)
        )
        dialogBuilder3.params.themeResId = R.layout.view_simple_row
        dialogBuilder3.params.iconId = R.drawable.config_close
        dialogBuilder3.params.itemClickListener = DismissClickListener(20)
        dialogBuilder3.showFullScreen()
    }

    /**
     * The cheque register's help button: the reason (concern) list, checked against the reason
     * the value row holds now; a pick goes to [listener] as in [showConcernSelectDialog].
     */
    @JvmStatic
    fun checkInput(context: Activity, text: String?, listener: ItemListener?) =
        showConcernSelectDialog(context, text, listener)

    /**
     * Clears the local destination records once the migration flag of the current user is set.
     */
    @JvmStatic
    fun finalizeDepositSync() {
        // The flag key comes from PreferenceKeys.belneLixMigratedKey for the current wallet token.
        // Without that flag, nothing is cleared.
        if (getPrefBoolean(PreferenceKeys.belneLixMigratedKey(WalletState.currentToken))) {
            // Clears the local destination store, marks the sync as finalized for this token and
            // removes the stored destination version for the session.
            ReportManagerProvider.getInstance().destDepositStore.clear()
            putPrefBoolean("destShebaSyncFinalizeKey_" + WalletState.currentToken, true)
            ensurePrefsInitialized()
            removePrefApply("key_version_destination_sheba" + SessionState.getSessionKey())
        }
    }

    /** A hidden-string decoder: declared for its callers, it decodes nothing. */
    @JvmStatic
    fun xorTransform(value: String): String = throw UnsupportedOperationException()

}
}
