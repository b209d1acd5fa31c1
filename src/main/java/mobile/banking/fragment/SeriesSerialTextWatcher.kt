package mobile.banking.fragment

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import mobile.banking.viewmodel.TextCharUtils
import java.io.IOException

/**
 * TextWatcher that manages the combined series/serial EditText pair.
 *
 * Split logic  : if more than two characters arrive at once and the text
 *                contains "/", it is split across the two fields.
 * Length lock  : series may not exceed [SEC_MAX_LEN] characters.
 * Callback     : invoke [onValueChanged] with the filtered series value on
 *                every accepted change.
 */
class SeriesSerialTextWatcher(
    private val seriesEditText: EditText,
    private val serialEditText: EditText,
    private val onValueChanged: InquiryBelnotixSeriesHandler,
) : TextWatcher {
    companion object {
        /**
         * Upper bound for the series field; both the reject branch and the trim branch enforce it.
         */
        private const val SEC_MAX_LEN = 20
    }

    /** Prevents re-entry while the fields are filled programmatically. */
    private var suppressWatcher = false

    /** The series field text before the current change. */
    private var previousText = ""

    override fun afterTextChanged(editable: Editable?) {}

    override fun beforeTextChanged(
        charSequence: CharSequence?,
        i: Int,
        i2: Int,
        i3: Int,
    ) {
        // Skips snapshots taken during programmatic setText, so previousText keeps the user's last
        // real value.
        if (suppressWatcher) return
        previousText = charSequence?.toString() ?: ""
    }

    override fun onTextChanged(
        charSequence: CharSequence?,
        i: Int,
        i2: Int,
        i3: Int,
    ) {
        if (suppressWatcher) return
        val incoming = charSequence?.toString() ?: ""

        // Any exception from the branches is swallowed; the flag is reset in onFailure so the
        // watcher does not stay muted.
        runCatching {
            when {
                // ── Split ────────────────────────────────────────────────────
                // More than two characters were inserted at once and the
                // text contains a "/".
                i3 > 2 && incoming.contains("/") ->
                    splitAndFill(incoming)

                // ── Series at max length: reject extra characters ─────────────
                previousText.length >= SEC_MAX_LEN && incoming.length > previousText.length ->
                    run {
                        // setText re-enters this watcher; the flag must be set first or the
                        // restore would be handled as a new user edit.
                        suppressWatcher = true
                        seriesEditText.setText(previousText)
                        // Puts the cursor back at the edit start, e.g. typing at index 5 of a full
                        // 20-char field leaves it at 5.
                        seriesEditText.setSelection(i)
                        suppressWatcher = false
                    }
                // ── Series too long: trim to the limit ────────────────────────
                incoming.length > SEC_MAX_LEN ->
                    run {
                        // Reached when a paste pushes past the limit from a shorter text, e.g. 15
                        // chars plus 10 pasted becomes 20.
                        val trimmed = incoming.take(SEC_MAX_LEN)
                        suppressWatcher = true
                        seriesEditText.setText(trimmed)
                        seriesEditText.setSelection(trimmed.length)
                        suppressWatcher = false
                        dispatchStrippedValue(trimmed)
                    }

                // ── Normal per-character changes ──────────────────────────────
                else -> {
                    dispatchStrippedValue(incoming)
                    // Exactly full series hands focus to the serial field so entry can continue
                    // there.
                    if (incoming.length == SEC_MAX_LEN) {
                        serialEditText.requestFocus()
                    }
                }
            }
        }
            .onFailure {
                // The message is read but not used; only the flag reset matters here.
                it.message
                suppressWatcher = false
            }
    }

    // ── Helpers ──────────────────────────────────────────────────────────────

    /**
     * Splits a combined "series/serial" string across the two EditTexts.
     * Each part is truncated to [SEC_MAX_LEN] before being placed.
     * Focus moves to the serial field after the split.
     */
    @Throws(IOException::class)
    fun splitAndFill(input: String) {
        // Parts after the second "/" are ignored; with no "/" after the first part, serial becomes
        // empty.
        val parts = input.split("/")
        val first = parts.getOrNull(0)?.take(SEC_MAX_LEN) ?: ""
        val second = parts.getOrNull(1)?.take(SEC_MAX_LEN) ?: ""

        // Both setText calls would re-enter onTextChanged; the flag keeps them from being
        // processed again.
        suppressWatcher = true
        seriesEditText.setText(first)
        serialEditText.setText(second)
        serialEditText.requestFocus()
        suppressWatcher = false

        // Only the series part is reported; the serial value is not dispatched here.
        dispatchStrippedValue(first)
    }

    /**
     * Drops the characters rejected by [TextCharUtils.isIgnorable] from [text]
     * and forwards the result to [onValueChanged].
     */
    @Throws(IOException::class)
    fun dispatchStrippedValue(text: String) {
        // Example: with ignorable chars removed, the callback receives only the kept characters in
        // their original order.
        val stripped = buildString { text.forEach { if (!TextCharUtils.isIgnorable(it)) append(it) } }
        onValueChanged(stripped)
    }
}
