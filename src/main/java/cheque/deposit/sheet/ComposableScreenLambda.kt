/*
 * Renders one of two screen bodies from a single holder object: the open deposit request body
 * wrapped in a content-state view, or the card transfer confirmation form. Each screen has its own
 * secondary constructor, which packs that screen's arguments into shared untyped slots and fixes
 * the variant number. invoke then dispatches on that number, and each content function casts the
 * slots back to the types its constructor stored. The holder keeps no state of its own: all input
 * values and change callbacks come from the caller.
 */
package cheque.deposit.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import mobile.banking.domain.card.common.enums.SourceCardFilterType as CardCategory
import app.ui.components.ContentState
import app.ui.components.ContentStateView
import app.ui.components.FormInputWithTitle
import app.ui.components.JCCardSecondPinComponent
import app.ui.components.RemainedTimeState
import depositcontent.OpenDepositRequestContent
import app.ui.layout.DestInformationConfirm
import mobile.banking.compose.widgets.RowComponentEntity as DestInformationItem
import mobile.banking.presentation.card.source.add.ui.composables.JCCardExpireDate
import kotlinx.coroutines.CoroutineScope
import mob.banking.android.R
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferViewState
import app.deposit.open.OpenDepositRequestEvent
import app.deposit.open.LoadOpenDepositInfo
import serialization.OpenDepositRequestUiModel as OpenDepositRequestUiState
import composables2.SourceCardKeyValue
import app.theme.DimenDp
import app.theme.PaddingDp
import app.theme.TextStyles
import mobile.module.compose.widgets.OkButtonWithLoading
import mobile.module.compose.widgets.TitleText

/**
 * Screen content shared by two screens: variant 0 is the open deposit request screen,
 * variant 1 is the card transfer confirm screen. Each slot holds the value of the active variant.
 */
