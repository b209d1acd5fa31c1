/*
 * Renders one of three Compose screens from a single invokable object whose ten untyped slots are
 * filled by a secondary constructor and read back by invoke(). Each secondary constructor fixes
 * the screen kind and places its arguments into the slots primary through onChange in its own
 * order. invoke() branches on the kind and casts each slot back to the type that constructor
 * stored there, so the slot layout in a constructor and its branch must always be changed
 * together. The branches build their event handlers with remember, keyed on the callbacks and
 * state each handler captures, and pass them to shared widgets that report user input back through
 * the stored callbacks.
 */
package app.cheque.reminder2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope

import mob.banking.android.R
import mobile.banking.util.AppHelper
import mobile.core.model.cheque.reminder.PelmeLiaResponseDomainItem
import mobile.core.model.zaltarex.SimCardType

import cheque.reminder.event.PelmeLiaState
import cheque.reminder.event.PelmeLiaConfirmStateEvent
import cheque.PelmeLiaTimeResponseDomainItem
import reminder.ReminderInfo
import app.common.callbacks.ValueForwarder
import app.common.state.StateToggle
import app.zaltarex.inquiry.actions.InquiryAction
import app.zaltarex.confirm.FieldUpdateHandler as InquiryValueCallback
import app.ui.zaltarex.ZaltaRexUiModel as ConfirmUiState
import app.zaltarex.select.PackageSelectorField
import app.evvador.PhoneNumberSuggestions
import presentation.simcard.getOperatorIcon as operatorIcon
import presentation.simcard.getOperatorName as operatorTitle
import app.simcard.ui.SheetActionRunner
import app.simcard.ui.ValueChangeHandler
import app.sourcecard.SelectSourceCardContent
import app.theme.AppTypography
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.PaddingDp
import app.theme.ThemeColors
import app.ui.alert.AlertBox
import app.ui.alert.model.AlertType
import app.ui.components.MobileNumberTextField
import mobile.module.compose.util.clickableWithoutInteraction
import app.ui.selector.SelectorField
import androidx.compose.material.Text
import app.ui.widgets.ClickAction
import app.ui.widgets.OkButtonWithLoading
import common.button.LoginOkButton
import common.button.LoginTextField
import common.icons.InteractionIcon
import common.login.LoginFieldIcons
import common.login.PhoneValueHandler

/**
 * Screen content lambda, one variant per screen kind:
 * 0 is the cheque reminder confirm list, 1 the internet package inquiry form,
 * 2 the Shahkar authentication form.
 */
