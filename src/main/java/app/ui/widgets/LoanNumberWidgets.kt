/*
 * Builds loan-number input rows whose field state lives in a caller-owned SnapshotStateList of
 * TextFieldValue. It offers a dot-separated multi-field row, the same row without separators, and
 * a single field checked against an optional regex. Each multi-field row installs its own text
 * toolbar. The toolbar's actions read or write every field, join the parts with '.', and report
 * the joined string through the change callback. splitIntoFields spreads a string across fields,
 * either by its dot-separated parts or by per-field lengths, and launchFocusMove moves focus on a
 * coroutine scope once a field is full. The remaining functions run these pieces for callers that
 * hold a Composer or need another name.
 */
package app.ui.widgets

import android.content.ClipData
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.platform.toClipEntry
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import app.theme.AppColors
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.PaddingDp
import app.theme.SelectionTheme
import app.theme.TextStyles
import mobile.module.compose.util.FloatingToolbarOnTextField
import mobile.module.compose.widgets.JCMobileBankTextField
import mobile.banking.util.StringUtils.Companion.normalizeDigits
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Draws the '.' that JCLoanNumber places between adjacent fields, matching the '.' used when
 * joining field texts for the callback and clipboard.
 */
@Composable
private fun DotSeparator() {
    Text(
        text = ".",
        modifier = Modifier.padding(horizontal = DimenDp.dimen4),
        color = AppColors.separator,
        fontSize = TextStyles.separatorSize,
    )
}

/**
 * Renders one text field per entry of loanNumberValue and writes edits back into that list in
 * place, so the list's size sets the field count. Every edit replaces only its own element, then
 * reports all texts joined with '.'; for example, fields ["12","345"] report "12.345".
 */
@Composable
fun JCLoanNumber(
    modifier: Modifier = Modifier,
    loanNumberValue: SnapshotStateList<TextFieldValue>,
    enabled: Boolean,
    onLoanNumberChanged: (String) -> Unit,
    showError: Boolean = true,
) {
    // Index of the field that currently has focus
    val activeFieldIndex = rememberSaveable { mutableIntStateOf(0) }
    val clipboard = LocalClipboard.current
    val focusManager = LocalFocusManager.current
    // The clipboard calls are suspend functions, so each toolbar action launches on this
    // composition-bound scope.
    val scope = rememberCoroutineScope()
    val view = LocalView.current

    // The supplied toolbar replaces the default one for every field in the row, so its actions
    // work on the whole joined number rather than the selection in one field.
    CompositionLocalProvider(
        LocalTextSelectionColors provides SelectionTheme.selectionColors,
        LocalTextToolbar provides FloatingToolbarOnTextField(
            view,
            {
                // First action: writes the joined number to the clipboard, then empties every
                // field and reports "". Clearing runs only after the clipboard write returns
                // inside this coroutine.
                scope.launch {
                    clipboard.setClipEntry(
                        ClipData.newPlainText("", loanNumberValue.joinToString(".") { it.text }).toClipEntry()
                    )
                    // Elements are replaced by index rather than the list being cleared, so the
                    // number of fields stays the same.
                    for (index in loanNumberValue.indices) {
                        loanNumberValue[index] = TextFieldValue("")
                    }
                    onLoanNumberChanged("")
                }
            },
            {
                // Second action: copies the joined number and leaves every field unchanged.
                scope.launch {
                    clipboard.setClipEntry(
                        ClipData.newPlainText("", loanNumberValue.joinToString(".") { it.text }).toClipEntry()
                    )
                }
            },
            {
                // Only the paste action checks enabled; the first two actions run even when the
                // row is disabled.
                if (enabled) {
                    scope.launch {
                        val clipData = clipboard.getClipEntry()?.clipData
                        // Reads only the first clip item. A missing entry, zero items or an item
                        // without text ends the coroutine with no field change.
                        val pastedText = clipData?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString()
                            ?: return@launch
                        // The whole pasted text goes into the focused field, unsplit, with the
                        // cursor at its end. For example, pasting "12.345" while field 0 is
                        // focused in a two-field row sets field 0 to "12.345", and the report
                        // becomes "12.345." followed by field 1's text.
                        loanNumberValue[activeFieldIndex.intValue] = TextFieldValue(pastedText, TextRange(pastedText.length))
                        onLoanNumberChanged(loanNumberValue.joinToString(".") { it.text })
                        // After the paste, focus moves to the next focusable element.
                        focusManager.moveFocus(FocusDirection.Next)
                    }
                }
            },
        ),
    ) {
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            // Iterating the snapshot list during composition makes any element replacement
            // recompose the row.
            loanNumberValue.forEachIndexed { index, fieldValue ->
                if (index > 0) {
                    // Dots go only between fields, so n fields show n−1 separators.
                    DotSeparator()
                }
                // weight(1f) gives each field an equal share of the row width. onFocusChanged
                // records the field's index for paste, and rememberSaveable keeps that index
                // across recreation. The Next key advances focus only while enabled.
                JCMobileBankTextField(
                    modifier = Modifier
                        .weight(1f)
                        .height(Dimens.fieldHeight)
                        .border(Dimens.borderWidth, AppColors.border, RoundedCornerShape(PaddingDp.padding8))
                        .onFocusChanged { if (it.isFocused) activeFieldIndex.intValue = index },
                    value = fieldValue,
                    placeholderText = "",
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onNext = { if (enabled) focusManager.moveFocus(FocusDirection.Next) }),
                    contentPadding = PaddingValues(),
                    onValueChange = { newValue ->
                        loanNumberValue[index] = newValue
                        onLoanNumberChanged(loanNumberValue.joinToString(".") { it.text })
                    },
                )
            }
        }
    }
}

