/*
 * Renders one of several Compose screens from a single function object, with a case index choosing
 * the branch: the payment form, the card activation result, the notebook search, the open-deposit
 * result, a source deposit picker, the operation details, and the branch and category search
 * sheets. Each secondary constructor fixes a case index (or takes one) and spreads its arguments
 * over six untyped capture fields in its own order. invoke passes the caller's composer and change
 * flags to Content, which switches on the index, casts each capture back to the type that
 * constructor stored, and emits that branch's UI. Capture slots and branch casts must stay paired,
 * because a value in the wrong slot throws ClassCastException when the branch first runs.
 */
package app.callbacks

import app.actions.NavActionFunction
import app.ui.issueactivation.CardInfo as IssueCardActivationResultContent
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import app.bill.inquiry2.PaymentUiModel
import app.presentation.statemapping.BranchesWithSearchBottomSheetContent
import composables3.CardTransactionSourceCardHeader as SourceCardHeader
import mobile.banking.domain.card.common.enums.SourceCardFilterType
import app.ui.category.CategoryWithSearchBottomSheetContent
import mobile.core.model.general.EsbBranchDomainEntity
import app.composables2.CallbackWrapper
import app.composables2.BaseViewModel2
import mobile.module.compose.widgets.JCActionBanner
import mobile.module.compose.widgets.OutlinedOkButton
import app.ui.widgets.JCTicketContainer as InfoCard
import app.ui.widgets.MultilineKeyValue
import mobile.module.compose.widgets.JCKeyValue
import app.ui.widgets.OkButtonWithLoading
import mobile.module.compose.widgets.JCDraggableList
import mobile.module.compose.widgets.TitleText
import app.deposit.ui2.DepositTransactionHeader as SourceDepositHeader
import app.ui.cardexpire.JCCardExpireDate
import feature.flags.FeatureKey
import feature.flags.FeatureRegistry
import app.function.ValueCallback
import app.navigation.composables.NavComposableLambda
import app.ui.components.FormInputWithTitle as FormTextField
import app.ui.components.JCCardSecondPinComponent as OtpPasswordField
import kotlinx.coroutines.CoroutineScope
import mob.banking.android.R
import mobile.banking.presentation.common.branches.FetchBranchesViewModel
import mobile.banking.presentation.common.category.city.FetchCityCategoryViewModel
import mobile.banking.presentation.common.category.education.FetchEducationCategoryViewModel
import mobile.banking.presentation.common.category.job.FetchJobCategoryViewModel
import mobile.banking.presentation.common.category.state.FetchStateCategoryViewModel
import mobile.banking.presentation.deposit.open.ui.model.OpenDepositNavigationModel
import mobile.core.model.card.issue.IssueCardActivationResponseDomainEntity
import mobile.core.model.satchel.SatchelOperationResponseDomainEntity
import app.navigation.NavigationHandler
import notebook.destination.showSearchContent
import mobile.notebook.search.NotebookCommonSearchUiModel
import app.deposit.result.DepositInfo as OpenDepositResultDetails
import satchel.details.ui.DownloadDocumentButton
import mobile.banking.presentation.account.register.composable.JCSearchTextField
import app.data.loaders.DepositSelectViewModel as SourceDepositSelectViewModel
import app.ui.layout.ShareView
import app.actions.ComposeLambda
import app.statemapping.ItemClickHandler
import app.compose.StateUpdater
import app.theme.AppColors
import theme.Corners
import theme.Sizes
import theme.Spacing
import app.theme.TextStyles
import mobile.module.compose.util.clickableWithoutInteraction
import mobile.banking.viewmodel.FocusUtils

/**
 * Composable lambda content dispatched by case index.
 */
