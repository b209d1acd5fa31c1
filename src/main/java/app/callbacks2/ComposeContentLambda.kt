/*
 * Serves as a single two-argument function object behind the callbacks of many unrelated banking
 * screens. The constructor's kind picks which branch of invoke runs, and the two captured values
 * supply that branch's inputs. Each branch casts the captured values and the call arguments to the
 * types it expects, so a caller must pair a kind with matching values or a ClassCastException is
 * thrown. Most kinds emit Compose UI by passing the call's composer and change flags through
 * runComposable. Kinds 2, 3, 11, 12, 17 and 28 instead treat the two arguments as plain data: a
 * scroll frame, a slot cleanup, a time pick, a saver, or a navigation result. The class holds no
 * mutable state of its own; any state it changes lives in the MutableState, Ref or picker objects
 * the caller captured.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.callbacks2

import androidx.compose.runtime.currentComposer
import kotlinx.serialization.KSerializer as b_2
import android.content.Context
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaverScope
import androidx.savedstate.serialization.encodeToSavedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navOptions
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.savedstate.serialization.SavedStateConfiguration

import kotlin.jvm.internal.Ref

import mob.banking.android.R
import mobile.banking.data.wallet.model.WalletChargeResponseDomainEntity
import mobile.banking.domain.wallet.state.WalletChargeInquiryViewState
import mobile.banking.enums.ChequeFormat as ChequeType
import mobile.banking.presentation.bill.navigation.BillScreens
import mobile.banking.presentation.loan.navigation.navigateToInstallmentReportDetails
import mobile.banking.util.AmountFormatter
import mobile.banking.util.BankingUtils
import mobile.banking.presentation.card.common.CardUtils
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.core.model.card.issue.IssueCardPhysicalStateResponseDomainEntity
import mobile.core.model.common.SimCardOperator
import mobile.core.model.general.EsbBranchDomainEntity
import mobile.core.model.loan.LoanInstallmentResponseDomainEntity
import mobile.core.model.loan.LoanRequestItemResponseDomainEntity

import app.composables2.MobileBankAppState as AppState
import app.composables2.JCMobileBankBottomBar as TopLevelBottomBar
import billreport.ReportDetailsContent as billReportDetailsContent
import billreport.BillReportDetailsUiModel
import app.data.loaders.CaseInvoker
import app.callbacks.ComposableLambdaDispatcher as SourceCardContent
import app.callbacks.MultiActionLambda as SubsidiaryClickAction
import velrivel.TorviToReportDetailsKt
import simcard.report2.TorviToReportListUiModel as SimCardChargeReportListUiState
import simcard.report.TorviToReportDetailsUiModel
import lorvinix.LorviNixDetailsContent as lorviNixDetailsContent
import app.navigation.AddLoanAction as AddReminderAction
import ixlador.LorviNixDetailsUiState
import app.dialogs.RenlaDorSubmitUiState
import login.passwordLeadingIcon as PasswordLeadingIcon
import drawables.iconResOf
import account.login.forgetpassword.ForgetPasswordOptionContent as ForgetPasswordContent
import app.zaltarex.report.ZaltaRexReportDetailContentKt
import zaltarex.report.ZaltaRexReportDetailsUiModel as ReportDetailsUiModel
import app.statemapping.listItemContent
import paymentdeposit.PaymentDepositListContent
import app.actions.ComposeLambda as ReportShareContent
import app.compose.StateUpdater as ShareSheetStateUpdate
import androidx.compose.ui.platform.ComposeView
import mobile.banking.compose.widgets.JCShareView
import presentation.simcard.getOperatorIcon
import presentation.simcard.getOperatorName
import composables3.SourceCardItem
import subsidiary.ManageSubsidiaryDepositItem
import subsidiaryfilter.EvdeViaConfigItem
import app.error.codes.ResultCodeMapper
import app.picker.ui.TimePicker
import account.credentials.changeusername.AccountCredentialsChangeUsernameUiModel as ChangeUsernameUiModel
import app.compose.screens.ChargeReceiptContent as chargeReceiptContent

import app.ui.widgets.divider
import app.ui.widgets.EmptyLayoutWithCaption
import app.ui.widgets.JCKeyValue as KeyValueView
import mobile.module.compose.widgets.OkButtonWithIcon
import mobile.module.compose.widgets.JCSegmentController
import mobile.module.compose.widgets.TitleText as TextTitle
import app.ui.widgets.HorizontalImageWithDescription

import mobile.module.compose.util.clickableWithoutInteraction
import mobile.banking.util.StringUtils.Companion.hasValue
import mobile.module.compose.util.rememberSystemUiController
import androidx.compose.ui.graphics.luminance
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTab

import theme.ActionColors
import androidx.compose.material.Shapes
import app.theme.AppTypography
import app.theme.ColorPalette
import app.theme.Colors2
import theme.Corners
import app.theme.DimenDp
import app.theme.Dimens
import theme.Elevations
import app.theme.TextStyles

/**
 * Callbacks of several screens sharing one class; [kind] selects which one runs.
 * Composable kinds receive the composer and the change flags as their two arguments.
 */
