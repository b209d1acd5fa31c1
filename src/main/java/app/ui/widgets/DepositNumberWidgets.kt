/*
 * Composable inputs for a deposit number. Two of them are rows of fixed-length fields separated by
 * dots, and one is a single free-form field filtered by a regex. The multi-field rows keep each
 * field's text in a SnapshotStateList owned by the caller. After every accepted edit, cut or paste
 * they report the fields joined with no separator through a callback. They also install a text
 * toolbar whose cut, copy and paste act on the whole number, not just one field. Pasted text is
 * spread over the fields by fillFieldsFromText, a filled field starts a focus move through
 * launchFieldAdvance, and moveFocus handles the keyboard's Next and Done actions. The trailing
 * functions take a Composer and flags and run these composables directly with that composer.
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
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import app.theme.SelectionTheme
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.PaddingDp
import app.theme.SpacingDp
import app.theme.TextStyles
import mobile.module.compose.util.FloatingToolbarOnTextField
import mobile.module.compose.widgets.JCMobileBankTextField
import mobile.banking.viewmodel.FocusUtils.normalizeNumber

/**
 * Draws a plain "." with horizontal padding only, placed between neighbouring fields of the
 * multi-field rows.
 */
@Composable
private fun DotSeparator() {
    Text(
        modifier = Modifier.padding(horizontal = SpacingDp.dimen4, vertical = 0.dp),
        text = ".",
        color = Colors2.textPrimary,
        fontSize = TextStyles.fontSize
    )
}

@Composable
fun JCDepositNumber(
    modifier: Modifier = Modifier,
    depositNumberValueState: SnapshotStateList<TextFieldValue>,
    enabled: Boolean,
    callbackDepositNumberChanged: (String) -> Unit,
    showError: Boolean = true
) {
    // Holds the index of the field edited last and survives configuration changes through
    // rememberSaveable; a paste passes it on as the index argument of fillFieldsFromText.
    val shouldShowErrorState = rememberSaveable { mutableIntStateOf(2) }
    val clipboard = LocalClipboard.current
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    // Each entry is one field's maximum length, and the list's size sets how many fields are
    // drawn; depositNumberValueState must have at least as many entries, because it is indexed by
    // the same positions.
    val lengths = PresetLists.largeSteps as List<Int>
    CompositionLocalProvider(
        LocalTextSelectionColors provides SelectionTheme.selectionColors,
        LocalTextToolbar provides FloatingToolbarOnTextField(
            LocalView.current,
            {
                // The text is read here, before the fields are cleared below, because the launched
                // coroutine may only run after the clearing and would then copy empty text.
                val cutText = depositNumberValueState.joinToString("") { it.text }
                scope.launch {
                    clipboard.setClipEntry(
                        ClipEntry(ClipData.newPlainText("", cutText))
                    )
                }
                // Every field is replaced with empty text, and the callback is told the number is
                // now "".
                depositNumberValueState.indices.forEach { depositNumberValueState[it] = TextFieldValue("") }
                callbackDepositNumberChanged("")
            },
            {
                scope.launch {
                    clipboard.setClipEntry(
                        ClipEntry(ClipData.newPlainText("", depositNumberValueState.joinToString("") { it.text }))
                    )
                }
            },
            {
                scope.launch {
                    // Stops quietly when the clipboard holds no entry, no items, or a first item
                    // without text, so nothing is changed or reported.
                    val pasted = clipboard.getClipEntry()?.clipData?.takeIf { it.itemCount > 0 }
                        ?.getItemAt(0)?.text?.toString() ?: return@launch
                    // This runs inside the coroutine because reading the clipboard suspends, so
                    // the fields only change after the clipboard read finishes.
                    fillFieldsFromText(
                        shouldShowErrorState.intValue,
                        depositNumberValueState,
                        focusManager,
                        pasted,
                        lengths,
                        scope,
                        enabled
                    )
                    // Reports the joined text only after all fields have been filled, so the
                    // callback sees the pasted result as a whole.
                    callbackDepositNumberChanged(depositNumberValueState.joinToString("") { it.text })
                }
            }
        )
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight is the field's length, so the fields' widths are in proportion to how
            // many digits each one holds.
            lengths.forEachIndexed { index, length ->
                JCMobileBankTextField(
                    modifier = Modifier.weight(length.toFloat()),
                    value = depositNumberValueState[index],
                    placeholderText = "",
                    onValueChange = { newValue ->
                        if (newValue.text.length <= length) {
                            // Reached only when the edit fits: an edit longer than the field's
                            // length is dropped whole, and the field keeps its old value.
                            shouldShowErrorState.intValue = index
                            depositNumberValueState[index] = newValue
                            // The callback receives every field's text concatenated, not just the
                            // field that changed.
                            callbackDepositNumberChanged(depositNumberValueState.joinToString("") { it.text })
                            if (newValue.text.length == length) {
                                // Called only when the field is exactly full; the field's own
                                // index is passed as both index and target.
                                launchFieldAdvance(
                                    index = index,
                                    indexTargetList = index,
                                    textLength = newValue.text.length,
                                    length = length,
                                    focusManager = focusManager,
                                    scope = scope,
                                    isLastIndex = index == lengths.lastIndex,
                                    throwDelay = false,
                                    enabled = enabled
                                )
                            }
                        }
                    },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onNext = {
                        moveFocus(focusManager, index == lengths.lastIndex, enabled)
                    })
                )
                // No dot after the last field, so n fields get n-1 separators.
                if (index < lengths.lastIndex) {
                    DotSeparator()
                }
            }
        }
    }
}