class ScreenContentLambda private constructor(
    val screenKind: Int,
    val primary: Any,
    val secondary: Any?,
    val tertiary: Any?,
    val quaternary: Any?,
    val onClick: Function1<*, *>,
    val extra: Any?,
    val enabled: Boolean,
    val payload: Any?,
    val onChange: Function1<*, *>
) {

    /**
     * Builds the authentication form (kind 2). The modifier goes in primary, the two interaction
     * sources in secondary and quaternary, the national code value in tertiary and the phone value
     * in extra. onContinue goes in payload, and the two change callbacks go in onClick and
     * onChange. The else branch of invoke() reads them back in exactly this layout.
     */
    constructor(modifier: Modifier,
        nationalCodeSource: MutableInteractionSource,
        nationalCode: TextFieldValue,
        onNationalCodeChange: Function1<*, *>,
        phoneSource: MutableInteractionSource,
        phone: TextFieldValue,
        onPhoneChange: Function1<*, *>,
        enabled: Boolean,
        onContinue: Function0<*>) : this(
        2,
        modifier,
        nationalCodeSource,
        nationalCode,
        phoneSource,
        onNationalCodeChange,
        phone,
        enabled,
        onContinue,
        onPhoneChange
    )

    /**
     * Builds the confirm list (kind 0). reminderInfo goes to primary, the two sheet states to
     * secondary and tertiary, and reminderState to quaternary. The list goes to extra and the
     * selected item to payload, matching the casts in the first branch of invoke().
     */
    constructor(sheetState: ModalBottomSheetState,
        secondSheetState: ModalBottomSheetState,
        onClick: Function1<*, *>,
        onChange: Function1<*, *>,
        reminderInfo: ReminderInfo,
        list: List<*>,
        item: PelmeLiaResponseDomainItem,
        reminderState: PelmeLiaState,
        enabled: Boolean) : this(
        0,
        reminderInfo,
        sheetState,
        secondSheetState,
        reminderState,
        onClick,
        list,
        enabled,
        item,
        onChange
    )

    /**
     * Builds the package inquiry form (kind 1). The slot order differs from the parameter order:
     * sheetState goes to secondary, scope to tertiary and manager to quaternary. onContinue goes
     * to extra and the MutableState flag to payload, which the second branch of invoke() relies
     * on.
     */
    constructor(uiState: ConfirmUiState,
        onClick: Function1<*, *>,
        scope: CoroutineScope,
        manager: FocusManager,
        sheetState: ModalBottomSheetState,
        onChange: Function1<*, *>,
        onContinue: Function1<*, *>,
        enabled: Boolean,
        state: MutableState<Boolean>) : this(
        1,
        uiState,
        sheetState,
        scope,
        manager,
        onClick,
        onContinue,
        enabled,
        state,
        onChange
    )

    /**
     * Casts to function types such as onClick as (ConfirmUiState) -> Unit cannot be checked at
     * runtime because of type erasure, so a callback with the wrong parameter type fails only when
     * it is called. Plain class casts such as primary as ReminderInfo fail immediately with
     * ClassCastException if a slot holds the wrong type.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Kind 2 is reached through else, so any value other than 0 or 1 renders the
        // authentication form. Only the three secondary constructors can set screenKind, because
        // the primary constructor is private.
        when (screenKind) {
            0 -> {
                val reminderInfo = primary as ReminderInfo
                val sheetState = secondary as ModalBottomSheetState
                val secondSheetState = tertiary as ModalBottomSheetState
                val reminderState = quaternary as PelmeLiaState
                val list = extra as List<*>
                val item = payload as PelmeLiaResponseDomainItem
                // The same value is used for the list's vertical padding and for the gap between
                // its items.
                val spacing = DimenDp.dimen10
                val mod = Modifier
                    .padding(horizontal = DimenDp.dimen8, vertical = spacing)
                    .fillMaxWidth()
                val vertArr = Arrangement.spacedBy(spacing)
                // The content lambda is kept across recompositions and rebuilt only when one of
                // the nine captured inputs changes, so LazyColumn receives the same content object
                // while nothing it depends on has changed.
                val listContent = remember(
                    reminderInfo, sheetState, secondSheetState, reminderState,
                    onClick, list, enabled, item, onChange
                ) {
                    ConfirmScreenContent(
                        sheetState, secondSheetState, onClick as (PelmeLiaConfirmStateEvent) -> Unit, onChange as (PelmeLiaTimeResponseDomainItem) -> Unit,
                        reminderInfo, list as List<PelmeLiaTimeResponseDomainItem>, item, reminderState, enabled
                    )
                }
                // The confirm list is lazy and has no explicit scroll state. Its items come only
                // from the ConfirmScreenContent built above.
                LazyColumn(modifier = mod, verticalArrangement = vertArr, content = listContent)
            }
            1 -> {
                val uiState = primary as ConfirmUiState
                val scope = tertiary as CoroutineScope
                val focusManager = quaternary as FocusManager
                val sheetState = secondary as ModalBottomSheetState
                val onContinue = extra as Function1<*, *>
                val showSuggestions = payload as MutableState<Boolean>
                // Padding is applied before the white rounded background, so the background is
                // inset from the outer edges. verticalScroll comes last, so the whole form scrolls
                // inside that background.
                val mod = Modifier
                    .padding(horizontal = DimenDp.dimen8, vertical = DimenDp.dimen10)
                    .background(Color.White, RoundedCornerShape(PaddingDp.padding8))
                    .verticalScroll(rememberScrollState())
                Column(mod, Arrangement.Top, Alignment.CenterHorizontally) {
                    val spacing = DimenDp.dimen16
                    val sourceCardEnabled = uiState.isSourceCardSelectable
                    val zaltaRex = uiState.selectedPackage
                    val simCardType = uiState.simType
                    val mobileNumber = uiState.phoneNumber
                    val simCardOperator = uiState.simOperator
                    val sourceCard = uiState.card
                    // Keyed on uiState as well as onClick, so the handler is rebuilt with the
                    // current state. Without uiState as a key, it would keep the state captured on
                    // first composition.
                    val onSourceCardSelected = remember(onClick, uiState) {
                        InquiryValueCallback(onClick as (ConfirmUiState) -> Unit, uiState, 5)
                    }
                    SelectSourceCardContent(
                        Modifier.padding(top = spacing),
                        sourceCardEnabled,
                        sourceCard,
                        null,
                        onSourceCardSelected
                    )
                    val sectionSpacing = DimenDp.dimen25
                    Spacer(modifier = Modifier.height(sectionSpacing))
                    Column(
                        modifier = Modifier
                            .padding(horizontal = spacing)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Keyed the same way as the source card handler. It is not passed to a
                        // widget directly; the two ValueChangeHandler wrappers below forward to
                        // it.
                        val onMobileNumberChange = remember(onClick, uiState) {
                            InquiryValueCallback(onClick as (ConfirmUiState) -> Unit, uiState, 4)
                        }
                        // numberValue and mobileNumber both read uiState.phoneNumber. The field
                        // shows the value itself, while its text feeds the suggestion list and the
                        // continue check.
                        val numberValue = uiState.phoneNumber
                        val textColor = Colors2.primaryColor
                        val label = stringResource(R.string.mobile_number)
                        val borderColor = ThemeColors.fieldBorder
                        val cursorColor = colorResource(R.color.NormalButtonBackGroundColorNormal)
                        // showSuggestions is the MutableState passed in through payload. The
                        // trailing icon, the text field's edit handler and the suggestion list
                        // handlers all receive this same flag.
                        val onToggleSuggestions = remember(showSuggestions) {
                            StateToggle(showSuggestions, 18)
                        }
                        val onMobileNumberEdited = remember(onMobileNumberChange, showSuggestions) {
                            ValueChangeHandler(onMobileNumberChange, showSuggestions, 2)
                        }
                        MobileNumberTextField(
                            modifier = Modifier,
                            label = label,
                            textColor = textColor,
                            value = numberValue,
                            borderColor = borderColor,
                            cursorColor = cursorColor,
                            onTrailingIconClick = onToggleSuggestions,
                            onValueChange = onMobileNumberEdited
                        )
                        // Read from the MutableState during composition, so any change to it
                        // recomposes this block and updates the suggestion list's visibility.
                        val suggestionsVisible = showSuggestions.value
                        val currentText = mobileNumber.text
                        val onSuggestionsOpen = remember(showSuggestions) {
                            StateToggle(showSuggestions, 19)
                        }
                        val onSuggestionsClose = remember(showSuggestions) {
                            StateToggle(showSuggestions, 20)
                        }
                        val onSuggestionSelected = remember(onMobileNumberChange, showSuggestions) {
                            ValueChangeHandler(onMobileNumberChange, showSuggestions, 3)
                        }
                        PhoneNumberSuggestions(
                            Modifier.fillMaxWidth(),
                            null,
                            suggestionsVisible,
                            currentText,
                            Color.Transparent,
                            onSuggestionsOpen,
                            onSuggestionsClose,
                            onSuggestionSelected
                        )
                    }
                    Spacer(modifier = Modifier.height(sectionSpacing))
                    // The name and icon are looked up from uiState.simOperator on each
                    // recomposition. The selector's handler is keyed on scope, focus manager and
                    // sheet state, the three objects it is built from.
                    val operatorName = operatorTitle(simCardOperator)
                    val operatorPainter = painterResource(operatorIcon(simCardOperator))
                    val onSelectOperator = remember(scope, focusManager, sheetState) {
                        SheetActionRunner(scope, focusManager, sheetState, 5)
                    }
                    SelectorField(
                        Modifier
                            .padding(horizontal = spacing)
                            .fillMaxWidth(),
                        null,
                        0.dp,
                        null,
                        operatorName,
                        operatorPainter,
                        onSelectOperator
                    )
                    // Two halves with weight 1f each share the row width equally and act as a
                    // two-way choice between the credit and permanent SIM types.
                    Row(
                        modifier = Modifier
                            .padding(start = spacing, top = sectionSpacing, end = spacing, bottom = sectionSpacing)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        val textColor = Colors2.primaryColor
                        // Recreated whenever the selected SIM card type changes
                        val isPermanent = remember(simCardType.ordinal) {
                            // Starts true only for SimCardType.PERMANENT; every other type shows
                            // the credit option as selected. Keying on the ordinal means a new
                            // uiState with the same SIM type keeps the existing state object.
                            mutableStateOf(simCardType == SimCardType.PERMANENT)
                        }
                        // The tap is sent through onClick with the current uiState. isPermanent is
                        // not written here, so the highlighted option changes only once the caller
                        // supplies a state with a different SIM type.
                        val onCreditSelected = remember(uiState, onClick) {
                            InquiryAction(uiState, onClick, 2)
                        }
                        Row(
                            modifier = Modifier
                                .weight(1f)
                                .clickableWithoutInteraction(onCreditSelected),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = stringResource(R.string.internet_credit),
                                color = if (!isPermanent.value) Colors2.accentColor else textColor,
                                style = AppTypography.typography.h6.copy(
                                    fontWeight = if (!isPermanent.value) FontWeight.Medium else FontWeight.Normal
                                ),
                            )
                            // onClick is null, so the radio button does not handle taps itself;
                            // the surrounding row's clickable modifier takes them.
                            RadioButton(
                                selected = !isPermanent.value,
                                onClick = null,
                                modifier = Modifier.size(Dimens.radioButtonSize),
                            )
                        }
                        val onPermanentSelected = remember(uiState, onClick) {
                            InquiryAction(uiState, onClick, 3)
                        }
                        Row(
                            modifier = Modifier
                                .weight(1f)
                                .clickableWithoutInteraction(onPermanentSelected),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Mirrors the credit option with the condition inverted, so exactly
                            // one of the two options is highlighted at a time.
                            Text(
                                text = stringResource(R.string.internet_permanent),
                                color = if (isPermanent.value) Colors2.accentColor else textColor,
                                style = AppTypography.typography.h6.copy(
                                    fontWeight = if (isPermanent.value) FontWeight.Medium else FontWeight.Normal
                                ),
                            )
                            RadioButton(
                                selected = isPermanent.value,
                                onClick = null,
                                modifier = Modifier.size(Dimens.radioButtonSize),
                            )
                        }
                    }
                    // Null when no package is selected; the selector then receives a null title.
                    val packageTitle = zaltaRex?.description
                    // Unlike the other inquiry handlers, this one forwards to onChange rather than
                    // onClick.
                    val onSelectPackage = remember(onChange, uiState) {
                        InquiryAction(onChange, uiState, 4)
                    }
                    PackageSelectorField(
                        Modifier
                            .padding(start = spacing, end = spacing, bottom = sectionSpacing)
                            .fillMaxWidth(),
                        null,
                        0.dp,
                        null,
                        packageTitle,
                        null,
                        onSelectPackage
                    )
                    val continueText = stringResource(R.string.cmd_continue)
                    // Continue is enabled only when all four conditions hold. Example: a card, a
                    // package and an operator are chosen, but the number text fails
                    // AppHelper.isMobileNumber; canContinue is false and the button stays
                    // disabled.
                    val canContinue = sourceCard != null
                        && zaltaRex != null
                        && simCardOperator != null
                        && AppHelper.isMobileNumber(mobileNumber.text)
                    val onContinueClick = remember(onContinue, uiState) {
                        InquiryAction(onContinue, uiState, 1)
                    }
                    // The enabled flag from the constructor drives the button's loading state
                    // here, while whether the button can be pressed comes from canContinue.
                    OkButtonWithLoading(
                        modifier = Modifier
                            .padding(start = spacing, end = spacing, bottom = spacing)
                            .fillMaxWidth(),
                        buttonText = continueText,
                        onClick = onContinueClick,
                        loading = enabled,
                        enabled = canContinue,
                    )
                }
            }
            else -> {
                // Reads the slots in the layout set by the authentication constructor.
                val mod = primary as Modifier
                val nationalCodeSource = secondary as MutableInteractionSource
                val nationalCode = tertiary as TextFieldValue
                val phoneSource = quaternary as MutableInteractionSource
                val phone = extra as TextFieldValue
                val onContinue = payload as Function0<*>
                val spacing = DimenDp.dimen16
                // The information alert is emitted before the Column and does not receive the
                // caller's modifier. It is placed by whatever layout invokes this content,
                // alongside the form rather than inside it.
                AlertBox(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = spacing),
                    type = AlertType.INFORMATION.style,
                )
                Column(
                    modifier = mod,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Spacer(Modifier.height(DimenDp.screenTopSpacing))
                    Image(
                        painter = painterResource(R.drawable.phone_number_login),
                        contentDescription = stringResource(R.string.empty),
                        modifier = Modifier.size(Dimens.loginImageWidth, Dimens.loginImageHeight),
                        colorFilter = ColorFilter.tint(Colors2.primaryColor),
                    )
                    Text(
                        modifier = Modifier.padding(vertical = spacing),
                        text = stringResource(R.string.register_customer_shahkar_authentication_description),
                        style = AppTypography.typography.h6.copy(fontWeight = FontWeight.Medium),
                    )
                    val nationalCodeTitle = stringResource(R.string.register_customer_national_code_title)
                    // Created anew on each recomposition rather than remembered. It passes the
                    // field's own interaction source to InteractionIcon.
                    val nationalCodeTrailingIcon: @Composable () -> Unit = {
                        InteractionIcon(nationalCodeSource)
                    }
                    // Keyed on onClick, which in this variant holds the national code change
                    // callback; the phone field uses onChange instead.
                    val onNationalCodeChange = remember(onClick) { ValueForwarder(onClick, 29) }
                    LoginTextField(
                        interactionSource = nationalCodeSource,
                        value = nationalCode,
                        placeholder = nationalCodeTitle,
                        imeAction = ImeAction.Done,
                        keyboardType = KeyboardType.Number,
                        onFocusAction = LoginFieldIcons.nationalCodeIcon,
                        onClearAction = nationalCodeTrailingIcon,
                        onValueChange = onNationalCodeChange,
                    )
                    Spacer(Modifier.height(spacing))
                    val phoneTitle = stringResource(R.string.register_customer_phone_title)
                    val phoneTrailingIcon: @Composable () -> Unit = {
                        InteractionIcon(phoneSource)
                    }
                    // Phone edits go through onChange and are rebuilt only when that callback
                    // changes.
                    val onPhoneChange = remember(onChange) { PhoneValueHandler(onChange, 0) }
                    LoginTextField(
                        interactionSource = phoneSource,
                        value = phone,
                        placeholder = phoneTitle,
                        imeAction = ImeAction.Done,
                        keyboardType = KeyboardType.Number,
                        onFocusAction = LoginFieldIcons.phoneIcon,
                        onClearAction = phoneTrailingIcon,
                        onValueChange = onPhoneChange,
                    )
                    Spacer(Modifier.height(spacing))
                    val continueText = stringResource(R.string.cmd_continue)
                    // Only the click handler is remembered against onContinue. The button's
                    // enabled state is the constructor's flag as given, and neither field is
                    // checked here before continuing.
                    val onContinueClick = remember(onContinue) { ClickAction(onContinue, 5) }
                    LoginOkButton(
                        Modifier.fillMaxWidth(),
                        continueText,
                        enabled,
                        null,
                        onContinueClick,
                    )
                }
            }
        }
    }
}
