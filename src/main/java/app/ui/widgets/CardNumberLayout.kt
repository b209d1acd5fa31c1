/*
 * Shows a card number as a row of numOfPosition text fields. Each field is bound to one entry of a
 * snapshot state list copied from cardNumberValues. A saveable index marks the current field: a
 * focused field writes its own index there, and while unfocused, the field whose index matches
 * requests focus through focusIfMatched. Edits pass through onStringValuesChanged, and every field
 * shares a custom text toolbar that carries the paste, confirm and focus clipboard actions.
 */
package app.ui.widgets

import actions.ClipboardFocusAction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.LocalView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.theme.SelectionTheme.selectionColors
import toolbar.TextToolbarImpl

@Composable
fun JCCardNumberLayout(
    modifier: Modifier = Modifier,
    cardNumberValues: List<String>,
    callbackCardNumberChanged: (String) -> Unit,
    enabled: Boolean = true,
    hasOcr: Boolean = true
) {
    // Starts at numOfPosition, one past the last field index 3, so no field matches it. Until a
    // focused field or the code this state is passed to sets it, focusIfMatched moves nothing.
    // rememberSaveable keeps the index across configuration changes.
    val currentInputPosition = rememberSaveable { mutableIntStateOf(numOfPosition) }
    val focusManager = LocalFocusManager.current
    // Keyed on cardNumberValues, so an unequal list from the caller rebuilds the state list and
    // drops local edits, while an equal list keeps the current entries. The list must hold at
    // least numOfPosition entries, because the loop reads indexes 0 to 3.
    val cardNumberValuesStateList = remember(cardNumberValues) {
        cardNumberValues.toMutableStateList()
    }
    val clipboardManager = LocalClipboard.current
    val coroutineScope = rememberCoroutineScope()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            val view = LocalView.current
            // This is rebuilt only when one of its keys changes, so the toolbar keeps the same
            // action object across recompositions.
            val pasteAction = remember(coroutineScope, clipboardManager, cardNumberValuesStateList, callbackCardNumberChanged) {
                ClipboardPasteAction(
                    clipboardManager = clipboardManager,
                    callbackCardNumberChanged = callbackCardNumberChanged,
                    cardNumberValuesStateList = cardNumberValuesStateList,
                    coroutineScope = coroutineScope
                )
            }
            val confirmAction = remember(coroutineScope, clipboardManager, cardNumberValuesStateList) {
                ClipboardConfirmAction(
                    clipboardManager = clipboardManager,
                    cardNumberValuesStateList = cardNumberValuesStateList,
                    coroutineScope = coroutineScope
                )
            }
            // It receives the position state object itself, not its current value, so it works on
            // the same index the fields read and write.
            val focusAction = remember(
                clipboardManager,
                focusManager,
                currentInputPosition,
                coroutineScope,
                hasOcr,
                callbackCardNumberChanged
            ) {
                ClipboardFocusAction(
                    clipboardManager,
                    callbackCardNumberChanged,
                    focusManager,
                    currentInputPosition,
                    coroutineScope,
                    hasOcr
                )
            }

            // Every text field composed inside this block picks up these selection colors and the
            // toolbar built from the three actions.
            CompositionLocalProvider(
                LocalTextSelectionColors provides selectionColors,
                LocalTextToolbar provides TextToolbarImpl(view, pasteAction, confirmAction, focusAction),
            ) {

                // The count is fixed, so the remember calls inside run in the same order on each
                // recomposition and every field keeps its own interaction source.
                for (i in 0 until numOfPosition) {

                    val interactionSource = remember { MutableInteractionSource() }
                    val isFocused by interactionSource.collectIsFocusedAsState()
                    // A focused field claims the current index in a launched coroutine instead of
                    // writing state during composition. For example, tapping field 2 while the
                    // index is 0 sets the index to 2 after this pass.
                    if (isFocused) {
                        if (i != currentInputPosition.intValue) {
                            coroutineScope.launch {
                                currentInputPosition.intValue = i
                            }
                        }
                    } else {
                        // Every unfocused field runs this on each recomposition, but only the
                        // field whose index equals the current one requests focus.
                        focusManager.focusIfMatched(
                            currentInputPosition.intValue,
                            coroutineScope,
                            i,
                            hasOcr
                        )
                    }
                    // A field is marked as an error only when isUIReleaseForThisApp is false and
                    // its text holds a newline. An unchanged value is ignored unless it comes from
                    // a paste. Otherwise the result of onStringValuesChanged replaces entry i, and
                    // a null result leaves the entry as it was.
                    SingleCardNumberTextField(
                        isError = isUIReleaseForThisApp.not() && cardNumberValuesStateList[i].contains(
                            textNewLineDivider
                        ),
                        interactionSource = interactionSource,
                        text = cardNumberValuesStateList[i],
                        onValueChanged = { value, isPasteAction ->

                            if (cardNumberValuesStateList[i] == value && isPasteAction.not()) return@SingleCardNumberTextField
                            val onStringValuesChanged =
                                cardNumberValuesStateList.onStringValuesChanged(
                                    initialPosition = i,
                                    currentPosition = currentInputPosition,
                                    callbackCardNumberChanged = callbackCardNumberChanged,
                                    valueWouldBeChange = value,
                                    focusManager = focusManager,
                                    hasOcr = hasOcr,
                                    isPasteAction = isPasteAction,
                                )

                            cardNumberValuesStateList[i] =
                                onStringValuesChanged ?: return@SingleCardNumberTextField
                        },
                        enabled = enabled,
                    )
                }

            }
        }

    }

}

// Moves the focus to field i when it is the current input position.
inline fun FocusManager.focusIfMatched(
    currentInputPosition: Int,
    coroutineScope: CoroutineScope,
    i: Int,
    hasOcr: Boolean,
) {
    if (currentInputPosition == i) {
        coroutineScope.launch {
            // The direction is derived from the field index and hasOcr, and it reaches moveFocus
            // only once the launched coroutine runs.
            FocusRequest.getScrollToFocus(
                position = i,
                isOcrUsedForThisAsset = hasOcr,
            ).also {
                moveFocus(it)
            }
        }
    }
}

/**
 * Each read returns 4, which sets both the number of fields and the starting index that matches no
 * field.
 */
val numOfPosition: Int
    get() = 4
private const val textNewLineDivider = "\n"
