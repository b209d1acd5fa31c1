/*
 * Renders a row of weighted numeric input fields for a loan number, choosing one of two field
 * presets by routeKey. Every entry of the chosen preset becomes one field, whose width weight is
 * that entry and whose text is the element of digits at the same index, so digits must hold at
 * least as many values as the preset. Each field gets remembered key, focus, IME and value-change
 * handlers that share digits, focusedIndex and the focus manager, with a separator between
 * neighbouring fields. The two branches differ only in preset, backspace handler class and the
 * integer variants handed to the shared handlers.
 */
package app.ui.widgets

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import app.theme.Colors2
import app.theme.Dimens
import app.theme.PaddingDp

/**
 * flex is applied unchanged to each branch's Row; the per-field weights are set inside that Row,
 * so they only divide the width the Row itself receives.
 */
@Composable
fun LoanNumberRowContent(
    routeKey: Int,
    flex: Modifier,
    digits: SnapshotStateList<androidx.compose.ui.text.input.TextFieldValue>,
    digitsQueue: androidx.compose.ui.focus.FocusManager,
    focusedIndex: androidx.compose.runtime.MutableIntState,
    onValuesChange: ValueCallback<SnapshotStateList<androidx.compose.ui.text.input.TextFieldValue>>,
    enabled: Boolean,
    coroutineScope: kotlinx.coroutines.CoroutineScope
) {
    // The trailing integer passed to the shared handlers selects their variant for this layout
    when (routeKey) {
        // routeKey 0 is the only value mapped to secondPreset; every other value, including
        // negatives, falls through to firstPreset.
        0 -> Row(
            modifier = flex,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The preset's values double as field weights, converted to Float, so a preset with
            // entries 2 and 3 splits the weighted width two fifths to three fifths.
            NumberPresets.secondPreset.forEachIndexed { index, weight ->
                val isLastDigit = index == NumberPresets.secondPreset.lastIndex

                // Each remember below is called once per loop iteration at a stable position and
                // keyed on index, so every field keeps its own handler instance, rebuilt only when
                // one of the listed keys changes.
                TextFieldWidgets.mobileBankTextField(
                    modifier = Modifier
                        .weight(weight.toFloat())
                        .height(Dimens.inputHeight)
                        .border(Dimens.borderWidth, Colors2.inputBorder, androidx.compose.foundation.shape.RoundedCornerShape(PaddingDp.padding8))
                        .onKeyEvent(remember(digits, index, digitsQueue, focusedIndex) {
                            BackspaceKeyHandler3(
                                digits,
                                index,
                                digitsQueue,
                                focusedIndex
                            )
                        })
                        .onFocusChanged(remember(digits, index, onValuesChange, focusedIndex) {
                            // Unlike the key handler, the focus handler is keyed on onValuesChange
                            // instead of digitsQueue, so a new callback from the caller rebuilds
                            // it.
                            TextFieldFocusHandler(
                                digits,
                                index,
                                onValuesChange,
                                focusedIndex,
                                3
                            )
                        })
                        .testTag("Loan$index"),
                    value = digits[index],
                    backgroundColor = Colors2.inputBackground,
                    placeholder = "",
                    fontWeight = FontWeight.Medium,
                    keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(
                        keyboardType = androidx.compose.ui.text.input.KeyboardType.Decimal,
                        imeAction = if (isLastDigit) ImeAction.Done else ImeAction.Next
                    ),
                    keyboardActions = androidx.compose.foundation.text.KeyboardActions(
                        onDone = remember(enabled, digitsQueue) {
                            // onDone is keyed only on enabled and digitsQueue and ignores index,
                            // because Done is the IME action of the last field alone.
                            FocusDownAction(
                                enabled,
                                digitsQueue,
                                5
                            )
                        },
                        onNext = remember(digitsQueue, index, focusedIndex) {
                            // Next is the IME action of every field except the last, so this
                            // handler only fires from fields 0 to lastIndex - 1; with a
                            // three-entry preset that means fields 0 and 1.
                            MoveFocusAndIncrementAction(
                                digitsQueue,
                                index,
                                focusedIndex,
                                1
                            )
                        }
                    ),
                    onValueChange = remember(onValuesChange, digits, index, focusedIndex, digitsQueue, enabled, coroutineScope, weight) {
                        // The text handler also receives this field's weight and the coroutine
                        // scope, and its keys cover every argument except the trailing variant, so
                        // any change among them yields a fresh handler.
                        OtpInputChangeHandler(
                            onValuesChange,
                            digits,
                            index,
                            focusedIndex,
                            digitsQueue,
                            enabled,
                            coroutineScope,
                            weight,
                            1
                        )
                    },
                    padding = PaddingValues(),
                    isEnableTextFieldBorder = true
                )
                // A separator follows only fields below lastIndex, so n fields get n - 1
                // separators and none trails the row.
                if (index < NumberPresets.secondPreset.lastIndex) {
                    FieldSeparator()
                }
            }
        }

        else -> Row(
            modifier = flex,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Same field construction as the routeKey 0 branch, but driven by firstPreset, so the
            // field count and weights come from that list.
            NumberPresets.firstPreset.forEachIndexed { index, weight ->
                val isLastDigit = index == NumberPresets.firstPreset.lastIndex

                // Both branches tag every field as Loan plus its index, such as Loan0 and Loan1,
                // so the tags alone don't show which preset is on screen.
                TextFieldWidgets.mobileBankTextField(
                    modifier = Modifier
                        .weight(weight.toFloat())
                        .height(Dimens.inputHeight)
                        .border(Dimens.borderWidth, Colors2.inputBorder, androidx.compose.foundation.shape.RoundedCornerShape(PaddingDp.padding8))
                        .onKeyEvent(remember(digits, index, digitsQueue, focusedIndex) {
                            // This branch uses BackspaceKeyHandler2 with the same four arguments
                            // the other branch gives BackspaceKeyHandler3.
                            BackspaceKeyHandler2(
                                digits,
                                index,
                                digitsQueue,
                                focusedIndex
                            )
                        })
                        .onFocusChanged(remember(digits, index, onValuesChange, focusedIndex) {
                            // Every variant in this branch is one lower than in the routeKey 0
                            // branch: 2, 4, 0 and 0 here against 3, 5, 1 and 1 there.
                            TextFieldFocusHandler(
                                digits,
                                index,
                                onValuesChange,
                                focusedIndex,
                                2
                            )
                        })
                        .testTag("Loan$index"),
                    value = digits[index],
                    backgroundColor = Colors2.inputBackground,
                    placeholder = "",
                    fontWeight = FontWeight.Medium,
                    keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(
                        keyboardType = androidx.compose.ui.text.input.KeyboardType.Decimal,
                        imeAction = if (isLastDigit) ImeAction.Done else ImeAction.Next
                    ),
                    keyboardActions = androidx.compose.foundation.text.KeyboardActions(
                        onDone = remember(enabled, digitsQueue) {
                            FocusDownAction(
                                enabled,
                                digitsQueue,
                                4
                            )
                        },
                        onNext = remember(digitsQueue, index, focusedIndex) {
                            MoveFocusAndIncrementAction(
                                digitsQueue,
                                index,
                                focusedIndex,
                                0
                            )
                        }
                    ),
                    onValueChange = remember(onValuesChange, digits, index, focusedIndex, digitsQueue, enabled, coroutineScope, weight) {
                        OtpInputChangeHandler(
                            onValuesChange,
                            digits,
                            index,
                            focusedIndex,
                            digitsQueue,
                            enabled,
                            coroutineScope,
                            weight,
                            0
                        )
                    },
                    padding = PaddingValues(),
                    isEnableTextFieldBorder = true
                )
                if (index < NumberPresets.firstPreset.lastIndex) {
                    FieldSeparator()
                }
            }
        }
    }
}
