/*
 * Builds one scrolling Compose form for a deposit transfer inquiry, running from a source-deposit
 * header down to a send button. The class only holds the view state, field values, flags and
 * callbacks its caller hands in. Content reads them on each recomposition and keeps no state of
 * its own besides the scroll position. User input leaves only through the callbacks, so the form
 * changes only when the caller passes back updated fields and flags. Which sections appear is
 * decided by transferState, the source deposit's isCharity and isSatchelActive flags, buttonState,
 * and the show* booleans.
 */
package deposit.transfer.inquiry

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import mob.banking.android.R
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import mobile.banking.util.DialogUtil
import mobile.module.compose.widgets.OkButton
import app.ui.components.JCUploadFileComponent as UploadButton
import app.ui.widgets.JCDescriptionWithSpeechRecognize as DescriptionTextField
import mobile.module.compose.widgets.JCSegmentController
import app.ui.widgets.verticalDivider
import mobile.module.compose.widgets.AmountTextField
import mobile.module.compose.widgets.TitleText
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.widgets.BoldTitleText
import mobile.module.compose.widgets.OkButtonWithLoading
import app.sheet.actions.SelectShebaDestination
import app.sheet.actions.SelectMainDestination
import app.sheet.actions.TaldeTroExtraInput
import app.sheet.actions.SatchelDateAndDescription as satchelDateAndDescription
import app.sheet.actions.PeriodicWidget
import mobile.banking.domain.transfer.deposit.interactors.common.state.PeriodicTransferModel
import app.sheet.actions.SourceDepositKeyValue
import mobile.banking.compose.widgets.selectcomponent.JCSourceDepositSelect as SourceDepositSelect
import app.transfer.events.TransferDestination
import app.transfer.events.TransferInquiryEvent
import feature.flags.FeatureKey
import feature.flags.FeatureRegistry
import app.deposit.transfer3.LabelChoice
import app.deposit.transfer3.LabelHolder
import app.deposit.transfer3.PaymentMethodType as ShebaInfoState
import mobile.banking.entity.Deposit
import app.deposit.transfer3.VisibilityState
import app.theme.DimenDp.dimen25 as dimen25Value
import app.theme.DimenDp.dimen4 as dimen4Value
import app.theme.DimenDp.dimen60 as dimen60Value
import app.theme.DimenDp.dimen8 as dimen8Value
import app.theme.Colors2.dividerColor
import theme.Palette.labelColor
import app.theme.PaddingDp.small as smallSpacing
import androidx.compose.foundation.clickable
import mobile.banking.presentation.transfer.deposit.ui.inquiry.composables.TransferAcceptRules
import mobile.banking.util.isMeaningful as hasValue

/**
 * A plain holder of inputs for Content: nothing here is remembered or mutated, so every value must
 * be recreated by the caller when it changes. onSatchelDescriptionChanged, onCharitySelected and
 * onSourceSelected default to no-ops, so leaving them out silently drops those events. Null
 * TextFieldValue parameters are shown as empty fields rather than hiding the field.
 */
