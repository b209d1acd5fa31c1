package app.ui.widgets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import app.theme.Colors2
import app.theme.PaddingDp
import mobile.module.compose.widgets.JCMobileBankTextField

/*
 * The segmented number rows' pieces (LoanNumberRowContent, DepositNumberRow), written from their
 * use and the working twin row mobile.module.compose.widgets.JCDepositNumber: a dot between two
 * fields, a field's focus handling, and the handlers DepositNumberRow names for the ones this
 * package already holds (the backspace, Done, Next and edit handlers of LoanNumberRowContent).
 */

/** The dot between two fields of a segmented number. */
@Composable
fun FieldSeparator() {
    Text(text = ".", modifier = Modifier.padding(horizontal = PaddingDp.padding6), color = Colors2.text)
}

/** DepositNumberRow's dot between two fields: [FieldSeparator]. */
@Composable
fun DepositSeparator() = FieldSeparator()

/**
 * A field's focus change: a focused field becomes the row's focused index; a field that loses focus
 * keeps its text with the cursor at its end, and the row's values are handed on. The kind is the
 * merged handler class's case number.
 */
class TextFieldFocusHandler(
    private val values: SnapshotStateList<TextFieldValue>,
    private val index: Int,
    private val onValuesChange: (SnapshotStateList<TextFieldValue>) -> Unit,
    private val focusedIndex: MutableIntState,
    private val kind: Int,
) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        if (state.isFocused) {
            focusedIndex.intValue = index
        } else {
            val value = values[index]
            values[index] = value.copy(selection = TextRange(value.text.length))
            onValuesChange(values)
        }
    }
}

/** DepositNumberRow's focus handling: [TextFieldFocusHandler]'s, its values handed to [onFocusChange]. */
class FocusChangeHandler(
    values: SnapshotStateList<TextFieldValue>,
    index: Int,
    onFocusChange: (Any?) -> Unit,
    focusedIndex: MutableIntState,
    kind: Int,
) : (FocusState) -> Unit by TextFieldFocusHandler(values, index, onFocusChange, focusedIndex, kind)

/** DepositNumberRow's backspace handling for kind 0 (the segmented form): BackspaceKeyHandler3's. */
typealias SegmentedKeyHandler = BackspaceKeyHandler3

/** DepositNumberRow's backspace handling for the other kinds: BackspaceKeyHandler2's. */
typealias DepositKeyHandler = BackspaceKeyHandler2

/** DepositNumberRow's Done key: FocusDownAction's (down while enabled, else the focus is cleared). */
typealias DoneActionHandler = FocusDownAction

/**
 * DepositNumberRow's Next key: MoveFocusAndIncrementAction's work (the focus moves right and the
 * focused index goes on); the row's weights are kept as the row hands them.
 */
class NextActionHandler(
    focusManager: FocusManager,
    index: Int,
    private val weights: List<Int>,
    focusedIndex: MutableIntState,
    kind: Int,
) : (androidx.compose.foundation.text.KeyboardActionScope) -> Unit by MoveFocusAndIncrementAction(focusManager, index, focusedIndex, kind)

/**
 * DepositNumberRow's edit of one field: OtpInputChangeHandler's work (digits only, at most the
 * field's [weight] of them, a full field moves the focus on in [onDone]'s scope, a paste is spread
 * over the fields), the row's values handed to [onFocusChange].
 */
class ValueChangeHandler(
    onFocusChange: (Any?) -> Unit,
    values: SnapshotStateList<TextFieldValue>,
    index: Int,
    focusedIndex: MutableIntState,
    focusManager: FocusManager,
    private val weights: List<Int>,
    onDone: CoroutineScope,
    enabled: Boolean,
    weight: Int,
    kind: Int,
) : (TextFieldValue) -> Unit by OtpInputChangeHandler(onFocusChange, values, index, focusedIndex, focusManager, enabled, onDone, weight, kind)

/** DepositNumberRow's field: the app's text field (JCMobileBankTextField) with the row's arguments. */
@Composable
fun DepositTextField(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    textColor: Color,
    placeholder: String,
    fontWeight: FontWeight,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(),
    onValueChange: (TextFieldValue) -> Unit,
) {
    JCMobileBankTextField(
        modifier = modifier,
        value = value,
        textColor = textColor,
        placeholderText = placeholder,
        fontWeight = fontWeight,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        contentPadding = contentPadding,
        onValueChange = onValueChange,
    )
}