@Composable
fun JCResalatDepositNumber(
    modifier: Modifier = Modifier,
    depositNumberValueState: SnapshotStateList<TextFieldValue>,
    enabled: Boolean,
    callbackDepositNumberChanged: (String) -> Unit,
    showError: Boolean = true
) {
    val shouldShowErrorState = rememberSaveable { mutableIntStateOf(2) }
    val clipboard = LocalClipboard.current
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    // Same behaviour as JCDepositNumber; only the list that sets the field count and lengths
    // differs.
    val lengths = PresetLists.mediumSteps as List<Int>
    CompositionLocalProvider(
        LocalTextSelectionColors provides SelectionTheme.selectionColors,
        LocalTextToolbar provides FloatingToolbarOnTextField(
            LocalView.current,
            {
                val cutText = depositNumberValueState.joinToString("") { it.text }
                scope.launch {
                    clipboard.setClipEntry(
                        ClipEntry(ClipData.newPlainText("", cutText))
                    )
                }
                depositNumberValueState.indices.forEach { depositNumberValueState[it] = TextFieldValue("") }
                callbackDepositNumberChanged("")
            },
            {
                scope.launch {
                    clipboard.setClipEntry(
                        ClipEntry(ClipData.newPlainText("", depositNumberValueState.joinToString("") { it.text }))
                    )
                }
            },
            {
                scope.launch {
                    val pasted = clipboard.getClipEntry()?.clipData?.takeIf { it.itemCount > 0 }
                        ?.getItemAt(0)?.text?.toString() ?: return@launch
                    fillFieldsFromText(
                        shouldShowErrorState.intValue,
                        depositNumberValueState,
                        focusManager,
                        pasted,
                        lengths,
                        scope,
                        enabled
                    )
                    callbackDepositNumberChanged(depositNumberValueState.joinToString("") { it.text })
                }
            }
        )
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            lengths.forEachIndexed { index, length ->
                JCMobileBankTextField(
                    modifier = Modifier.weight(length.toFloat()),
                    value = depositNumberValueState[index],
                    placeholderText = "",
                    onValueChange = { newValue ->
                        if (newValue.text.length <= length) {
                            shouldShowErrorState.intValue = index
                            depositNumberValueState[index] = newValue
                            callbackDepositNumberChanged(depositNumberValueState.joinToString("") { it.text })
                            if (newValue.text.length == length) {
                                launchFieldAdvance(
                                    index = index,
                                    indexTargetList = index,
                                    textLength = newValue.text.length,
                                    length = length,
                                    focusManager = focusManager,
                                    scope = scope,
                                    isLastIndex = index == lengths.lastIndex,
                                    throwDelay = false,
                                    enabled = enabled
                                )
                            }
                        }
                    },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onNext = {
                        moveFocus(focusManager, index == lengths.lastIndex, enabled)
                    })
                )
                if (index < lengths.lastIndex) {
                    DotSeparator()
                }
            }
        }
    }
}