@Suppress("UNCHECKED_CAST")
class ComposeContentLambda(
    val kind: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?,
) : (Any?, Any?) -> Any? {
    /**
     * Dispatches on kind with no shared setup, so each branch stands alone. Composable branches
     * return Unit from runComposable, kind 12 returns the encoded saved state, and the others end
     * in Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any kind outside 0 to 28, negative ones included, reaches the else branch. An unexpected
        // kind therefore does not fail at the dispatch itself, only at that branch's casts if the
        // captured values do not fit.
        return when (kind) {
            // Draws a source card followed by one row per linked subsidiary deposit. The card's
            // inner content is a remembered composable lambda keyed by the given number, so the
            // same lambda instance is reused across recompositions.
            0 -> runComposable(p1, p2) {
                // This one model feeds both the card item and the list of chained deposits drawn
                // under it.
                val model = capturedFirst as SourceCardResponseDomainModel
                val onSubsidiaryClick = capturedSecond as Function1<*, *>
                // The padding sits on the enclosing Column, so the card and every subsidiary row
                // share one screen margin rather than each padding itself.
                Column(modifier = Modifier.padding(DimenDp.screenPadding)) {
                    SourceCardItem(
                        Modifier,
                        model,
                        false,
                        { rememberComposableLambda(1177274292, true, SourceCardContent(model, 1))(this, currentComposer, 0) },
                    )
                    // A null chained-deposit list draws no rows, and null entries inside the list
                    // are skipped one by one, so only present subsidiaries get an item.
                    model.otherChainedDepositNumber?.forEach { subsidiary ->
                        subsidiary?.let {
                            ManageSubsidiaryDepositItem(
                                null,
                                it,
                                remember(onSubsidiaryClick, it) {
                                    // Keyed on both the callback and the subsidiary, so each row
                                    // keeps one click action across recompositions and gets a new
                                    // one only when either key changes.
                                    SubsidiaryClickAction(1, onSubsidiaryClick, false, it)
                                },
                            )
                        }
                    }
                }
            }

            // Shows the internet-report share control above the report body. The share content and
            // the on-screen body are both built from the same details model, so the shared view
            // and the visible report come from one source.
            1 -> runComposable(p1, p2) {
                val reportDetails = capturedFirst as ReportDetailsUiModel
                // Only the MutableState type is checked here; the later cast to MutableState<Any?>
                // is unchecked and does not look at the held value.
                val showReportBottomSheet = capturedSecond as MutableState<*>
                // The state updater is remembered without keys, so it is created once at this call
                // position. It keeps the MutableState it received on the first composition, even
                // if a different one is captured later.
                JCShareView(
                    stringResource(R.string.report_Share_Internet),
                    null,
                    { rememberComposableLambda(-19266082, true, ReportShareContent(reportDetails, 1))(currentComposer, 0) },
                    remember { ShareSheetStateUpdate(showReportBottomSheet as MutableState<Any?>, 0) } as (ComposeView) -> Unit,
                )
                // The body is called with the current composer and 0 change flags passed
                // explicitly, so it composes right after the share view inside this same group.
                ZaltaRexReportDetailContentKt.ReportDetailsContent(reportDetails.report, currentComposer, 0)
            }

            // Carousel animateScrollToPage's frame step: scrolls by what the animation moved since the
            // last frame and adds what was consumed (p2, the velocity, is not used).
            2 -> (capturedFirst as Ref.FloatRef).let { previous ->
                previous.element += (capturedSecond as LazyLayoutScrollScope).scrollBy(p1 as Float - previous.element)
            }

            // A removed group's slot: a node callback is released, a remembered value forgotten and a
            // recompose scope released (the slot writer and index only locate it).
            3 -> (capturedFirst as RememberManager).let { rememberManager ->
                capturedSecond as SlotWriter
                // Casting the writer and the index checks their types; neither value is read
                // afterwards.
                p1 as Int
                // The when has no else branch, so any other slot content, such as plain remembered
                // data, is left untouched. A recompose scope is released directly rather than
                // through the remember manager.
                when (p2) {
                    is androidx.compose.runtime.ComposeNodeLifecycleCallback -> rememberManager.releasing(p2)
                    is androidx.compose.runtime.RememberObserverHolder -> rememberManager.forgetting(p2)
                    is androidx.compose.runtime.RecomposeScopeImpl -> p2.release()
                }
                // Yields Unit explicitly so the branch's value is the same whichever case of the
                // when matched, or none.
                Unit
            }

            // Same layout as kind 1, but for a bill report: the share control comes first, then
            // the bill report body built from detail.report.
            4 -> runComposable(p1, p2) {
                val detail = capturedFirst as BillReportDetailsUiModel
                val showReportBottomSheet = capturedSecond as MutableState<*>
                // Like kind 1, the state updater is remembered with no keys and is fixed to the
                // first MutableState it sees. Here the updater gets 2 and the share content gets
                // 4; both numbers are only passed on to those classes.
                JCShareView(
                    stringResource(R.string.report_Share_Bill),
                    null,
                    { rememberComposableLambda(1606718862, true, ReportShareContent(detail, 4))(currentComposer, 0) },
                    remember { ShareSheetStateUpdate(showReportBottomSheet as MutableState<Any?>, 2) } as (ComposeView) -> Unit,
                )
                // Unlike kinds 1 and 10, the body is called as an ordinary composable function, so
                // the composer is supplied implicitly instead of being passed by hand.
                billReportDetailsContent(detail.report)
            }

            // Renders the wallet charge receipt from the charge response and the inquiry view
            // state. Nothing is read from or written to state here; both values go straight
            // through.
            5 -> runComposable(p1, p2) {
                val content = capturedFirst as WalletChargeResponseDomainEntity
                val chargeStateForReceipt = capturedSecond as WalletChargeInquiryViewState
                chargeReceiptContent(content, chargeStateForReceipt)
            }

            // Shows an add icon for cheque reminders next to a paged list. Whether it appears
            // depends only on the list's refresh state and its item count.
            6 -> runComposable(p1, p2) {
                val items = capturedFirst as LazyPagingItems<*>
                val onAddChequeRequest = capturedSecond as Function1<*, *>
                // The icon is hidden on a refresh error and while the first load is still running
                // with nothing loaded. Worked cases: Loading with 0 items hides it; Loading with 3
                // items shows it; NotLoading with 0 items shows it; Error always hides it.
                if (items.loadState.refresh !is LoadState.Error && (items.itemCount > 0 || items.loadState.refresh != LoadState.Loading)) {
                    // The click action is remembered keyed on the callback and cast to () -> Unit,
                    // so at run time it must be a no-argument function. The number 16 is passed
                    // through to AddReminderAction.
                    Image(
                        painter = painterResource(mobile.module.compose.R.drawable.add_outlined),
                        contentDescription = stringResource(R.string.cheque_reminder_add),
                        colorFilter = ColorFilter.tint(color = colorResource(R.color.main_Banner_Color_Normal)),
                        modifier = Modifier.clickableWithoutInteraction(remember(onAddChequeRequest) { AddReminderAction(onAddChequeRequest, 16) } as () -> Unit),
                    )
                }
            }

            // Lists one loan request's fields in a scrolling card, adding a row only for values
            // that are present. A null item skips every row read through a let. That leaves the
            // insurance row, which is always drawn, and the amount row, which appears only if the
            // formatter returns a value for null.
            7 -> runComposable(p1, p2) {
                val item = capturedFirst as LoanRequestItemResponseDomainEntity?
                val modifier = capturedSecond as Modifier
                // Modifier order matters here. The outer padding sits outside the white rounded
                // background. The padding after verticalScroll belongs to the scrolled content, so
                // it moves with the rows instead of staying at the card edges.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = DimenDp.sidePadding, vertical = DimenDp.itemPadding)
                        .background(Color.White, RoundedCornerShape(Corners.panel))
                        .verticalScroll(rememberScrollState())
                        .padding(vertical = DimenDp.screenPadding)
                ) {
                    // Only this row and the amount row build their own padding; every other row
                    // uses the modifier captured second.
                    item?.customer?.name?.let {
                        KeyValueView(
                            modifier = Modifier.padding(horizontal = DimenDp.screenPadding),
                            title = stringResource(R.string.loan_requesterName),
                            value = it,
                        )
                    }
                    item?.customer?.number?.let {
                        KeyValueView(
                            modifier = modifier,
                            title = stringResource(R.string.loan_requesterNumber),
                            value = it,
                        )
                    }
                    item?.serialNumber?.let {
                        KeyValueView(
                            modifier = modifier,
                            title = stringResource(R.string.loan_requestSerialNumber),
                            value = it,
                        )
                    }
                    item?.depositNumber?.let {
                        KeyValueView(
                            modifier = modifier,
                            title = stringResource(R.string.loan_Deposit),
                            value = it,
                        )
                    }
                    item?.stateDescription?.let {
                        KeyValueView(
                            modifier = modifier,
                            title = stringResource(R.string.loan_request_status),
                            value = it,
                        )
                    }
                    // The amount goes through AmountFormatter and is drawn only if the formatter
                    // returns non-null. This row alone adds the green rial icon and its own top
                    // and end padding.
                    AmountFormatter.format(item?.amount)
                        ?.let {
                            KeyValueView(
                                modifier = Modifier.padding(
                                    top = DimenDp.rowSpacing,
                                    end = DimenDp.screenPadding
                                ),
                                title = stringResource(R.string.loan_request_amount_detail),
                                value = it,
                                complementIcon = painterResource(R.drawable.green_rial_without_padding),
                            )
                        }
                    item?.createTime?.let {
                        KeyValueView(
                            modifier = modifier,
                            title = stringResource(R.string.loan_request_createTime),
                            value = it,
                        )
                    }
                    item?.duration?.let {
                        KeyValueView(
                            modifier = modifier,
                            title = stringResource(R.string.loan_request_duration),
                            value = it,
                        )
                    }
                    item?.installmentCount?.let {
                        KeyValueView(
                            modifier = modifier,
                            title = stringResource(R.string.loan_request_count),
                            value = it,
                        )
                    }
                    item?.loanWagePercent?.let {
                        KeyValueView(
                            modifier = modifier,
                            title = stringResource(R.string.loan_request_wage),
                            value = it,
                        )
                    }
                    item?.installmentPeriod?.let {
                        KeyValueView(
                            modifier = modifier,
                            title = stringResource(R.string.loan_request_installmentPeriod),
                            value = it,
                        )
                    }
                    item?.requirementMoneyPercent?.let {
                        KeyValueView(
                            modifier = modifier,
                            title = stringResource(R.string.loan_request_moneyPercent),
                            value = it,
                        )
                    }
                    // Always drawn. lifeInsurance counts as true only when it is exactly true, so
                    // false, null and a null item all show the no-insurance text.
                    KeyValueView(
                        modifier = modifier,
                        title = stringResource(R.string.loan_request_bime),
                        value = if (item?.lifeInsurance == true)
                            stringResource(R.string.loan_request_hasLifeInsurance)
                        else
                            stringResource(R.string.loan_request_hasNotLifeInsurance),
                    )
                    item?.description?.let {
                        KeyValueView(
                            modifier = modifier,
                            title = stringResource(R.string.loan_request_description),
                            value = it,
                        )
                    }
                    // A missing state is passed as "0". The rejection reason appears only when
                    // BankingUtils.isChargeCodeValid accepts the state and comment pair, and the
                    // comment itself is non-null.
                    if (BankingUtils.isChargeCodeValid(item?.state ?: "0", item?.commentForCustomer)) {
                        item?.commentForCustomer?.let {
                            KeyValueView(
                                modifier = modifier,
                                title = stringResource(R.string.loan_request_rejection_reason),
                                value = it,
                            )
                        }
                    }
                }
            }

            // One tappable operator row. The label comes from getOperatorName, with an empty
            // string when that returns null, and the icon from getOperatorIcon. A tap passes the
            // same operator back to the callback.
            8 -> runComposable(p1, p2) {
                val simCardOperator = capturedFirst as SimCardOperator
                val onItemClick = capturedSecond as (SimCardOperator) -> Unit
                // Arrangement.Absolute.Right keeps the content on the physical right edge even in
                // right-to-left layouts, unlike Arrangement.End.
                HorizontalImageWithDescription(
                    modifier = Modifier
                        .padding(horizontal = DimenDp.screenPadding)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Absolute.Right,
                    verticalAlignment = Alignment.CenterVertically,
                    text = getOperatorName(simCardOperator) ?: "",
                    color = Colors2.listItemText,
                    fontSize = TextStyles.itemTextSize,
                    fontWeight = FontWeight.Medium,
                    image = painterResource(getOperatorIcon(simCardOperator)),
                    iconStartPadding = DimenDp.screenPadding,
                    imageWidth = Dimens.itemIconWidth,
                    imageHeight = Dimens.itemIconHeight,
                    action = {
                        onItemClick.invoke(
                            simCardOperator
                        )
                    }
                )
            }

            // Same row shape as the operator row, used for a transfer option. A null title becomes
            // an empty label, the icon follows the option's status code, and no font weight is
            // set.
            9 -> runComposable(p1, p2) {
                val transfer = capturedFirst as EvdeViaConfigItem
                val onItemClick = capturedSecond as (EvdeViaConfigItem) -> Unit
                // The icon is resolved in two steps on each composition.
                // ResultCodeMapper.findByCode looks up statusCode, and iconResOf turns that lookup
                // result into the resource id that painterResource loads.
                HorizontalImageWithDescription(
                    modifier = Modifier
                        .padding(horizontal = DimenDp.screenPadding)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Absolute.Right,
                    verticalAlignment = Alignment.CenterVertically,
                    text = transfer.title ?: "",
                    color = Colors2.listItemText,
                    fontSize = TextStyles.itemTextSize,
                    image = painterResource(
                        iconResOf(
                            ResultCodeMapper.findByCode(
                                transfer.statusCode
                            )
                        )
                    ),
                    iconStartPadding = DimenDp.screenPadding,
                    imageWidth = Dimens.itemIconWidth,
                    imageHeight = Dimens.itemIconHeight,
                    action = {
                        onItemClick.invoke(
                            transfer
                        )
                    }
                )
            }

            // Charge-report version of the share-then-details layout, with the charge share title.
            // The structure and remember behaviour match kind 1, including the explicit composer
            // passed to the body.
            10 -> runComposable(p1, p2) {
                val details = capturedFirst as TorviToReportDetailsUiModel
                val showReportBottomSheet = capturedSecond as MutableState<*>
                JCShareView(
                    stringResource(R.string.report_Share_Charge),
                    null,
                    { rememberComposableLambda(1816300338, true, ReportShareContent(details, 9))(currentComposer, 0) },
                    remember { ShareSheetStateUpdate(showReportBottomSheet as MutableState<Any?>, 8) } as (ComposeView) -> Unit,
                )
                TorviToReportDetailsKt.ReportDetailsContent(details.report, currentComposer, 0)
            }

            // A time-picker selection handler rather than a composable. Here p1 and p2 arrive as
            // the chosen hour and minute strings.
            11 -> {
                val timePicker = capturedFirst as TimePicker
                val onSelect = capturedSecond as (String, String) -> Any?
                val hour = p1 as String
                val minute = p2 as String
                // The picker's own state is written before the callback runs, so anything the
                // callback reads back from the picker already holds the new values.
                timePicker.hour.value = hour
                timePicker.minute.value = minute
                // Whatever the callback returns is discarded; this branch always yields Unit.
                onSelect.invoke(hour, minute)
                Unit
            }

            // serializableSaver's save body (p1, the SaverScope, is not used).
            12 -> encodeToSavedState(capturedFirst as b_2<Any>, p2!!, capturedSecond as SavedStateConfiguration)

            // Draws the password field's leading icon for the change-username form. The second
            // argument is true exactly when the transformation is None, meaning the text is shown
            // unmasked. A tap hands the model back.
            13 -> runComposable(p1, p2) {
                val model = capturedFirst as ChangeUsernameUiModel
                val on = capturedSecond as (ChangeUsernameUiModel) -> Unit
                PasswordLeadingIcon(
                    model.password,
                    model.passwordVisualTransformation == VisualTransformation.None,
                    {
                        // The model captured when this lambda was built is the one passed, so the
                        // callback receives that snapshot, not a reread of newer state.
                        on.invoke(
                            model
                        )
                    }
                )
            }

            // Builds an operator segment control keyed by enum ordinal. associate keeps insertion
            // order, so segments appear in the order of state.operators.
            14 -> runComposable(p1, p2) {
                val state = capturedFirst as SimCardChargeReportListUiState
                val onOperatorSelected = capturedSecond as Function1<*, *>
                // For example, operators listed as [B, A] with ordinals 1 and 0 give options {1 to
                // B.title, 0 to A.title}, and selectedItem is the current operator's ordinal.
                // Ordinals are unique within an enum, so no entry overwrites another.
                val options = state.operators.associate { mode -> mode.ordinal to mode.title }
                JCSegmentController(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = DimenDp.screenPadding),
                    items = options,
                    selectedItem = state.currentOperator.ordinal,
                    // The tab's key is the operator's ordinal, which the view model's tab change takes.
                    onSelectedTabChanged = onOperatorSelected as (Int) -> Unit,
                    backgroundColor = Color.White,
                    tabsPressedBackgroundColor = colorResource(R.color.segmentDefaultPressed),
                    tabsUnSelectedTextColor = Color.Black,
                )
            }

            // A tappable card-number row with the bank icon. The number is shown as formatted by
            // CardUtils.getSeparatedCardNumber, or as given when that returns null, while the
            // callback always receives the raw number.
            15 -> runComposable(p1, p2) {
                val cardNumber = capturedFirst as String
                val onCardClick = capturedSecond as (String) -> Unit
                // Uses Arrangement.End, which follows layout direction, unlike the Absolute.Right
                // used by the operator and transfer rows.
                HorizontalImageWithDescription(
                    modifier = Modifier
                        .padding(horizontal = DimenDp.screenPadding)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                    text = CardUtils.getSeparatedCardNumber(cardNumber) ?: cardNumber,
                    color = Colors2.listItemText,
                    fontSize = TextStyles.cardNumberSize,
                    image = painterResource(R.drawable.current_bank_icon),
                    iconStartPadding = DimenDp.screenPadding,
                    imageWidth = Dimens.bankIconSize,
                    imageHeight = Dimens.bankIconSize,
                    action = {
                        onCardClick.invoke(cardNumber)
                    }
                )
            }

            // Cheque-deposit version of the share-then-details layout. The share view comes first,
            // then the body drawn from state.report, and the state updater is again remembered
            // without keys.
            16 -> runComposable(p1, p2) {
                val state = capturedFirst as LorviNixDetailsUiState
                val showReportBottomSheet = capturedSecond as MutableState<*>
                JCShareView(
                    stringResource(R.string.report_Share_cheque_deposit),
                    null,
                    { rememberComposableLambda(1977825362, true, ReportShareContent(state, 11))(currentComposer, 0) },
                    remember { ShareSheetStateUpdate(showReportBottomSheet as MutableState<Any?>, 11) } as (ComposeView) -> Unit,
                )
                lorviNixDetailsContent(state.report)
            }

            // Navigation callback for a finished step. Here p1 is an optional report id and p2
            // says whether to simply go up when there is no id to open.
            17 -> {
                val navController = capturedFirst as NavController
                val screenGraph = capturedSecond as NavGraphBuilder
                val reportId = p1 as Long?
                val popUp = p2 as Boolean
                // A positive id opens the installment report details. For example, 42 navigates,
                // while null, 0 or -1 fall through to the branches below.
                if (reportId != null && reportId > 0) {
                    navController.navigateToInstallmentReportDetails(
                        reportId,
                        navOptions {
                            // popUpTo on the graph's id with inclusive true removes the graph and
                            // everything above it from the back stack. Back from the details
                            // therefore does not return into this flow.
                            popUpTo(screenGraph.id) { this.inclusive = true }
                        }
                    )
                } else if (popUp) {
                    // With no usable id and popUp set, only the current destination is left,
                    // through navigateUp.
                    navController.navigateUp()
                } else {
                    // Otherwise the graph is popped inclusively. This gives the same back-stack
                    // result as the positive-id case, but without opening a new screen.
                    navController.popBackStack(
                        screenGraph.id,
                        true,
                    )
                }
                Unit
            }

            // Draws the bottom bar with a divider above it, but only when
            // appState.getCurrentTopLevelDestination returns non-null. Otherwise this slot emits
            // nothing.
            18 -> runComposable(p1, p2) {
                val appState = capturedFirst as AppState
                val selectedTabs = capturedSecond as State<*>
                val currentTopLevelDestination = appState.getCurrentTopLevelDestination()
                if (currentTopLevelDestination != null) {
                    Column {
                        divider()
                        // Only the Set type of selectedTabs.value is checked at run time; its
                        // element types are not, so a wrong element type fails only where the bar
                        // reads it. Taps go to the bound reference
                        // appState::navigateToTopLevelDestination.
                        TopLevelBottomBar(
                            appState.topLevelDestinations,
                            selectedTabs.value as Set<Pair<TopLevelTab, Int>>,
                            appState::navigateToTopLevelDestination,
                            currentTopLevelDestination,
                        )
                        // On API 35 and above, the system bars are set to transparent on every
                        // composition. Color.Transparent has a luminance of 0, so the second
                        // argument always evaluates to false.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                            rememberSystemUiController().setSystemBarsColor(Color.Transparent, Color.Transparent.luminance() > 0.5f)
                        }
                    }
                }
            }

            // A full-size empty-state view built from the captured image and message, with no
            // logic of its own.
            19 -> runComposable(p1, p2) {
                val image = capturedFirst as Painter
                val message = capturedSecond as String
                EmptyLayoutWithCaption(
                    modifier = Modifier.fillMaxSize(),
                    emptyImage = image,
                    emptyText = message,
                )
            }

            // A padded list of interest types. Item rendering is delegated to listItemContent with
            // selector 13, the select callback and the list.
            20 -> runComposable(p1, p2) {
                val interestTypes = capturedFirst as ArrayList<*>
                val onSelect = capturedSecond as Function1<*, *>
                // The list body is remembered keyed on the list and the callback, so a new
                // LazyListScope lambda is built only when one of them changes. items(size)
                // requests indexes 0 through size minus 1, so an empty list draws nothing.
                LazyColumn(
                    contentPadding = PaddingValues(
                        start = DimenDp.screenPadding,
                        top = DimenDp.listTopPadding,
                        end = DimenDp.screenPadding,
                        bottom = DimenDp.screenPadding,
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = remember<LazyListScope.() -> Unit>(interestTypes, onSelect) {
                        { items(interestTypes.size, itemContent = listItemContent(13, onSelect as (Any?) -> Unit, interestTypes)) }
                    },
                )
            }

            // A branch row with the name at one end and a tappable code and map icon at the other,
            // spread apart by SpaceBetween. A null name or code becomes an empty string.
            21 -> runComposable(p1, p2) {
                val branch = capturedFirst as EsbBranchDomainEntity
                val onBranchClick = capturedSecond as (EsbBranchDomainEntity) -> Unit
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = DimenDp.screenPadding, vertical = DimenDp.itemPadding),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    TextTitle(
                        text = branch.branchName ?: "",
                        style = AppTypography.typography.body2,
                    )
                    // Only the code-and-icon part reacts to taps, and it passes the whole branch
                    // entity to the callback, not just the code.
                    HorizontalImageWithDescription(
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically,
                        text = branch.branchCode ?: "",
                        color = Colors2.listItemText,
                        image = painterResource(R.drawable.map_branch_name),
                        imageWidth = Dimens.branchIconWidth,
                        imageHeight = Dimens.branchIconHeight,
                        action = {
                            onBranchClick.invoke(branch)
                        }
                    )
                }
            }

            // Installment details: an optional pay button above a shadowed card of labelled
            // values. Each row in the card is drawn only when its value is present.
            22 -> runComposable(p1, p2) {
                val installment = capturedFirst as LoanInstallmentResponseDomainEntity?
                val onPayInstallment = capturedSecond as () -> Unit
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            start = DimenDp.sidePadding,
                            top = DimenDp.itemPadding,
                            end = DimenDp.sidePadding,
                            bottom = DimenDp.itemPadding,
                        )
                        .verticalScroll(rememberScrollState())
                ) {
                    // A null installment or a null remaining amount counts as 0, so the pay button
                    // appears only for a strictly positive remaining amount. For example, 1500
                    // shows it and 0 hides it.
                    if ((installment?.remainInstallmentAmount ?: 0L) > 0L) {
                        OkButtonWithIcon(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = DimenDp.itemPadding),
                            buttonText = stringResource(R.string.loan_PayInstallment),
                            buttonIcon = painterResource(R.drawable.ic_pay_installment),
                            backgroundColor = ActionColors.background,
                            buttonTextColor = ActionColors.content,
                            onClick = onPayInstallment,
                        )
                    }
                    // The card applies its shadow, then the white rounded background, then padding
                    // with no start value. Rows that need a start inset add it themselves.
                    Column(
                        modifier = Modifier
                            .shadow(elevation = Elevations.card)
                            .background(Color.White, RoundedCornerShape(Corners.card))
                            .padding(
                                PaddingValues(
                                    top = DimenDp.screenPadding,
                                    end = DimenDp.screenPadding,
                                    bottom = DimenDp.screenPadding,
                                )
                            )
                    ) {
                        // The number row, the date row, the status row and the payment rows add
                        // start padding; the amount rows below do not.
                        installment?.rowNum?.let {
                            KeyValueView(
                                modifier = Modifier.padding(start = DimenDp.screenPadding, bottom = DimenDp.rowSpacing),
                                title = stringResource(R.string.loan_installment_number),
                                value = it.toString(),
                                valueStyle = FontWeight.Bold,
                            )
                        }
                        // takeIf with hasValue drops a date that hasValue rejects, so such a date
                        // draws no row instead of an empty one.
                        installment?.dateOfInstallment.takeIf { hasValue(it) }?.let {
                            KeyValueView(
                                modifier = Modifier.padding(start = DimenDp.screenPadding, bottom = DimenDp.rowSpacing),
                                title = stringResource(R.string.loan_installment_date),
                                value = it,
                                valueStyle = FontWeight.Bold,
                            )
                        }
                        // Each amount is turned into a string, formatted, and kept only if
                        // hasValue accepts the formatted text. A null installment or field passes
                        // null to the formatter.
                        AmountFormatter.format(installment?.amount?.toString())
                            .takeIf { hasValue(it) }
                            ?.let {
                                KeyValueView(
                                    modifier = Modifier.padding(bottom = DimenDp.rowSpacing),
                                    title = stringResource(R.string.loan_installment_amount),
                                    value = it,
                                    valueStyle = FontWeight.Bold,
                                    complementIcon = painterResource(R.drawable.green_rial_without_padding),
                                )
                            }
                        AmountFormatter.format(installment?.mainAmount?.toString())
                            .takeIf { hasValue(it) }
                            ?.let {
                                KeyValueView(
                                    modifier = Modifier.padding(bottom = DimenDp.rowSpacing),
                                    title = stringResource(R.string.loan_installment_mainAmount),
                                    value = it,
                                    valueStyle = FontWeight.Bold,
                                    complementIcon = painterResource(R.drawable.green_rial_without_padding),
                                )
                            }
                        AmountFormatter.format(installment?.payAmount?.toString())
                            .takeIf { hasValue(it) }
                            ?.let {
                                KeyValueView(
                                    modifier = Modifier.padding(bottom = DimenDp.rowSpacing),
                                    title = stringResource(R.string.loan_installment_payAmount),
                                    value = it,
                                    valueStyle = FontWeight.Bold,
                                    complementIcon = painterResource(R.drawable.green_rial_without_padding),
                                )
                            }
                        AmountFormatter.format(installment?.interestAmount?.toString())
                            .takeIf { hasValue(it) }
                            ?.let {
                                KeyValueView(
                                    modifier = Modifier.padding(bottom = DimenDp.rowSpacing),
                                    title = stringResource(R.string.loan_installment_interestAmount),
                                    value = it,
                                    valueStyle = FontWeight.Bold,
                                    complementIcon = painterResource(R.drawable.green_rial_without_padding),
                                )
                            }
                        AmountFormatter.format(installment?.mainPenalty?.toString())
                            .takeIf { hasValue(it) }
                            ?.let {
                                // Both penalty rows use the red rial icon; every other amount row
                                // uses the green one.
                                KeyValueView(
                                    modifier = Modifier.padding(bottom = DimenDp.rowSpacing),
                                    title = stringResource(R.string.loan_installment_mainPenalty),
                                    value = it,
                                    valueStyle = FontWeight.Bold,
                                    complementIcon = painterResource(R.drawable.red_rial),
                                )
                            }
                        AmountFormatter.format(installment?.remainPenalty?.toString())
                            .takeIf { hasValue(it) }
                            ?.let {
                                KeyValueView(
                                    modifier = Modifier.padding(bottom = DimenDp.rowSpacing),
                                    title = stringResource(R.string.loan_installment_remainPenalty),
                                    value = it,
                                    valueStyle = FontWeight.Bold,
                                    complementIcon = painterResource(R.drawable.red_rial),
                                )
                            }
                        // The remaining amount is shown under the installment_Amount title. It is
                        // the same field that decides whether the pay button appears above.
                        AmountFormatter.format(installment?.remainInstallmentAmount?.toString())
                            .takeIf { hasValue(it) }
                            ?.let {
                                KeyValueView(
                                    modifier = Modifier.padding(bottom = DimenDp.rowSpacing),
                                    title = stringResource(R.string.installment_Amount),
                                    value = it,
                                    valueStyle = FontWeight.Bold,
                                    complementIcon = painterResource(R.drawable.green_rial_without_padding),
                                )
                            }
                        installment?.status.takeIf { hasValue(it) }?.let {
                            KeyValueView(
                                modifier = Modifier.padding(start = DimenDp.screenPadding),
                                title = stringResource(R.string.loan_installment_status),
                                value = it,
                                valueStyle = FontWeight.Bold,
                            )
                        }
                        // Payments are numbered by position, counting from 1. For example, the
                        // third entry's title is the payment-date text followed by " 3". A payment
                        // without a usable date is skipped but still uses up its number.
                        installment?.installmentPayments?.forEachIndexed { index, payment ->
                            payment.date?.takeIf { hasValue(it) }?.let {
                                KeyValueView(
                                    modifier = Modifier.padding(start = DimenDp.screenPadding, top = DimenDp.rowSpacing),
                                    title = stringResource(R.string.loan_installment_payment_date) + " " + (index + 1),
                                    value = it,
                                    valueStyle = FontWeight.Bold,
                                )
                            }
                        }
                    }
                }
            }

            // A show/hide toggle for a password field, drawn only while the field has text. The
            // icon and its description follow the current transformation in the shared state.
            23 -> runComposable(p1, p2) {
                val textValue = capturedFirst as TextFieldValue
                val visualTransformation = capturedSecond as MutableState<VisualTransformation>
                if (textValue.text.isNotEmpty()) {
                    // A tap flips the shared state: None becomes a new
                    // PasswordVisualTransformation, and anything else becomes None. Any masking
                    // transformation therefore counts as hidden.
                    val modifier = (Modifier.size(Dimens.actionIconSize)).clickableWithoutInteraction {
                        visualTransformation.value =
                            if (visualTransformation.value == VisualTransformation.None) PasswordVisualTransformation()
                            else VisualTransformation.None
                    }
                    // The unmasked state (None) pairs with eye_hide and password_invisibility. The
                    // masked state pairs with eye_show and password_visibility.
                    val painter = if (visualTransformation.value == VisualTransformation.None) {
                        painterResource(mobile.module.compose.R.drawable.eye_hide)
                    } else {
                        painterResource(mobile.module.compose.R.drawable.eye_show)
                    }
                    Image(
                        painter = painter,
                        contentDescription = stringResource(
                            if (visualTransformation.value == VisualTransformation.None)
                                mobile.module.compose.R.string.password_invisibility
                            else
                                mobile.module.compose.R.string.password_visibility
                        ),
                        modifier = modifier,
                    )
                }
            }

            // Passes both captured callbacks, in the order captured, to the forgot-password option
            // content.
            24 -> runComposable(p1, p2) {
                val onPrimaryAction = capturedFirst as () -> Unit
                val onSecondaryAction = capturedSecond as () -> Unit
                ForgetPasswordContent(onPrimaryAction, onSecondaryAction)
            }

            // A copy icon for an issued card's physical state. The click action is a CaseInvoker
            // with selector 3, remembered on the state and the context.
            25 -> runComposable(p1, p2) {
                val physicalState = capturedFirst as IssueCardPhysicalStateResponseDomainEntity
                val context = capturedSecond as Context
                val modifier = Modifier
                    .padding(start = DimenDp.itemPadding)
                    .size(Dimens.actionIconSize)
                // Its invoke is passed as a bound reference on the remembered object.
                // Recompositions with the same state and context therefore pass an equal click
                // handler.
                Image(
                    painter = painterResource(mobile.module.compose.R.drawable.ic_copy),
                    contentDescription = stringResource(R.string.copy_information),
                    modifier = modifier.clickableWithoutInteraction(remember(physicalState, context) { CaseInvoker(3, physicalState, context) }::invoke),
                )
            }

            // Payment deposit list. The LazyColumn body is a PaymentDepositListContent, remembered
            // on the state holder and the callback, and cast to a LazyListScope receiver lambda.
            26 -> runComposable(p1, p2) {
                val depositsState = capturedFirst as State<*>
                val onSelect = capturedSecond as Function1<*, *>
                LazyColumn(
                    contentPadding = PaddingValues(
                        start = DimenDp.screenPadding,
                        top = DimenDp.listTopPadding,
                        end = DimenDp.screenPadding,
                        bottom = DimenDp.screenPadding,
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = remember(depositsState, onSelect) {
                        // The key is the State holder itself, not its value, so a change of value
                        // alone does not rebuild this object.
                        PaymentDepositListContent(depositsState, onSelect)
                    } as LazyListScope.() -> Unit,
                )
            }

            // Shows an info icon only for paper cheques; any other cheque type leaves the slot
            // empty. A tap calls the captured callback.
            27 -> runComposable(p1, p2) {
                val submitState = capturedFirst as RenlaDorSubmitUiState
                val onInfoClick = capturedSecond as () -> Unit
                if (submitState.chequeType == ChequeType.Paper) {
                    Image(
                        painter = painterResource(R.drawable.info),
                        contentDescription = stringResource(R.string.capture_video_hint),
                        modifier = (Modifier.size(Dimens.infoIconSize)).clickableWithoutInteraction { onInfoClick() },
                        colorFilter = ColorFilter.tint(color = colorResource(R.color.main_Banner_Color_Normal)),
                    )
                }
            }

            // Result handler: p1 is the success flag and p2 is an optional report id.
            28 -> {
                val onResult = capturedFirst as ForwardingCallback
                val navController = capturedSecond as NavController
                val isSuccess = p1 as Boolean
                val reportId = p2 as Long?
                if (reportId != null && reportId > 0L) {
                    // The callback runs before any navigation in both branches, so it fires once
                    // per call either way. Only a positive id, such as 7, also opens the bill
                    // report details, with no navigation options.
                    onResult.invoke(isSuccess)
                    navController.navigate(BillScreens.ReportDetails(reportId), navOptions = null)
                } else {
                    onResult.invoke(isSuccess)
                }
                Unit
            }

            else -> runComposable(p1, p2) {
                // Wraps the captured content in MaterialTheme with the captured colors, the app
                // typography and default Shapes. Everything composed inside it reads these values
                // through MaterialTheme.
                val colors = capturedFirst as Colors
                val content = capturedSecond as @Composable () -> Unit
                MaterialTheme(
                    colors = colors,
                    typography = AppTypography.typography,
                    shapes = Shapes(),
                    content = content
                )
            }
        }
    }

    /** Runs [content] with the composer and change flags that [invoke] received. */
    private fun runComposable(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
    }
}
