/*
 * Renders one of two bottom-sheet forms, picked by the secondary constructor that built it. The
 * thirteen-argument filter constructor sets caller to 0, and the other sets it to 1. Each
 * constructor fills only its own subset of the nullable fields, and invoke routes to the content
 * that force-unwraps exactly that subset. The filter form shows three select fields that each open
 * another sheet, two date fields and a show button. The transfer form shows optional name fields,
 * an optional reason selector, an optional description and a confirm button.
 */
package bradarel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.PaddingDp
import actions.CallbackAction
import app.sheet.actions.SheetOpenAction
import kotlinx.coroutines.launch
import app.compose.screens.FocusKeyboardActions
import app.compose.StateUpdater
import reason.ReasonSheetAction
import confirm.ConfirmTransferAction
import app.ui.sheet2.EvdeViaDepositReportDate
import widgets.InputTextField
import app.ui.widgets.OkButtonWithLoading
import app.ui.widgets.divider
import app.ui.widgets.SelectField
import app.transfer.events.TransferInquiryEvent
import app.evdevia.domain.EvdeViaDepositConfigItemDomainEntity
import mobile.core.model.transfer.deposit.tosheba.TaldeTroReasonDomainEntity
import mob.banking.android.R
import kotlinx.coroutines.CoroutineScope

/**
 * Sheet content: caller 0 draws the subsidiary deposit report filter,
 * any other caller draws the deposit transfer reason and destination name form.
 */
class FilterBottomSheetContent private constructor(private val caller: Int) {
    /**
     * Filter mode uses it as the sub-system picker sheet; transfer mode uses it as the
     * confirmation sheet handed to ConfirmTransferAction.
     */
    private var sheetState2: ModalBottomSheetState? = null
    /**
     * Set only by the transfer constructor and passed unchanged to ConfirmTransferAction.
     */
    private var suspendAction: Function3<Any?, Any?, Any?, Unit>? = null
    /**
     * Request-status filter entry; a null value is shown as the "all" string.
     */
    private var firstArg: EvdeViaDepositConfigItemDomainEntity? = null
    private var stateB: ModalBottomSheetState? = null
    private var focusManager: FocusManager? = null
    /**
     * Coroutine scope both forms use to launch sheet actions, since showing a sheet suspends.
     */
    private var route: CoroutineScope? = null
    /**
     * Filter mode uses it as the request-status picker sheet; transfer mode uses it as the reason
     * picker sheet.
     */
    private var sheetState: ModalBottomSheetState? = null
    private var stateA: ModalBottomSheetState? = null
    private var stateF: String? = null
    private var secondArg: EvdeViaDepositConfigItemDomainEntity? = null
    private var stateMutable3: MutableState<TextFieldValue>? = null
    private var stateE: ModalBottomSheetState? = null
    /**
     * Read during composition, so the OK button's enabled flag follows its current value.
     */
    private var stateState: State<Boolean>? = null
    /**
     * Reason options; the reason selector is drawn only when this is non-null and non-empty.
     */
    private var listState: List<*>? = null
    /**
     * Has two meanings: in filter mode it is the show button's loading flag (arg13); in transfer
     * mode it decides whether the name fields are drawn.
     */
    private var showReason: Boolean = false
    private var stateMutable: MutableState<TextFieldValue>? = null
    private var stateMutable2: MutableState<TaldeTroReasonDomainEntity?>? = null
    private var stateMutable1: MutableState<TextFieldValue>? = null
    /**
     * Inquiry result; its hasDescription() decides whether the description field appears.
     */
    private var descriptionEntity: TransferInquiryEvent? = null
    private var thirdArg: EvdeViaDepositConfigItemDomainEntity? = null
    private var stateD: String? = null
    /**
     * Wrapped in CallbackAction as the show button's click handler.
     */
    private var callbacks: (() -> Unit)? = null