class ComposeLambdaContent private constructor(
    val caseIndex: Int,
    val captureQ: Any?,
    val captureS: Any?,
    val captureT: Any?,
    val captureX: Any?,
    val captureY: Any?,
    val captureD: Any?
) : (Any?, Any?) -> Any? {

    /**
     * Case 3 stores onLater in captureX and onIssueCard in captureD, the reverse of the parameter
     * order, and branch 3 reads them back from those same slots.
     */
    constructor(
        modifier: Modifier,
        model: OpenDepositNavigationModel,
        shareState: MutableState<*>,
        context: Context,
        onIssueCard: () -> Unit,
        onLater: () -> Unit
    ) : this(3, modifier, model, shareState, onLater, context, onIssueCard)

    /**
     * Case 1 stores the message in captureY and onDone in captureD, swapped relative to the
     * parameter order, and branch 1 reads them from those slots.
     */
    constructor(
        modifier: Modifier,
        entity: IssueCardActivationResponseDomainEntity,
        visualTransformation: VisualTransformation,
        context: Context,
        onDone: () -> Unit,
        message: AnnotatedString
    ) : this(1, modifier, entity, visualTransformation, context, message, onDone)

    /**
     * Case 6 stores viewModel in captureQ, onDepositSelect in captureS, searchValue in captureT,
     * deposits in captureX, context in captureY and onSearchFocused in captureD.
     */
    constructor(
        onSearchFocused: () -> Unit,
        viewModel: SourceDepositSelectViewModel,
        searchValue: State<*>,
        deposits: State<*>,
        context: Context,
        onDepositSelect: (Any?) -> Unit
    ) : this(6, viewModel, onDepositSelect, searchValue, deposits, context, onSearchFocused)

    /**
     * Shared by the branch and category sheets, so caseIndex must match the view model's type: 4
     * expects FetchBranchesViewModel, 5 city, 7 education, 8 job, and any other index falls to the
     * else branch, which expects FetchStateCategoryViewModel. For example, 5 with a
     * FetchJobCategoryViewModel throws on the cast to FetchCityCategoryViewModel.
     */
    constructor(
        onItemSelected: (Any?) -> Unit,
        coroutineScope: CoroutineScope,
        sheetState: ModalBottomSheetState,
        viewModel: BaseViewModel2<*>,
        items: State<*>,
        searchValue: State<*>,
        caseIndex: Int
    ) : this(caseIndex, coroutineScope, onItemSelected, sheetState, items, searchValue, viewModel)

    /**
     * Case 9 allows a null operation; onDownload goes to captureS, rowModifier to captureT,
     * agentName to captureX, operationDate to captureY and onClose to captureD.
     */
    constructor(
        operation: SatchelOperationResponseDomainEntity?,
        rowModifier: Modifier,
        agentName: String?,
        operationDate: String?,
        onClose: () -> Unit,
        onDownload: (Any?) -> Unit
    ) : this(9, operation, onDownload, rowModifier, agentName, operationDate, onClose)

    /**
     * Case 2 puts options last, in captureD, and fills captureS through captureY with the four
     * callbacks in parameter order.
     */
    constructor(
        uiState: NotebookCommonSearchUiModel,
        options: NavigationHandler,
        onQueryChange: (Any?) -> Unit,
        onItemSelect: (Any?) -> Unit,
        onItemEdit: (Any?) -> Unit,
        onItemDelete: (Any?) -> Unit
    ) : this(2, uiState, onQueryChange, onItemSelect, onItemEdit, onItemDelete, options)

    /**
     * Case 0 stores onOtpAction in captureT, onPay in captureX, focusRequester in captureY and
     * uiAction in captureD.
     */
    constructor(
        uiState: PaymentUiModel,
        onValueChange: (Any?) -> Unit,
        uiAction: () -> Unit,
        onOtpAction: (Any?) -> Unit,
        focusRequester: FocusRequester,
        onPay: () -> Unit
    ) : this(0, uiState, onValueChange, onOtpAction, onPay, focusRequester, uiAction)

    /**
     * Runs the branch's UI in the caller's composer with its change flags. Every branch emits its
     * UI as a side effect and returns Unit.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Casting the composable lambda to (Composer, Int) -> Unit runs Content with the composer
        // and change flags the caller passed; composer must be a Composer and changed an Int, or
        // these casts throw.
        val body: @Composable () -> Unit = { Content() }
        (body as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
        // Whatever Content yields is dropped, so callers always get Unit back.
        return Unit
    }

    /**
     * caseIndex is a val, so a given instance draws the same branch on every recomposition; each
     * branch ends with Unit as its value.
     */
    @Composable
    private fun Content(): Any? {
        // Branches 4, 5, 7, 8 and else share one shape and differ only in the sheet composable and
        // the view model type; all of them read the slot layout set by the generic constructor.
        return when (caseIndex) {
            // Payment form: a scrolling white card with a source header, an info card, card-only
            // inputs and the pay button. Padding comes before the background, so the white rounded
            // area is inset by the outer and compact spacing.
            0 -> {
                val uiState = captureQ as PaymentUiModel
                val onValueChange = captureS as (Any?) -> Unit
                val uiAction = captureD as () -> Unit
                val onOtpAction = captureT as (Any?) -> Unit
                val focusRequester = captureY as FocusRequester
                val onPay = captureX as () -> Unit
                Column(
                    modifier = Modifier
                        .padding(horizontal = Spacing.outer, vertical = Spacing.compact)
                        .background(Color.White, RoundedCornerShape(Corners.card))
                        .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A deposit source shows the deposit header and sends its change to
                    // NavActionFunction(1); otherwise the card header, filtered with
                    // SourceCardFilterType.None, sends the picked card to NavActionFunction(2).
                    // Each change builds a new NavActionFunction.
                    if (uiState.isSourceDeposit) {
                        SourceDepositHeader(
                            Modifier.padding(top = Spacing.standard),
                            false,
                            uiState.deposit,
                            onSourceDepositChanged = ValueCallback { NavActionFunction(1)(it) }
                        )
                    } else {
                        SourceCardHeader(
                            Modifier.padding(top = Spacing.standard),
                            false,
                            uiState.card,
                            SourceCardFilterType.None,
                            { NavActionFunction(2)(it) }
                        )
                    }

                    // The info card's body is a ComposableLambdaDispatcher over uiState with index
                    // 0, cast to a BoxScope content lambda; the second argument is null.
                    InfoCard(
                        Modifier.padding(horizontal = Spacing.standard, vertical = Spacing.item).fillMaxWidth(),
                        null,
                        ComposableLambdaDispatcher(uiState, 0) as @Composable BoxScope.() -> Unit
                    )

                    // The expiry, second PIN and CVV2 inputs exist only for a card source; a
                    // deposit source goes straight from the info card to the pay button.
                    if (!uiState.isSourceDeposit) {
                        // The card keeps its expiry as year/month in its branch field.
                        val expireDate = uiState.card?.branch?.split('/')
                        // The expiry date is asked for only when the card has no valid one
                        if (!(expireDate != null && FocusUtils.isValidExpireDate(expireDate.getOrNull(1) ?: "", expireDate[0]))) {
                            // Worked case: a branch of "03/08" splits into ["03", "08"], so
                            // isValidExpireDate gets "08" first and "03" second. A branch without
                            // a slash gives one element, so the first argument is "". A null card
                            // or branch leaves expireDate null, and the expiry fields always show.
                            TitleText(
                                Modifier.fillMaxWidth().padding(bottom = Spacing.section),
                                stringResource(R.string.account_ExpDate),
                                style = TextStyles.caption
                            )
                            // Each field gets its own TextFieldStateUpdater over onValueChange and
                            // uiState with a distinct index: 0 for the year, 1 for the month, 2
                            // for the second PIN and 3 for the CVV2. remember keys on both values,
                            // so a new uiState rebuilds the updater with that state.
                            val onYearChange = remember(onValueChange, uiState) { TextFieldStateUpdater(onValueChange, uiState, 0) }
                            val onMonthChange = remember(onValueChange, uiState) { TextFieldStateUpdater(onValueChange, uiState, 1) }
                            // The wrapping lambdas forward each new year or month value to the
                            // matching updater.
                            JCCardExpireDate(
                                Modifier.padding(horizontal = Spacing.standard),
                                uiState.expireYear,
                                uiState.expireMonth,
                                { onYearChange(it) },
                                { onMonthChange(it) }
                            )
                            // The spacer uses bottom padding only, which puts item spacing between
                            // the expiry inputs and the second PIN field.
                            Spacer(Modifier.padding(bottom = Spacing.item))
                        }
                        // Text edits in the second PIN field go through updater index 2. Its state
                        // changes go to a CallbackAdapter with index 0 over uiAction and
                        // onOtpAction, which is remembered until either callback changes.
                        OtpPasswordField(
                            Modifier.padding(horizontal = Spacing.standard).fillMaxWidth(),
                            backgroundColor = colorResource(R.color.NormalButtonBackGroundColorPressed),
                            otp = uiState.cardSecondPin,
                            otpState = uiState.otpState,
                            onSecondPinChanged = remember(onValueChange, uiState) { TextFieldStateUpdater(onValueChange, uiState, 2) } as (TextFieldValue) -> Unit,
                            onSecondPinStateChanged = remember(uiAction, onOtpAction) { CallbackAdapter(0, uiAction, onOtpAction) }
                        )
                        // focusRequester is attached to the CVV2 field, so a caller holding the
                        // same requester can move focus here. PasswordVisualTransformation masks
                        // the digits, and the keyboard is numeric.
                        FormTextField(
                            Modifier.padding(horizontal = Spacing.standard, vertical = Spacing.item)
                                .focusRequester(focusRequester),
                            stringResource(mobile.module.compose.R.string.cvv2_title),
                            value = uiState.cvv2,
                            visualTransformation = PasswordVisualTransformation(),
                            keyboardType = KeyboardType.Number,
                            onValueChanged = remember(onValueChange, uiState) { TextFieldStateUpdater(onValueChange, uiState, 3) } as (TextFieldValue) -> Unit
                        )
                    }

                    // The pay button shows for both sources and calls onPay directly.
                    OkButtonWithLoading(
                        modifier = Modifier.padding(start = Spacing.standard, bottom = Spacing.standard, end = Spacing.standard).fillMaxWidth(),
                        buttonText = stringResource(R.string.pay_bill),
                        onClick = onPay
                    )
                }
                Unit
            }
            // Card activation result: the message card above the activation details, both inside
            // the caller's modifier.
            1 -> {
                val modifier = captureQ as Modifier
                val statusModel = captureS as IssueCardActivationResponseDomainEntity
                val visualTransformation = captureT as VisualTransformation
                val context = captureX as Context
                val onDone = captureD as () -> Unit
                val message = captureY as AnnotatedString
                Column(modifier = modifier) {
                    // The card's content wraps a CardScreenLambda holding the message with index 1
                    // in rememberComposableLambda, then invokes it at once with currentComposer
                    // and zero change flags.
                    Card(
                        Modifier.fillMaxWidth().padding(bottom = Spacing.compact),
                        RoundedCornerShape(Corners.card),
                        Color.White,
                        content = { rememberComposableLambda(1541376210, true, pelvivio.ui.CardScreenLambda(message, 1))(currentComposer, 0) }
                    )
                    // The card details; onDone is the first PIN's show/hide toggle (as the readable result screen).
                    IssueCardActivationResultContent(
                        Modifier.background(Color.White, RoundedCornerShape(Corners.card)).fillMaxWidth(),
                        statusModel,
                        visualTransformation,
                        context,
                        onDone
                    )
                }
                Unit
            }
            // Notebook search keeps no state of its own. Note that the callbacks go to
            // showSearchContent in the reverse order of their capture slots: delete, edit, select,
            // then query.
            2 -> {
                val uiState = captureQ as NotebookCommonSearchUiModel
                val options = captureD as NavigationHandler
                val onQueryChange = captureS as (Any?) -> Unit
                val onItemSelect = captureT as (Any?) -> Unit
                val onItemEdit = captureX as (Any?) -> Unit
                val onItemDelete = captureY as (Any?) -> Unit
                // The notebook search body (ComposeLambdaWrapper case 12 calls it the same way):
                // the query callback gets the changed ui model, the select callback the tapped
                // destination; edit is the row's copy action.
                showSearchContent(
                    Modifier.fillMaxWidth(),
                    uiState,
                    options,
                    onItemDelete,
                    onItemEdit,
                    onItemSelect,
                    onQueryChange
                )
                Unit
            }
            // Open-deposit result. Box draws later children above earlier ones, so the ShareView
            // sits under the visible column at the top start corner.
            3 -> {
                val modifier = captureQ as Modifier
                val pageState = captureS as OpenDepositNavigationModel
                val shareState = captureT as MutableState<Any?>
                val context = captureY as Context
                val onIssueCard = captureD as () -> Unit
                val onLater = captureX as () -> Unit
                Box(contentAlignment = Alignment.TopStart) {
                    // The StateUpdater over shareState with index 14 is remembered without keys.
                    // It is built once for this position, kept across recompositions, and receives
                    // each view that ShareView creates.
                    val onShareViewCreated = remember { StateUpdater(shareState, 14) }
                    // The share content is a ComposeLambda over pageState with index 16, wrapped
                    // by rememberComposableLambda and run at once with the current composer.
                    ShareView(
                        stringResource(R.string.open_deposit_result_share_title),
                        content = { rememberComposableLambda(879290879, true, ComposeLambda(pageState, 16))(currentComposer, 0) },
                        onViewCreated = { onShareViewCreated(it) }
                    )
                    // The visible part holds the result details on a white rounded background,
                    // then the issue-card banner and the later button. The true argument and
                    // context go straight to OpenDepositResultDetails.
                    Column(modifier = modifier) {
                        OpenDepositResultDetails(
                            Modifier.background(Color.White, RoundedCornerShape(Corners.card)),
                            pageState,
                            true,
                            context
                        )
                        // The banner's minimum height keeps its size steady whatever length the
                        // title and subtitle have.
                        // The issue-card banner of the widget kit: the card image on the right; its
                        // second icon stands nowhere in the tree, so the banner shows none.
                        JCActionBanner(
                            modifier = Modifier.padding(top = Spacing.standard).fillMaxWidth()
                                .defaultMinSize(minHeight = Sizes.bannerMinHeight),
                            rightImage = painterResource(R.drawable.issue_new_card),
                            titleText = stringResource(R.string.issue_new_card_title),
                            subtitleText = stringResource(R.string.issue_new_card_subtitle),
                            onclick = remember(onIssueCard) { CallbackWrapper(onIssueCard, 15) } as () -> Unit
                        )
                        // The later button has no border and a fixed text colour. Like the banner,
                        // its click goes through a CallbackWrapper (index 16 here, 15 for the
                        // banner) that is rebuilt only when its callback changes.
                        OutlinedOkButton(
                            modifier = Modifier.fillMaxWidth().padding(top = Spacing.standard),
                            text = stringResource(R.string.cmd_later),
                            buttonTextColor = colorResource(R.color.login_fingerprint_color),
                            border = null,
                            onClick = remember(onLater) { CallbackWrapper(onLater, 16) } as () -> Unit
                        )
                    }
                }
                Unit
            }
            // Branch sheet: fillMaxHeight(0.9f) caps the sheet at 90% of the available height, and
            // a plain Modifier fills the second modifier argument.
            4 -> {
                val onItemSelected = captureS as (Any?) -> Unit
                val coroutineScope = captureQ as CoroutineScope
                val sheetState = captureT as ModalBottomSheetState
                val viewModel = captureD as FetchBranchesViewModel
                val items = captureX as State<*>
                val searchValue = captureY as State<*>
                // Reading items.value and searchValue.value here subscribes this branch to both
                // states, so a new list or new search text recomposes the sheet. Only the
                // SnapshotStateList part of the cast is checked, because the element type is
                // erased; a wrong element type fails later, where an item is read.
                BranchesWithSearchBottomSheetContent(
                    Modifier.fillMaxHeight(0.9f),
                    Modifier,
                    items.value as SnapshotStateList<EsbBranchDomainEntity>,
                    remember(onItemSelected, coroutineScope, sheetState) {
                        // The click handler holds onItemSelected, the coroutine scope and the
                        // sheet state, and is rebuilt only when one of those three changes.
                        ItemClickHandler(onItemSelected, coroutineScope, sheetState)
                    },
                    searchValue.value as TextFieldValue,
                    viewModel::onSearchTextChanged
                )
                Unit
            }
            // The city category sheet follows the same layout and casts as the branch sheet, but
            // uses CategoryWithSearchBottomSheetContent.
            5 -> {
                val onItemSelected = captureS as (Any?) -> Unit
                val coroutineScope = captureQ as CoroutineScope
                val sheetState = captureT as ModalBottomSheetState
                val viewModel = captureD as FetchCityCategoryViewModel
                val items = captureX as State<*>
                val searchValue = captureY as State<*>
                // The star-typed list cast checks only the list type; search edits go to the city
                // view model's onSearchTextChanged.
                CategoryWithSearchBottomSheetContent(
                    Modifier.fillMaxHeight(0.9f),
                    Modifier,
                    items.value as SnapshotStateList<*>,
                    remember(onItemSelected, coroutineScope, sheetState) {
                        ItemClickHandler(onItemSelected, coroutineScope, sheetState)
                    },
                    searchValue.value as TextFieldValue,
                    viewModel::onSearchTextChanged
                )
                Unit
            }
            6 -> {
                val onSearchFocused = captureD as () -> Unit
                val viewModel = captureQ as SourceDepositSelectViewModel
                val searchValue = captureT as State<*>
                val deposits = captureX as State<*>
                val context = captureY as Context
                val onDepositSelect = captureS as (Any?) -> Unit
                // Source deposit picker: a search field at the top and the deposit list below, on
                // one white rounded background. Each row is drawn by a NavComposableLambda over
                // context, onDepositSelect, index 6 and the deposits state.
                Column(
                    modifier = Modifier.background(Color.White, RoundedCornerShape(Corners.card))
                ) {
                    // searchValue.value must be a TextFieldValue, and every edit is handed to
                    // viewModel.onSearchValueChanged.
                    Box(modifier = Modifier.padding(Spacing.standard)) {
                        // Gaining focus calls onSearchFocused; losing it does nothing.
                        JCSearchTextField(
                            Modifier.onFocusChanged({ state -> if (state.isFocused) onSearchFocused() }),
                            searchValue.value as TextFieldValue,
                            onValueChange = viewModel::onSearchValueChanged
                        )
                    }
                    // deposits.value must be a List. The list is not draggable, so its move and
                    // drag-end callbacks are two separate remembered no-ops.
                    JCDraggableList(
                        items = deposits.value as List<Any?>,
                        onMove = remember { { _: Int, _: Int -> } },
                        onDragEnd = remember { { _: Int, _: Int -> } },
                        dismissKeyboardOnScroll = true,
                        isDraggable = false,
                        content = rememberComposableLambda(
                            1088983191,
                            true,
                            NavComposableLambda(context, onDepositSelect, 6, deposits)
                        ) as @Composable (Modifier, Any?) -> Unit
                    )
                    // The trailing spacer adds outer spacing below the list, inside the white
                    // background.
                    Spacer(Modifier.height(Spacing.outer))
                }
                Unit
            }
            // Education sheet, with the same slots and layout as the city sheet but a
            // FetchEducationCategoryViewModel.
            7 -> {
                val onItemSelected = captureS as (Any?) -> Unit
                val coroutineScope = captureQ as CoroutineScope
                val sheetState = captureT as ModalBottomSheetState
                val viewModel = captureD as FetchEducationCategoryViewModel
                val items = captureX as State<*>
                val searchValue = captureY as State<*>
                CategoryWithSearchBottomSheetContent(
                    Modifier.fillMaxHeight(0.9f),
                    Modifier,
                    items.value as SnapshotStateList<*>,
                    remember(onItemSelected, coroutineScope, sheetState) {
                        ItemClickHandler(onItemSelected, coroutineScope, sheetState)
                    },
                    searchValue.value as TextFieldValue,
                    viewModel::onSearchTextChanged
                )
                Unit
            }
            // Job sheet, with the same slots and layout as the city sheet but a
            // FetchJobCategoryViewModel.
            8 -> {
                val onItemSelected = captureS as (Any?) -> Unit
                val coroutineScope = captureQ as CoroutineScope
                val sheetState = captureT as ModalBottomSheetState
                val viewModel = captureD as FetchJobCategoryViewModel
                val items = captureX as State<*>
                val searchValue = captureY as State<*>
                CategoryWithSearchBottomSheetContent(
                    Modifier.fillMaxHeight(0.9f),
                    Modifier,
                    items.value as SnapshotStateList<*>,
                    remember(onItemSelected, coroutineScope, sheetState) {
                        ItemClickHandler(onItemSelected, coroutineScope, sheetState)
                    },
                    searchValue.value as TextFieldValue,
                    viewModel::onSearchTextChanged
                )
                Unit
            }
            // Operation details: each row appears only when its value is non-null and non-empty. A
            // null operation therefore shows no type, document or comment rows, only the agent and
            // date that were passed, plus the close button.
            9 -> {
                val result = captureQ as SatchelOperationResponseDomainEntity?
                val rowModifier = captureT as Modifier
                val agentName = captureX as String?
                val operationDate = captureY as String?
                val onClose = captureD as () -> Unit
                val onDownload = captureS as (Any?) -> Unit
                // All four paddings come before the background, so the white card is inset on
                // every side.
                Column(
                    modifier = Modifier.padding(Spacing.standard, Spacing.standard, Spacing.standard, Spacing.standard)
                        .background(Color.White, RoundedCornerShape(Corners.card))
                ) {
                    // rowModifier is shared by every key-value row and by the download button, so
                    // they all get the same layout.
                    if (!result?.operationLabel.isNullOrEmpty()) {
                        JCKeyValue(
                            rowModifier,
                            stringResource(R.string.satchel_ReqType),
                            value = result?.operationLabel ?: stringResource(R.string.unknown),
                            fontWeight = FontWeight.Bold
                        )
                    }
                    if (!agentName.isNullOrEmpty()) {
                        JCKeyValue(
                            rowModifier,
                            stringResource(R.string.satchel_AgentName),
                            value = agentName,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    if (!operationDate.isNullOrEmpty()) {
                        JCKeyValue(
                            rowModifier,
                            stringResource(R.string.satchel_Date),
                            value = operationDate,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    // The document button needs a positive id and the feature turned on
                    val documentId = result?.documentId?.takeIf {
                        it > 0L && FeatureRegistry.isAvailable(FeatureKey.SATCHEL_ATTACHMENT)
                    }
                    // Example: documentId 42 with SATCHEL_ATTACHMENT available shows the button,
                    // and a tap calls onDownload(42). An id of 0, a negative id or an unavailable
                    // feature gives null and no button. The click lambda is remembered on
                    // onDownload and the id.
                    documentId?.let {
                        DownloadDocumentButton.DownloadDocumentButton(
                            rowModifier.clickableWithoutInteraction(remember(onDownload, it) { { onDownload(it) } }),
                            0, currentComposer, 0
                        )
                    }
                    // The comment uses the multiline row: right-aligned, with a bold value and no
                    // divider.
                    if (!result?.comment.isNullOrEmpty()) {
                        MultilineKeyValue(
                            Modifier.padding(vertical = Spacing.section),
                            stringResource(R.string.description),
                            value = result?.comment ?: stringResource(R.string.unknown),
                            textAlign = TextAlign.Right,
                            valueFontWeight = FontWeight.Bold,
                            showDivider = false
                        )
                    }
                    // The close button always shows and calls onClose directly.
                    OutlinedOkButton(
                        modifier = Modifier.fillMaxWidth().padding(Spacing.standard),
                        text = stringResource(R.string.cmd_close),
                        buttonTextColor = AppColors.accent,
                        border = null,
                        onClick = onClose
                    )
                }
                Unit
            }
            else -> {
                // Any index not matched above, including negatives and values above 9, draws the
                // state category sheet and casts captureD to FetchStateCategoryViewModel.
                val onItemSelected = captureS as (Any?) -> Unit
                val coroutineScope = captureQ as CoroutineScope
                val sheetState = captureT as ModalBottomSheetState
                val viewModel = captureD as FetchStateCategoryViewModel
                val items = captureX as State<*>
                val searchValue = captureY as State<*>
                CategoryWithSearchBottomSheetContent(
                    Modifier.fillMaxHeight(0.9f),
                    Modifier,
                    items.value as SnapshotStateList<*>,
                    remember(onItemSelected, coroutineScope, sheetState) {
                        ItemClickHandler(onItemSelected, coroutineScope, sheetState)
                    },
                    searchValue.value as TextFieldValue,
                    viewModel::onSearchTextChanged
                )
                Unit
            }
        }
    }
}
