/*
 * Builds the loan installment list screen. LoanInstallmentListRoute collects the view model's
 * state and message queue, shows a dialog for the head queue event of two message types, and turns
 * user actions into view model calls. LoanInstallmentListScreen is stateless: it draws paid,
 * unpaid and overdue tabs, then chooses by content state between a loading placeholder, an error
 * row, an empty placeholder, or the list with an optional multi-pay sheet. A status banner covers
 * Loading or Error while old rows exist. LoanInstallmentSheetContent totals the selected rows'
 * remaining amounts and offers one pay button for all of them.
 */
@file:JvmName("LoanInstallmentListKt")
package app.loan2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope

import app.actions.StringHelpers.joinTwoStrings
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import app.loan.installment2.LoanInstallmentListUiModel
import app.ui.components.ContentState
import app.ui.layout.appLayoutWithHeader
import app.card.repository.FetchStateEvent as LoanInstallmentFetchStateEvent
import app.theme.Colors
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.TextColors
import app.theme.TextStyles
import app.ui.widgets.OkButton
import mobile.module.compose.widgets.TitleText
import app.ui.widgets.mobileBankFullWidthButtonElevation

import kotlinx.coroutines.launch

import mob.banking.android.R

import mobile.banking.presentation.loan.ui.installments.list.LoanInstallmentListViewModel
import mobile.banking.util.AmountFormatter
import mobile.banking.viewmodel.MessageDialog
import mobile.core.model.loan.LoanInstallmentResponseDomainEntity
import mobile.core.model.loan.LoanResponseDomainItem

/**
 * Bridges the view model to the stateless screen: the screen only receives plain lambdas, and
 * navigation goes through viewModel.sendAction rather than being called directly.
 */
@Composable
fun LoanInstallmentListRoute(
    viewModel: LoanInstallmentListViewModel = hiltViewModel(),
    navigateToInstallmentDetails: (LoanResponseDomainItem, LoanInstallmentResponseDomainEntity) -> Unit,
    navigateToPayInstallment: (LoanResponseDomainItem, List<LoanInstallmentResponseDomainEntity>) -> Unit,
) {
    val context = LocalContext.current
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
    // uiModel keeps its last value during that time.
    val uiModel by viewModel.state.collectAsStateWithLifecycle()
    //-------------------------Queue  1-------------------------------------------------------------------------
    viewModel.queueFlow.collectAsStateWithLifecycle().value?.let { first ->
        if (first.response != null) {
            // Only the head of the queue is handled here; for the two dialog types the event stays
            // shown until onDismiss calls removeFirstEvent. An event whose response is null
            // matches nothing and is not removed.
            when (first.response?.messageType) {
                // ErrorTypes and DepositInquirySubmitAction are handled identically; both render
                // the same MessageDialog for the head event.
                ErrorTypes.INSTANCE -> MessageDialog(
                    first,
                    onDismiss = {
                        viewModel.removeFirstEvent()
                    })

                DepositInquirySubmitAction.INSTANCE -> {
                    MessageDialog(
                        first,
                        onDismiss = {
                            viewModel.removeFirstEvent()
                        })
                }

                else -> {
                    // Any other message type is dropped during composition without a dialog, so
                    // the next queued event can become the head.
                    viewModel.removeFirstEvent()
                }
            }
        }
    }
    //-----------------------------------------------------------------------------------------------------

    LoanInstallmentListScreen(
        uiModel,
        viewModel.loanItem,
        viewModel::onSelectedSegmentTabChanged,
        { subItem ->//itemClicked
            viewModel.setSubItem(subItem)
            // The action requires viewModel.loanItem to be non-null when it runs, because of the
            // !! here.
            viewModel.sendAction { navigateToInstallmentDetails(viewModel.loanItem!!, subItem) }
            // After navigation is queued, a refetch of the current tab is launched in
            // viewModelScope, so it is tied to the view model's lifetime rather than to this
            // composition, and it fires 250 ms later.
            viewModel.viewModelScope.launch(block = InstallmentListDelayedEvent(viewModel))
        },
        { list ->//paySelected
            viewModel.setSelectedInstallments(list as List<LoanInstallmentResponseDomainEntity>)
            // The selection is stored in the view model first, and the same list is then passed to
            // the navigation callback through sendAction.
            viewModel.sendAction { navigateToPayInstallment(viewModel.loanItem!!, list) }
        },
        viewModel::handleEvent
    )
}