    /**
     * Arguments come in pairs of value and sheet: arg1 and arg3 for request status, arg4 and arg5
     * for sub-system, arg6 and arg7 for change type. arg8 and arg9 are the from-date sheet and
     * text, and arg10 and arg11 are the to-date pair. arg12 is the show callback and arg13 the
     * loading flag.
     */
    constructor(
        arg1: EvdeViaDepositConfigItemDomainEntity,
        arg2: CoroutineScope,
        arg3: ModalBottomSheetState,
        arg4: EvdeViaDepositConfigItemDomainEntity,
        arg5: ModalBottomSheetState,
        arg6: EvdeViaDepositConfigItemDomainEntity,
        arg7: ModalBottomSheetState,
        arg8: ModalBottomSheetState,
        arg9: String,
        arg10: ModalBottomSheetState,
        arg11: String,
        arg12: () -> Unit,
        arg13: Boolean
    ) : this(0) {
        firstArg = arg1
        route = arg2
        sheetState = arg3
        secondArg = arg4
        sheetState2 = arg5
        thirdArg = arg6
        stateA = arg7
        stateB = arg8
        stateD = arg9
        stateE = arg10
        stateF = arg11
        callbacks = arg12
        showReason = arg13
    }

    /**
     * Leaves every filter-only field (the three config entries, the date sheets and texts, stateA
     * and callbacks) null.
     */
    constructor(
        showReason: Boolean,
        stateMutable: MutableState<TextFieldValue>,
        focusManager: FocusManager,
        stateMutable1: MutableState<TextFieldValue>,
        listState: List<*>?,
        stateMutable2: MutableState<TaldeTroReasonDomainEntity?>,
        route: CoroutineScope,
        sheetState: ModalBottomSheetState,
        descriptionEntity: TransferInquiryEvent,
        stateMutable3: MutableState<TextFieldValue>,
        stateState: State<Boolean>,
        sheetState2: ModalBottomSheetState,
        suspendAction: Function3<Any?, Any?, Any?, Unit>
    ) : this(1) {
        this.showReason = showReason
        this.stateMutable = stateMutable
        this.focusManager = focusManager
        this.stateMutable1 = stateMutable1
        this.listState = listState
        this.route = route
        this.sheetState = sheetState
        this.descriptionEntity = descriptionEntity
        this.stateMutable2 = stateMutable2
        this.stateMutable3 = stateMutable3
        this.stateState = stateState
        this.sheetState2 = sheetState2
        this.suspendAction = suspendAction
    }

    @Composable
    operator fun invoke() {
        // Each branch reads only the fields its constructor set, so this dispatch is what keeps
        // the !! unwraps below from failing.
        if (caller == 0) {
            FilterContent()
        } else {
            ReasonAndNameContent()
        }
    }

    @Composable
    private fun FilterContent() {
        // All of these were set by the filter constructor, so the unwraps hold for caller 0.
        val scope = route!!
        val requestStatusSheet = sheetState!!
        val subSystemSheet = sheetState2!!
        val changeTypeSheet = stateA!!
        val onShow = callbacks!!
        val spacing = DimenDp.dimen25
        val valueColor = Colors2.valueColor
        // The first padding comes before background, so it stays outside the white rounded card as
        // a margin. The second padding comes after, so it insets the content inside the card.
        Column(
            modifier = Modifier
                .padding(horizontal = DimenDp.dimen8, vertical = DimenDp.dimen10)
                .background(Color.White, RoundedCornerShape(PaddingDp.padding8))
                .fillMaxWidth()
                .padding(PaddingValues(DimenDp.dimen16))
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each select field shows the chosen entry or falls back to "all". Its click lambda is
            // remembered on the scope and the sheet, so it is rebuilt only when one of those
            // changes. It launches a coroutine because show() suspends.
            SelectField(
                title = stringResource(R.string.report_card_subsidiary_deposit_filter_request_status),
                value = firstArg!!.value ?: stringResource(R.string.all),
                valueColor = valueColor,
                onClick = remember(scope, requestStatusSheet) { { scope.launch { requestStatusSheet.show() }; Unit } }
            )
            Spacer(Modifier.height(spacing))
            SelectField(
                title = stringResource(R.string.report_card_subsidiary_deposit_filter_sub_system),
                value = secondArg!!.value ?: stringResource(R.string.all),
                valueColor = valueColor,
                onClick = remember(scope, subSystemSheet) { { scope.launch { subSystemSheet.show() }; Unit } }
            )
            Spacer(Modifier.height(spacing))
            SelectField(
                title = stringResource(R.string.report_card_subsidiary_deposit_filter_change_type),
                value = thirdArg!!.value ?: stringResource(R.string.all),
                valueColor = valueColor,
                onClick = remember(scope, changeTypeSheet) { { scope.launch { changeTypeSheet.show() }; Unit } }
            )
            Spacer(Modifier.height(spacing))
            // Only the current text and the sheet are passed here; choosing a date happens in that
            // sheet.
            EvdeViaDepositReportDate(
                title = stringResource(R.string.date_from),
                bottomSheetState = stateB!!,
                selectedText = stateD!!
            )
            divider(top = DimenDp.dimen10, bottom = DimenDp.dimen10)
            EvdeViaDepositReportDate(
                title = stringResource(R.string.date_to),
                bottomSheetState = stateE!!,
                selectedText = stateF!!
            )
            Spacer(Modifier.height(spacing))
            // While showReason is true the button shows its loading state.
            OkButtonWithLoading(
                modifier = Modifier.fillMaxWidth(),
                buttonText = stringResource(R.string.cmd_show),
                onClick = remember(onShow) { CallbackAction(onShow, 28) },
                loading = showReason
            )
        }
    }