/**
 * Shares JCLoanNumber's state handling, toolbar actions and callback format, including the '.'
 * joining. Its fields sit side by side with no visible separators.
 */
@Composable
fun JCResalatLoanNumber(
    modifier: Modifier = Modifier,
    loanNumberValueState: SnapshotStateList<TextFieldValue>,
    enabled: Boolean,
    onLoanNumberChanged: (String) -> Unit,
    showError: Boolean = true,
) {
    // Index of the field that currently has focus
    val activeFieldIndex = rememberSaveable { mutableIntStateOf(0) }
    val clipboard = LocalClipboard.current
    val focusManager = LocalFocusManager.current
    val scope = rememberCoroutineScope()
    val view = LocalView.current

    // Only the toolbar is overridden here; LocalTextSelectionColors is not provided, unlike in
    // JCLoanNumber.
    CompositionLocalProvider(
        LocalTextToolbar provides FloatingToolbarOnTextField(
            view,
            {
                scope.launch {
                    clipboard.setClipEntry(
                        ClipData.newPlainText("", loanNumberValueState.joinToString(".") { it.text }).toClipEntry()
                    )
                    // As in JCLoanNumber, fields are emptied one by one so the list keeps its size
                    // before "" is reported.
                    for (index in loanNumberValueState.indices) {
                        loanNumberValueState[index] = TextFieldValue("")
                    }
                    onLoanNumberChanged("")
                }
            },
            {
                scope.launch {
                    clipboard.setClipEntry(
                        ClipData.newPlainText("", loanNumberValueState.joinToString(".") { it.text }).toClipEntry()
                    )
                }
            },
            {
                // A disabled row ignores paste; the clear and copy actions above have no such
                // check.
                if (enabled) {
                    scope.launch {
                        val clipData = clipboard.getClipEntry()?.clipData
                        val pastedText = clipData?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString()
                            ?: return@launch
                        // The whole clip text lands in the focused field, with the cursor placed
                        // after its last character.
                        loanNumberValueState[activeFieldIndex.intValue] =
                            TextFieldValue(pastedText, TextRange(pastedText.length))
                        onLoanNumberChanged(loanNumberValueState.joinToString(".") { it.text })
                        focusManager.moveFocus(FocusDirection.Next)
                    }
                }
            },
        ),
    ) {
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            loanNumberValueState.forEachIndexed { index, fieldValue ->
                JCMobileBankTextField(
                    modifier = Modifier
                        .weight(1f)
                        .height(Dimens.fieldHeight)
                        .border(Dimens.borderWidth, AppColors.border, RoundedCornerShape(PaddingDp.padding8))
                        .onFocusChanged { if (it.isFocused) activeFieldIndex.intValue = index },
                    value = fieldValue,
                    placeholderText = "",
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onNext = { if (enabled) focusManager.moveFocus(FocusDirection.Next) }),
                    contentPadding = PaddingValues(),
                    onValueChange = { newValue ->
                        loanNumberValueState[index] = newValue
                        onLoanNumberChanged(loanNumberValueState.joinToString(".") { it.text })
                    },
                )
            }
        }
    }
}

