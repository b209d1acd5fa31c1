/*
 * Handles one edit in a single field of a multi-field digit input, writing into the shared values
 * list and passing that list to onValueChange. Each edit is normalized and then handled as one of
 * five cases: a non-collapsed selection, input that isSameInput accepts, an in-range change,
 * over-length text, or an unchanged text. focusIndexState is shared by all fields, and focus is
 * moved only when it points at this field's index.
 */
package app.ui.widgets

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import mobile.banking.util.StringUtils
import kotlinx.coroutines.CoroutineScope
import mobile.banking.viewmodel.CoroutineHelper
import mobile.banking.viewmodel.FocusUtils

public class OtpInputChangeHandler(
    private val onValueChange: (SnapshotStateList<TextFieldValue>) -> Unit,
    private val values: SnapshotStateList<TextFieldValue>,
    private val index: Int,
    private val focusIndexState: MutableIntState,
    private val focusManager: FocusManager,
    private val allowFocusMove: Boolean,
    private val scope: CoroutineScope,
    private val length: Int,
    private val kind: Int
) : (TextFieldValue) -> Unit {
    override fun invoke(newValue: TextFieldValue) {
        val selection = newValue.selection
        // A non-collapsed selection only reports the current values.
        if (selection.min != selection.max) {
            onValueChange.invoke(values)
            return
        }
        val normalized = StringUtils.normalizeDigits(newValue.text)
        // A null result from normalizeDigits becomes empty text, and copy keeps newValue's
        // selection.
        val sanitized = newValue.copy(text = normalized ?: "")
        val fieldIndex = index
        // kind 0 uses the first preset, any other value the second.
        val presetValues = if (kind == 0) NumberPresets.firstPreset else NumberPresets.secondPreset
        // When isSameInput accepts the stored and normalized text, the raw newValue.text goes to
        // splitIntoFields and the focus index advances by one, but only if this field holds focus;
        // sanitized itself is not stored here.
        if (CoroutineHelper.isSameInput(values[fieldIndex].text, sanitized.text)) {
            if (focusIndexState.intValue == fieldIndex) {
                splitIntoFields(
                    focusIndexState.intValue,
                    values,
                    focusManager,
                    newValue.text,
                    presetValues,
                    scope,
                    allowFocusMove
                )
                focusIndexState.intValue = fieldIndex + 1
                onValueChange.invoke(values)
            }
            return
        }
        if (sanitized.text.length <= length && sanitized.text != values[fieldIndex].text) {
            values[fieldIndex] = sanitized
            // Filling the field to exactly length triggers the focus move; e.g. with length 1,
            // typing "7" into focused field 2 stores "7" and sets the index to 3.
            if (sanitized.text.length == length) {
                if (focusIndexState.intValue == fieldIndex) {
                    launchFocusMove(
                        values[fieldIndex].text.length,
                        length,
                        focusIndexState.intValue,
                        fieldIndex,
                        focusManager,
                        scope,
                        presetValues.lastIndex == fieldIndex,
                        fieldIndex == 0,
                        allowFocusMove
                    )
                    focusIndexState.intValue = if (sanitized.text.length == 0 && fieldIndex != 0) fieldIndex - 1 else fieldIndex + 1
                }
            } else if (sanitized.text.length == 0 && fieldIndex > 0 && values[fieldIndex - 1].text.length == length) {
                // Clearing a field whose left neighbour is full steps focus back; e.g. emptying
                // field 2 while field 1 is full sets the index to 1, whichever field held focus.
                FocusUtils.moveFocus(focusManager, FocusDirection.Left)
                focusIndexState.intValue = fieldIndex - 1
            }
            onValueChange.invoke(values)
            return
        }
        // Text longer than length is neither stored nor reported, and the focus move receives the
        // old stored length; since the text here is non-empty, the index always becomes fieldIndex
        // + 1.
        if (sanitized.text.length > length) {
            if (focusIndexState.intValue == fieldIndex) {
                launchFocusMove(
                    values[fieldIndex].text.length,
                    length,
                    focusIndexState.intValue,
                    fieldIndex,
                    focusManager,
                    scope,
                    presetValues.lastIndex == fieldIndex,
                    fieldIndex == 0,
                    allowFocusMove
                )
                focusIndexState.intValue = if (sanitized.text.length == 0 && fieldIndex != 0) fieldIndex - 1 else fieldIndex + 1
            }
            return
        }
        // Only in-range text equal to the stored text reaches here, so this stores the new
        // selection with the same text before reporting.
        values[fieldIndex] = sanitized
        onValueChange.invoke(values)
    }
}