    @Composable
    private fun ReasonAndNameContent() {
        // Set by the transfer constructor; listState is left nullable because that constructor
        // accepts a null list.
        val scope = route!!
        val manager = focusManager!!
        val firstName = stateMutable!!
        val lastName = stateMutable1!!
        val reason = stateMutable2!!
        val description = stateMutable3!!
        val reasonSheet = sheetState!!
        val confirmSheet = sheetState2!!
        val onConfirm = suspendAction!!
        val inquiry = descriptionEntity!!
        val list = listState
        val showNames = showReason
        val r0 = DimenDp.dimen25
        val a1 = DimenDp.dimen16
        // Arrangement.spacedBy puts 25dp between the optional children, so hidden fields leave no
        // gaps and no Spacers are needed.
        Column(
            modifier = Modifier
                .padding(horizontal = DimenDp.dimen8, vertical = r0)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .background(Color.White, RoundedCornerShape(PaddingDp.padding8))
                .padding(PaddingValues(a1, a1, a1, a1)),
            verticalArrangement = Arrangement.spacedBy(r0),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Next IME action hands the focus manager to FocusKeyboardActions, so the keyboard
            // advances between the two name fields.
            if (showNames) {
                InputTextField(
                    label = stringResource(R.string.deposit_transfer_destination_first_name_title),
                    value = firstName.value,
                    enabled = true,
                    singleLine = true,
                    imeAction = ImeAction.Next,
                    keyboardActions = KeyboardActions(
                        onNext = remember(manager) { FocusKeyboardActions(manager, 27) }
                    ),
                    onValueChange = remember(firstName) { StateUpdater(firstName, 21) }
                )
                InputTextField(
                    label = stringResource(R.string.deposit_transfer_destination_last_name_title),
                    value = lastName.value,
                    enabled = true,
                    singleLine = true,
                    imeAction = ImeAction.Next,
                    keyboardActions = KeyboardActions(
                        onNext = remember(manager) { FocusKeyboardActions(manager, 28) }
                    ),
                    onValueChange = remember(lastName) { StateUpdater(lastName, 22) }
                )
            }
            // For example, an empty list hides the selector entirely. A non-empty one shows the
            // selected reason's title, or "choose" when nothing is selected yet.
            if (list != null && list.size > 0) {
                SelectField(
                    title = stringResource(R.string.transfer_Reason),
                    value = reason.value?.title ?: stringResource(R.string.choose),
                    onClick = remember(list, scope, reasonSheet) { ReasonSheetAction(list, scope, 12, reasonSheet) }
                )
            }
            // The description field ends input with the Done action instead of Next, as the last
            // editable field.
            if (inquiry.hasDescription()) {
                InputTextField(
                    label = stringResource(R.string.transfer_Description),
                    value = description.value,
                    enabled = true,
                    singleLine = true,
                    keyboardActions = KeyboardActions(
                        onDone = remember(manager) { FocusKeyboardActions(manager, 26) }
                    ),
                    onValueChange = remember(description) { StateUpdater(description, 20) }
                )
            }
            // The action receives the state holders themselves, not their current values. Because
            // the same holders are kept across recompositions, typing does not rebuild the
            // remembered action; only a change to one of the nine keys does.
            OkButtonWithLoading(
                modifier = Modifier.fillMaxWidth(),
                buttonText = stringResource(R.string.cmd_Ok),
                onClick = remember(
                    scope, confirmSheet, onConfirm, showNames, firstName, lastName, reason, description, inquiry
                ) {
                    ConfirmTransferAction(
                        scope, confirmSheet, onConfirm, showNames, firstName, lastName, reason, description, inquiry
                    )
                },
                enabled = stateState!!.value
            )
        }
    }
}
