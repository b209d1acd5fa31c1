/*
 * Lays out the edit-card form: a scrollable white card holding the bank name, a card number
 * layout, the expiry month and year fields, a text field under the name title, an optional divider
 * with the activation switch, and a submit button with a loading state. All values and handlers
 * come in through the constructor, so the class holds no state of its own beyond the remembered
 * scroll position and callback wrappers. Each raw handler is wrapped in an adapter that is
 * remembered with the handler as its key, so a new wrapper is made only when the caller passes a
 * different function.
 */
package cardedit.ui

import selvenex.DraroNorCallbackWrapper
import account.status.ActivationMode
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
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
import app.card.compose.CallbackSwitch
import mobile.banking.presentation.card.source.add.ui.composables.JCBankNameWithTitle
import mobile.banking.presentation.card.source.add.ui.composables.JCCardExpireDate
import app.ui.cardexpire.JCZaltano as JcShaparak
import mobile.banking.presentation.card.source.add.ui.model.BankInfo
import mob.banking.android.R
import androidx.compose.ui.res.colorResource
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.PaddingDp
import mobile.module.compose.widgets.JCCardNumberLayout as CardNumberLayout
import mobile.module.compose.widgets.OkButtonWithLoading
import mobile.module.compose.widgets.TitleText
import mobile.module.compose.widgets.CustomTextFieldWithLoading

/**
 * Content only reads these values and reports edits through the handlers, so new values reach the
 * screen only when the caller supplies a new instance.
 */
class CardFormContent(
    private val state: BankInfo,
    private val items: List<TextFieldValue>,
    private val onItemSelected: (List<TextFieldValue>) -> Unit,
    private val expMonth: TextFieldValue,
    private val expYear: TextFieldValue,
    private val onMonthChange: (TextFieldValue) -> Unit,
    private val onYearChange: (TextFieldValue) -> Unit,
    private val focusRequester: FocusRequester,
    private val cardNumber: TextFieldValue?,
    private val onCardNumberChange: (TextFieldValue) -> Unit,
    private val showDivider: Boolean,
    private val showRegisterAction: Boolean,
    private val actionType: ActivationMode,
    private val onRegisterChange: (Boolean) -> Unit,
    private val onSubmit: () -> Unit,
    private val isEnabled: Boolean,
    private val isLoading: Boolean
) {
    @Composable
    fun Content() {
        // The scroll state is remembered so the scroll position survives recomposition.
        val scrollState = androidx.compose.foundation.rememberScrollState()

        // Padding is applied before the background, so the white rounded card is inset from the
        // edges, and scrolling is applied inside that background.
        Column(
            modifier = Modifier
                .padding(horizontal = DimenDp.dimen8, vertical = DimenDp.dimen10)
                .background(Color.White, RoundedCornerShape(PaddingDp.padding8))
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(modifier = Modifier.padding(DimenDp.contentPadding)) {
                JCBankNameWithTitle(state)
                Spacer(Modifier.size(0.dp, DimenDp.dimen10Small))
                // The wrapper is remembered per onItemSelected, so a recomposition with the same
                // handler reuses it.
                CardNumberLayout(
                    Modifier,
                    items,
                    remember(onItemSelected) { CallbackSwitch(onItemSelected, 29) },
                    false
                )
                Spacer(Modifier.size(0.dp, DimenDp.dimen25))
                TitleText(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.account_ExpDate),
                    textColor = Colors2.titleColor
                )
                // Selectors 0 and 1 make CardFieldCallback cast each edit to TextFieldValue before
                // calling onMonthChange or onYearChange, and no length limit is applied at this
                // point.
                JCCardExpireDate(
                    monthValue = expMonth,
                    yearValue = expYear,
                    onMonthChanged = remember(onMonthChange) { CardFieldCallback(onMonthChange, 0) },
                    onYearChanged = remember(onYearChange) { CardFieldCallback(onYearChange, 1) }
                )
                Spacer(Modifier.size(0.dp, DimenDp.dimen25))
                TitleText(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.account_Name),
                    textColor = Colors2.titleColor
                )
                // The field shows cardNumber, or an empty TextFieldValue when it is null, and
                // edits reach onCardNumberChange through selector 2. The focusRequester is
                // attached so the caller can move focus to this field.
                CustomTextFieldWithLoading(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(Dimens.textFieldHeight)
                        .border(Dimens.borderWidth, Colors2.borderColor, RoundedCornerShape(PaddingDp.padding8))
                        .focusRequester(focusRequester),
                    innerModifier = Modifier.padding(horizontal = 6.dp),
                    value = cardNumber ?: TextFieldValue(),
                    isLoadingEnabled = false,
                    placeholderText = "",
                    onValueChange = remember(onCardNumberChange) { CardFieldCallback(onCardNumberChange, 2) }
                )
                Spacer(Modifier.size(0.dp, DimenDp.dimen25))
                // The divider, the activation switch and their spacing appear only when
                // showDivider is true. When it is false the switch is not composed, even if
                // showRegisterAction is true.
                if (showDivider) {
                    Divider(
                        modifier = Modifier.fillMaxWidth(),
                        color = Colors2.dividerColor,
                        thickness = 1.dp
                    )
                    Spacer(Modifier.size(0.dp, DimenDp.dimen16Secondary))
                    // Switch changes reach onRegisterChange as a Boolean through selector 3.
                    JcShaparak(
                        visible = showRegisterAction,
                        activationState = actionType,
                        onZaltanoSwitchChange = remember(onRegisterChange) { CardFieldCallback(onRegisterChange, 3) }
                    )
                    Spacer(Modifier.size(0.dp, DimenDp.dimen25))
                }
                // The button label depends on both flags. With showRegisterAction true, Register
                // and Reactivation get their own titles and every other mode gets the plain edit
                // title. With it false, the plain title is used whatever actionType is.
                OkButtonWithLoading(
                    modifier = Modifier.fillMaxWidth(),
                    buttonText = stringResource(
                        if (showRegisterAction) when (actionType) {
                            ActivationMode.Register -> R.string.edit_card_with_zaltano_register_action_title
                            ActivationMode.Reactivation -> R.string.edit_card_with_zaltano_reactivation_title
                            else -> R.string.edit_card_action_title
                        } else R.string.edit_card_action_title
                    ),
                    backgroundColor = colorResource(id = R.color.OKButtonBackGroundColorNormal),
                    onClick = remember(onSubmit) { DraroNorCallbackWrapper(onSubmit, 4) as () -> Unit },
                    isEnabled = isEnabled,
                    isLoading = isLoading
                )
            }
        }
    }
}
