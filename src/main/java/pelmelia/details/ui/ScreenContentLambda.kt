/*
 * Draws one of seventeen Compose screen bodies from a single Function2 object. A constructor
 * stores up to five captured values in the capture slots and fixes a case number. Calling invoke
 * with a Composer and change flags runs the private body, which branches on that number to one
 * render function. Each render function casts the slots back to the types its own case expects, so
 * whoever picks a case must put matching values in matching slots; the file-wide unchecked-cast
 * suppression covers those generic casts. Callbacks and list builders are wrapped in remember,
 * keyed on the values they capture, so they are rebuilt only when those inputs change.
 */
@file:Suppress("UNCHECKED_CAST")

package pelmelia.details.ui

import app.actions.NavActionFunction
import app.callbacks.ComposableLambdaDispatcher
import app.callbacks.ReloadAction
import app.compose.ComposeScreenLambda
import app.compose.lambda.ComposeLambdaDispatch
import app.callbacks3.CallbackAdapter0
import app.callbacks3.CallbackAdapter1
import app.callbacks3.LambdaAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.navigation.internal.b_2
import androidx.paging.compose.LazyPagingItems
import androidx.viewbinding.ViewBinding
import app.evvador.ComposeLambda
import app.simcard.charge3.TorviToUiModel
import app.compose.serial.ModalSheetLambda
import app.statemapping.ItemClickHandler
import app.statemapping.SatchelDefinitionsBottomSheetContent
import app.statemapping.satchelStatusBottomSheetContent
import app.torvito.TorviToAction
import app.torvito.TorviToUiModelUpdater
import evleza.PelmeLiaAction
import app.ui.result.CreateUserResult as ResultCard
import app.fragment.support.VideoAuthenticationBindingInflater
import app.composables2.VerticalPagingList
import mob.banking.android.R
import mobile.banking.data.wallet.model.WalletCollectionResponseDomainEntity
import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel
import mobile.banking.presentation.common.bank.SelectBankViewModel
import mobile.banking.util.AmountFormatter
import mobile.banking.util.BankListHelper
import mobile.banking.viewmodel.KeyValueViewModel
import mobile.banking.util.Resource
import mobile.module.compose.widgets.JCWebViewPage
import mobile.core.model.cheque.reminder.PelmeLiaResponseDomainItem
import mobile.core.model.cheque.reminder.PelmeLiaType
import mobile.core.model.general.BankModelResponseDomainItem
import mobile.banking.presentation.account.login.ui.composables.LoginOkButton
import app.ui.components.ContentState
import app.ui.components.ContentStateView
import app.ui.components.FormInputWithTitle as MobileBankFormInputWithTitle
import app.ui.components.JCCardSecondPinComponent
import app.compose.lambdas.PhotoLambda
import pelmelia.PelmeLiaDetails
import kotlinx.coroutines.CoroutineScope as x_2
import mobile.banking.presentation.card.source.add.ui.composables.JCCardExpireDate
import app.newfeatures.ContinueLambda
import app.ui.zaltarex.ZaltaRexUiModel as ConfirmUiState
import app.satchel.model.SatchelDefinitionsItemResponseDomainEntity as SatchelDefinitionItemResponseDomainEntity
import app.satchel.model.SatchelStatusItemResponseDomainEntity
import app.bill.inquiry2.DepositOtpUiState
import composables3.CardTransactionSourceCardHeader as SourceCardHeader
import mobile.banking.domain.card.common.enums.SourceCardFilterType
import mobile.banking.presentation.account.register.composable.JCEvrabexStepper
import mobile.banking.presentation.account.register.composable.JCSearchTextField
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.PaddingDp
import app.theme.TextStyles
import mobile.banking.presentation.account.register.enums.NeobankRegistrationStep
import bill.otp.ui.BillOtpDialogContent
import bill.otp.ui.OtpTimerState
import app.zaltarex.confirm.FieldUpdateHandler
import app.zaltarex.confirm.SimCardConfirmAction
import selvenex.DraroNorCallbackWrapper
import mobile.banking.util.StringUtils
import app.compose.busyalert.CardsListSection as SourceCardFilterList
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.module.compose.widgets.CaptionText as AnnotatedText
import app.ui.widgets.HorizontalImageWithDescription as IconTextRow
import app.ui.widgets.ImageWithDescription
import app.ui.widgets.JCButtonItem
import mobile.module.compose.widgets.JCDivider as JCHorizontalDivider
import mobile.module.compose.widgets.JCVerticalDivider
import app.ui.widgets.JCKeyValueCopyable as KeyValueView
import app.ui.widgets.OkButtonWithLoading
import app.ui.widgets.JCTicketContainer
import androidx.compose.foundation.layout.BoxScope
import mobile.module.compose.widgets.TitleText

/**
 * Composable content shared by several screens; [caseIndex] selects which one is drawn.
 */
class ScreenContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * The five capture slots have no fixed meaning; each render function gives them its own
     * meaning. For example, captureD is a Modifier for case 10, a reload callback for case 0 and a
     * search-text callback for case 11. A value of the wrong type is not caught here and fails
     * with ClassCastException only when that case is first composed.
     */
    val captureQ:          Any?
    val captureS:          Any?
    val captureT:          Any?
    val captureD:          Any?
    val captureX:          Any?
    val caseIndex:         Int

    /**
     * Fixes case 10, the retry sheet. Slot placement must match renderRetryBottomSheet: the
     * modifier goes to captureD, onRetry becomes the ContentStateView retry action, and content
     * becomes the success view's body.
     */
    constructor(
        modifier: Modifier,
        contentState: ContentState,
        icon: Painter,
        onRetry: () -> Unit,
        content: @Composable () -> Unit,
    ) {
        // Hard-wired rather than passed in, so this overload can only ever build the retry sheet.
        caseIndex = 10
        captureD = modifier
        captureQ = contentState
        captureS = icon
        captureT = onRetry
        captureX = content
    }

    /**
     * Fixes case 11, the report list header. The search query goes to captureX and its change
     * callback to captureD, which is the reverse of how the parameters are listed.
     */
    constructor(
        errorContent: @Composable () -> Unit,
        title: (@Composable () -> Unit)?,
        onSearchClick: () -> Unit,
        searchQuery: TextFieldValue,
        onValueChange: (TextFieldValue) -> Unit,
    ) {
        // Hard-wired; renderReportListHeader reads captureQ as the error content and captureS as
        // the optional title.
        caseIndex = 11
        captureQ = errorContent
        captureS = title
        captureT = onSearchClick
        captureX = searchQuery
        captureD = onValueChange
    }

    /**
     * The compiler picks this constructor or the next one from the static type of the fourth
     * argument; a Function1 picks this one. The argument order differs between the two. Here the
     * second argument lands in captureS and the fourth in captureD. In the next constructor the
     * second goes to captureD, the third to captureS and the fourth to captureT. Passing a
     * callback typed only as Any? therefore moves values into different slots.
     */
    constructor(
        captureQ: Any?,
        captureS: Any?,
        captureT: Any?,
        captureD: Function1<*, *>?,
        captureX: Any?,
        caseIndex: Int,
    ) {
        // The case number is taken as given; no range check is made, and anything outside 0 to 15
        // draws the filter-source-card body.
        this.caseIndex = caseIndex
        this.captureQ = captureQ
        this.captureS = captureS
        this.captureT = captureT
        this.captureD = captureD
        this.captureX = captureX
    }

    /**
     * General form with the slots in Q, D, S, T, X order. Callers must follow this order when the
     * fourth argument's static type is not a Function1.
     */
    constructor(
        captureQ: Any?,
        captureD: Any?,
        captureS: Any?,
        captureT: Any?,
        captureX: Any?,
        caseIndex: Int,
    ) {
        // As in the other general constructor, any Int is accepted here.
        this.caseIndex = caseIndex
        this.captureQ = captureQ
        this.captureD = captureD
        this.captureS = captureS
        this.captureT = captureT
        this.captureX = captureX
    }

    /**
     * Fixes case 13, the account converter result. The slots match what
     * renderAccountConverterResult reads: list in Q, client id in S, then the three callbacks in
     * D, T and X.
     */
    constructor(
        converterList: List<*>,
        clientId: Int?,
        onIbanClick: (Any?) -> Unit,
        onDestClick: (Any?) -> Unit,
        onSessionTick: (Any?) -> Unit,
    ) {
        // Hard-wired, so this overload always yields the converter list.
        caseIndex = 13
        captureQ = converterList
        captureS = clientId
        captureD = onIbanClick
        captureT = onDestClick
        captureX = onSessionTick
    }

    /**
     * The branch is chosen on every composition, but caseIndex is a val, so one instance always
     * draws the same screen for its whole life.
     */
    private val body: @Composable () -> Unit = {
        when (caseIndex) {
            // Case 0: a cheque detail view wrapped in ContentStateView, with a retry that reloads
            // by cheque id.
            0  -> renderPelmeLiaDetails()
            1  -> renderSatchelDefinitionsSheet()
            2  -> renderSatchelStatusSheet()
            3  -> renderTorviToConfirm()
            4  -> renderPelmeLiaItem()
            5  -> renderWalletList()
            6  -> renderLoanRequestList()
            7  -> renderCreateUserResult()
            8  -> renderVideoAuthentication()
            9  -> renderSelectBankSheet()
            // Cases 10 and 11 are the only fixed cases besides 13; all other numbers come from the
            // general constructors.
            10 -> renderRetryBottomSheet()
            11 -> renderReportListHeader()
            12 -> renderLoadHtmlFile()
            13 -> renderAccountConverterResult()
            14 -> renderBillOtpDialog()
            // 15 is the last explicit case; 16, any larger number and any negative number all fall
            // through to renderFilterSourceCard.
            15 -> renderZaltaRexConfirm()
            else -> renderFilterSourceCard()
        }
    }

    /**
     * Shows the details through ContentStateView. Loading, empty and error states get the shared
     * empty image and the reload retry; the success state draws ComposeScreenLambda with the
     * details, the bank and the context.
     */
    @Composable
    private fun renderPelmeLiaDetails() {
        // Expected slots for case 0: Q ContentState, D reload callback, S nullable cheque id, T
        // PelmeLiaDetails, X nullable bank item.
        val contentState = captureQ as ContentState
        val onReload     = captureD as (Any?) -> Unit
        // A null id is allowed; it is handed to ReloadAction as is.
        val chequeId     = captureS as Long?
        val details      = captureT as PelmeLiaDetails
        val bank         = captureX as BankModelResponseDomainItem?

        val context = LocalContext.current
        // Success content is pinned to the top so long details flow downward. Every other state is
        // centred in the full-size box.
        Box(
            modifier         = Modifier.fillMaxSize(),
            contentAlignment = if (contentState == ContentState.Success) Alignment.TopCenter else Alignment.Center,
        ) {
            // rememberComposableLambda keeps one lambda instance per key and swaps in the new
            // block on each recomposition, so changed details or bank reach the success view
            // without a new instance. The retry action is rebuilt only when the callback or the
            // cheque id changes.
            ContentStateView(
                contentState          = contentState,
                emptyImage           = painterResource(mobile.module.compose.R.drawable.empty_paper),
                retryAction = remember(onReload, chequeId) { ReloadAction(11, onReload, chequeId) },
                successView        = rememberComposableLambda(
                    1084462976,
                    true,
                    ComposeScreenLambda(details, bank, 5, context),
                ) as @Composable () -> Unit,
            )
        }
    }

    /**
     * Bottom-sheet list of definitions with the current selection marked. A tap goes through
     * ItemClickHandler, which receives the coroutine scope and the sheet state along with the
     * selection callback.
     */
    @Composable
    private fun renderSatchelDefinitionsSheet() {
        // Expected slots for case 1: Q selected entity, D selection callback, S CoroutineScope, T
        // ModalBottomSheetState, X State holding the list.
        val selected    = captureQ as SatchelDefinitionItemResponseDomainEntity
        val onSelect    = captureD as (Any?) -> Unit
        val scope       = captureS as x_2
        val sheetState  = captureT as ModalBottomSheetState
        // The list arrives wrapped in a State. Reading its value during composition subscribes
        // this body, so a new list redraws the sheet.
        val definitions = captureX as State<Any?>

        SatchelDefinitionsBottomSheetContent(
            definitions.value as SnapshotStateList<SatchelDefinitionItemResponseDomainEntity>,
            selected,
            remember(onSelect, scope, sheetState) { ItemClickHandler(onSelect, scope, sheetState) },
        )
    }

    /**
     * Same shape as the definitions sheet, but for status entities.
     */
    @Composable
    private fun renderSatchelStatusSheet() {
        val selected   = captureQ as SatchelStatusItemResponseDomainEntity
        val onSelect   = captureD as (Any?) -> Unit
        val scope      = captureS as x_2
        val sheetState = captureT as ModalBottomSheetState
        // Read through State for the same reason: a new value recomposes the sheet.
        val statuses   = captureX as State<Any?>

        satchelStatusBottomSheetContent(
            statuses.value as SnapshotStateList<SatchelStatusItemResponseDomainEntity>,
            selected,
            remember(onSelect, scope, sheetState) { ItemClickHandler(onSelect, scope, sheetState) },
        )
    }

    /**
     * Card-charge confirmation form. It shows the source card header, a ticket of details,
     * optional expiry fields, a second-PIN field and a masked CVV2 field, then a confirm button.
     */
    @Composable
    private fun renderTorviToConfirm() {
        // Expected slots for case 3: Q TorviToUiModel, D model-change callback, S event callback,
        // T contact-event callback, X FocusRequester for the CVV2 field.
        val uiModel         = captureQ as TorviToUiModel
        // Every field edit goes through this callback via TorviToUiModelUpdater; the index given
        // to each updater picks the field.
        val onUiModelChange = captureD as (Any?) -> Unit
        val onEvent         = captureS as (Any?) -> Unit
        val onContactEvent  = captureT as (Any?) -> Unit
        val focusRequester  = captureX as FocusRequester

        // Modifier order matters here. The padding comes before the background, so the white
        // rounded card is inset from the edges. Scrolling comes after the background, so content
        // scrolls inside the card rather than moving the card.
        Column(
            modifier = Modifier
                .padding(horizontal = PaddingDp.cardHorizontal, vertical = PaddingDp.cardVertical)
                .background(Color.White, RoundedCornerShape(Dimens.cardCornerRadius))
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val padding = PaddingDp.screenEdge

            // The header is read-only here. The click lambda builds a fresh NavActionFunction with
            // tag 2 on each click and passes the clicked value to it.
            SourceCardHeader(
                Modifier.padding(top = padding),
                false,
                uiModel.card,
                SourceCardFilterType.None,
                { NavActionFunction(2)(it) },
            )

            // Section padding is reused below for the ticket, the spacer after the expiry fields
            // and the CVV2 field, so they all share one vertical rhythm.
            val sectionPadding = PaddingDp.section
            JCTicketContainer(
                Modifier.padding(horizontal = padding, vertical = sectionPadding).fillMaxWidth(),
                null,
                // The ticket's rows: the dispatcher is itself the box content (scope, composer, changed).
                ComposableLambdaDispatcher(uiModel, 7) as @Composable BoxScope.() -> Unit,
            )

            // The expiry date is asked for only when the source card does not carry one.
            val expireDate = uiModel.card?.branch
            // The check reads card?.branch, so a missing card also shows the expiry fields.
            if (expireDate == null || !StringUtils.isNotNullOrEmpty(expireDate)) {
                TitleText(
                    Modifier.fillMaxWidth().padding(bottom = PaddingDp.titleBottom),
                    stringResource(R.string.account_ExpDate),
                    Colors2.titleText,
                )
                // The two updaters differ only in their index. Index 0 is passed in the month
                // position and index 1 in the year position, matching the expireMonth and
                // expireYear arguments before them.
                JCCardExpireDate(
                    Modifier.padding(horizontal = padding),
                    uiModel.expireMonth,
                    uiModel.expireYear,
                    remember(onUiModelChange, uiModel) { TorviToUiModelUpdater(onUiModelChange, uiModel, 0) },
                    remember(onUiModelChange, uiModel) { TorviToUiModelUpdater(onUiModelChange, uiModel, 1) },
                )
                // Added only together with the expiry fields, so the gap above the PIN field
                // disappears when they are hidden.
                Spacer(modifier = Modifier.padding(bottom = sectionPadding))
            }

            // Second-PIN edits use updater index 2. Timer-state changes go to
            // ComposeLambdaDispatch with tag 16, which gets both the event and contact-event
            // callbacks, cast to the RemainedTimeState callback type.
            JCCardSecondPinComponent(
                Modifier.padding(horizontal = padding).fillMaxWidth(),
                backgroundColor = colorResource(R.color.NormalButtonBackGroundColorPressed),
                otp = uiModel.secondPin,
                otpState = uiModel.otpState,
                onSecondPinChanged = remember(onUiModelChange, uiModel) { TorviToUiModelUpdater(onUiModelChange, uiModel, 2) },
                onSecondPinStateChanged = remember(onEvent, uiModel, onContactEvent) {
                    ComposeLambdaDispatch(onEvent, uiModel, onContactEvent, 16)
                } as (app.ui.components.RemainedTimeState) -> Unit,
            )

            // The FocusRequester from captureX is attached here, so the caller can move focus to
            // CVV2. PasswordVisualTransformation masks the digits on screen only; uiModel.cvv2
            // keeps the plain text. CVV2 edits use updater index 3.
            MobileBankFormInputWithTitle(
                modifier             = Modifier
                    .padding(horizontal = padding, vertical = sectionPadding)
                    .focusRequester(focusRequester),
                title                = stringResource(mobile.module.compose.R.string.cvv2_title),
                value                = uiModel.cvv2,
                visualTransformation = PasswordVisualTransformation(),
                keyboardType         = KeyboardType.Number,
                onValueChanged       = remember(onUiModelChange, uiModel) {
                    TorviToUiModelUpdater(onUiModelChange, uiModel, 3)
                },
            )

            // Loading is always false here, so this button never shows a spinner. TorviToAction is
            // rebuilt only when the model or the event callback changes.
            OkButtonWithLoading(
                Modifier.padding(start = padding, end = padding, bottom = padding).fillMaxWidth(),
                stringResource(R.string.card_chargeCard),
                onClick   = remember(uiModel, onEvent) { TorviToAction(uiModel, onEvent) },
                loading = false,
            )
        }
    }

    /**
     * One cheque row: an image-and-title card, an optional date line, an optional amount, then a
     * divider and a delete/edit action row.
     */
    @Composable
    private fun renderPelmeLiaItem() {
        // Expected slots for case 4: Q item, D item-click callback, S Context, T delete callback,
        // X edit callback.
        val item          = captureQ as PelmeLiaResponseDomainItem
        val onItemClick   = captureD as (Any?) -> Unit
        val context       = captureS as Context
        val onDeleteClick = captureT as (Any?) -> Unit
        val onEditClick   = captureX as (Any?) -> Unit

        Column(modifier = Modifier.fillMaxWidth()) {
            val bank = item.bank
            val type = item.pelmeLiaType
            // The bank code must parse as an Int. A null or non-numeric code gives a null logo,
            // and the row then has no image. The found entry's amount is used as the drawable
            // resource id. The result is cached per bank, and context is not a key.
            val bankLogo = remember(bank) {
                bank?.code?.toIntOrNull()?.let { BankListHelper.findBankByCode(it, context) }?.amount
            }
            // A missing title falls back to the unknown string resource, never to blank.
            val title = item.title ?: stringResource(R.string.unknown)

            // Subtitle: the bank name, then " | " and the cheque type.
            val builder = StringBuilder()
            // Worked example for the subtitle. Name "N" and type title "T" give "N | T". A null or
            // empty name gives just "T", with no separator. A name with no type gives "N | " with
            // a trailing separator.
            val hasBankName = StringUtils.isNotNullOrEmpty(bank?.name)
            builder.append(bank?.name ?: "")
            if (hasBankName) {
                builder.append(" | ")
            }
            val subtitle = builder.append(type?.title ?: "").toString()

            val horizontalPadding = PaddingDp.screenEdge
            val verticalPadding   = PaddingDp.cardVertical
            // PelmeLiaAction tags separate the three row actions on the same item: 1 opens it, 2
            // deletes it and 3 edits it.
            ImageWithDescription(
                modifier          = Modifier.fillMaxWidth(),
                contentModifier   = Modifier.padding(top = PaddingDp.itemTop),
                cornerRadius      = 0.dp,
                verticalPadding   = verticalPadding,
                horizontalPadding = horizontalPadding,
                image             = bankLogo?.let { painterResource(it) },
                title             = title,
                description       = subtitle,
                onClick           = remember(onItemClick, item) { PelmeLiaAction(onItemClick, item, 1) },
            )

            // An empty date string is treated like null, so the date line is dropped rather than
            // shown with an empty value.
            val date = item.collectionDate?.takeIf { StringUtils.isNotNullOrEmpty(it) }
            if (date != null) {
                IconTextRow(
                    Modifier
                        .padding(start = horizontalPadding, top = horizontalPadding, end = horizontalPadding)
                        .fillMaxWidth(),
                    Arrangement.End,
                    Alignment.CenterVertically,
                    buildAnnotatedString {
                        // Builds "<date label>: " in the default style and then the date in bold
                        // with the value colour, as one annotated string.
                        append(stringResource(R.string.cheque_Date) + ": ")
                        withStyle(SpanStyle(color = Colors2.valueText, fontWeight = FontWeight.Bold)) {
                            append(date)
                        }
                    },
                    image       = painterResource(mobile.module.compose.R.drawable.date),
                    imageWidth  = DimenDp.dateIconSize,
                    imageHeight = DimenDp.dateIconSize,
                )
            }

            // The amount line appears only when the formatted text is non-empty; the formatting is
            // redone on each composition.
            val amount = AmountFormatter.format(item.amount).takeIf { StringUtils.isNotNullOrEmpty(it) }
            if (amount != null) {
                // Only the Receive type counts as incoming. Any other type, and a null type, gets
                // the negative colour and the red rial icon.
                val isReceive = remember(type) { type == PelmeLiaType.Receive }
                val keyValuePadding = PaddingDp.keyValue
                KeyValueView(
                    Modifier.padding(top = horizontalPadding, end = horizontalPadding).fillMaxWidth(),
                    Dp.Unspecified,
                    keyValuePadding,
                    keyValuePadding,
                    stringResource(R.string.cheque_Amount),
                    Colors2.keyText,
                    TextStyles.keyTextSize,
                    amount,
                    if (isReceive) Colors2.primary else Colors2.negativeAmount,
                    TextStyles.valueTextSize,
                    icon     = painterResource(
                        if (isReceive) mobile.module.compose.R.drawable.rial else R.drawable.red_rial
                    ),
                    iconSize = DimenDp.rialIconSize,
                    copyable = false,
                )
            }

            Spacer(modifier = Modifier.padding(top = PaddingDp.section))
            JCHorizontalDivider()

            // Both buttons have weight 1, so each takes half the row width, with the vertical
            // divider between them.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Colors2.actionRowBackground)
                    .height(DimenDp.actionRowHeight),
            ) {
                val deleteColor = Colors2.delete
                // The delete label, icon tint and text all share the delete colour.
                JCButtonItem(
                    Modifier.weight(1f),
                    stringResource(mobile.module.compose.R.string.delete),
                    deleteColor,
                    onClick  = remember(onDeleteClick, item) { PelmeLiaAction(onDeleteClick, item, 2) },
                    icon     = mobile.module.compose.R.drawable.ic_red_delete,
                    iconTint = deleteColor,
                )
                JCVerticalDivider()
                val editColor = Colors2.primary
                // Edit uses the primary colour, matching the incoming-amount colour above.
                JCButtonItem(
                    Modifier.weight(1f),
                    stringResource(mobile.module.compose.R.string.edit),
                    editColor,
                    onClick  = remember(onEditClick, item) { PelmeLiaAction(onEditClick, item, 3) },
                    icon     = mobile.module.compose.R.drawable.edit_outlined,
                    iconTint = editColor,
                )
            }
        }
    }

    /**
     * Full-screen lazy list of wallet entries with 10 dp gaps, aligned to the end edge. The list
     * builder is remembered on the wallet and all four callbacks.
     */
    @Composable
    private fun renderWalletList() {
        // Expected slots for case 5: Q nullable wallet collection, D, S, T and X four click
        // callbacks.
        val wallet        = captureQ as WalletCollectionResponseDomainEntity?
        val onFirstClick  = captureD as (Any?) -> Unit
        val onSecondClick = captureS as (Any?) -> Unit
        val onThirdClick  = captureT as (Any?) -> Unit
        val onFourthClick = captureX as (Any?) -> Unit

        // Because the content lambda is remembered, the LazyColumn keeps the same builder until
        // one of its five keys changes.
        LazyColumn(
            modifier            = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.End,
            content             = remember(wallet, onFirstClick, onSecondClick, onThirdClick, onFourthClick) {
                b_2(wallet, onFirstClick, onSecondClick, onThirdClick, onFourthClick, 1)
            } as LazyListScope.() -> Unit,
        )
    }

    /**
     * Paged vertical list of requests inside edge padding on three sides; the bottom is left
     * unpadded.
     */
    @Composable
    private fun renderLoanRequestList() {
        // Expected slots for case 6: Q LazyPagingItems, D, S, T and X four click callbacks passed
        // to each item.
        val requests      = captureQ as LazyPagingItems<Any>
        val onFirstClick  = captureD as (Any?) -> Unit
        val onSecondClick = captureS as (Any?) -> Unit
        val onThirdClick  = captureT as (Any?) -> Unit
        val onFourthClick = captureX as (Any?) -> Unit

        val padding = PaddingDp.screenEdge
        Column(
            modifier = Modifier.fillMaxSize().padding(start = padding, top = padding, end = padding),
        ) {
            // Item content is a tracked composable lambda built from the four callbacks. The key
            // keeps one instance across recompositions while its block is updated with current
            // callbacks.
            val itemContent = rememberComposableLambda(
                -289596707,
                true,
                ComposeLambda(onFirstClick, onSecondClick, onThirdClick, onFourthClick),
            )
            // itemKey is remembered with no keys, so one ModalSheetLambda with tag 28 lasts for
            // the life of this composition. onItemClicked is null because clicks are handled
            // inside item content.
            VerticalPagingList(
                pagingItems = requests,
                itemContent = itemContent as @Composable (Any) -> Unit,
                itemKey     = remember { ModalSheetLambda(28) } as (Any) -> Any,
                onItemClicked = null,
            )
        }
    }

    /**
     * Result card after registration, followed by a full-width login button.
     */
    @Composable
    private fun renderCreateUserResult() {
        // Expected slots for case 7: Q name, D Context, S instruction text, T terms text, X login
        // callback.
        val name           = captureQ as String
        val context        = captureD as Context
        val instruction    = captureS as AnnotatedString
        val termsAgreement = captureT as AnnotatedString
        val onLoginClick   = captureX as () -> Unit

        val padding = PaddingDp.screenEdge
        Column(
            modifier            = Modifier.padding(padding).fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The first argument to ResultCard is the plain Modifier here, as CreateUserResultScreen passes it.
            ResultCard(Modifier, name, context, instruction, termsAgreement)

            // Loading is always false, so the button never shows progress here; the click goes
            // straight to the stored callback.
            LoginOkButton(
                modifier   = Modifier.padding(top = padding).fillMaxWidth(),
                buttonText = stringResource(R.string.register_customer_login_trigger),
                isLoading  = false,
                onClick    = onLoginClick,
            )
        }
    }

    /**
     * Face-video capture step. It shows the registration stepper and then a legacy view binding
     * hosted inside Compose.
     */
    @Composable
    private fun renderVideoAuthentication() {
        // Expected slots for case 8: Q navigation model, S Context, T two-argument dispatch
        // callback, D error callback, X MutableState used by the view update.
        val navModel     = captureQ as EvrabexNavigationModel
        val context      = captureS as Context
        val onDispatch   = captureT as (Any?, Any?) -> Unit
        val onError      = captureD as (Any?) -> Unit
        val sdkState     = captureX as MutableState<Any?>

        // The stepper is emitted before the scrolling column, not inside it, so it stays outside
        // the scrolled area. A null customerExist is treated as false.
        JCEvrabexStepper(
            Modifier.fillMaxWidth().padding(top = PaddingDp.screenEdge),
            navModel.customerExist ?: false,
            NeobankRegistrationStep.CAPTURE_FACE_VIDEO.id,
        )
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The inflater object is remembered once and serves as the binding factory of
            // AndroidViewBinding.
            val binder = remember { VideoAuthenticationBindingInflater }
            // The remembered b_2 value is passed as the update block that runs on the inflated
            // binding. sdkState is passed in but is not one of the remember keys.
            val factory = remember(context, onDispatch, navModel, onError) {
                b_2(context, onDispatch, navModel, sdkState, onError, 2)
            }
            AndroidViewBinding(
                factory  = binder as (LayoutInflater, ViewGroup, Boolean) -> ViewBinding,
                modifier = Modifier.weight(1f),
                update   = factory as ViewBinding.() -> Unit,
            )
        }
    }

    /**
     * Bank-picker sheet: a search field above a lazy list of banks.
     */
    @Composable
    private fun renderSelectBankSheet() {
        // Expected slots for case 9: Q SelectBankViewModel, S State of the nullable bank list, T
        // Context, D callback, X State of the search text.
        val vm             = captureQ as SelectBankViewModel
        val liveList       = captureS as State<List<BankModelResponseDomainItem>?>
        val context        = captureT as Context
        val onDetailMissed = captureD as (Any?) -> Unit
        val filterText     = captureX as State<TextFieldValue>

        val padding = PaddingDp.screenEdge
        Column(
            modifier = Modifier.padding(PaddingValues(horizontal = padding)),
            verticalArrangement = Arrangement.spacedBy(padding),
            horizontalAlignment = Alignment.Start,
        ) {
            // The spacer is one padding tall, and spacedBy adds another padding after it. With
            // padding p, the search field therefore starts 2p below the top.
            Spacer(modifier = Modifier.padding(top = padding))

            // The field shows filterText.value and sends edits to the view model. The bound method
            // reference is remembered per view model, so it stays the same object across
            // recompositions.
            JCSearchTextField(
                modifier      = Modifier.fillMaxWidth(),
                value         = filterText.value,
                onValueChange = remember(vm) { vm::onSearchTextChanged },
            )

            // The list builder gets the State itself, not its value. It is rebuilt only when the
            // State object, the context or the callback changes.
            LazyColumn(
                contentPadding      = PaddingValues(bottom = padding),
                verticalArrangement = Arrangement.spacedBy(padding),
                horizontalAlignment = Alignment.CenterHorizontally,
                content             = remember(liveList, context, onDetailMissed) {
                    ComposeLambdaDispatch(liveList, onDetailMissed, context, 27)
                } as LazyListScope.() -> Unit,
            )
        }
    }

    /**
     * Centred ContentStateView inside the caller's modifier. Non-success states use the supplied
     * icon and retry action; the success view runs the supplied content.
     */
    @Composable
    private fun renderRetryBottomSheet() {
        // These slots are filled by the case-10 constructor: D modifier, Q state, S icon, T retry
        // callback, X content.
        val rootModifier   = captureD as Modifier
        val contentState   = captureQ as ContentState
        val icon           = captureS as Painter
        val onEmptyDismiss = captureT as () -> Unit
        val onReload       = captureX as @Composable () -> Unit

        Box(
            modifier         = rootModifier,
            contentAlignment = Alignment.Center,
        ) {
            // The success lambda is kept under a fixed key, so LambdaAdapter with tag 10 survives
            // recomposition while its block is refreshed.
            ContentStateView(
                contentState          = contentState,
                emptyImage           = icon,
                retryAction = onEmptyDismiss,
                successView        = rememberComposableLambda(
                    -1657516100,
                    true,
                    LambdaAdapter(onReload as (Any?, Any?) -> Any?, 10),
                ) as @Composable () -> Unit,
            )
        }
    }

    /**
     * Header for a report list: an optional title above a search field in a padded box, followed
     * by error content.
     */
    @Composable
    private fun renderReportListHeader() {
        // Expected slots for case 11, set by the second constructor: Q error content, S optional
        // title, T search callback, D value-change callback, X query.
        val errorContent  = captureQ as @Composable () -> Unit
        val title         = captureS as (@Composable () -> Unit)?
        val onSearchClick = captureT as () -> Unit
        val onValueChange = captureD as (TextFieldValue) -> Unit
        val searchQuery   = captureX as TextFieldValue

        Box(
            modifier         = Modifier.padding(PaddingDp.screenEdge),
            contentAlignment = Alignment.TopStart,
        ) {
            Column {
                // With a null title nothing is drawn above the search field.
                title?.invoke()
                // onSearchClick is driven by focus-change events through CallbackAdapter1 with tag
                // 9, rather than by a click. The adapter is rebuilt only when the callback
                // changes.
                JCSearchTextField(
                    modifier        = Modifier.onFocusChanged(
                        remember(onSearchClick) { CallbackAdapter1(onSearchClick, 9) } as (androidx.compose.ui.focus.FocusState) -> Unit
                    ),
                    value           = searchQuery,
                    onValueChange   = onValueChange,
                )
            }
        }
        // Emitted after the box, as a sibling, so it is placed by the caller's layout, not inside
        // the padded header.
        errorContent()
    }

    /**
     * Loads a stored HTML file into a web view page, with ContentStateView handling the loading,
     * empty and error states.
     */
    @Composable
    private fun renderLoadHtmlFile() {
        // Expected slots for case 12: Q MutableState of ContentState, D KeyValueViewModel, S file
        // name without extension, T Context, X State of the load result.
        val contentState = captureQ as MutableState<ContentState>
        val htmlLoader   = captureD as KeyValueViewModel
        val htmlPath     = captureS as String
        val context      = captureT as Context
        val enableFlag   = captureX as State<Resource<*>?>

        // Reading contentState.value here subscribes to it, so each state change redraws this
        // view. Retry calls loadHtmlFile again with the same context and path.
        ContentStateView(
            contentState          = contentState.value,
            emptyImage           = painterResource(R.drawable.ic_empty),
            retryAction = remember(htmlLoader, htmlPath, context) {
                { htmlLoader.loadHtmlFile(context, htmlPath) }
            },
        ) {
            // The page is shown only when the result data is exactly true (as JCLoadHtmlFile).
            if (enableFlag.value?.data == true) {
                JCWebViewPage(url = "file:///" + KeyValueViewModel.getTemporaryPath(context, "$htmlPath.html"))
            }
        }
    }

    /**
     * Padded lazy list of converter results, with the builder remembered on the list, the client
     * id and the three callbacks.
     */
    @Composable
    private fun renderAccountConverterResult() {
        // Slots for case 13, set by the fifth constructor: Q list, S nullable client id, D, T and
        // X callbacks.
        val converterList = captureQ as List<*>
        val clientId      = captureS as Int?
        val onIbanClick   = captureD as (Any?) -> Unit
        val onDestClick   = captureT as (Any?) -> Unit
        val onSessionTick = captureX as (Any?) -> Unit

        LazyColumn(
            modifier            = Modifier,
            contentPadding      = PaddingValues(horizontal = PaddingDp.screenEdge, vertical = PaddingDp.listVertical),
            verticalArrangement = Arrangement.spacedBy(PaddingDp.listItemSpacing),
            content             = remember(converterList, clientId, onIbanClick, onDestClick, onSessionTick) {
                b_2(converterList, clientId, onIbanClick, onDestClick, onSessionTick)
            } as LazyListScope.() -> Unit,
        )
    }

    /**
     * OTP dialog for bill payment. It unpacks the UI state and the timer state into plain values
     * for BillOtpDialogContent.
     */
    @Composable
    private fun renderBillOtpDialog() {
        // Expected slots for case 14: Q DepositOtpUiState, S OtpTimerState, T PIN value, D
        // PIN-change callback, X dismiss callback.
        val uiState      = captureQ as DepositOtpUiState
        val timerState   = captureS as OtpTimerState
        val pinValue     = captureT as TextFieldValue
        val onPinChanged = captureD as (Any?) -> Unit
        val onDismiss    = captureX as () -> Unit

        val isLoading     = uiState.isLoading
        val remainingTime = timerState.timerText
        val isExpired     = timerState.isTimerFinished
        val title         = uiState.title
        val message       = uiState.message

        // The arguments are positional: PIN value, change callback, title, message, loading flag,
        // dismiss action, remaining time, expired flag. Reordering them here changes what each
        // parameter receives.
        BillOtpDialogContent(
            pinValue,
            onPinChanged,
            title,
            message,
            isLoading,
            remember(onDismiss) { ContinueLambda(onDismiss, 27) },
            remainingTime,
            isExpired,
        )
    }

    /**
     * Confirmation form for the ZaltaRex flow, with the same fields as the charge form but its own
     * handlers and button text.
     */
    @Composable
    private fun renderZaltaRexConfirm() {
        // Expected slots for case 15: Q ZaltaRexUiModel, D field-update callback, S callback used
        // by the timer and the button, T second callback for the timer, X FocusRequester for CVV2.
        val packageState   = captureQ as ConfirmUiState
        val onCardConfirm  = captureD as (Any?) -> Unit
        val onFocusChange  = captureS as (Any?) -> Unit
        val onBackPressed  = captureT as (Any?) -> Unit
        val focusRequester = captureX as FocusRequester

        // The layout mirrors renderTorviToConfirm, with a white inset card and scrolling
        // inside it.
        Column(
            modifier = Modifier
                .padding(horizontal = PaddingDp.cardHorizontal, vertical = PaddingDp.cardVertical)
                .background(Color.White, RoundedCornerShape(Dimens.cardCornerRadius))
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Despite its name, this value is used for horizontal insets as well as top and bottom
            // ones throughout the form.
            val verticalPadding = PaddingDp.screenEdge

            val cardData = packageState.card

            // The header reads the card from the UI state; the click lambda is the same
            // NavActionFunction tag-2 call as in the charge form.
            SourceCardHeader(
                Modifier.padding(top = verticalPadding),
                false,
                cardData,
                SourceCardFilterType.None,
                { NavActionFunction(2)(it) },
            )

            val sectionPadding = PaddingDp.section
            JCTicketContainer(
                Modifier.padding(horizontal = verticalPadding, vertical = sectionPadding).fillMaxWidth(),
                null,
                // The ticket's rows: the dispatcher is itself the box content (scope, composer, changed).
                ComposableLambdaDispatcher(packageState, 11) as @Composable BoxScope.() -> Unit,
            )

            // The expiry date is asked for only when the source card does not carry one.
            val expireDate = packageState.card?.branch
            // As in the charge form, a null card also shows the expiry fields.
            if (expireDate == null || !StringUtils.isNotNullOrEmpty(expireDate)) {
                TitleText(
                    Modifier.fillMaxWidth().padding(bottom = PaddingDp.titleBottom),
                    stringResource(R.string.account_ExpDate),
                    Colors2.titleText,
                )
                // FieldUpdateHandler numbering differs from TorviToUiModelUpdater: month is 1,
                // year 2, second PIN 3 and CVV2 0. Indices cannot be copied between the two forms.
                JCCardExpireDate(
                    Modifier.padding(horizontal = verticalPadding),
                    packageState.expireMonth,
                    packageState.expireYear,
                    remember(onCardConfirm, packageState) { FieldUpdateHandler(onCardConfirm, packageState, 1) },
                    remember(onCardConfirm, packageState) { FieldUpdateHandler(onCardConfirm, packageState, 2) },
                )
                // Shown only with the expiry fields, so the spacing collapses when the card
                // carries a date.
                Spacer(modifier = Modifier.padding(bottom = sectionPadding))
            }

            // Timer-state changes go to PhotoLambda with tag 9, which gets both timer callbacks
            // and the current state.
            JCCardSecondPinComponent(
                Modifier.padding(horizontal = verticalPadding).fillMaxWidth(),
                backgroundColor = colorResource(R.color.NormalButtonBackGroundColorPressed),
                otp = packageState.secondPin,
                otpState = packageState.otpState,
                onSecondPinChanged = remember(onCardConfirm, packageState) { FieldUpdateHandler(onCardConfirm, packageState, 3) },
                onSecondPinStateChanged = remember(onFocusChange, packageState, onBackPressed) {
                    PhotoLambda(onFocusChange, packageState, onBackPressed, 9)
                } as (app.ui.components.RemainedTimeState) -> Unit,
            )

            // FocusRequester from captureX lets the caller focus CVV2; the text is masked on
            // screen only.
            MobileBankFormInputWithTitle(
                modifier             = Modifier
                    .padding(horizontal = verticalPadding, vertical = sectionPadding)
                    .focusRequester(focusRequester),
                title                = stringResource(mobile.module.compose.R.string.cvv2_title),
                value                = packageState.cvv2,
                visualTransformation = PasswordVisualTransformation(),
                keyboardType         = KeyboardType.Number,
                onValueChanged       = remember(onCardConfirm, packageState) {
                    FieldUpdateHandler(onCardConfirm, packageState, 0)
                },
            )

            // The button passes the onFocusChange slot and the state to SimCardConfirmAction with
            // tag 0. Loading is always false.
            OkButtonWithLoading(
                Modifier.padding(start = verticalPadding, end = verticalPadding, bottom = verticalPadding).fillMaxWidth(),
                stringResource(R.string.card_Internet),
                onClick   = remember(onFocusChange, packageState) { SimCardConfirmAction(onFocusChange, packageState, 0) } as () -> Unit,
                loading = false,
            )
        }
    }

    /**
     * Filter sheet for source cards: a description, the card list, then a confirm button, all
     * centred in the caller's modifier.
     */
    @Composable
    private fun renderFilterSourceCard() {
        // Expected slots for the fallback case: Q Modifier, S description, T list of nullable card
        // models, D card-click callback, X confirm callback.
        val modifier    = captureQ as Modifier
        val description = captureS as AnnotatedString
        val renveLor = captureT as List<SourceCardResponseDomainModel?>
        val onCardClick = captureD as (Any?) -> Unit
        val onConfirm   = captureX as () -> Unit

        Column(
            modifier            = modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // maxLines is Int.MAX_VALUE, so the description is never cut by line count; it is
            // right-aligned.
            AnnotatedText(
                text      = description,
                maxLines  = Int.MAX_VALUE,
                textAlign = TextAlign.Right,
            )
            val spacing = PaddingDp.section
            // The same section height is used above and below the list, so the list sits evenly
            // between the text and the button.
            Spacer(modifier = Modifier.height(spacing))
            SourceCardFilterList(renveLor, onCardClick)
            Spacer(modifier = Modifier.height(spacing))
            // DraroNorCallbackWrapper with tag 12 is rebuilt only when the confirm callback
            // changes. Loading is always false.
            OkButtonWithLoading(
                Modifier.fillMaxWidth(),
                stringResource(R.string.card_filter_ok_button_title),
                onClick   = remember(onConfirm) { DraroNorCallbackWrapper(onConfirm, 12) } as () -> Unit,
                loading = false,
            )
        }
    }

    // Runs the composable body with the composer and change flags passed in by the caller.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (body as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
        // Every case returns Unit as the Any? result, since the body produces no value.
        return Unit
    }
}
