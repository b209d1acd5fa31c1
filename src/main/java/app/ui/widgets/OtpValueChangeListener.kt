/*
 * Handles one edit in a code entry split across fields, where each field holds up to four digits.
 * It never writes to digits itself: it builds a new list and reports it through onChange.
 * focusedIndex tracks the field that should hold focus, and coroutineScope runs the focus moves.
 */
package app.ui.widgets

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mobile.banking.util.StringUtils
import mobile.banking.viewmodel.CoroutineHelper
import mobile.banking.viewmodel.FocusUtils

class OtpValueChangeListener(private val onChange: (List<TextFieldValue>) -> Unit, private val digits: SnapshotStateList<TextFieldValue>, private val index: Int, private val focusManager: FocusManager, private val focusedIndex: MutableIntState, private val coroutineScope: kotlinx.coroutines.CoroutineScope, private val autoAdvance: Boolean) : (TextFieldValue) -> Unit {
    override fun invoke(newValue: TextFieldValue) {
        // When a range of text is selected, the current list is reported unchanged, which discards
        // this edit.
        if (newValue.selection.min != newValue.selection.max) {
            onChange.invoke(digits)
            return
        }
        val cleanText: String? = StringUtils.extractDigits(newValue.text)
        val sanitized = newValue.copy(text = cleanText ?: "")
        val currentIndex = index
        // When isSameText matches, the digits are spread from the first field. For example,
        // "12345678" becomes "1234", "5678", "" and "", each with the cursor at its end.
        if (CoroutineHelper.isSameText(digits.get(currentIndex).text, sanitized.text)) {
            val updated = kotlin.collections.MutableList<TextFieldValue>(4) { TextFieldValue() }
            StringUtils.digitsOnly(sanitized.text).chunked(4).forEachIndexed { i, chunk ->
                updated.set(i, TextFieldValue(chunk, androidx.compose.ui.text.TextRange(chunk.length)))
                // Focus advances only for the chunk whose index equals focusedIndex. That index
                // then moves to i + 1, so the next chunk can match in turn.
                if (focusedIndex.intValue == i) {
                    focusManager.focusIfMatched(focusedIndex.intValue, coroutineScope, i, autoAdvance)
                    focusedIndex.intValue = i + 1
                }
            }
            onChange.invoke(updated)
        } else {
            // Inputs longer than four digits skip this branch, so the stored value for that field
            // is never changed by them.
            if (sanitized.text.length <= 4 && sanitized.text != digits.get(currentIndex).text) {
                val copy = ArrayList(digits)
                copy.set(currentIndex, sanitized)
                onChange.invoke(copy)
                // A full field hands focus to the next index.
                if (sanitized.text.length == 4) {
                    focusManager.focusIfMatched(focusedIndex.intValue, coroutineScope, currentIndex, autoAdvance)
                    focusedIndex.intValue = currentIndex + 1
                } else if (sanitized.text.length == 0 && currentIndex > 0) {
                    val previous = currentIndex - 1
                    if (digits.get(previous).text.length == 4) {
                        if (focusedIndex.intValue == currentIndex) {
                            coroutineScope.launch { FocusUtils.moveFocus(focusManager, FocusDirection.Left) }
                        }
                        focusedIndex.intValue = previous
                    }
                }
            }
            // More than four digits leaves the value as it was and only advances focus.
            if (sanitized.text.length > 4) {
                focusManager.focusIfMatched(focusedIndex.intValue, coroutineScope, currentIndex, autoAdvance)
                focusedIndex.intValue = currentIndex + 1
            } else if (sanitized.text == digits.get(currentIndex).text) {
                val copy = ArrayList(digits)
                copy.set(currentIndex, sanitized)
                onChange.invoke(copy)
            }
        }
    }
}
