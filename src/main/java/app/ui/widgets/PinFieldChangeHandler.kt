/*
 * Reacts to an edit in one field of a row of fixed-length digit fields that share the snapshot
 * list values, keeping focusedIndex in step with where focus goes. Each call normalizes the edit
 * and then takes one of three paths. A paste is spread over the fields by fillFieldsFromText. An
 * edit that fits maxLength is stored and may move focus forward or back. An over-long edit is not
 * stored while focus advances through launchFieldAdvance. The paste and overflow paths act only
 * when this field's index equals focusedIndex.
 */
package app.ui.widgets

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import mobile.banking.viewmodel.CoroutineHelper
import mobile.banking.viewmodel.FocusUtils
import mobile.banking.util.StringUtils

/**
 * Handles value changes for one field of a multi-field input.
 * 
 * This callback is invoked when the user enters text into a specific field.
 * It handles both paste operations and regular text input,
 * moving focus between fields as they fill or empty.
 */
class PinFieldChangeHandler(
    private val onValueChanged: (List<TextFieldValue>) -> Unit,
    private val values: SnapshotStateList<TextFieldValue>,
    private val index: Int,
    private val focusedIndex: MutableIntState,
    private val focusManager: FocusManager,
    private val fieldIds: List<Any>,
    private val validator: CoroutineScope,
    private val advanceOnFull: Boolean,
    private val maxLength: Int,
    private val handlerKind: Int
) : (TextFieldValue) -> Unit {
    /**
     * handlerKind 0 and every other value run the same steps; the two branches differ only in the
     * operand order of the last-field test.
     */
    override operator fun invoke(fieldValue: TextFieldValue) {
        when (handlerKind) {
            0 -> {
                // With a non-collapsed selection (min 2, max 5, say) the new value is not stored,
                // and listeners just get the current list again.
                if (fieldValue.selection.min != fieldValue.selection.max) {
                    onValueChanged(values)
                    return
                }
                // Digits are normalized before any comparison; a null result from normalizeDigits
                // is treated as empty text.
                val newValue = fieldValue.copy(text = StringUtils.normalizeDigits(fieldValue.text) ?: "")
                // Paste detection compares this field's stored text with the normalized new text.
                val isPaste = CoroutineHelper.isPaste(values[index].text, newValue.text)
                if (isPaste) {
                    if (focusedIndex.intValue == index) {
                        // The raw, unnormalized text is what gets spread across the fields.
                        val pastedString = fieldValue.text
                        fillFieldsFromText(focusedIndex.intValue, values, focusManager, pastedString, fieldIds as List<Int>, validator, advanceOnFull)
                        // Focus bookkeeping moves one past this field, whatever number of fields
                        // the paste filled.
                        focusedIndex.intValue = index + 1
                        onValueChanged(values)
                    }
                } else {
                    // An edit is stored here only if it fits maxLength and changes the text; a
                    // cursor-only move falls through to the later store.
                    if (newValue.text.length <= maxLength && newValue.text != values[index].text) {
                        values[index] = newValue
                        val isFieldFull = newValue.text.length == maxLength
                        if (isFieldFull) {
                            if (focusedIndex.intValue == index) {
                                val textLength = values[index].text.length
                                val isLastField = index == fieldIds.lastIndex
                                val isFirstField = index == 0
                                // Reached only when the field has just become full, so textLength
                                // equals maxLength.
                                launchFieldAdvance(focusedIndex.intValue, index, textLength, maxLength, focusManager, validator, isLastField, isFirstField, advanceOnFull)
                                // Text length here equals maxLength, so with maxLength 1 at index
                                // 2 this sets 3; the index - 1 case needs maxLength 0.
                                focusedIndex.intValue = if (newValue.text.length == 0 && index != 0) index - 1 else index + 1
                            }
                        } else {
                            // Clearing a field steps back only when the previous one is full: with
                            // maxLength 1, emptying field 2 while field 1 holds "5" moves focus
                            // left and sets focusedIndex to 1.
                            if (newValue.text.length == 0 && index > 0 && values[index - 1].text.length == maxLength) {
                                FocusUtils.moveFocus(focusManager, FocusDirection.Left)
                                focusedIndex.intValue = index - 1
                            }
                        }
                        onValueChanged(values)
                    }
                    // Over-long text is not stored. With maxLength 1, a field holding "4" that
                    // receives "47" (when not seen as a paste) keeps "4" and, if focused, hands
                    // off to the next field.
                    if (newValue.text.length > maxLength) {
                        if (focusedIndex.intValue == index) {
                            val textLength = values[index].text.length
                            val isLastField = index == fieldIds.lastIndex
                            val isFirstField = index == 0
                            launchFieldAdvance(focusedIndex.intValue, index, textLength, maxLength, focusManager, validator, isLastField, isFirstField, advanceOnFull)
                            focusedIndex.intValue = if (newValue.text.length == 0 && index != 0) index - 1 else index + 1
                        }
                    } else {
                        // Any text within maxLength is stored and reported again here, so an
                        // accepted edit reaches onValueChanged twice.
                        values[index] = newValue
                        onValueChanged(values)
                    }
                }
            }
            else -> {
                // From here on, the steps match kind 0 exactly.
                if (fieldValue.selection.min != fieldValue.selection.max) {
                    onValueChanged(values)
                    return
                }
                val newValue = fieldValue.copy(text = StringUtils.normalizeDigits(fieldValue.text) ?: "")
                val isPaste = CoroutineHelper.isPaste(values[index].text, newValue.text)
                if (isPaste) {
                    if (focusedIndex.intValue == index) {
                        val pastedString = fieldValue.text
                        fillFieldsFromText(focusedIndex.intValue, values, focusManager, pastedString, fieldIds as List<Int>, validator, advanceOnFull)
                        focusedIndex.intValue = index + 1
                        onValueChanged(values)
                    }
                } else {
                    if (newValue.text.length <= maxLength && newValue.text != values[index].text) {
                        values[index] = newValue
                        val isFieldFull = newValue.text.length == maxLength
                        if (isFieldFull) {
                            if (focusedIndex.intValue == index) {
                                val textLength = values[index].text.length
                                val isLastField = fieldIds.lastIndex == index
                                val isFirstField = index == 0
                                launchFieldAdvance(focusedIndex.intValue, index, textLength, maxLength, focusManager, validator, isLastField, isFirstField, advanceOnFull)
                                focusedIndex.intValue = if (newValue.text.length == 0 && index != 0) index - 1 else index + 1
                            }
                        } else {
                            if (newValue.text.length == 0 && index > 0 && values[index - 1].text.length == maxLength) {
                                FocusUtils.moveFocus(focusManager, FocusDirection.Left)
                                focusedIndex.intValue = index - 1
                            }
                        }
                        onValueChanged(values)
                    }
                    if (newValue.text.length > maxLength) {
                        if (focusedIndex.intValue == index) {
                            val textLength = values[index].text.length
                            val isLastField = fieldIds.lastIndex == index
                            val isFirstField = index == 0
                            launchFieldAdvance(focusedIndex.intValue, index, textLength, maxLength, focusManager, validator, isLastField, isFirstField, advanceOnFull)
                            focusedIndex.intValue = if (newValue.text.length == 0 && index != 0) index - 1 else index + 1
                        }
                    } else {
                        values[index] = newValue
                        onValueChanged(values)
                    }
                }
            }
        }
    }

}