@Composable
fun JCSepahDepositNumber(
    modifier: Modifier = Modifier,
    depositNumberValueState: TextFieldValue,
    enabled: Boolean,
    onDepositChanged: (TextFieldValue) -> Unit
) {
    val focusManager = LocalFocusManager.current
    // Accepts 1 to 30 characters drawn only from digits, "." and "-", with at least one digit and
    // no two separators in a row; for example "12.34-5" matches, while "12..3" and "--" do not.
    val validPattern =
        Regex("^(?!.*([.-])[.-])(?!.*[^\\d.-])(?=.*\\d)(?=.*\\d)[\\d.-]{1,30}$")
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        JCMobileBankTextField(
            modifier = Modifier.weight(1f).height(DimenDp.dimen40)
                .border(DimenDp.dimen2, Colors2.border, RoundedCornerShape(PaddingDp.padding8))
                .testTag("sepahDepositNumber"),
            value = depositNumberValueState,
            placeholderText = "",
            onValueChange = { newValue ->
                if (newValue.text.isEmpty() || validPattern.matches(newValue.text)) {
                    // Any non-empty edit that fails the pattern is dropped, so the caller's value
                    // stays as it was; clearing the field is always let through.
                    onDepositChanged(newValue)
                }
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                moveFocus(focusManager, enabled, enabled)
            }),
            contentPadding = PaddingValues(0.dp, 0.dp)
        )
    }
}

// Spreads text over the fields: split at dots when present, otherwise cut by each field's length.
internal fun fillFieldsFromText(
    index: Int,
    targetList: SnapshotStateList<TextFieldValue>,
    focusManager: FocusManager,
    text: String,
    lengths: List<Int>,
    scope: kotlinx.coroutines.CoroutineScope,
    enabled: Boolean,
) {
    // Dotted input is split at the dots and each part goes to the field at the same position:
    // "12.345" puts "12" in field 0 and "345" in field 1.
    if (text.contains('.')) {
        val parts = text.split('.')
        parts.forEachIndexed { i, value ->
            if (i < lengths.size) {
                // Each part is cut to its field's length before normalizeNumber runs; a null
                // result leaves the field empty, and the cursor is placed at the end of the text.
                val safe = normalizeNumber(value.take(lengths[i])) ?: ""
                targetList[i] = TextFieldValue(safe, selection = TextRange(safe.length))
            }
        }
        // The dotted path returns here without advancing focus, so fields past the last part keep
        // their old text, and parts past the last field are ignored.
        return
    }
    // Without dots the whole normalized string is consumed from the left, field by field.
    var remaining: String? = normalizeNumber(text)
    lengths.forEachIndexed { i, maxLen ->
        if (remaining?.isEmpty() == true) {
            // Once the input runs out, each remaining field is cleared, so a short paste also
            // wipes text that later fields held before.
            targetList[i] = TextFieldValue("", selection = TextRange(0))
            return@forEachIndexed
        }
        // With lengths 3 and 4, if normalizeNumber returns "1234567", field 0 gets "123" and field
        // 1 gets "4567"; a shorter remainder such as "45" fills field 1 only partly.
        val chunk = if ((remaining?.length ?: 0) <= maxLen) remaining else remaining?.substring(0, maxLen)
        targetList[i] = TextFieldValue(chunk ?: "", selection = TextRange(chunk?.length ?: 0))
        // Only a chunk that fills its field starts a focus advance; the caller's index is passed
        // on unchanged, and i is the field that was just filled.
        if ((chunk?.length ?: 0) == maxLen) {
            launchFieldAdvance(
                index = index,
                indexTargetList = i,
                textLength = chunk?.length ?: 0,
                length = maxLen,
                focusManager = focusManager,
                scope = scope,
                isLastIndex = i == lengths.lastIndex,
                throwDelay = false,
                enabled = enabled
            )
        }
        // The chunk is always a prefix of remaining, so exactly the chunk is dropped; if
        // normalizeNumber returned null, remaining stays null and every field gets empty text.
        remaining = remaining?.removePrefix(chunk ?: "")
    }
}

