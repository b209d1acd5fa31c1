/*
 * Draws one of seven Compose screen bodies from a single object that Compose calls as a (Composer,
 * Int) function. Each constructor stores its arguments in the same seven untyped fields and sets
 * screenIndex to a value from 0 to 6, so what each field means depends on which constructor ran.
 * When the object is invoked, its content lambda branches on screenIndex and calls one render
 * method. That method casts the fields back to the types its constructor accepted. Callbacks are
 * mostly passed on to child composables or wrapped in remembered lambdas rather than called here.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import billitems.BillItemList
import telredex.BillTypeItem
import app.bill.inquiry2.SelnoRelNavigationArgs
import common.RetryClickLambda
import app.ui.components.ContentState
import app.ui.components.JCFilterButton
import mobile.module.compose.components.JCContentState
import androidx.compose.ui.focus.FocusDirection
import handlers.SelectLambda
import androidx.compose.ui.text.TextRange
import mobile.banking.extension.onlyDigits
import app.loan.installment2.LoanInstallmentListUiModel
import app.loan2.LoanInstallmentSheetContent
import installmentui.InstallmentContentLambda
import keys.ItemKeyLambda
import loanitems.LoanItemCard
import loanmodels.LoanItemUiModel
import loan.model.LoanFilter
import mob.banking.android.R
import mobile.banking.data.wallet.model.WalletCollectionResponseDomainEntity
import mobile.banking.util.UtilLambda
import mobile.banking.util.isElectricityBillEnabled
import mobile.banking.util.isMainBillEnabled
import mobile.banking.util.isMobileBillEnabled
import mobile.banking.util.isSpecialBillEnabled
import mobile.core.model.cheque.reminder.list.PelmeLiaListRequestDomainEntity
import mobile.core.model.loan.LoanInstallmentResponseDomainEntity
import mobile.core.model.loan.LoanResponseDomainItem
import app.notebook.search2.NotebookSearchState
import notebookentries.NotebookSearchParams
import paging.PagingList
import shared.NotebookResultsLambda
import app.theme.AppColors
import theme.Corners
import app.theme.Dimens
import theme.Elevations
import theme.FontSizes
import theme.Heights
import wallet.WalletContentLambda
import mobile.module.compose.widgets.CaptionText
import mobile.module.compose.widgets.JCMobileBankTextField
import mobile.module.compose.widgets.TitleText

/**
 * Compose screen lambda. The [screenIndex] selects which screen body runs.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda : Function2<Composer, Int, Unit> {

    /**
     * Set only by the constructors: 0 is the paged list with a filter button, 1 the wallet list, 2
     * the notebook search, 3 the loan installments, 4 the card expiry fields, 5 the loan card and
     * 6 the bill options. The content lambda sends any value outside 0..5 to the bill options
     * body.
     */
    val screenIndex: Int
    /**
     * Main input of the screen, with a type that depends on the index: LazyPagingItems,
     * ContentState, NotebookSearchState, LoanInstallmentListUiModel, RowScope, LoanItemUiModel or
     * List. A render method that casts it to another type throws ClassCastException, so the index
     * and the constructor must stay in step.
     */
    val source: Any?
    val payload: Any?
    val secondary: Any?
    val handler: Any?
    val onAction: Function1<*, *>
    /**
     * Its role depends on the screen: the delete-filter action at 0, the retry action at 1, a
     * Function1 at 2 and 5, the LoanResponseDomainItem at 3, the month value at 4 and the main
     * bill click at 6.
     */
    val extra: Any?
    val callback: Function<*>

    /**
     * Screen 0. The request may be null, in which case the date caption is hidden and the filter
     * button receives false. The parameters arrive in a different order from the field assignments
     * below, so callers must follow this parameter order.
     */
    constructor(
        source: LazyPagingItems<*>,
        payload: PelmeLiaListRequestDomainEntity?,
        onAction: Function1<*, *>,
        extra: Function0<*>,
        callback: Function1<*, *>,
        secondary: Function1<*, *>,
        handler: Function1<*, *>
    ) {
        this.screenIndex = 0
        this.source = source
        this.payload = payload
        this.onAction = onAction
        this.extra = extra
        this.callback = callback
        this.secondary = secondary
        this.handler = handler
    }

    /**
     * Screen 1. The wallet response is non-null and extra holds the retry action.
     */
    constructor(
        source: ContentState,
        extra: Function0<*>,
        payload: WalletCollectionResponseDomainEntity,
        onAction: Function1<*, *>,
        callback: Function1<*, *>,
        secondary: Function1<*, *>,
        handler: Function1<*, *>
    ) {
        this.screenIndex = 1
        this.source = source
        this.extra = extra
        this.payload = payload
        this.onAction = onAction
        this.callback = callback
        this.secondary = secondary
        this.handler = handler
    }

    /**
     * Screen 2. The search state drives JCContentState, and the four Function1 values other than
     * onAction go to the results list.
     */
    constructor(
        source: NotebookSearchState,
        onAction: Function1<*, *>,
        payload: NotebookSearchParams,
        callback: Function1<*, *>,
        secondary: Function1<*, *>,
        handler: Function1<*, *>,
        extra: Function1<*, *>
    ) {
        this.screenIndex = 2
        this.source = source
        this.onAction = onAction
        this.payload = payload
        this.callback = callback
        this.secondary = secondary
        this.handler = handler
        this.extra = extra
    }

    /**
     * Screen 3. The Context travels in payload and the loan item in extra, and both are handed on
     * to the installment content.
     */
    constructor(
        source: LoanInstallmentListUiModel,
        onAction: Function1<*, *>,
        callback: Function1<*, *>,
        payload: Context,
        secondary: Function1<*, *>,
        extra: LoanResponseDomainItem,
        handler: Function1<*, *>
    ) {
        this.screenIndex = 3
        this.source = source
        this.onAction = onAction
        this.callback = callback
        this.payload = payload
        this.secondary = secondary
        this.extra = extra
        this.handler = handler
    }

    /**
     * Screen 4. The source is the RowScope of the caller's Row, which is needed to give each field
     * a weight. Either value may be null, and a null value shows as an empty field.
     */
    constructor(
        source: RowScope,
        payload: Modifier,
        secondary: TextFieldValue?,
        handler: FocusManager,
        onAction: Function1<*, *>,
        extra: TextFieldValue?,
        callback: Function1<*, *>
    ) {
        this.screenIndex = 4
        this.source = source
        this.payload = payload
        this.secondary = secondary
        this.handler = handler
        this.onAction = onAction
        this.extra = extra
        this.callback = callback
    }

    /**
     * Screen 5. Every field except source is a Function1, and all seven are passed straight to
     * LoanItemCard.
     */
    constructor(
        source: LoanItemUiModel,
        onAction: Function1<*, *>,
        callback: Function1<*, *>,
        secondary: Function1<*, *>,
        handler: Function1<*, *>,
        payload: Function1<*, *>,
        extra: Function1<*, *>
    ) {
        this.screenIndex = 5
        this.source = source
        this.onAction = onAction
        this.callback = callback
        this.secondary = secondary
        this.handler = handler
        this.payload = payload
        this.extra = extra
    }

    /**
     * Screen 6. The four Function0 values are the click actions of the bill type entries, stored
     * under extra, callback, secondary and handler.
     */
    constructor(
        source: List<*>,
        onAction: Function1<*, *>,
        payload: SelnoRelNavigationArgs,
        extra: Function0<*>,
        callback: Function0<*>,
        secondary: Function0<*>,
        handler: Function0<*>
    ) {
        this.screenIndex = 6
        this.source = source
        this.onAction = onAction
        this.payload = payload
        this.extra = extra
        this.callback = callback
        this.secondary = secondary
        this.handler = handler
    }

    /**
     * The caller's changed flags are passed through to content as given.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // A composable lambda is compiled to the same (Composer, Int) entry point.
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * Built once per instance. Because screenIndex is fixed after construction, the same branch
     * runs on every recomposition of this object.
     */
    private val content: @Composable () -> Unit = {
        when (screenIndex) {
            0 -> renderPelmeLiaList()
            1 -> renderWalletList()
            2 -> renderNotebookSearch()
            3 -> renderLoanInstallmentList()
            4 -> renderCardExpireDate()
            5 -> renderLoanList()
            else -> renderBillOptions()
        }
    }

    @Composable
    private fun renderPelmeLiaList() {
        // These unchecked casts succeed only when the object was built by the screen 0
        // constructor.
        val items = source as LazyPagingItems<*>
        val request = payload as PelmeLiaListRequestDomainEntity?
        val onDeleteFilter = extra as () -> Unit
        // One padding value serves several spots: the column's start, top and end, the gap under
        // the filter button, the spacing between rows and the list's bottom content padding.
        val padding = Dimens.paddingDefault
        Column(modifier = Modifier.fillMaxSize().padding(start = padding, top = padding, end = padding)) {
            // Some cases for the header. No request and zero items hides it. A request with zero
            // items while refresh is Loading also hides it, but once loading ends the header
            // shows, so the filter can still be changed or cleared. Any refresh error hides it,
            // whatever the other values are.
            if (items.loadState.refresh !is LoadState.Error &&
                (request != null || items.itemCount != 0) &&
                (items.itemCount > 0 || items.loadState.refresh != LoadState.Loading)
            ) {
                val filterTitle = stringResource(R.string.cheque_Reminder_Filter)
                // The clear icon goes to the filter button as deleteIcon, beside onDeleteFilter.
                val clearIcon = painterResource(R.drawable.cross_white2)
                // Rebuilt whenever the request changes, so the filter opens with the filter that
                // is currently shown.
                val onOpenFilter = remember(onAction, request) { { (onAction as (PelmeLiaListRequestDomainEntity?) -> Unit)(request) } }
                JCFilterButton(
                    Modifier.fillMaxWidth().padding(bottom = padding),
                    request != null,
                    filterTitle,
                    deleteIcon = clearIcon,
                    onFilterClick = onOpenFilter,
                    onDeleteFilter = onDeleteFilter
                )
                // The caption needs both dates. With from A and to B, it reads the localized from
                // text, A, the until text, B and a colon, aligned to the right.
                if (request?.fromCollectionDate != null && request.toCollectionDate != null) {
                    val dateFrom = stringResource(R.string.date_from)
                    val until = stringResource(R.string.until)
                    CaptionText(
                        modifier = Modifier.fillMaxWidth().padding(bottom = Dimens.paddingSmall),
                        text = "$dateFrom ${request.fromCollectionDate} $until ${request.toCollectionDate}:",
                        textColor = AppColors.secondaryText,
                        textAlign = TextAlign.Right,
                        fontSize = FontSizes.small
                    )
                }
            }
            // The list is drawn even when the header is hidden. Rows come from a lambda holding
            // callback, secondary and handler, and the empty view also receives secondary. The key
            // lambda is remembered without keys, so it is created only once.
            PagingList(
                items = items,
                itemContent = rememberComposableLambda(
                    -1028517860,
                    true,
                    androidx.compose.material3.carousel.ComposeContentLambda(
                        callback as Function1<*, *>,
                        secondary as Function1<*, *>,
                        3,
                        handler as Function1<*, *>
                    )
                ),
                key = remember { ItemKeyLambda(18) },
                emptyContent = rememberComposableLambda(
                    -1229152870,
                    true,
                    ScreenComposable(secondary as (Any?) -> Unit, 0)
                ),
                spacing = padding,
                contentPadding = PaddingValues(bottom = padding)
            )
        }
    }

    @Composable
    private fun renderWalletList() {
        // The status decides which view JCContentState shows. The wallet data below is read only
        // by the success view.
        val status = source as ContentState
        val onRetry = extra as Function0<*>
        val wallets = payload as WalletCollectionResponseDomainEntity
        val padding = Dimens.paddingDefault
        Column(
            modifier = Modifier.padding(padding, padding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                val emptyIcon = painterResource(R.drawable.ic_empty_belnotix_list)
                // Wraps the retry callback so that JCContentState receives its own click lambda. The
                // wrapper is rebuilt only when onRetry changes.
                val onRetryClick = remember(onRetry) { { onRetry.invoke(); Unit } }
                // On success it draws WalletContentLambda with the wallets and the four callbacks
                // onAction, callback, secondary and handler.
                JCContentState(
                    status,
                    emptyIcon,
                    retryAction = onRetryClick,
                    successView = rememberComposableLambda(
                        -548049860,
                        true,
                        WalletContentLambda(wallets, onAction, callback, secondary, handler, 5)
                    ) as @Composable () -> Unit
                )
            }
        }
    }

    @Composable
    private fun renderNotebookSearch() {
        val state = source as NotebookSearchState
        val params = payload as NotebookSearchParams
        // Results are pinned to the top once the search succeeds. Other states, such as the empty
        // or error views, sit in the middle of the box.
        Box(
            modifier = Modifier.padding(Dimens.paddingSmall, Dimens.paddingLarge).fillMaxSize(),
            contentAlignment = if (state.status == ContentState.Success) Alignment.TopCenter else Alignment.Center
        ) {
            val emptyMessage = stringResource(R.string.destination_notebook_search_empty)
            val emptyIcon = painterResource(mobile.module.compose.R.drawable.notebook)
            // Keyed on state as well, so the retry lambda is rebuilt around each new search state
            // it closes over.
            val onRetryClick = remember(onAction, state) { RetryClickLambda(14, onAction, state) }
            // In the empty case it shows the notebook icon with the localized empty message.
            JCContentState(
                state.status,
                emptyIcon,
                emptyMessage,
                retryAction = onRetryClick,
                successView = rememberComposableLambda(
                    1668063396,
                    true,
                    NotebookResultsLambda(
                        state,
                        params,
                        callback as Function1<*, *>,
                        secondary as Function1<*, *>,
                        handler as Function1<*, *>,
                        extra as Function1<*, *>
                    )
                ) as @Composable () -> Unit
            )
        }
    }

    @Composable
    private fun renderLoanInstallmentList() {
        val state = source as LoanInstallmentListUiModel
        val context = payload as Context
        val loan = extra as LoanResponseDomainItem
        // Seeded from the installments flagged isSelected, and rebuilt whenever the installments
        // list changes, which drops changes made to the earlier list. Because it is a snapshot
        // list, any change to it recomposes its readers, such as the peek height check below.
        val selectedInstallments = remember(state.installments) {
            mutableStateListOf<LoanInstallmentResponseDomainEntity>().apply {
                addAll(state.installments.filter { it.isSelected })
            }
        }
        // The sheet starts expanded, and every attempt to change its value is checked by the
        // confirmStateChange predicate.
        val scaffoldState = rememberBottomSheetScaffoldState(
            bottomSheetState = rememberBottomSheetState(
                BottomSheetValue.Expanded,
                confirmStateChange = remember { UtilLambda(28) } as (BottomSheetValue) -> Boolean
            )
        )
        // Only the top corners are rounded, because the sheet rises from the bottom edge.
        val cornerRadius = Corners.radiusLarge
        val sheetShape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)
        // The taller peek height is used only while the list is not the paid installments and at
        // least one installment is selected. The paid list, or one with nothing selected, gets the
        // small height.
        val peekHeight = if (state.fetchType != LoanFilter.Paid && !selectedInstallments.isEmpty()) {
            // For example, an unpaid list with two installments selected gets peekHeightLarge. The
            // Paid list with two selected, or any list with none selected, gets peekHeightSmall.
            Heights.peekHeightLarge
        } else {
            Dimens.peekHeightSmall
        }
        // The transparent background lets whatever lies behind the scaffold show through. The body
        // receives the scaffold's PaddingValues and renders the installments with the loan, the
        // context and three callbacks.
        BottomSheetScaffold(
            // The sheet lists the selected installments with the pay button, which reports them.
            sheetContent = {
                LoanInstallmentSheetContent(selectedInstallments, onAction as (List<LoanInstallmentResponseDomainEntity>) -> Unit)
            },
            scaffoldState = scaffoldState,
            sheetShape = sheetShape,
            sheetElevation = Elevations.sheet,
            sheetPeekHeight = peekHeight,
            backgroundColor = Color.Transparent,
            content = rememberComposableLambda(
                -2126597185,
                true,
                InstallmentContentLambda(
                    state,
                    callback as Function1<*, *>,
                    context,
                    secondary as Function1<*, *>,
                    loan,
                    handler as Function1<*, *>
                )
            ) as @Composable (PaddingValues) -> Unit
        )
    }

    @Composable
    private fun renderCardExpireDate() {
        // These casts match the screen 4 constructor: the year comes from secondary and the month
        // from extra.
        val scope = source as RowScope
        val modifier = payload as Modifier
        val year = secondary as TextFieldValue?
        val focusManager = handler as FocusManager
        val month = extra as TextFieldValue?
        val onMonthChange = callback as Function1<*, *>

        // weight needs RowScope, so the modifier is scoped here. With equal weights of 1, the two
        // fields split the row width evenly around the slash.
        val yearModifier = with(scope) { modifier.weight(1f) }
        // A null value shows an empty field with an empty selection.
        val yearValue = year ?: TextFieldValue()
        // Next on the year field moves on to the month field, laid out to its right.
        val onYearNext = remember<KeyboardActionScope.() -> Unit>(focusManager) { { focusManager.moveFocus(FocusDirection.Right) } }
        val yearActions = KeyboardActions(onNext = onYearNext)
        val yearOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        val yearLabel = stringResource(R.string.filter_Year)
        // Each edit passes through the digit filter, which moves the cursor to the end. For
        // example, typing 3 in the middle of 12 gives 132 with the cursor at 3, not after the 3.
        // If onlyDigits returns null, the edit is dropped and onAction is not called.
        val onYearChange = remember(onAction) { digitsOnly(onAction as (TextFieldValue) -> Unit) }
        JCMobileBankTextField(
            modifier = yearModifier,
            value = yearValue,
            placeholderText = yearLabel,
            imeAction = ImeAction.Done,
            keyboardOptions = yearOptions,
            keyboardActions = yearActions,
            onValueChange = onYearChange
        )

        // A slash separates the two fields, with 2 dp of space on each side.
        Text(
            "/",
            Modifier.padding(horizontal = 2.dp),
            AppColors.secondaryText,
            style = TextStyle(fontSize = FontSizes.medium)
        )

        val monthModifier = with(scope) { modifier.weight(1f) }
        val monthValue = month ?: TextFieldValue()
        // Keyed on the current year value as well as the focus manager, so the Done action on the
        // month field always sees the latest year.
        // Done on the month field leaves the pair when the year is filled, else goes back to the year.
        val onMonthDone = remember<KeyboardActionScope.() -> Unit>(year, focusManager) {
            { focusManager.moveFocus(if (year?.text?.isNotEmpty() == true) FocusDirection.Down else FocusDirection.Left) }
        }
        val monthActions = KeyboardActions(onDone = onMonthDone)
        val monthOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        val monthLabel = stringResource(R.string.filter_Month)
        // The same digit filter as the year field, reporting to the month callback instead.
        val onMonthValueChange = remember(onMonthChange) { digitsOnly(onMonthChange as (TextFieldValue) -> Unit) }
        JCMobileBankTextField(
            modifier = monthModifier,
            value = monthValue,
            placeholderText = monthLabel,
            imeAction = ImeAction.Done,
            keyboardOptions = monthOptions,
            keyboardActions = monthActions,
            onValueChange = onMonthValueChange
        )
    }

    @Composable
    private fun renderLoanList() {
        // The first argument is passed as null, and the rest are forwarded in field order, so
        // their positions here must line up with LoanItemCard's parameters.
        LoanItemCard(
            null,
            source as LoanItemUiModel,
            onAction,
            callback as Function1<*, *>,
            secondary as Function1<*, *>,
            handler as Function1<*, *>,
            payload as Function1<*, *>,
            extra as Function1<*, *>
        )
    }

    @Composable
    private fun renderBillOptions() {
        val bills = source as List<*>
        val state = payload as SelnoRelNavigationArgs
        // Each bill type entry below gets one of these four click actions, following the parameter
        // order of the screen 6 constructor.
        val onMainBillClick = extra as () -> Unit
        val onElectricityBillClick = callback as () -> Unit
        val onMobileBillClick = secondary as () -> Unit
        val onSpecialBillClick = handler as () -> Unit
        val padding = Dimens.paddingDefault
        Column(modifier = Modifier.fillMaxSize().padding(top = padding)) {
            // Keyed on onAction and state, so the selection lambda carries the current navigation
            // args.
            val onBillClick = remember(onAction, state) { SelectLambda(14, onAction, state) }
            // The bill list comes first, above the menu title and the bill type entries.
            BillItemList(Modifier, bills, onBillClick)
            // maxLines is set to Int.MAX_VALUE so a long localized title wraps instead of being
            // cut off.
            TitleText(
                Modifier.fillMaxWidth().padding(padding, Dimens.paddingSmall),
                stringResource(R.string.bill_title_menu),
                maxLines = Int.MAX_VALUE,
                textAlign = TextAlign.Right
            )
            // Each entry shows only when its check on menuFlags passes. The entries keep the fixed
            // order main, electricity, mobile, special. If all four checks fail, only the list and
            // the title remain.
            val menuFlags = state.menuFlags
            if (isMainBillEnabled(menuFlags)) {
                BillTypeItem(
                    Modifier.padding(horizontal = padding),
                    stringResource(R.string.bill_menu_main),
                    painterResource(R.drawable.ic_bill_main),
                    onMainBillClick
                )
            }
            if (isElectricityBillEnabled(menuFlags)) {
                BillTypeItem(
                    Modifier.padding(horizontal = padding),
                    stringResource(R.string.bill_menu_electrecity),
                    painterResource(R.drawable.ic_bill_electricity),
                    onElectricityBillClick
                )
            }
            if (isMobileBillEnabled(menuFlags)) {
                BillTypeItem(
                    Modifier.padding(horizontal = padding),
                    stringResource(R.string.bill_menu_hamrah),
                    painterResource(R.drawable.ic_bill_hamrah),
                    onMobileBillClick
                )
            }
            if (isSpecialBillEnabled(menuFlags)) {
                BillTypeItem(
                    Modifier.padding(horizontal = padding),
                    stringResource(R.string.bill_menu_special),
                    painterResource(R.drawable.ic_bill_special),
                    onSpecialBillClick
                )
            }
        }
    }
}

/**
 * Keeps only the digits of an edit, with the cursor at their end, as the card expiry fields do.
 */
private fun digitsOnly(onChange: (TextFieldValue) -> Unit): (TextFieldValue) -> Unit = { value ->
    value.text.onlyDigits()?.let { digits -> onChange(TextFieldValue(digits, TextRange(digits.length))) }
}
