/*
 * Packs many small callbacks into one two-argument function object: an integer kind picks the body
 * that runs, and that body casts its captured value and both arguments to the types it expects.
 * Most kinds draw part of a Compose screen (wallet, statement, loan, deposit and report details,
 * icons, chips and lists) by handing the composer and change flags to renderContent. The other
 * kinds save a mutable state, find delimiters in text, check a flow emission context, forward
 * snapshot changes through notifyChanges, update view models or move a dragged list item. Callers
 * must pair each kind with matching argument types, since a mismatch fails with
 * ClassCastException. The file-level suppression lets the code reach library members that are not
 * normally visible, such as the collector's context and a job's parent handle.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.actions

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotMutableState
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import mob.banking.android.R
import mobile.banking.data.wallet.model.BalanceState
import mobile.banking.data.wallet.model.ClientStatementResponseDomainEntity
import mobile.banking.data.wallet.model.WalletInfoResponseDomainEntity
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import mobile.banking.domain.transfer.deposit.interactors.common.state.PeriodicTransferModel
import mobile.banking.presentation.cheque.reminder.getChequeReminderStatusStylePairColors
import mobile.banking.presentation.deposit.open.ui.model.OpenDepositNavigationModel
import mobile.banking.presentation.satchel.common.SatchelFilterSharedViewModel
import mobile.banking.presentation.transfer.deposit.ui.inquiry.TaldeTroInquiryViewModel
import mobile.banking.util.AmountFormatter
import mobile.banking.util.AppHelper
import mobile.core.model.cheque.inquiry.ChequeOwnerStatusResponseDomainEntity
import mobile.core.model.loan.LoanResponseDomainItem
import satchel.domain.SatchelOperationRequest
import satchel.domain.SatchelOperationType
import app.satchel.events.CancelSignStateEvent
import app.satchel.events.CancelStateEvent
import app.satchel.events.ExecuteStateEvent
import app.satchel.events.SignStateEvent
import app.satchel.events.SatchelStateEvent
import app.navigation.destinations.CardTransferNavActions
import app.cardtransfer.TaskDispatcher as CardTransferConfirmLambda
import cheque.ownerstatus.result.ResultContent as ChequeOwnerStatusResultContent
import app.pelmelia.PelmeLiaItem
import ixlador.LorviNixDetailsUiState
import lorvinix.LorviNixDetailsContent
import app.deposit.transfer3.VisibilityState
import app.theme.Colors2
import app.theme.DimenDp
import theme.Elevations
import app.theme.PaddingDp
import app.theme.Dimens
import theme.Sizes
import app.theme.TextStyles
import mobile.module.compose.widgets.CaptionText
import app.ui.widgets.DraggableItem
import app.ui.widgets.JCKeyValue as KeyValueView
import app.ui.widgets.LazyListSlot
import app.ui.widgets.TextWithBackground as StatusChip
import app.flow4.ItemDeleteCallback as LazyContentLambda
import app.compose.loan2.LoanPayInstallmentReport
import zaltarex.report.ZaltaRexReportDetailsUiModel
import app.zaltarex.report.ZaltaRexReportDetailContentKt
import app.deposit.open.DepositOption
import app.deposit.result.DepositInfo as DepositInfoCard
import app.navigation.PurposeNavigator
import mapper.typeIcon
import mapper.typeTitle
import billreport.BillReportDetailsUiModel
import billreport.ReportDetailsContent as BillReportDetailContent
import simcard.report.TorviToReportDetailsUiModel
import velrivel.TorviToReportDetailsKt
import androidx.compose.foundation.clickable
import mobile.banking.util.StringUtils
import app.loanpay.ui.LoanPayInstallmentReportDetailsUiModel
import app.evdevia.domain.EvdeViaDepositConfigItemDomainEntity
import mobile.module.compose.R as ComposeR

/**
 * One instance holds a single captured value and the kind that selects its body. Both are fixed at
 * construction, so an instance always runs the same branch. Opting in to the internal coroutines
 * API is needed because kind 19 works with SafeCollector and ScopeCoroutine.
 */
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
class ComposeLambda(
    val captured: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Dispatches on kind and returns that body's result: Unit for the drawing bodies and for kinds
     * 10, 22, 23 and 24, whatever notifyChanges returns for kind 2, a new MutableState for kind 3,
     * an index-and-length Pair or null for kinds 14 and 15, and an Int count for kind 19. In the
     * drawing bodies first must be the Composer and second the Int change flags; elsewhere they
     * are ordinary arguments.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        // Any kind without its own branch, including negative values and values above 24, falls
        // through to the cheque owner status body at the end.
        when (kind) {
            0 -> {
                val state = captured as ModalBottomSheetState
                renderContent(first, second) {
                    Box(
                        modifier = Modifier
                            .size(Dimens.iconSize)
                            .padding(end = DimenDp.iconSpacing),
                        contentAlignment = Alignment.Center
                    ) {
                        // The focused color shows whenever the sheet's target is anything but
                        // Hidden, so it appears as soon as an opening animation starts, not only
                        // once the sheet is fully shown.
                        val tint = if (state.targetValue != ModalBottomSheetValue.Hidden) {
                            colorResource(id = R.color.login_focused_color)
                        } else {
                            Colors2.unfocusedIcon
                        }
                        Image(
                            painter = painterResource(id = R.drawable.login_username_icon),
                            contentDescription = stringResource(id = R.string.login_UserId),
                            colorFilter = ColorFilter.tint(tint)
                        )
                    }
                }
                return Unit
            }
            1 -> {
                val model = captured as ZaltaRexReportDetailsUiModel
                renderContent(first, second) {
                    ZaltaRexReportDetailContentKt.ReportDetailsContent(model.report, currentComposer, 0)
                }
                return Unit
            }
            // first must be the set of changed state objects and second the snapshot that applied
            // them; the observer comes from the captured value.
            2 -> return notifyChanges(
                captured as SnapshotStateObserver,
                first as Set<Any>,
                second as Snapshot
            )
            // Saves a mutable state through the captured saver, keeping the state's policy
            // (mutableStateSaver's save body).
            3 -> {
                // second is the state being saved and first the SaverScope. A state that isn't
                // snapshot-backed fails the require with IllegalArgumentException before anything
                // is saved.
                val state = second as MutableState<*>
                require(state is SnapshotMutableState<*>) {
                    "If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()"
                }
                val saved = with(captured as Saver<Any?, Any>) { (first as SaverScope).save(state.value) }
                // The saved form goes into a fresh state with the original policy, so a state
                // restored from it compares values the same way, for example structurally or by
                // reference.
                return mutableStateOf(saved, state.policy as SnapshotMutationPolicy<Any?>)
            }
            4 -> {
                val model = captured as BillReportDetailsUiModel
                renderContent(first, second) {
                    BillReportDetailContent(model.report)
                }
                return Unit
            }
            5 -> {
                // Only the item's timeType is captured. A null type still gets a color pair from
                // getChequeReminderStatusStylePairColors, and its text falls back to the unknown
                // string.
                val type = (captured as PelmeLiaItem).timeType
                renderContent(first, second) {
                    val colors = getChequeReminderStatusStylePairColors(type)
                    val text = type?.title() ?: stringResource(id = R.string.unknown)
                    // The chip's text and background colors come from the one color pair resolved
                    // above, so for every type the two belong to the same pair.
                    StatusChip(
                        Modifier,
                        text,
                        colorResource(id = colors.textColorRes()),
                        colorResource(id = colors.backgroundColorRes()),
                        DimenDp.compactPadding,
                        fontSize = TextStyles.captionSize,
                        padding = PaddingValues(
                            horizontal = DimenDp.contentPadding,
                            vertical = DimenDp.compactPadding
                        )
                    )
                }
                return Unit
            }
            6 -> {
                // Each detail row appears only when its field is non-null, so a partly filled
                // wallet response shows fewer rows rather than empty values.
                val it = captured as WalletInfoResponseDomainEntity
                renderContent(first, second) {
                    // The transparent spacer puts a 10 dp gap above the white card.
                    Spacer(
                        modifier = Modifier
                            .height(10.dp)
                            .background(Color.Transparent)
                    )
                    Column(
                        modifier = Modifier
                            .padding(horizontal = DimenDp.dimen10)
                            .background(
                                color = Color.White,
                                shape = RoundedCornerShape(PaddingDp.radius)
                            ),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The balance values and the state are read into locals once, so the
                        // branch below tests the state and formats the amounts from the same
                        // values.
                        val balance = it.actualBalance
                        val withdrawable = it.availableBalance
                        val state = it.balanceState
                        it.accountNumber?.let { _it ->
                            KeyValueView(
                                title = stringResource(id = R.string.wallet_number),
                                value = _it,
                                paddingBottom = 10.dp,
                                paddingStart = 16.dp,
                                paddingEnd = 16.dp
                            )
                        }
                        it.accountTitle?.let { _it ->
                            KeyValueView(
                                title = stringResource(id = R.string.wallet_name),
                                value = _it,
                                paddingBottom = 10.dp,
                                paddingStart = 16.dp,
                                paddingEnd = 16.dp
                            )
                        }
                        it.accountTypeName?.let { _it ->
                            KeyValueView(
                                title = stringResource(id = R.string.wallet_type),
                                value = _it,
                                paddingBottom = 10.dp,
                                paddingStart = 16.dp,
                                paddingEnd = 16.dp
                            )
                        }
                        it.accountNumber?.let { _it ->
                            KeyValueView(
                                title = stringResource(id = R.string.wallet_main_deposit_number),
                                value = _it,
                                paddingBottom = 10.dp,
                                paddingStart = 16.dp,
                                paddingEnd = 16.dp
                            )
                        }
                        // Amounts are shown only for a Success state. An amount for which
                        // AmountFormatter.format returns null is left out rather than shown
                        // unformatted.
                        if (state == BalanceState.Success) {
                            // Amount rows carry the rial icon and a zero start padding, unlike the
                            // 16 dp start padding of the text rows.
                            withdrawable?.let { _it ->
                                AmountFormatter.format(_it.toString())?.let { formatted ->
                                    KeyValueView(
                                        title = stringResource(id = R.string.wallet_withdrawable_amount),
                                        value = formatted,
                                        complementIcon = painterResource(id = ComposeR.drawable.rial),
                                        paddingBottom = 10.dp,
                                        paddingStart = 0.dp,
                                        paddingEnd = 16.dp
                                    )
                                }
                            }
                            balance?.let { _it ->
                                AmountFormatter.format(_it.toString())?.let { formatted ->
                                    KeyValueView(
                                        title = stringResource(id = R.string.wallet_balance_detail),
                                        value = formatted,
                                        complementIcon = painterResource(id = ComposeR.drawable.rial),
                                        paddingBottom = 10.dp,
                                        paddingStart = 0.dp,
                                        paddingEnd = 16.dp
                                    )
                                }
                            }
                        } else {
                            // Without a loaded balance both amount rows show the state's message instead
                            val message = when (state) {
                                is BalanceState.Error -> state.message
                                is BalanceState.Loading -> state.message
                                else -> "\u0646\u06cc\u0627\u0632 \u0628\u0647 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc"
                            }
                            // Both fallback rows keep the 16 dp start padding of text rows because
                            // they show text and no currency icon.
                            KeyValueView(
                                title = stringResource(id = R.string.wallet_withdrawable_amount),
                                value = message,
                                paddingBottom = 10.dp,
                                paddingStart = 16.dp,
                                paddingEnd = 16.dp
                            )
                            KeyValueView(
                                title = stringResource(id = R.string.wallet_balance_detail),
                                value = message,
                                paddingBottom = 10.dp,
                                paddingStart = 16.dp,
                                paddingEnd = 16.dp
                            )
                        }
                    }
                }
                return Unit
            }
            7 -> {
                // The statement may be null; the white card below is then still drawn but holds no
                // rows.
                val it = captured as ClientStatementResponseDomainEntity?
                renderContent(first, second) {
                    Spacer(
                        modifier = Modifier
                            .height(10.dp)
                            .background(Color.Transparent)
                    )
                    Column(
                        modifier = Modifier
                            .padding(horizontal = DimenDp.dimen10)
                            .background(
                                color = Color.Transparent,
                                shape = RoundedCornerShape(PaddingDp.radius)
                            ),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                    }
                    Spacer(modifier = Modifier.width(10.dp))
                    Column(
                        modifier = Modifier
                            .padding(horizontal = DimenDp.dimen10)
                            .background(
                                color = Color.White,
                                shape = RoundedCornerShape(PaddingDp.radius)
                            ),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        if (it != null) {
                            // The transaction type is read once. It decides the amount row's title
                            // and the icons of the amount and balance rows.
                            val type = it.transactionType
                            it.transNo?.let { _it ->
                                KeyValueView(
                                    title = stringResource(id = R.string.wallet_invoice_row),
                                    value = _it,
                                    paddingBottom = 10.dp,
                                    paddingStart = 16.dp,
                                    paddingEnd = 16.dp
                                )
                            }
                            it.amount?.let { _it ->
                                AmountFormatter.format(_it.toString())?.let { formatted ->
                                    val title = if (type == null) null else type.typeTitle()
                                    KeyValueView(
                                        title = title ?: "",
                                        value = formatted,
                                        complementIcon = type.typeIcon(),
                                        paddingBottom = 10.dp,
                                        paddingStart = 0.dp,
                                        paddingEnd = 16.dp
                                    )
                                }
                            }
                            it.availableBalance?.let { _it ->
                                AmountFormatter.format(_it.toString())?.let { formatted ->
                                    val title = stringResource(id = R.string.wallet_invoice_balance)
                                    // The balance row gets no icon when the type is missing.
                                    val icon = if (type == null) null else type.typeIcon()
                                    KeyValueView(
                                        title = title,
                                        value = formatted,
                                        complementIcon = icon,
                                        paddingBottom = 10.dp,
                                        paddingStart = 0.dp,
                                        paddingEnd = 16.dp
                                    )
                                }
                            }
                            // Date and time rows are shown only when AppHelper.isNotNullOrEmpty
                            // accepts the value.
                            it.solarTransactionDate?.takeIf { _it -> AppHelper.isNotNullOrEmpty(_it) }
                                ?.let { _it ->
                                    KeyValueView(
                                        title = stringResource(id = R.string.wallet_invoice_date),
                                        value = _it,
                                        paddingBottom = 10.dp,
                                        paddingStart = 16.dp,
                                        paddingEnd = 16.dp
                                    )
                                }
                            it.solarTransactionTime?.takeIf { _it -> AppHelper.isNotNullOrEmpty(_it) }
                                ?.let { _it ->
                                    KeyValueView(
                                        title = stringResource(id = R.string.wallet_invoice_time),
                                        value = _it,
                                        paddingBottom = 10.dp,
                                        paddingStart = 16.dp,
                                        paddingEnd = 16.dp
                                    )
                                }
                            it.transNo?.let { _it ->
                                KeyValueView(
                                    title = stringResource(id = R.string.wallet_invoice_sequence),
                                    value = _it,
                                    paddingBottom = 10.dp,
                                    paddingStart = 16.dp,
                                    paddingEnd = 16.dp
                                )
                            }
                            it.description?.let { _it ->
                                KeyValueView(
                                    title = stringResource(id = R.string.wallet_invoice_description),
                                    value = _it,
                                    paddingBottom = 10.dp,
                                    paddingStart = 16.dp,
                                    paddingEnd = 16.dp
                                )
                            }
                        }
                    }
                }
                return Unit
            }
            8 -> {
                val it = captured as EvdeViaDepositConfigItemDomainEntity
                renderContent(first, second) {
                    // The box fills the space it is given. The caption overrides the box's
                    // TopStart alignment with its own centering modifier, and a null value shows
                    // as empty text.
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                        CaptionText(
                            modifier = Modifier.align(Alignment.Center),
                            text = it.value ?: ""
                        )
                    }
                }
                return Unit
            }
            9 -> {
                val model = captured as TorviToReportDetailsUiModel
                renderContent(first, second) {
                    TorviToReportDetailsKt.ReportDetailsContent(model.report, currentComposer, 0)
                }
                return Unit
            }
            // Forwards the two String arguments to the captured navigator. A non-String argument
            // fails its cast before the navigator runs.
            10 -> {
                (captured as PurposeNavigator).invoke(
                    first as String,
                    second as String
                )
                return Unit
            }
            11 -> {
                val state = captured as LorviNixDetailsUiState
                renderContent(first, second) {
                    LorviNixDetailsContent(state.report)
                }
                return Unit
            }
            12 -> {
                val option = captured as DepositOption
                renderContent(first, second) {
                    val yearMonth = option.title
                    val value = option.rate
                    // The row is drawn only when both title and rate are non-null and not blank;
                    // otherwise this option draws nothing.
                    if (yearMonth != null && !yearMonth.isBlank() && value != null && !value.isBlank()) {
                        Row(
                            modifier = Modifier
                                .padding(horizontal = DimenDp.dimen10)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            CaptionText(
                                modifier = Modifier.padding(end = DimenDp.compactPadding),
                                text = stringResource(id = R.string.interest),
                                textColor = Colors2.secondaryText,
                                fontSize = TextStyles.captionSize
                            )
                            // The percent sign is written before the rate, so a rate of 18 shows
                            // as %18.
                            CaptionText(
                                text = "%$value",
                            )
                            // Its weight gives the title all the width the two fixed captions
                            // leave, and the text starts at the start edge of that space. The
                            // title was already checked to be non-null above.
                            CaptionText(
                                modifier = Modifier.weight(1f),
                                text = option.title!!,
                                textAlign = TextAlign.Start
                            )
                        }
                    }
                }
                return Unit
            }
            13 -> {
                val loan = captured as LoanResponseDomainItem?
                renderContent(first, second) {
                    // The loan may be null; every row then fails its text check and the card stays
                    // empty. The outer column scrolls vertically, so the card is not cut off when
                    // it is taller than the screen.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = DimenDp.screenPadding, vertical = DimenDp.contentPadding)
                            .verticalScroll(rememberScrollState())
                    ) {
                        // The card has top, end and bottom padding but none at the start. Text
                        // rows add their own start padding and the amount rows add none.
                        Column(
                            modifier = Modifier
                                .shadow(Elevations.card)
                                .background(Color.White, RoundedCornerShape(PaddingDp.cardRadius))
                                .padding(
                                    PaddingValues(
                                        top = DimenDp.dimen10,
                                        end = DimenDp.dimen10,
                                        bottom = DimenDp.dimen10
                                    )
                                )
                        ) {
                            // Each field row is shown only when StringUtils.hasText accepts the
                            // value.
                            loan?.loanNumber.takeIf { StringUtils.hasText(it) }?.let { _it ->
                                KeyValueView(
                                    modifier = Modifier.padding(start = DimenDp.dimen10, bottom = DimenDp.itemSpacing),
                                    title = stringResource(id = R.string.loan_Number),
                                    value = _it,
                                    valueStyle = FontWeight.Bold
                                )
                            }
                            loan?.startDate.takeIf { StringUtils.hasText(it) }?.let { _it ->
                                KeyValueView(
                                    modifier = Modifier.padding(start = DimenDp.dimen10, bottom = DimenDp.itemSpacing),
                                    title = stringResource(id = R.string.loan_StartDate),
                                    value = _it,
                                    valueStyle = FontWeight.Bold
                                )
                            }
                            loan?.endDate.takeIf { StringUtils.hasText(it) }?.let { _it ->
                                KeyValueView(
                                    modifier = Modifier.padding(start = DimenDp.dimen10, bottom = DimenDp.itemSpacing),
                                    title = stringResource(id = R.string.loan_EndDate),
                                    value = _it,
                                    valueStyle = FontWeight.Bold
                                )
                            }
                            // The amount is formatted first and the formatted result is tested, so
                            // the row appears only when that text passes hasText.
                            AmountFormatter.format(loan?.mainAmount?.amount?.toString())
                                .takeIf { StringUtils.hasText(it) }?.let { _it ->
                                    KeyValueView(
                                        modifier = Modifier.padding(bottom = DimenDp.itemSpacing),
                                        title = stringResource(id = R.string.loan_TotalAmount),
                                        value = _it,
                                        valueStyle = FontWeight.Bold,
                                        complementIcon = painterResource(id = R.drawable.green_rial_without_padding)
                                    )
                                }
                            AmountFormatter.format(loan?.remainAmount?.amount?.toString())
                                .takeIf { StringUtils.hasText(it) }?.let { _it ->
                                    KeyValueView(
                                        modifier = Modifier.padding(bottom = DimenDp.itemSpacing),
                                        title = stringResource(id = R.string.loan_RemainAmount),
                                        value = _it,
                                        valueStyle = FontWeight.Bold,
                                        complementIcon = painterResource(id = R.drawable.green_rial_without_padding)
                                    )
                                }
                            // The type row has no bottom padding because it is the last row in the
                            // card.
                            loan?.kind.takeIf { StringUtils.hasText(it) }?.let { _it ->
                                KeyValueView(
                                    modifier = Modifier.padding(start = DimenDp.dimen10),
                                    title = stringResource(id = R.string.loan_Type),
                                    value = _it,
                                    valueStyle = FontWeight.Bold
                                )
                            }
                        }
                    }
                }
                return Unit
            }
            14 -> {
                // Finds the next occurrence, case-sensitively, of any single delimiter char at or
                // after startIndex and returns its index with length 1. For delimiters comma and
                // semicolon in "a;b,c" from 0 the result is (1, 1); the result is null when none
                // is left.
                val delimiters = captured as CharArray
                val text = first as CharSequence
                val startIndex = second as Int
                val index = text.indexOfAny(delimiters, startIndex, false)
                return if (index >= 0) index to 1 else null
            }
            15 -> {
                // Same contract for string delimiters: the result is the match's index and the
                // matched delimiter's length, or null when nothing matches.
                val delimiters = captured as List<String>
                val text = first as CharSequence
                var startIndex = second as Int
                var match: Pair<Int, String>? = null
                // With a single delimiter there is no choice between delimiters to make, so a
                // plain indexOf is enough.
                if (delimiters.size == 1) {
                    val delimiter = delimiters.single()
                    val index = text.indexOf(delimiter, startIndex, false)
                    if (index >= 0) {
                        match = index to delimiter
                    }
                } else {
                    // A negative start is raised to 0 so the scan never reads before the text. The
                    // loop runs up to text.length inclusive, and at that last position only an
                    // empty delimiter can match.
                    startIndex = startIndex.coerceAtLeast(0)
                    // At each position take the first delimiter of the list that matches there
                    for (position in startIndex..text.length) {
                        // List order, not length, decides between delimiters at the same position:
                        // with delimiters ab and a in "xab" from 0, position 1 matches ab and
                        // gives (1, 2), while the order a, ab gives (1, 1).
                        val found = delimiters.firstOrNull { delimiter ->
                            delimiter.regionMatches(0, text, position, delimiter.length, false)
                        }
                        if (found != null) {
                            match = position to found
                            break
                        }
                    }
                }
                // The delimiter text itself is dropped; callers get only the index where it starts
                // and its length.
                return match?.let { it.first to it.second.length }
            }
            16 -> {
                val model = captured as OpenDepositNavigationModel
                renderContent(first, second) {
                    // The card takes the full width and only the height of its content. The model,
                    // false and the current context are passed on unchanged.
                    DepositInfoCard(
                        Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        model,
                        false,
                        LocalContext.current
                    )
                }
                return Unit
            }
            17 -> {
                val actions = captured as CardTransferNavActions
                renderContent(first, second) {
                    val modifier = Modifier
                        .padding(start = DimenDp.contentPadding)
                        .size(Dimens.closeIconWidth)
                    // remember keyed on actions keeps one close callback across recompositions and
                    // makes a new one only when a different actions object arrives.
                    val onClose = remember(actions) { CardTransferConfirmLambda(actions, 0) }
                    Image(
                        painter = painterResource(id = R.drawable.config_close),
                        contentDescription = null,
                        modifier = modifier.clickable(onClick = { onClose() })
                    )
                }
                return Unit
            }
            18 -> {
                val it = captured as Map<*, *>
                renderContent(first, second) {
                    // The list content comes from the captured map through LazyContentLambda with
                    // kind 20. It is remembered per map, so a new content lambda is built only
                    // when the map object changes, and items are aligned to the end side.
                    LazyColumn(
                        modifier = Modifier
                            .padding(DimenDp.dimen10)
                            .fillMaxSize(),
                        horizontalAlignment = Alignment.End,
                        content = remember(it) { LazyContentLambda(it, 20) } as LazyListScope.() -> Unit
                    )
                }
                return Unit
            }
            19 -> {
                // Folds one element of an emission's coroutine context into a running count by
                // checking it against the collector's context. A matching element adds one; a
                // mismatch sets the count to Int.MIN_VALUE, and the few additions that can follow
                // leave it negative.
                val collector = captured as SafeCollector<*>
                var count = first as Int
                val element = second as CoroutineContext.Element
                val key = element.key
                val collectElement = collector.collectContext[key]
                // The Job is compared by ancestry instead of identity, because an emission inside
                // a scope builder such as coroutineScope runs in a child job of the collecting
                // job.
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    // Walk up through scope coroutines until the collecting job or a non-scope job is reached
                    var emissionParent: Job? = element as Job
                    // For example, emitting from inside a launch within the flow body starts the
                    // walk at the launched job. That job is neither a ScopeCoroutine nor the
                    // collecting job, so the walk stops there and the check below throws.
                    while (true) {
                        val job = emissionParent ?: break
                        if (job === collectJob || job !is ScopeCoroutine<*>) {
                            break
                        }
                        // The parent handle links a job to its parent. A null handle or parent
                        // ends the walk with a null result.
                        emissionParent = job.parentHandle?.parent
                    }
                    // Any other end point, including null when the collector does have a job,
                    // means the emission came from another coroutine, and it is refused.
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(
                            ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + emissionParent + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString()
                        )
                    }
                    // When the collector's context has no Job, the check passes only if the walk
                    // also ended at null, and nothing is counted for the Job.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // A single mismatch is enough to keep the final count negative, since only a
                    // few increments can follow Int.MIN_VALUE.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                return count
            }
            20 -> {
                val it = captured as SnapshotStateList<*>
                renderContent(first, second) {
                    // Same pattern as kind 18: the content lambda is built from the captured state
                    // list through LazyContentLambda with kind 21 and rebuilt only when the list
                    // object changes.
                    LazyColumn(
                        modifier = Modifier,
                        content = remember(it) { LazyContentLambda(it, 21) } as LazyListScope.() -> Unit
                    )
                }
                return Unit
            }
            21 -> {
                val it = captured as LoanPayInstallmentReportDetailsUiModel
                renderContent(first, second) {
                    LoanPayInstallmentReport(it.installment)
                }
                return Unit
            }
            22 -> {
                (captured as TaldeTroInquiryViewModel).run {
                    // first is the nullable periodic flag and second the nullable periodic model;
                    // either may be null.
                    val isPeriodEnabled = first as Boolean?
                    val periodicModel = second as PeriodicTransferModel?
                    val visibility = dependencies.visibilityState
                    // A null flag sets HideState, false sets VisibleState and true sets
                    // CheckedState. Visibility is updated before the view state is replaced.
                    when (isPeriodEnabled) {
                        true -> visibility.value = VisibilityState.CheckedState
                        false -> visibility.value = VisibilityState.VisibleState
                        null -> visibility.value = VisibilityState.HideState
                    }
                    // The current view state, or its default, must be a TaldeTroViewState. The
                    // copy changes only the two periodic fields and keeps every other field.
                    setViewState(
                        (viewStateOrDefault as TaldeTroViewState).copy(
                            hasPeriodicTransfer = isPeriodEnabled,
                            periodicTransferValue = periodicModel
                        )
                    )
                }
                return Unit
            }
            23 -> {
                (captured as SatchelFilterSharedViewModel).run {
                    val request = first as SatchelOperationRequest
                    // The operation type picks the event class that wraps the same request. The
                    // when has no else branch, so it covers every value of SatchelOperationType.
                    val event: SatchelStateEvent = when (second as SatchelOperationType) {
                        SatchelOperationType.Cancel -> CancelStateEvent(request)
                        SatchelOperationType.Sign -> SignStateEvent(request)
                        SatchelOperationType.CancelSign -> CancelSignStateEvent(request)
                        SatchelOperationType.Execute -> ExecuteStateEvent(request)
                    }
                    // Other events run no use case. Only a non-null result is posted
                    // together with its event.
                    val result = when (event) {
                        is CancelSignStateEvent -> cancelSignUseCase.execute(event)
                        is CancelStateEvent -> cancelUseCase.execute(event)
                        is ExecuteStateEvent -> executeUseCase.execute(event)
                        is SignStateEvent -> signUseCase.execute(event)
                        else -> null
                    }
                    if (result != null) {
                        postResponse(event, result)
                    }
                }
                return Unit
            }
            24 -> {
                (captured as LazyListSlot<*>).run {
                    val change = first as PointerInputChange
                    val dragAmount = second as Offset
                    // The pointer change is consumed first, even when no drag is active, so other
                    // pointer handlers see this movement as already used.
                    change.consume()

                    if (isDragging) {
                        val offsetY = dragAmount.y
                        // The drag distance accumulates in offsetState, which holds how far the
                        // dragged item is shifted from its laid-out position.
                        offsetState.floatValue += offsetY

                        val currentIndex = indexState.value
                        if (currentIndex != null) {
                            // Nothing moves until both the dragged index and the layout info of
                            // the dragged item are known.
                            firstItem?.let { _firstItem ->
                                val startOffset = _firstItem.offset + offsetState.floatValue
                                val endOffset = _firstItem.offset + _firstItem.size + offsetState.floatValue
                                // The swap test uses the dragged item's middle: at layout offset
                                // 100, size 60 and accumulated shift 50, start is 150, end is 210
                                // and middle is 180.
                                val middleOffset = startOffset + (endOffset - startOffset) / 2

                                // A target must be another visible item whose span, both ends
                                // included, holds the middle and whose content type is
                                // DraggableItem, so other items never take part in swaps. With the
                                // numbers above, an item at offset 170 and size 60 qualifies.
                                val targetItem =
                                    listState.layoutInfo.visibleItemsInfo.firstOrNull { itemInfo ->
                                        middleOffset.toInt() in itemInfo.offset..itemInfo.offset + itemInfo.size &&
                                                _firstItem.index != itemInfo.index &&
                                                itemInfo.contentType is DraggableItem
                                    }
                                if (targetItem != null) {
                                    // The callback receives the old and the new index, and from
                                    // then on the target is treated as the dragged item.
                                    val targetIndex = (targetItem.contentType as DraggableItem).index
                                    (onDragStart as (Int, Int) -> Unit)(currentIndex, targetIndex)
                                    indexState.value = targetIndex
                                    // The shift is rebased onto the target's offset so the item
                                    // stays where it is drawn: 50 + (100 − 170) = −20, and 170 −
                                    // 20 is still 150.
                                    offsetState.floatValue += _firstItem.offset - targetItem.offset
                                    firstItem = targetItem
                                } else {
                                    // Overscroll is how far the dragged item sticks out past the
                                    // viewport: a negative amount at the start, a positive one at
                                    // the end, otherwise zero. A start offset of −30 with the
                                    // viewport starting at 0 gives −30.
                                    val startOverscroll =
                                        (startOffset - listState.layoutInfo.viewportStartOffset).let {
                                            if (it < 0) min(
                                                0f,
                                                it
                                            ) else 0f
                                        }
                                    val endOverscroll =
                                        (endOffset - listState.layoutInfo.viewportEndOffset).let {
                                            if (it > 0) max(
                                                0f,
                                                it
                                            ) else 0f
                                        }
                                    // When the item overhangs both ends, the start side wins.
                                    val scroll = if (startOverscroll != 0f) startOverscroll
                                    else if (endOverscroll != 0f) endOverscroll
                                    else 0f
                                    // No auto-scroll while the dragged item is the first or the last one
                                    if (scroll != 0f && currentIndex != 0 && currentIndex != index - 1) {
                                        // trySend doesn't suspend inside the pointer handler. If
                                        // the channel can't take the value right now, this step's
                                        // scroll is not sent.
                                        moveChannel.trySend(scroll)
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            else -> {
                // Fallback for every other kind: the captured value must be a
                // ChequeOwnerStatusResponseDomainEntity, and it is shown through the cheque owner
                // status result content.
                val entity = captured as ChequeOwnerStatusResponseDomainEntity
                renderContent(first, second) {
                    ChequeOwnerStatusResultContent(entity)
                }
                return Unit
            }
        }
    }

}

// Runs a composable block with the composer and change flags this lambda was invoked with.
@Suppress("UNCHECKED_CAST")
private fun renderContent(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
}

// The observer's apply-observer body: the applied set and its snapshot go to the observer, which
// records the changes and notifies the scopes that read them (the library's public entry to it).
private fun notifyChanges(observer: SnapshotStateObserver, changes: Set<Any>, snapshot: Snapshot) =
    observer.notifyChanges(changes, snapshot)
