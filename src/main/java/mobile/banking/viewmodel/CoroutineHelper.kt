package mobile.banking.viewmodel

import android.content.ClipData
import app.error.model.SealedMarker
import androidx.compose.ui.platform.Clipboard
import kotlinx.coroutines.CoroutineScope
import mobile.banking.util.StringUtils
import java.util.Locale
import kotlin.coroutines.CoroutineContext

/**
 * Written from its callers: the shared helpers of the view models and widgets - running a block on
 * a dispatcher, the clipboard of the code fields, paste detection, amount and byte formatting, and
 * the cached main thread. Only the members whose callers need nothing outside the build are here;
 * see notes-utils.md for the members still to come.
 */
object CoroutineHelper {

    /** The main thread, looked up once by MainThreadGuard and cached here. */
    @JvmField
    var worker: Thread? = null

    /** Runs [block] on [context] and returns its result. */
    @JvmStatic
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    /**
     * See the top-level [mobile.banking.viewmodel.safeCall]: failures come back as an error result. Its callers run
     * database work and bank calls alike (the cheque deposit's MelriLorCoroutine sends the deposit through it), so a
     * bank call's HTTP refusal comes back as [safeApiCall] reads it (the bank's message and code), not as an unknown
     * error.
     */
    @JvmStatic
    suspend fun <T> safeCall(dispatcher: CoroutineContext, block: suspend () -> T): SealedMarker {
        var refusal: retrofit2.HttpException? = null
        val result = mobile.banking.viewmodel.safeCall(dispatcher) {
            try {
                block()
            } catch (e: retrofit2.HttpException) {
                refusal = e
                throw e
            }
        }
        return refusal?.let { e -> safeApiCall(dispatcher, null) { throw e } } ?: result
    }

    /** Runs [block] on [dispatcher] and returns its result; failures reach the caller. */
    @JvmStatic
    suspend fun <T> withDispatcher(dispatcher: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(dispatcher, block)

    /**
     * Runs [block] on [dispatcher], with [context] added when one is given (conversion.AlertCacheStore.inquire
     * passes none), and returns its result; failures reach the caller.
     */
    @JvmStatic
    suspend fun <T> execute(dispatcher: CoroutineContext, context: CoroutineContext?, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(if (context == null) dispatcher else dispatcher + context, block)

    /** The clipboard's first item as text, or null when it holds none. */
    @JvmStatic
    fun readText(clipboard: Clipboard?): String? {
        val clip = clipboard?.nativeClipboard?.primaryClip ?: return null
        if (clip.itemCount == 0) return null
        return clip.getItemAt(0).text?.toString()
    }

    @JvmStatic
    fun readClipboardText(clipboard: Clipboard?): String? = readText(clipboard)

    @JvmStatic
    fun getClipboardText(clipboard: Clipboard?): String? = readText(clipboard)

    /** Puts [text] on the clipboard as plain text. */
    @JvmStatic
    fun setClipboardText(clipboard: Clipboard, text: String) {
        clipboard.nativeClipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    /** An edit that adds more than one character at once is a paste. */
    @JvmStatic
    fun isPaste(oldText: String, newText: String): Boolean = newText.length - oldText.length > 1

    @JvmStatic
    fun isSameText(oldText: String, newText: String): Boolean = isPaste(oldText, newText)

    @JvmStatic
    fun isSameInput(oldText: String, newText: String): Boolean = isPaste(oldText, newText)

    /** '0'..'9' as a character code. */
    @JvmStatic
    fun isDecimalDigit(code: Int): Boolean = code in '0'.code..'9'.code

    /** Lower-case hexadecimal, two digits a byte. */
    @JvmStatic
    fun bytesToHex(bytes: ByteArray): String = buildString(bytes.size * 2) {
        for (b in bytes) append(String.format(Locale.US, "%02x", b.toInt() and 0xFF))
    }

    /** An amount with its thousands separated by commas; see StringUtils.formatNumberWithCommas. */
    @JvmStatic
    fun formatAmount(amount: String?): String = StringUtils.formatNumberWithCommas(amount)

    /** A reply's code as the confirmation shows it: its digits in Latin form (PersianUtil). */
    @JvmStatic
    fun formatCode(code: String?): String? = mobile.banking.util.PersianUtil.convertToEnglishNumber(code)
}