/**
 * A single field whose value is fully controlled by the caller. It hands back the whole
 * TextFieldValue, including the selection, instead of a plain string.
 */
@Composable
fun JCSepahLoanNumber(
    modifier: Modifier = Modifier,
    loanNumberValue: TextFieldValue,
    validation: Regex?,
    enabled: Boolean,
    onLoanNumberChanged: (TextFieldValue) -> Unit,
) {
    val focusManager = LocalFocusManager.current

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The Done key moves focus Down only while enabled. The test tag lets UI tests find this
        // field.
        JCMobileBankTextField(
            modifier = Modifier
                .weight(1f)
                .height(Dimens.fieldHeight)
                .border(Dimens.borderWidth, AppColors.border, RoundedCornerShape(PaddingDp.padding8))
                .testTag("sepahLoanNumber"),
            value = loanNumberValue,
            placeholderText = "",
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { if (enabled) focusManager.moveFocus(FocusDirection.Down) }),
            contentPadding = PaddingValues(),
            onValueChange = { newTextFieldValue ->
                if (validation == null || validation.matches(newTextFieldValue.text)) {
                    // Reached only when validation is null or matches the entire new text. A
                    // rejected edit is dropped without a callback, so the field keeps showing the
                    // caller's last value; for example, Regex("\\d{0,10}") rejects "12a".
                    onLoanNumberChanged(newTextFieldValue)
                }
            },
        )
    }
}

// Helper function to split text into multiple fields
fun splitIntoFields(
    activeFieldIndex: Int,
    fields: SnapshotStateList<TextFieldValue>,
    focusManager: FocusManager,
    text: String?,
    fieldLengths: List<Int>,
    scope: CoroutineScope,
    isForceCollapsedField: Boolean,
) {
    // Dot branch: each part is cut to its field's length, then passed through normalizeDigits,
    // with null becoming "". Parts beyond fieldLengths are ignored and no focus moves happen. For
    // example, lengths [3,4] and "12345.6789.0" give "123" and "6789". fields needs at least as
    // many entries as parts used, or the indexed write throws.
    if (text != null && text.contains('.')) {
        // A dot-separated number fills one field per part
        text.split('.').forEachIndexed { index, partString ->
            if (index < fieldLengths.size) {
                val part = normalizeDigits(partString.take(fieldLengths[index])) ?: ""
                fields[index] = TextFieldValue(part, TextRange(part.length))
            }
        }
    } else {
        // A contiguous string of digits fills the fields in order
        var remainingText = normalizeDigits(text)
        // index tracks fieldLengths, so fields must hold at least fieldLengths.size entries.
        var index = 0
        // Each field takes up to maxLength characters from the front of the remainder. For
        // example, lengths [3,4] and "1234567" give "123" and "4567", with a focus move launched
        // for each.
        for (maxLength in fieldLengths) {
            // Once the text is used up, every later field is cleared. A null remainder also writes
            // "" through the else branch, because null counts as length 0.
            if (remainingText != null && remainingText.isEmpty()) {
                fields[index] = TextFieldValue("")
            } else {
                val currentTextToPlace = if ((remainingText?.length ?: 0) <= maxLength) {
                    remainingText
                } else {
                    remainingText?.substring(0, maxLength)
                }
                fields[index] = TextFieldValue(
                    currentTextToPlace ?: "",
                    TextRange(currentTextToPlace?.length ?: 0),
                )
                // Only a field filled to capacity launches a focus move. A short final chunk
                // leaves focus where it is, and for the last field launchFocusMove does nothing.
                if ((currentTextToPlace?.length ?: 0) == maxLength) {
                    launchFocusMove(
                        currentTextToPlace?.length ?: 0,
                        maxLength,
                        activeFieldIndex,
                        index,
                        focusManager,
                        scope,
                        index == fieldLengths.lastIndex,
                        false,
                        isForceCollapsedField,
                    )
                }
                // removePrefix strips exactly the chunk just placed, since that chunk was taken
                // from the start of remainingText.
                remainingText = remainingText?.removePrefix(currentTextToPlace ?: "")
            }
            index++
        }
    }
}