/**
 * Holds no state of its own; every change leaves through the four callbacks, and what is drawn
 * depends only on uiModel and loanItem.
 */
@Composable
fun LoanInstallmentListScreen(
    uiModel: LoanInstallmentListUiModel,
    loanItem: LoanResponseDomainItem?,
    onSelectedSegmentTabChanged: (Int) -> Unit,
    itemClicked: (LoanInstallmentResponseDomainEntity) -> Unit,
    paySelected: (List<LoanInstallmentResponseDomainEntity>) -> Unit,
    setStateEvent: (LoanInstallmentFetchStateEvent) -> Unit,
) {
    // The context is needed because the tab titles are resolved with getString inside plain Tab
    // constructors.
    val context = LocalContext.current
    appLayoutWithHeader(title = stringResource(R.string.loan_Installment_list),
        content = { Column(Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier.padding(
                    start = DimenDp.dimen16,
                    end = DimenDp.dimen16,
                    top = DimenDp.dimen20
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The tab ids are the API installment state values. The highlighted tab comes from
                // uiModel.fetchType.id, so a tap changes the highlight only once the view model
                // updates fetchType after onSelectedSegmentTabChanged.
                SegmentedTabs(
                    modifier = Modifier.padding(
                        top = DimenDp.dimen8, bottom = DimenDp.dimen12,
                    ),
                    tabs = listOf(
                        Tab(
                            id = ApiEx.LoanApi.INSTALLMENT_STATE_VALUE_PAID,
                            title = context.getString(R.string.loan_InstallmentListSegment_paid),
                            normalContentColor = TextStyles.tabContentColor,
                            selectedContentColor = Colors.surface,
                            selectedTabColor = Colors.paidTab,
                            normalTabColor = Colors.surface,
                            enable = true,
                        ),
                        Tab(
                            id = ApiEx.LoanApi.INSTALLMENT_STATE_VALUE_UNPAID,
                            title = context.getString(R.string.loan_InstallmentListSegment_unPaid),
                            normalContentColor = TextStyles.tabContentColor,
                            selectedContentColor = Colors.surface,
                            selectedTabColor = Colors.unpaidTab,
                            normalTabColor = Colors.surface,
                            enable = true,
                        ),
                        Tab(
                            id = ApiEx.LoanApi.INSTALLMENT_STATE_VALUE_OVERDUE,
                            title = context.getString(R.string.loan_InstallmentListSegment_overDue),
                            normalContentColor = TextStyles.tabContentColor,
                            selectedContentColor = Colors.surface,
                            selectedTabColor = Colors.overdueTab,
                            normalTabColor = Colors.surface,
                            enable = true,
                        ),
                    ),
                    useGradient = false,
                    tabHeight = Dimens.animationSize,
                    useTonalContainerColor = false,
                    containerBrush = Brush.linearGradient(
                        colors = listOf(Colors.surface, Colors.surface, Colors.surface),
                        start = Offset(0f, 0f),                   // ← start top-left
                        end = Offset.Infinite,  // ← end bottom-right
                    ),
                    selectorBrush = Brush.horizontalGradient(
                        listOf(Colors.tabSelector, Colors.tabSelector)
                    ),
                    selectedTabId = uiModel.fetchType.id,
                    textStyle = TextStyles.tabText,
                    onTabSelected = { onSelectedSegmentTabChanged(it.id) },
                )
            }
            // An info icon, padded 9 dp inside the round container, is shown above the content in
            // every state.
            RoundImageView {
                Icon.InfoIcon.Content(
                    modifier = Modifier
                        .padding(all = 9.dp)
                        .size(DimenDp.dimen18),
                    tint = Colors.infoIcon
                )
            }
            // Chooses the body by content state. Any state not listed here draws nothing in this
            // area.
            when (uiModel.contentState) {
                ContentState.Loading -> {
                    LazyColumn {
                        item {
                            // Inside this branch the comparison is always true, so the placeholder
                            // always shows its loading wave.
                            OlyPlaceholder(loadingWave = (uiModel.contentState == ContentState.Loading))
                        }
                    }
                }

                // When rows are still present, this branch draws nothing, and the list is not
                // drawn either; only the banner further down shows the error.
                ContentState.Error -> if (uiModel.installments.isEmpty()) {
                    // When no old rows are present, a full-width error row is drawn in place of
                    // the list. It falls back to a generic message when uiModel.str is empty.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(all = DimenDp.dimen20),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(DimenDp.dimen8)
                    ) {
                        Icon.CrossMonoTineIc.Content(tint = Colors.error, size = DimenDp.dimen40)
                        SubtitleText(
                            text = uiModel.str.ifEmpty { stringResource(R.string.alert_receive_error) },
                            textAlign = TextAlign.Start,
                            maxLines = 2,
                            color = Colors.error,
                        )
                    }

                }

                // Success and Empty are treated alike: whether the placeholder appears is decided
                // by the installments list being empty, not by the state.
                ContentState.Success, ContentState.Empty -> {
                    if (uiModel.installments.isEmpty()) {
                        // weight(1f) makes the box take the Column's leftover height, so the
                        // placeholder is centred in the area below the tabs.
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxSize(),
                        ) {
                            EmptyDataPlaceHolder(
                                modifier = Modifier.align(Alignment.Center),
                                emptyTitle = stringResource(R.string.empty_title_loan_installment_List),
                                emptySubtitle = stringResource(R.string.empty_subtitle_loan_installment_List),
                                isFullScreen = true,
                            )
                        }
                    } else {
                        // The scroll state is remembered inside this branch, so it is discarded
                        // when the branch leaves composition, for example during Loading; the list
                        // then starts again from the top.
                        val lazyState = rememberLazyListState()
                        LazyColumn(
                            contentPadding = PaddingValues(
                                horizontal = DimenDp.dimen15,
                            ),
                            state = lazyState,
                        ) {
                            // LazyColumn keys must be unique. Rows without rowNum fall back to
                            // hashCode, so two rows with the same rowNum, or two equal rows with
                            // no rowNum, would produce a duplicate key.
                            items(
                                items = uiModel.installments,
                                key = { sub2 -> sub2.rowNum ?: sub2.hashCode() }
                            ) { sub2 ->
                                val isOverWeight = { item: LoanInstallmentResponseDomainEntity ->
                                    when (uiModel?.fetchType?.id) {
                                        // The result depends only on the selected tab, never on
                                        // the row: paid and overdue give true, and unpaid or any
                                        // other id gives false. Every row in one tab therefore
                                        // gets the same value.
                                        ApiEx.LoanApi.INSTALLMENT_STATE_VALUE_PAID -> true
                                        ApiEx.LoanApi.INSTALLMENT_STATE_VALUE_OVERDUE -> true
                                        else -> false
                                    }
                                }
                                // Each cell receives the shared loanItem and reports clicks
                                // through itemClicked, which in the route stores the row and
                                // queues navigation to details.
                                LoanInstallmentListCell(
                                    item = sub2,
                                    loanItem,
                                    overWeight = isOverWeight(sub2),
                                    onClick = itemClicked
                                )
                            }
                        }

                        // The multi-pay container is drawn only while isPayVisible is set. Hiding
                        // it sends a fetch event for the current tab with the flag false.
                        if (uiModel.isPayVisible) {
                            // LoanMultiPay gets every installment in the list. The trailing lambda
                            // builds the sheet for the chosen items, and its pay button reports
                            // through the same paySelected callback.
                            LoanMultiPay(
                                uiModel.installments,
                                setSelectedItem = { list ->
                                    paySelected.invoke(list)
                                },
                                hideContainer = {
                                    setStateEvent(
                                        LoanInstallmentFetchStateEvent(
                                            loanItem,
                                            uiModel.fetchType,
                                            false
                                        )
                                    )
                                }
                            ) { item ->
                                LoanInstallmentSheetContent(item) { list2 ->
                                    paySelected.invoke(list2)
                                }
                            }
                        }
                    }
                }

                else -> {}
            }
            if ((uiModel.contentState == ContentState.Loading || uiModel.contentState == ContentState.Error) && uiModel.installments.isNotEmpty()) {
                // This banner needs a Loading or Error state with old rows still present. Loading
                // reaches the progress-bar branch of the inner when.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = DimenDp.dimen2)
                        .background(Colors.statusBackground)
                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The outer condition allows only Error or Loading here, so the else branch is
                    // always Loading. Error reuses the message fallback of the empty-state row
                    // with a smaller icon (32 dp instead of 40 dp).
                    when (uiModel.contentState) {
                        ContentState.Error -> {
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.spacedBy(DimenDp.dimen8)
                            ) {
                                Icon.CrossMonoTineIc.Content(
                                    size = DimenDp.dimen32,
                                    tint = Colors.error
                                )
                                SubtitleText(
                                    text = uiModel.str.ifEmpty { stringResource(R.string.alert_receive_error) },
                                    textAlign = TextAlign.Start,
                                    maxLines = 2,
                                    color = Colors.error,
                                )
                            }
                        }

                        else -> {
                            // No progress value is given, so this is the indeterminate form of the
                            // bar.
                            LinearProgressIndicator(
                                modifier = Modifier.fillMaxWidth(),
                                color = Colors.progress,
                                strokeCap = StrokeCap.Round
                            )
                        }
                    }
                }
                // setStateEvent runs from an effect keyed on the tab, so it is sent once while the
                // flag is set rather than on every recomposition.
                if (uiModel.needToStatePass) LaunchedEffect(uiModel.fetchType) {
                    // needToStatePass is passed as the event's flag, and inside this block it is
                    // always true. The effect sits inside the banner condition, so it runs only in
                    // Loading or Error with rows present, and again whenever fetchType changes.
                    setStateEvent(
                        LoanInstallmentFetchStateEvent(
                            loanItem,
                            uiModel.fetchType,
                            uiModel.needToStatePass
                        )
                    )
                }
            }
        } }
    )
}

