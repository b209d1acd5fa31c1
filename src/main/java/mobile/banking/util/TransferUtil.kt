package mobile.banking.util

import android.text.Editable
import android.text.TextWatcher
import mobile.banking.view.MonitoringEditText

/**
 * Written from its caller (TransferOtpDialog): the one-digit-a-field OTP boxes. A paste spreads
 * the clipboard's digits over the boxes; a typed digit moves the focus to the next box.
 */
object TransferUtil {

    /** The name of a transfer reason code (TaldeTroActivity / TaldeTroConfirmActivity), from BabatUtil's reason list; null when none matches. */
    @JvmStatic
    fun getBabatName(context: android.content.Context, code: String?): String? =
        BabatUtil.getBabatItems(context).firstOrNull { it.value == code }?.text1

    /**
     * Fills the boxes from the clipboard when it holds exactly one digit per box; the watcher (if
     * any) is detached while the texts are set, so the fill is not taken for typing.
     */
    @JvmStatic
    fun handleOnTextPasteCardNumber(
        field1: MonitoringEditText,
        field2: MonitoringEditText,
        field3: MonitoringEditText,
        field4: MonitoringEditText,
        field5: MonitoringEditText,
        watcher: TextWatcher?
    ) {
        val fields = listOf(field1, field2, field3, field4, field5)
        val digits = DialogUtil.normalizeDigits(AppUtils.getClipboardText())?.replace(Regex("[^\\d]"), "") ?: return
        if (digits.length != fields.size) return
        fields.forEachIndexed { index, field ->
            watcher?.let { field.removeTextChangedListener(it) }
            field.setText(digits[index].toString())
            watcher?.let { field.addTextChangedListener(it) }
        }
        fields.last().requestFocus()
    }

    /** After a digit is typed in the focused box, the focus moves on to the next box. */
    @JvmStatic
    fun handleAfterTextChangedCardNumber(
        text: Editable,
        field1: MonitoringEditText,
        field2: MonitoringEditText,
        field3: MonitoringEditText,
        field4: MonitoringEditText,
        field5: MonitoringEditText,
        watcher: TextWatcher?
    ) {
        val fields = listOf(field1, field2, field3, field4, field5)
        val index = fields.indexOfFirst { it.isFocused }
        if (index >= 0 && text.isNotEmpty() && index < fields.size - 1) {
            fields[index + 1].requestFocus()
        }
    }
}