@Suppress("UNCHECKED_CAST")
class ComposableScreenLambda private constructor(
    val variant: Int,
    val onEventOrMonthChange: Function1<*, Unit>,
    val state: Any?,
    val modifierOrDestinations: Any?,
    val screenStateOrMonth: Any?,
    val scopeOrYear: Any?,
    val firstSheetOrOtp: Any?,
    val onSelectOrYearChange: Function1<*, Unit>,
    val keyboardControllerOrCvv2: Any?,
    val secondSheetOrRemainedTime: Any?,
    val thirdSheetOrOtpChange: Any?,
    val fourthSheetOrRemainedTimeChange: Any?,
    val fifthSheetOrFocusRequester: Any?,
    val onConfirm: () -> Unit,
    val onBackOrCvv2Change: Function<Unit>,
    val flag: Boolean
) {

    /**
     * Packs the deposit request arguments in order into the slots and sets variant 0. enabled
     * lands in flag, and onBack goes into the slot that the other variant uses for its CVV2
     * callback.
     */
    constructor(
        onEvent: (OpenDepositRequestEvent) -> Unit,
        contentState: MutableState<ContentState>,
        modifier: Modifier,
        screenState: OpenDepositRequestUiState,
        scope: CoroutineScope,
        firstSheet: ModalBottomSheetState,
        onSelect: (String) -> Unit,
        keyboardController: SoftwareKeyboardController?,
        secondSheet: ModalBottomSheetState,
        thirdSheet: ModalBottomSheetState,
        fourthSheet: ModalBottomSheetState,
        fifthSheet: ModalBottomSheetState,
        onConfirm: () -> Unit,
        onBack: () -> Unit,
        enabled: Boolean
    ) : this(
        0,
        onEvent,
        contentState,
        modifier,
        screenState,
        scope,
        firstSheet,
        onSelect,
        keyboardController,
        secondSheet,
        thirdSheet,
        fourthSheet,
        fifthSheet,
        onConfirm,
        onBack,
        enabled
    )

    /**
     * Sets variant 1 and spreads the confirm arguments over the same slots in a different order.
     * For example, onMonthChange goes into the first callback slot and cvv2 into the keyboard
     * slot, expireDateRequired becomes flag, and onSend becomes onConfirm.
     */
    constructor(
        viewState: CardTransferViewState,
        destinations: List<*>,
        expireDateRequired: Boolean,
        month: TextFieldValue,
        year: TextFieldValue,
        onMonthChange: (TextFieldValue) -> Unit,
        onYearChange: (TextFieldValue) -> Unit,
        otp: TextFieldValue,
        remainedTime: RemainedTimeState,
        onOtpChange: (TextFieldValue) -> Unit,
        onRemainedTimeChange: (RemainedTimeState) -> Unit,
        cvv2FocusRequester: FocusRequester,
        cvv2: TextFieldValue,
        onCvv2Change: (TextFieldValue) -> Unit,
        onSend: () -> Unit
    ) : this(
        1,
        onMonthChange,
        viewState,
        destinations,
        month,
        year,
        otp,
        onYearChange,
        cvv2,
        remainedTime,
        onOtpChange,
        onRemainedTimeChange,
        cvv2FocusRequester,
        onSend,
        onCvv2Change,
        expireDateRequired
    )

    /**
     * As a composable operator, an instance can be called as content() like a plain composable
     * lambda, and it emits whichever body the variant picked.
     */
    @Composable
    operator fun invoke() {
        // Any variant other than 0 falls through to the confirm body, though only 0 and 1 are ever
        // set because the primary constructor is private.
        when (variant) {
            0 -> OpenDepositRequestScreenContent()
            else -> CardTransferConfirmContent()
        }
    }

    @Composable
    private fun OpenDepositRequestScreenContent() {
        // Each cast must match what the deposit constructor put in that slot. With the primary
        // constructor private, the two secondary constructors are the only writers, so the pairing
        // holds.
        val contentState = state as MutableState<ContentState>
        val modifier = modifierOrDestinations as Modifier
        val screenState = screenStateOrMonth as OpenDepositRequestUiState
        val scope = scopeOrYear as CoroutineScope
        val firstSheet = firstSheetOrOtp as ModalBottomSheetState
        // Cast to a nullable type because the caller may pass no keyboard controller.
        val keyboardController = keyboardControllerOrCvv2 as SoftwareKeyboardController?
        val secondSheet = secondSheetOrRemainedTime as ModalBottomSheetState
        val thirdSheet = thirdSheetOrOtpChange as ModalBottomSheetState
        val fourthSheet = fourthSheetOrRemainedTimeChange as ModalBottomSheetState
        val fifthSheet = fifthSheetOrFocusRequester as ModalBottomSheetState
        // Function slots are cast back to their concrete lambda types; generic parameter types are
        // erased at runtime, so these casts do not check argument types.
        val onBack = onBackOrCvv2Change as () -> Unit
        val onEvent = onEventOrMonthChange as (OpenDepositRequestEvent) -> Unit
        val onSelect = onSelectOrYearChange as (String) -> Unit
        // Fills the available space and centers whatever ContentStateView shows.
        Box(
            Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Reading contentState.value here makes this body recompose when the caller changes
            // the state. The retry action asks for the deposit info again by sending
            // LoadOpenDepositInfo through onEvent.
            ContentStateView(
                contentState.value,
                painterResource(R.drawable.ic_empty),
                retryAction = { onEvent(LoadOpenDepositInfo) }
            ) {
                // The Box scope is passed on so the deposit content can place children with Box
                // alignment; flag carries the enabled value from the constructor.
                OpenDepositRequestContent(
                    this@Box,
                    modifier,
                    screenState,
                    scope,
                    firstSheet,
                    onSelect,
                    keyboardController,
                    secondSheet,
                    thirdSheet,
                    fourthSheet,
                    fifthSheet,
                    onConfirm,
                    onBack,
                    flag
                )
            }
        }
    }

    @Composable
    private fun CardTransferConfirmContent() {
        // These casts mirror the confirm constructor's order, which differs from the deposit one,
        // so each slot read here holds something else in the other body.
        val viewState = state as CardTransferViewState
        val destinations = modifierOrDestinations as List<DestInformationItem>
        val month = screenStateOrMonth as TextFieldValue
        val year = scopeOrYear as TextFieldValue
        val otp = firstSheetOrOtp as TextFieldValue
        val remainedTime = secondSheetOrRemainedTime as RemainedTimeState
        val onOtpChange = thirdSheetOrOtpChange as (TextFieldValue) -> Unit
        val onRemainedTimeChange = fourthSheetOrRemainedTimeChange as (RemainedTimeState) -> Unit
        val focusRequester = fifthSheetOrFocusRequester as FocusRequester
        val cvv2 = keyboardControllerOrCvv2 as TextFieldValue
        val onCvv2Change = onBackOrCvv2Change as (TextFieldValue) -> Unit
        val onMonthChange = onEventOrMonthChange as (TextFieldValue) -> Unit
        val onYearChange = onSelectOrYearChange as (TextFieldValue) -> Unit
        // The padded white rounded card scrolls vertically when the form is taller than the
        // available space, and rememberScrollState keeps the position across recompositions.
        Column(
            Modifier
                .padding(horizontal = PaddingDp.padding8, vertical = PaddingDp.padding8)
                .background(Color.White, shape = RoundedCornerShape(DimenDp.dimen8))
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Shows the source card from the view state with an empty click handler, so tapping it
            // does nothing.
            SourceCardKeyValue(viewState.sourceCard, false, false, CardCategory.None) {}
            // An empty destination list skips the destination block entirely.
            if (destinations.isNotEmpty()) {
                DestInformationConfirm(
                    Modifier.padding(horizontal = PaddingDp.padding8, vertical = PaddingDp.itemSpacing),
                    destinations,
                    Color.Transparent
                )
            }
            // The expire date is asked for only when the source card has none stored
            if (viewState.sourceCard?.expireDate.isNullOrEmpty() && flag) {
                // For example, a source card with expireDate "" and flag true shows this title and
                // the date inputs. A stored date or flag false hides the whole group, and a null
                // sourceCard counts as having no date.
                TitleText(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = PaddingDp.titleBottom),
                    stringResource(R.string.account_ExpDate),
                    TextStyles.titleColor
                )
                // Month and year are controlled fields: typed text only appears once the caller
                // feeds the new value back in through month and year.
                JCCardExpireDate(
                    modifier = Modifier
                        .padding(
                            horizontal = PaddingDp.padding8
                        ),
                    monthValue = month,
                    yearValue = year,
                    onMonthChanged = { onMonthChange(it) },
                    onYearChanged = { onYearChange(it) }
                )
                // Bottom padding on an empty Spacer leaves a gap before the second-pin input.
                Spacer(Modifier.padding(bottom = PaddingDp.itemSpacing))
            }
            // The second-pin input with its send-code countdown (the OTP component of the kit).
            JCCardSecondPinComponent(
                Modifier
                    .padding(horizontal = PaddingDp.padding8)
                    .fillMaxWidth(),
                backgroundColor = colorResource(R.color.NormalButtonBackGroundColorPressed),
                otp = otp,
                otpState = remainedTime,
                onSecondPinChanged = { onOtpChange(it) },
                onSecondPinStateChanged = { onRemainedTimeChange(it) }
            )
            // The focus requester lets whoever holds cvv2FocusRequester move focus to this field.
            // The password transformation masks the digits, while keyboardType only picks the
            // numeric keyboard and does not filter input.
            FormInputWithTitle(
                Modifier
                    .padding(horizontal = PaddingDp.padding8, vertical = PaddingDp.itemSpacing)
                    .focusRequester(focusRequester),
                title = stringResource(mobile.module.compose.R.string.cvv2_title),
                value = cvv2,
                visualTransformation = PasswordVisualTransformation(),
                keyboardType = KeyboardType.Number,
                onValueChanged = { onCvv2Change(it) }
            )
            // Send runs onConfirm, which for this variant is the onSend callback. Loading is
            // passed as false, so the button never shows a spinner from here.
            OkButtonWithLoading(
                Modifier
                    .padding(start = PaddingDp.padding8, end = PaddingDp.padding8, bottom = PaddingDp.padding8)
                    .fillMaxWidth(),
                buttonText = stringResource(R.string.cmd_Send),
                backgroundColor = colorResource(R.color.OKButtonBackGroundColorNormal),
                onClick = { onConfirm() },
                isLoading = false
            )
        }
    }
}