/**
 * Sheet body for one or more selected installments: a drag handle, then a pay button beside the
 * total to pay.
 */
@Composable
fun LoanInstallmentSheetContent(
    data: List<LoanInstallmentResponseDomainEntity>,
    payClicked: (List<LoanInstallmentResponseDomainEntity>) -> Unit
) {
    // One item gives the single-install title. Any other count, including 0, gives the multi-pay
    // title with the count, for example 3 items giving "<loanPay> (3 <item>)".
    val payTitle = when {
        data.size == 1 -> stringResource(R.string.loan_PayInstallment)
        else -> stringResource(R.string.loan_loanPay) + " (${data.size} ${stringResource(R.string.item)})"
    }
    // A missing remaining amount counts as 0. For example, 1000, null and 2500 sum to 3500.
    val ramingAmount = data.sumOf { item ->
        item.remainInstallmentAmount ?: 0L
    }
    Column(
        modifier = Modifier
            .padding(
                horizontal = DimenDp.dimen16,
                vertical = DimenDp.dimen10,
            )
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // The Divider is sized and clipped to a small rounded bar that serves as the sheet's
        // handle.
        Divider(
            Modifier
                .size(Dimens.dividerHandleWidth, Dimens.dividerHandleHeight)
                .clip(CircleShape),
            color = Colors.divider
        )
        // The button and the totals column each take weight 1f, so they split the row's width in
        // half.
        Row(
            modifier = Modifier
                .padding(vertical = DimenDp.dimen40)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The button always passes the whole data list, never a subset.
            OkButton(
                modifier = Modifier
                    .weight(1f),
                buttonText = payTitle,
                elevation = mobileBankFullWidthButtonElevation(),
                onClick = {
                    payClicked.invoke(data)
                }
            )
            // AbsoluteAlignment.Right ignores layout direction, so the totals stay on the right in
            // right-to-left layouts too.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = AbsoluteAlignment.Right,
                verticalArrangement = Arrangement.spacedBy(DimenDp.dimen8)
            ) {
                TitleText(
                    text = "${joinTwoStrings(stringResource(R.string.sum_to_pay), ":")}",
                    textAlign = TextAlign.Right,
                )
                // The summed Long is formatted from its decimal string and followed by the rial
                // label. TextDirection.Content takes the text direction from the content itself,
                // so the digits are not reordered by the surrounding layout direction.
                TitleText(
                    text = "${
                        AmountFormatter.format(ramingAmount.toString())
                    } ${stringResource(mobile.module.compose.R.string.rial)}",
                    textAlign = TextAlign.Right,
                    textColor = Colors.amount,
                    style = MaterialTheme.typography.h6.copy(
                        color = TextColors.amountText,
                        textDirection = TextDirection.Content, fontWeight = FontWeight.W700
                    ),
                )
            }
        }
    }
}