/**
 * Returns at once; the focus work runs later in a coroutine in the given scope and is cancelled
 * along with that scope.
 */
internal fun launchFieldAdvance(
    index: Int,
    indexTargetList: Int,
    textLength: Int,
    length: Int,
    focusManager: FocusManager,
    scope: kotlinx.coroutines.CoroutineScope,
    isLastIndex: Boolean,
    throwDelay: Boolean,
    enabled: Boolean
) {
    // The arguments go to FocusEdgeSuspendLambda in this order, with enabled ahead of throwDelay,
    // and it is invoked with the coroutine's own scope and a null second argument.
    scope.launch {
        FocusEdgeSuspendLambda(
            index,
            indexTargetList,
            textLength,
            length,
            focusManager,
            isLastIndex,
            enabled,
            throwDelay,
            null
        ).invoke(this, null)
    }
}

/**
 * Moves focus down only when both flags are true; in every other case it moves to the right, to
 * the next field in the row.
 */
fun moveFocus(
    focusManager: FocusManager,
    isLastIndex: Boolean,
    enabled: Boolean,
) {
    if (isLastIndex && enabled)
        focusManager.moveFocus(FocusDirection.Down)
    else
        focusManager.moveFocus(FocusDirection.Right)
}

/*
 * The number rows in the compiled shape ChoiceContentLambda (a recompose-scope lambda) calls them
 * in: the field list, enabled, the change callback and showError, the caller's composer and its
 * changed flags. The field form is the general row, the box form the Resalat row.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun DepositNumberField(
    modifier: Modifier, items: SnapshotStateList<TextFieldValue>, enabled: Boolean,
    onChange: (String) -> Unit, showError: Boolean, composer: Composer, changed: Int,
) {
    // Wraps the row in a composable lambda and invokes it straight away with the caller's composer
    // and a fixed flag of 1; the changed argument is not used.
    val body: @Composable () -> Unit = { JCDepositNumber(modifier, items, enabled, onChange, showError) }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun DepositNumberBox(
    modifier: Modifier, items: SnapshotStateList<TextFieldValue>, enabled: Boolean,
    onChange: (String) -> Unit, showError: Boolean, composer: Composer, changed: Int,
) {
    // Same pattern as DepositNumberField, but it runs the Resalat row, whose field lengths come
    // from the medium list.
    val body: @Composable () -> Unit = { JCResalatDepositNumber(modifier, items, enabled, onChange, showError) }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}

/** The dot between the number parts in its compiled shape (ScreenDispatcher's restart lambda). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun dotSeparator(composer: Composer, changed: Int) {
    // Runs the dot separator with the caller's composer and a fixed flag of 1, ignoring changed.
    val body: @Composable () -> Unit = { DotSeparator() }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}

/**
 * The single-field deposit number input in the compiled shape ComposableContentWrapper (its restart
 * lambda) calls: the Sepah row's field, its enabled flag and change callback, the caller's composer
 * and its changed flags.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun DepositNumberInput(
    modifier: Modifier, value: TextFieldValue, enabled: Boolean, onDepositChanged: (TextFieldValue) -> Unit,
    composer: Composer, changed: Int,
) {
    // Runs the single-field row with the caller's composer and a fixed flag of 1; the changed
    // flags passed in are ignored.
    val body: @Composable () -> Unit = { JCSepahDepositNumber(modifier, value, enabled, onDepositChanged) }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}
