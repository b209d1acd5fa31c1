package app.ui.form

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The field values the scan and prefill steps (ScanResultFillEffect, CardScanSuggestionEffect,
 * CardScanFillContinuation, IbanScanPrefillEffect, CardScanCoroutine) put into a form's fields.
 */
object TextFieldValues {
    /** [text] with the cursor after its last character. */
    @JvmStatic
    fun textWithCursorAtEnd(text: String): TextFieldValue = TextFieldValue(text, TextRange(text.length))

    /** [text] with the cursor at its start. */
    @JvmStatic
    fun plainTextValue(text: String): TextFieldValue = TextFieldValue(text)
}