/**
 * Moves focus inside a coroutine on scope. Backward always goes to Previous. Otherwise focus goes
 * to Next only when charLength equals maxLength and the field is not the last; any other case does
 * nothing. Each launch moves focus once from wherever it is when it runs, so splitIntoFields
 * filling two non-last fields advances focus twice.
 */
fun launchFocusMove(
    charLength: Int,
    maxLength: Int,
    activeFieldIndex: Int,
    fieldIndex: Int,
    focusManager: FocusManager,
    scope: CoroutineScope,
    isLastField: Boolean,
    isBackward: Boolean,
    isForceCollapsedField: Boolean,
) {
    scope.launch {
        when {
            isBackward -> focusManager.moveFocus(FocusDirection.Previous)
            charLength == maxLength && !isLastField -> focusManager.moveFocus(FocusDirection.Next)
        }
    }
}

/*
 * The number rows in the compiled shape ChoiceContentLambda (a recompose-scope lambda) calls them
 * in: the field list, enabled, the change callback and showError, the caller's composer and its
 * changed flags. The field form is the general row, the box form the Resalat row.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun LoanNumberField(
    modifier: Modifier, items: SnapshotStateList<TextFieldValue>, enabled: Boolean,
    onChange: (String) -> Unit, showError: Boolean, composer: Composer, changed: Int,
) {
    // Runs JCLoanNumber in the caller's composer by invoking the composable lambda as a (Composer,
    // Int) function, passing a fixed 1 in place of changed.
    val body: @Composable () -> Unit = { JCLoanNumber(modifier, items, enabled, onChange, showError) }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun LoanNumberBox(
    modifier: Modifier, items: SnapshotStateList<TextFieldValue>, enabled: Boolean,
    onChange: (String) -> Unit, showError: Boolean, composer: Composer, changed: Int,
) {
    // Runs JCResalatLoanNumber in the caller's composer the same way, with a fixed 1 passed in
    // place of changed.
    val body: @Composable () -> Unit = { JCResalatLoanNumber(modifier, items, enabled, onChange, showError) }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}

/**
 * The dot between the number parts in its compiled shape (ScreenDispatcher's restart lambda), under
 * its JVM name; the Kotlin name differs from the deposit row's dotSeparator in the same package.
 */
@JvmName("dotSeparator")
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun loanDotSeparator(composer: Composer, changed: Int) {
    // JVM callers see this as dotSeparator, Kotlin callers as loanDotSeparator. It draws
    // DotSeparator in the given composer with a fixed 1 in place of changed.
    val body: @Composable () -> Unit = { DotSeparator() }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}

/** The pasted text poured into the number fields (PasteActionLambda's name for [splitIntoFields]). */
fun applyPastedText(
    activeFieldIndex: Int,
    fields: SnapshotStateList<TextFieldValue>,
    focusManager: FocusManager,
    text: String?,
    fieldLengths: List<Int>,
    scope: CoroutineScope,
    isForceCollapsedField: Boolean,
) = splitIntoFields(activeFieldIndex, fields, focusManager, text, fieldLengths, scope, isForceCollapsedField)