class TaldeTroInquiryContent(
    val viewState: TaldeTroViewState?,
    val isTaldeTro: Boolean,
    val onHeaderAction: (Nothing?) -> Unit,
    val transferStateList: List<TransferDestination>,
    val transferState: TransferDestination,
    val onSourceChanged: (Int?) -> Unit,
    val sourceField: TextFieldValue?,
    val onSourceFocus: (Boolean) -> Unit,
    val onSourceClear: (Nothing?) -> Unit,
    val onSourceNext: () -> Unit,
    val onSourceDone: () -> Unit,
    val amountField: TextFieldValue?,
    val focusManager: FocusManager,
    val onAmountChanged: (TextFieldValue) -> Unit,
    val isToShebaEnabled: Boolean,
    val shebaInfo: ShebaInfoState?,
    val onShebaAction: (ShebaInfoState) -> Unit,
    val showRuleLink: Boolean,
    val showCeilingLink: Boolean,
    val showPeriodic: Boolean,
    val periodicState: VisibilityState?,
    val onPeriodicChanged: (Boolean, PeriodicTransferModel?) -> Unit,
    val descriptionField: TextFieldValue?,
    val onDescriptionChanged: (TextFieldValue) -> Unit,
    val satchelField: TextFieldValue?,
    val satchelSecondField: TextFieldValue?,
    val onSatchelAction: (Boolean) -> Unit,
    val onSatchelChanged: (TextFieldValue?) -> Unit,
    val onSatchelSubmit: () -> Unit,
    /** The satchel description's field (the title's goes to onSatchelChanged). */
    val onSatchelDescriptionChanged: (TextFieldValue?) -> Unit = {},
    val showCommission: Boolean,
    val onCommissionChanged: (Deposit) -> Unit,
    val buttonState: LabelHolder,
    val onButtonClick: () -> Unit,
    val bankInfo: TransferInquiryEvent?,
    val bankInfoField1: TextFieldValue?,
    val bankInfoField2: TextFieldValue?,
    val bankInfoField3: TextFieldValue?,
    val bankInfoAction1: (TextFieldValue) -> Unit,
    val bankInfoAction2: (TextFieldValue) -> Unit,
    val bankInfoAction3: (TextFieldValue) -> Unit,
    val activityLauncher: ManagedActivityResultLauncher<TaldeTroViewState, *>?,
    val onLinkClick: () -> Unit,
    val isSendEnabled: Boolean,
    // the rules check box's changes (TransferAcceptRules); for a Sheba transfer, send waits for it
    val onRulesAcceptChanged: (Any?) -> Unit,
    val onRuleClick: () -> Unit,
    val onSendClick: () -> Unit,
    val isSendLoading: Boolean,
    val onCeilingClick: () -> Unit,
    /** The charity picked as the destination of a charity payment (its deposit, from the charity list). */
    val onCharitySelected: (Deposit) -> Unit = {},
    /** The source deposit picked on the form (the header's deposit picker). */
    val onSourceSelected: (Deposit) -> Unit = {},
) {

    // Lays the sections out top to bottom in a fixed order; each section tests its own condition
    // independently, so several destination-specific parts can appear together (for example the
    // Sheba picker and the periodic widget).
    @Composable
    fun Content() {
        // Padding is applied before the background, so the white rounded card sits inside the 4dp
        // outer margin. verticalScroll comes last, so the whole card content scrolls, and
        // rememberScrollState keeps the offset across recompositions.
        Column(
            Modifier
                .padding(horizontal = dimen4Value, vertical = dimen4Value)
                .background(Color.White, shape = RoundedCornerShape(dimen25Value))
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {

            // The header shows the source deposit; isForDepositList follows isTaldeTro so
            // the same header serves both flows.
            SourceDepositKeyValue(
                deposit = viewState?.sourceDeposit,
                compact = isTaldeTro,
                onSourceDepositChanged = { onHeaderAction(null); onSourceSelected(it) },
            )

            // The large bottom padding (dimen60) separates this title from the destination tabs or
            // picker below it.
            BoldTitleText(
                modifier = Modifier.padding(bottom = dimen60Value),
                text = stringResource(R.string.transfer_To),
                textColor = labelColor,
            )
            // segment tabs to choose the destination type
            if (viewState?.isCharity == false)
                // The tabs appear only when isCharity is exactly false; a null viewState also
                // hides them, so the destination type cannot be switched until a view state
                // arrives.
                JCSegmentController(
                    modifier = Modifier.padding(start = dimen4Value, end = dimen4Value, bottom = dimen8Value),
                    items = transferStateList.associate {
                        // Each destination becomes one tab keyed by the first part of its
                        // segmentItemModel. If two destinations share that key, associate keeps
                        // only the later one. The selected tab is matched by transferState's key,
                        // and a tab change forwards its Int? value to onSourceChanged.
                        it.segmentItemModel.first to it.segmentItemModel.second
                    },
                    selectedItem = transferState.segmentItemModel.first,
                    tabsPressedBackgroundColor = colorResource(R.color.segmentDefaultPressed),
                    tabsUnselectedBackgroundColor = colorResource(R.color.segmentDefault),
                    tabsUnSelectedTextColor = labelColor,
                    onSelectedTabChanged = { onSourceChanged(it) },
                )

            // The picker's four callbacks are routed to the caller's. A change of the digital
            // phone number calls onSourceClear(null) without the new value. A charity pick calls
            // onSourceNext before onCharitySelected with the chosen deposit. Both the deposit and
            // the IBAN navigation call onSourceFocus(true), so the caller cannot tell them apart
            // through that callback.
            SelectMainDestination(
                modifier = Modifier.padding(start = dimen4Value, end = dimen4Value, bottom = dimen8Value),
                currentMainDestinationState = transferState,
                state = viewState,
                value = sourceField ?: TextFieldValue(),
                onDigitalPhoneNumberDestinationChanged = { onSourceClear(null) },
                onCharityDestinationSelected = { onSourceNext(); onCharitySelected(it) },
                navigateToSelectDeposit = { onSourceFocus(true) },
                navigateToSelectIban = { onSourceFocus(true) }
            )

            // The amount's title: the field's placeholder is its only name until an amount is typed.
            TitleText(
                modifier = Modifier.padding(bottom = MobileBankPaddings.internalWidgetsPadding),
                text = stringResource(R.string.transfer_Amount),
                textColor = MobileBankColors.dimGray,
            )
            // Any keyboard action clears focus and closes the keyboard. The field is always
            // enabled, and every edit is passed unchanged to onAmountChanged.
            AmountTextField(
                Modifier.padding(start = dimen4Value, end = dimen4Value, bottom = dimen8Value),
                amountText = amountField ?: TextFieldValue(),
                placeholderText = stringResource(R.string.transfer_Amount4),
                keyboardActions = KeyboardActions(onAny = { focusManager.clearFocus() }),
                enabled = true,
                callbackAmountValue = { onAmountChanged(it) },
            )

            // Shown only when both conditions hold: the selected tab is the ToShebaState instance,
            // compared by identity with ===, and the caller has enabled Sheba transfers.
            if (transferState === TransferDestination.ToShebaState && isToShebaEnabled) {
                // A null shebaInfo preselects PayaState. showPolState is true only when a source
                // deposit exists and its satchel is inactive, so a null viewState or source
                // deposit yields false.
                SelectShebaDestination(
                    Modifier
                        .padding(start = dimen4Value, end = dimen4Value, bottom = dimen4Value)
                        .fillMaxWidth(),
                    transferShebaDestinationState = shebaInfo ?: ShebaInfoState.PayaState,
                    showPolState = viewState?.sourceDeposit?.isSatchelActive == false,
                    onShebaDestinationChanged = onShebaAction,
                )
            }

            // The row is omitted entirely when neither link is shown, so no empty space is left
            // behind.
            if (showRuleLink || showCeilingLink) {
                // align(Alignment.Start) overrides the column's centered alignment, so the links
                // hug the left edge.
                Row(
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(start = dimen4Value),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The rules check box is drawn with isSendEnabled as its checked state, the
                    // same flag that enables the send button at the bottom. Ticking it only
                    // reports through onRulesAcceptChanged, and the box changes only after the
                    // caller updates isSendEnabled.
                    if (showRuleLink) {
                        TransferAcceptRules(isRulesAccepted = isSendEnabled,
                            onSatnaAndPayaRulesAcceptChanged = onRulesAcceptChanged,
                            onRulesClicked = onRuleClick)
                        // The divider appears only when the ceiling link follows the rules link,
                        // so a lone link never gets a stray separator.
                        if (showCeilingLink)
                            // The fixed 17dp height keeps the divider short enough to sit between
                            // the two single-line links.
                            verticalDivider(
                                modifier = Modifier.height(17.dp).padding(horizontal = smallSpacing),
                                color = dividerColor
                            )

                    }
                    // The ceiling link can appear on its own when showRuleLink is false; in that
                    // case the send button is not gated by the rules.
                    if (showCeilingLink) {
                        // Plain bold text made clickable, so tapping it calls onCeilingClick with
                        // no extra state.
                        BoldTitleText(modifier = Modifier.clickable { onCeilingClick() },
                            text = stringResource(R.string.transfer_ceiling_action_title),
                            textColor = colorResource(R.color.link_Color))
                    }
                }
            }

            // Controlled only by showPeriodic, independent of the selected destination.
            if (showPeriodic)
                // Aligned to the end of the column. A null periodicState falls back to HideState,
                // and the current periodic value is read from viewState.periodicTransferValue. A
                // check change reports both the Boolean and the model through onPeriodicChanged.
                PeriodicWidget(Modifier.padding(start = dimen4Value, end = dimen4Value, bottom = dimen8Value).align(Alignment.End),
                    periodicState ?: VisibilityState.HideState,
                    viewState?.periodicTransferValue,
                    onPeriodicCheckChanged = onPeriodicChanged)

            // The free-text description belongs only to the digital destination; the check at the
            // inquiry button below is its exact complement, so exactly one of the two shows.
            if (transferState === TransferDestination.ToDigitalState) {
                // Multi-line with an optional hint. The Done action clears focus, and each edit
                // goes straight to onDescriptionChanged.
                DescriptionTextField(
                    modifier = Modifier.padding(start = dimen4Value, end = dimen4Value, bottom = dimen8Value),
                    title = stringResource(R.string.transfer_Description),
                    text = descriptionField ?: TextFieldValue(""),
                    enabled = true,
                    singleLine = false,
                    keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                    hint = stringResource(R.string.hint_optional),
                    onValueChange = { onDescriptionChanged(it) }

                )
            }

            // Inside this block the smart cast makes viewState non-null, which lets
            // satchelExpirationDate be read without a safe call.
            if (viewState?.sourceDeposit?.isSatchelActive == true) {
                // The title comes from satchelField and the description from satchelSecondField.
                // Tapping the date calls onSatchelAction(true), and the title and description
                // edits go to separate callbacks.
                satchelDateAndDescription(
                    modifier = Modifier.padding(start = dimen4Value, end = dimen4Value, bottom = dimen8Value),
                    title = satchelField,
                    expirationDate = viewState.satchelExpirationDate,
                    description = satchelSecondField,
                    onChooseDateExpirationDateClicked = { onSatchelAction(true) },
                    onSatchelTitleChanged = onSatchelChanged,
                    onSatchelDescriptionChanged = onSatchelDescriptionChanged)
            }

            // The commission picker depends only on showCommission, not on the destination.
            if (showCommission)
                // Until a commission deposit is chosen, the selected text falls back to the
                // commission title itself. The detail-result callback is a no-op, so only the
                // deposit callback reaches the caller.
                SourceDepositSelect(
                    modifier = Modifier.padding(start = dimen4Value, end = dimen4Value, bottom = dimen8Value),
                    title = stringResource(R.string.commission_title),
                    selectedSourceDepositText = viewState?.commissionDeposit?.aliasORNumber
                        ?: stringResource(R.string.commission_title),
                    detailIntentResultCallback = {},
                    callbackSourceDeposit = { onCommissionChanged(it) },
                )

            // Every destination except digital gets the inquiry button and, possibly, the extra
            // bank fields.
            if (transferState !== TransferDestination.ToDigitalState) {
                // The label comes from buttonState, and a click calls onButtonClick. The caller
                // switches buttonState between inquiry and close, and that switch controls the
                // extra input below.
                OkButton(
                    modifier = Modifier
                        .padding(start = dimen4Value, end = dimen4Value, bottom = dimen8Value)
                        .fillMaxWidth(),
                    buttonText = buttonState.label,
                    backgroundColor = colorResource(R.color.OKButtonBackGroundColorNormal),
                    buttonTextColor = Color.White,
                    onClick = { onButtonClick() }
                )
                // extra bank information input
                if (buttonState == LabelChoice.CLOSE && bankInfo != null)
                    // Shown only when buttonState equals LabelChoice.CLOSE and an inquiry event
                    // exists. The three fields map in order: field 1 and action 1 to the source
                    // description, 2 to the destination description, and 3 to the payment id.
                    TaldeTroExtraInput(
                        currentStateEvent = bankInfo,
                        modifier = Modifier.padding(start = dimen4Value, end = dimen4Value, bottom = dimen8Value),
                        sourceDescription = bankInfoField1,
                        destinationDescription = bankInfoField2,
                        paymentId = bankInfoField3,
                        onSourceDescriptionChange = bankInfoAction1,
                        onDestinationDescriptionChange = bankInfoAction2,
                        onPaymentIdChanged = bankInfoAction3,
                    )
            }

            // Requires both an active satchel on the source deposit and the satchel attachment
            // feature to be available.
            if (viewState?.sourceDeposit?.isSatchelActive == true && FeatureRegistry.isAvailable(
                    FeatureKey.SATCHEL_ATTACHMENT
                )
            ) {
                // The file types come from allowedFileExtensions, keeping only entries that pass
                // hasValue, joining them with commas and turning each dot into a space. For
                // example [".pdf", ".jpg"] becomes ".pdf,.jpg" and then " pdf, jpg"; a null list
                // gives null. A click launches the activity with the whole viewState as input, and
                // does nothing when activityLauncher is null.
                UploadButton(
                    modifier = Modifier.padding(start = dimen4Value, end = dimen4Value, bottom = dimen8Value),
                    uploadState = viewState.uploadDocumentState,
                    resultText = viewState.fileName,
                    allowedFileTypes = viewState.allowedFileExtensions?.filter { it.hasValue() }?.joinToString(",")
                        ?.replace('.', ' '),
                    failedText = viewState.documentErrorMessage,
                    onClick = { activityLauncher?.launch(viewState) },
                    onResultClick = onLinkClick
                )
            }

            // The send button always shows. It is enabled when no rules link is shown, or when the
            // rules are accepted. For example, showRuleLink true with isSendEnabled false disables
            // it, while showRuleLink false enables it whatever isSendEnabled is. isSendLoading
            // switches it to its loading look.
            OkButtonWithLoading(
                modifier = Modifier
                    .padding(start = dimen4Value, end = dimen4Value, bottom = dimen4Value)
                    .fillMaxWidth(),
                buttonText = stringResource(R.string.cmd_Send),
                backgroundColor = colorResource(R.color.OKButtonBackGroundColorNormal),
                isEnabled = !showRuleLink || isSendEnabled,
                isLoading = isSendLoading,
                onClick = onSendClick
            )
        }
    }
}
