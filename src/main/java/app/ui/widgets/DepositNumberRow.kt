/*
 * Draws a horizontal row of decimal text fields, one per entry in weights, each field's width set
 * by its weight, with a separator between neighbours. The field texts live in the shared values
 * list, and focusedIndex is shared with the handlers. Key presses, focus changes, IME Done and
 * Next actions and text edits are each passed to a handler object built for that field. The kind
 * flag chooses the key handler and is passed to the other handlers.
 */
package app.ui.widgets

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope
import app.theme.Colors2
import app.theme.Dimens
import app.theme.PaddingDp

/**
 * Keeps every input as a constructor property and draws the row when called like a function from
 * composable code. Each field reads values[index], so values must hold at least as many entries as
 * weights, or the read throws.
 */
class DepositNumberRow(
    private val modifier: Modifier,
    private val weights: List<Int>,
    private val values: SnapshotStateList<TextFieldValue>,
    private val focusManager: FocusManager,
    private val focusedIndex: MutableIntState,
    private val onFocusChange: (Any?) -> Unit,
    private val enabled: Boolean,
    private val onDone: CoroutineScope,
    private val kind: Int
) {
    @Composable
    operator fun invoke() {
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            // The index is shared by the value, the handlers and the test tag, so field i always
            // shows values[i].
            weights.forEachIndexed { index, weight ->
                // The last field finishes the input, every other one moves focus forward.
                val imeAction = if (index == weights.lastIndex) ImeAction.Done else ImeAction.Next
                DepositTextField(
                    modifier = Modifier
                        .weight(weight.toFloat())
                        .height(Dimens.fieldHeight)
                        .border(Dimens.borderWidth, Colors2.border, RoundedCornerShape(PaddingDp.cornerRadius))
                        .onKeyEvent(
                            remember(values, index, focusManager, focusedIndex, kind) {
                                // A kind of 0 selects SegmentedKeyHandler, and any other value
                                // selects DepositKeyHandler.
                                if (kind == 0) {
                                    SegmentedKeyHandler(values, index, focusManager, focusedIndex)
                                } else {
                                    DepositKeyHandler(values, index, focusManager, focusedIndex)
                                }
                            }
                        )
                        .onFocusChanged(
                            remember(values, index, onFocusChange, focusedIndex, kind) {
                                FocusChangeHandler(values, index, onFocusChange, focusedIndex, kind)
                            }
                        )
                        .testTag("deposit" + index),
                    value = values[index],
                    textColor = Colors2.text,
                    placeholder = "",
                    fontWeight = FontWeight.Medium,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal, imeAction = imeAction),
                    keyboardActions = KeyboardActions(
                        onDone = remember(enabled, focusManager, kind) {
                            DoneActionHandler(enabled, focusManager, kind)
                        },
                        onNext = remember(focusManager, index, weights, focusedIndex, kind) {
                            NextActionHandler(focusManager, index, weights, focusedIndex, kind)
                        }
                    ),
                    singleLine = true,
                    contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
                    onValueChange = remember(
                        onFocusChange, values, index, focusedIndex, focusManager, weights, onDone, enabled, weight, kind
                    ) {
                        // The onDone coroutine scope reaches only this handler.
                        ValueChangeHandler(
                            onFocusChange, values, index, focusedIndex, focusManager, weights, onDone, enabled,
                            weight, kind
                        )
                    }
                )
                // Separator between fields, none after the last one.
                if (index < weights.lastIndex) {
                    DepositSeparator()
                }
            }
        }
    }
}
