/*
 * Renders the add-card form inside one white, rounded, vertically scrolling column. The form shows
 * a bank header, the card-number input, the expiry month and year, a name field, an optional
 * register toggle and a save button. Every value comes in as a parameter and every edit leaves
 * through a callback; the composable keeps only remembered wrapper lambdas. The month and year
 * callbacks are wrapped in CallbackSwitch kinds 0 and 1. Toggling register first reports the
 * choice, then animates the scroll to the bottom through scrollToEndSuspend. The card source type
 * sets the name field's letter rule and the save button's visibility flag.
 */
package app.card.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import mobile.banking.presentation.card.source.add.ui.model.BankInfo
import app.cardstate.InsertNewCardFormViewState as CardResult
import account.status.ActivationMode
import app.theme.Colors2
import app.theme.PaddingDp as Dimen
import app.theme.DimenDp
import app.theme.DimenDp as InputDimenDp
import mobile.banking.presentation.card.source.add.ui.composables.JCBankNameWithTitle
import mobile.banking.presentation.card.source.add.ui.composables.JCCardExpireDate
import app.ui.cardexpire.JCZaltano
import app.ui.widgets.AppPrimaryButton
import mobile.module.compose.widgets.JCCardNumberLayout
import app.ui.widgets.TextFieldWidget
import mobile.module.compose.widgets.TitleText as TextTitle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mob.banking.android.R

/**
 * The focusRequester is attached only to the name field, so the caller can focus that input
 * through it. A null name is shown as an empty field.
 */
@Composable
fun InsertCardFormContent(
    scrollState: ScrollState,
    header: BankInfo,
    options: List<TextFieldValue>,
    onOptionSelected: (List<TextFieldValue>) -> Unit,
    month: TextFieldValue,
    year: TextFieldValue,
    onMonthChanged: (TextFieldValue) -> Unit,
    onYearChanged: (TextFieldValue) -> Unit,
    focusRequester: FocusRequester,
    name: TextFieldValue?,
    sourceType: CardResult?,
    onNameChanged: (TextFieldValue) -> Unit,
    showRegisterOption: Boolean,
    zaltanoEnabled: Boolean,
    coroutineScope: CoroutineScope,
    onRegister: (Boolean) -> Unit,
    onSaveClick: () -> Unit,
    saveEnabled: Boolean
) {
    // Padding comes before background, so the white rounded box is inset from the screen edges.
    // verticalScroll comes last, so the content scrolls inside that box.
    Column(
        modifier = Modifier
            .padding(horizontal = DimenDp.dimen8, vertical = DimenDp.dimen10)
            .background(Color.White, RoundedCornerShape(Dimen.padding8))
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(modifier = Modifier.padding(DimenDp.dimen16)) {
            JCBankNameWithTitle(header)
            // Zero-width spacers serve only as fixed vertical gaps between sections.
            Spacer(
                Modifier.size(
                    0.dp,
                    DimenDp.dimen32
                )
            )
            // The card number is held as a list of field values, and the change callback receives
            // the whole list.
            JCCardNumberLayout(
                cardNumberValueState = options,
                callbackCardNumberChanged = onOptionSelected
            )
            Spacer(
                Modifier.size(
                    0.dp,
                    DimenDp.dimen20
                )
            )
            TextTitle(
                Modifier.fillMaxWidth(),
                stringResource(R.string.account_ExpDate),
                Colors2.textTitle
            )
            // remember keyed on the lambda builds a new wrapper only when the caller passes a
            // different lambda instance, so recompositions with the same callback reuse it. Kinds
            // 0 and 1 both cast the value to TextFieldValue.
            val monthCallback = remember(onMonthChanged) { CallbackSwitch(onMonthChanged, 0) }
            val yearCallback = remember(onYearChanged) { CallbackSwitch(onYearChanged, 1) }
            JCCardExpireDate(
                monthValue = month,
                yearValue = year,
                onMonthChanged = monthCallback,
                onYearChanged = yearCallback
            )
            Spacer(
                Modifier.size(
                    0.dp,
                    DimenDp.dimen20
                )
            )
            TextTitle(
                Modifier.fillMaxWidth(),
                stringResource(R.string.account_Name),
                Colors2.textTitle
            )
            // The requester goes on this field's modifier chain, so a requestFocus call from the
            // caller lands on the name input.
            val modifier4 = Modifier
                .fillMaxWidth()
                .height(InputDimenDp.dimen55)
                .border(
                    InputDimenDp.dimen0,
                    Colors2.inputBorder,
                    RoundedCornerShape(Dimen.padding8)
                )
                .focusRequester(focusRequester)
            val modifier5 = Modifier.padding(horizontal = 6.dp)
            // Falling back to an empty value means the widget always receives a value, even before
            // any name is set.
            val value = name ?: TextFieldValue()
            // The letter rule is on only when sourceType is Bin; a null sourceType turns it off.
            // enabled is passed as null unchanged.
            TextFieldWidget(
                modifier = modifier4,
                modifier2 = modifier5,
                value = value,
                alloLettersAfterPersianLetters = sourceType is CardResult.Bin,
                enabled = null,
                onValueChanged = onNameChanged
            )
            Spacer(
                Modifier.size(
                    0.dp,
                    DimenDp.dimen20
                )
            )
            // The divider, register toggle and their spacing appear only when showRegisterOption
            // is true.
            if (showRegisterOption) {
                Divider(
                    Modifier.fillMaxWidth(),
                    color = Colors2.divider,
                    thickness = 1.dp
                )
                Spacer(
                    Modifier.size(
                        0.dp,
                        DimenDp.dimen16Secondary
                    )
                )
                // The lambda is rebuilt only when the scope, scroll state or onRegister changes.
                // onRegister runs first, then the scroll is launched asynchronously, so the choice
                // is reported before the animation starts.
                val onRegisterChanged: (Boolean) -> Unit = remember(coroutineScope, scrollState, onRegister) {
                    { checked ->
                        onRegister(checked)
                        coroutineScope.launch { scrollToEndSuspend(scrollState) }
                    }
                }
                // The toggle's value is cast to Boolean, so a non-Boolean value from JCZaltano
                // would throw.
                JCZaltano(
                    zaltanoEnabled,
                    ActivationMode.Register,
                ) { onRegisterChanged(it as Boolean) }
                Spacer(
                    Modifier.size(
                        0.dp,
                        DimenDp.dimen20
                    )
                )
            }
            // The title depends on zaltanoEnabled. notifyVisibility is true only for a Deposit
            // source, and a null sourceType gives false.
            AppPrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(
                    if (zaltanoEnabled) R.string.save_new_card_with_zaltano_action_title else R.string.save_new_card_action_title
                ),
                onClick = onSaveClick,
                notifyVisibility = sourceType is CardResult.Deposit,
                enabled = saveEnabled
            )
        }
    }
}
