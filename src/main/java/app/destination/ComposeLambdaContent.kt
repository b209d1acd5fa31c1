/*
 * Draws one of twelve Compose screen bodies from a single Function2 object. A constructor fixes
 * kind and stores that screen's inputs in five generic slots; invoke then passes the caller's
 * composer and changed flags to Content, whose when on kind casts the slots back to that screen's
 * types. Every body may skip when the changed bits allow. Most bodies cache lambdas or list
 * builders in remembered slots keyed on the inputs they check, and several emit column, row or box
 * nodes directly with matched start and end calls. Kinds 0, 1, 2, 5 and 8 build their rows through
 * reportListContent.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.destination

import cheque.ownerstatus.result.ResultContent
import kotlinx.coroutines.launch
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DontMemoize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import mobile.banking.presentation.account.login.ui.composables.JCLoginTitleLogoImageView
import common.button.LoginOkButton
import bill.otp.ui.BillIdTextField
import billreport2.RenvoLixUiModel
import electricity.SelnoRelFieldUpdater as SourceChangeCallback
import composables3.CardTransactionSourceCardHeader
import mobile.banking.domain.card.common.enums.SourceCardFilterType
import simcard.report2.TorviToReportListUiModel
import app.compose.lambdas.PhotoLambda as PasteCallback
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import app.renlador.report.LorviNixListUiModel
import app.deposit.ui2.DepositTransactionHeader
import app.function.ValueCallback
import app.bill.inquiry2.BillElectricityUiModel
import androidx.compose.foundation.interaction.MutableInteractionSource
import mobile.banking.util.StringUtils
import app.cardtransfer.TaskDispatcher
import app.zaltarex.report2.ZaltaRexReportListUiModel
import loanpay.ui.LoanPayInstallmentListReportUiModel as ChequeLoanPayInstallmentListReportUiModel
import mob.banking.android.R
import mobile.banking.entity.Deposit
import mobile.banking.entity.EncryptedRecord2
import mobile.banking.presentation.cheque.inquiry.diba.ui.DibaViewModel
import mobile.banking.presentation.loan.ui.settlement.model.PridaVikUiModel
import mobile.banking.util.AmountFormatter
import mobile.banking.util.BankingUtils
import mobile.core.model.cheque.inquiry.ChequeOwnerStatusResponseDomainEntity
import mobile.core.model.common.SimCardOperator
import mobile.core.model.loan.LoanRemainingDebtResponseDomainEntity
import mobile.core.model.loan.LoanResponseDomainItem
import mobile.core.model.torvito.ChargeType
import mobile.module.compose.widgets.JCMobileBankTextField
import selvenex.DraroNorCallbackWrapper
import app.ui.layout.ShareView
import app.simcard.charge2.SimCardItem
import app.simcard.charge2.SimCardSelectionHandler
import androidx.compose.foundation.lazy.items
import app.compose.StateUpdater
import app.theme.AppColors
import app.theme.ColorPalette
import theme.Corners as CornerSizes
import app.theme.DimenDp
import theme.Elevations
import theme.FontSizes
import app.theme.Dimens as ShapeTokens
import app.ui.widgets.OkButton
import app.ui.widgets.OkButtonWithLoading
import app.ui.widgets.OutlinedOkButton
import app.ui.widgets.mobileBankButtonElevation
import androidx.compose.material.CheckboxDefaults
import app.ui.widgets.JCKeyValue
import app.ui.widgets.SelectField
import mobile.module.compose.widgets.TitleText

// One class renders several screen contents; kind picks which one invoke draws.
class ComposeLambdaContent private constructor(
    @JvmField val kind: Int,
    @JvmField val subject: Any?,
    @JvmField val primary: Any?,
    @JvmField val flag: Boolean,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds kind 6. The parameter order differs from the slot order: modifier goes to subject,
     * description to primary, enabled to flag, onRequestOtp to secondary and onOtherAction to
     * tertiary. The kind 6 body casts the slots back in that same arrangement.
     */
    constructor(
        modifier: Modifier,
        description: AnnotatedString,
        enabled: Boolean,
        onRequestOtp: Function0<*>,
        onOtherAction: Function0<*>,
    ) : this(6, modifier, description, enabled, onRequestOtp, onOtherAction)

    /**
     * Builds kind 9. loading becomes flag and viewModel goes to secondary, so the fourth parameter
     * fills the fourth primary-constructor slot. Keep this pairing in step with
     * renderLansaNexScreen, which reads secondary as DibaViewModel and tertiary as the launcher.
     */
    constructor(
        chequeId: TextFieldValue,
        onChequeIdChange: Function1<*, *>,
        viewModel: DibaViewModel,
        loading: Boolean,
        scanLauncher: ManagedActivityResultLauncher<*, *>,
    ) : this(9, chequeId, onChequeIdChange, loading, viewModel, scanLauncher)

    /**
     * Builds kind 3. scope is the second parameter but lands in subject, and onSelect lands in
     * primary. filterByChargeType becomes flag, which switches the operator filter on. sheetState
     * goes to secondary and chargeType, which may be null, goes to tertiary.
     */
    constructor(
        onSelect: Function1<*, *>,
        scope: kotlinx.coroutines.CoroutineScope,
        sheetState: ModalBottomSheetState,
        filterByChargeType: Boolean,
        chargeType: ChargeType?,
    ) : this(3, scope, onSelect, filterByChargeType, sheetState, chargeType)

    /**
     * Builds kinds 0, 1, 2, 4, 5 and 8; the other public constructors fix their own kinds, and the
     * primary constructor is private. For the report lists, subject is the list ui model, onChange
     * the share click, firstAction the favorite change, secondAction the item click, and flag the
     * loading state. For kind 4, subject is the view-contract action, onChange receives the
     * checkbox Boolean, and flag is whether the contract is accepted.
     */
    constructor(
        subject: Any?,
        flag: Boolean,
        onChange: Function1<*, *>,
        firstAction: Function<*>,
        secondAction: Function<*>,
        kind: Int,
    ) : this(kind, subject, onChange, flag, firstAction, secondAction)

    /**
     * Builds kind 7. onConfirm goes to primary and loading to flag, while scope and sheetState
     * fill secondary and tertiary. The sheet that the deposit picker opens is therefore the one
     * passed here.
     */
    constructor(
        model: PridaVikUiModel,
        scope: kotlinx.coroutines.CoroutineScope,
        sheetState: ModalBottomSheetState,
        onConfirm: Function1<*, *>,
        loading: Boolean,
    ) : this(7, model, onConfirm, loading, scope, sheetState)

    /**
     * Builds kind 10. uiModel goes to subject, onEvent to primary, loading to flag, clipboard to
     * secondary and onInquiry to tertiary. renderElectricityInquiryScreen reads the slots back in
     * that order.
     */
    constructor(
        uiModel: BillElectricityUiModel,
        onEvent: Function1<*, *>,
        clipboard: Clipboard,
        onInquiry: Function0<*>,
        loading: Boolean,
    ) : this(10, uiModel, onEvent, loading, clipboard, onInquiry)

    /**
     * Builds kind 11. actionText becomes subject and showAction becomes flag, so the action button
     * needs both a true flag and a non-null text. No other constructor fixes kind 11, and
     * Content's else branch handles it together with any other kind value.
     */
    constructor(
        showAction: Boolean,
        actionText: String?,
        onAction: Function0<*>,
        entity: ChequeOwnerStatusResponseDomainEntity,
        state: MutableState<*>,
    ) : this(11, actionText, onAction, showAction, entity, state)

    /**
     * Kind 8 body: the same lazy report list as kinds 0, 1, 2 and 5, but with the layout argument
     * 8. reportListContent has no case for 8, so it uses its fallback row kind, 4.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun renderDepositReportList(composerArg: Any?, changedArg: Any?): Any? {
        val uiModel = subject as LorviNixListUiModel
        val onShareClick = primary as (Any?) -> Unit
        val onFavoriteStatusChangeClick = secondary as (Any?) -> Unit
        val onItemClick = tertiary as (Any?) -> Unit
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // Runs the body unless the caller's flags allow a skip. Example: changed = 2 gives (2 and
        // 3) == 2, so the first argument is false and the composer may reuse last time's output.
        // changed = 3 gives 3, and changed = 0 gives 0; both make the first argument true, and the
        // body runs.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Trace sections open only while tracing is in progress. Each traceEventStart is
            // paired with the traceEventEnd at the end of the same branch, so code added between
            // them must not leave the block early.
            if (isTraceInProgress()) {
                traceEventStart(-1728071754, changed, -1,
                    "mobile.banking.presentation.cheque.deposit.report.list.composable.JCLorviNixListContent.<anonymous>.<anonymous> (LorviNixListContent.kt:45)")
            }
            // The horizontal padding goes on the LazyColumn itself, while the bottom gap goes into
            // contentPadding. The gap therefore appears only after the last row is scrolled into
            // view.
            val horizontal = DimenDp.screenPadding
            val modifier = Modifier.padding(start = horizontal, end = horizontal)
            val contentPadding = PaddingValues(bottom = DimenDp.sectionSpacing)
            val loading = flag
            // Uses the non-short-circuit or so that every changed call runs on every composition.
            // Each call reads and writes its own slot; skipping one would shift the slots that the
            // later calls and rememberedValue read.
            val invalid = composer.changedInstance(uiModel) or composer.changed(loading) or
                composer.changed(onShareClick) or composer.changed(onFavoriteStatusChangeClick) or
                composer.changed(onItemClick)
            var content = composer.rememberedValue()
            // On first composition the slot holds Composer.Empty, so the builder is created. After
            // that it is rebuilt only when the ui model instance, the loading flag or one of the
            // three callbacks differs from what the slots recorded.
            if (invalid || content === Composer.Empty) {
                val listContent = reportListContent(uiModel.list, loading, onShareClick, onFavoriteStatusChangeClick, onItemClick, 8)
                composer.updateRememberedValue(listContent)
                content = listContent
            }
            // The remembered builder is handed to LazyColumn unchanged. When nothing changed,
            // LazyColumn receives the same lambda instance as before.
            LazyColumn(modifier = modifier, contentPadding = contentPadding,
                content = content as LazyListScope.() -> Unit)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // With the body skipped, the composer keeps the nodes and slots emitted last time, so
            // nothing in this group is re-read.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 9 body: a centered column holding a label, a numeric cheque id field with a scan icon,
     * and an inquiry button. The column node is emitted directly rather than through a Column
     * call.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun renderLansaNexScreen(composerArg: Any?, changedArg: Any?): Any? {
        val chequeId = subject as TextFieldValue
        val onChequeIdChange = primary as (Any?) -> Unit
        val viewModel = secondary as DibaViewModel
        val scanLauncher = tertiary as ManagedActivityResultLauncher<*, *>
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-236285100, changed, -1,
                    "mobile.banking.presentation.cheque.inquiry.diba.ui.InquiryChequeByCreditInformationScreen.<anonymous> (DibaInformation.kt:180)")
            }
            val modifier = Modifier.padding(DimenDp.screenPadding)
            val centerHorizontally = Alignment.CenterHorizontally
            // Children stack from the top and are centered horizontally. The policy comes from the
            // same layout helpers that Column uses.
            val policy = columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(modifier)
            val constructor = ComposeUiNode.Constructor
            // Nodes can only be created or reused while an applier is attached. Without one,
            // invalidApplier is called before any node is touched.
            if (composer.applier == null) {
                invalidApplier()
            }
            // A new node is built only while inserting; on recomposition the existing node is
            // reused. Each startReusableNode must be matched by an endNode, and everything emitted
            // in between becomes this node's children.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setKeyHash = androidx.camera.core.impl.utils.ComposeUpdaters.updateNodeSetters(ComposeUiNode.Companion, composer, policy,
                composer, localMap)
            // The compound key hash is passed on only for a new node, or when the hash remembered
            // in the slot differs from the current one. Otherwise the earlier value stands.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                androidx.camera.core.impl.utils.ComposeUpdaters.updateRememberedAndApply(setKeyHash, keyHash, composer, keyHash)
            }
            // The materialized modifier is set after the measure policy and locals, so the
            // modifier resolves against the locals just applied.
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            Text(stringResource(R.string.belnotixChequeId), color = colorResource(R.color.dark_color))
            val fieldModifier = Modifier
                .background(MaterialTheme.colors.surface)
                .border(ShapeTokens.borderWidth, Color.Gray, RoundedCornerShape(8.dp))
                .height(ShapeTokens.fieldHeight)
            val fieldTextSize = FontSizes.fieldText
            val hint = stringResource(R.string.belnotixChequeIdHint)
            val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            // The field shows chequeId as given, and every edit goes to onChequeIdChange. The text
            // changes on screen only when the caller passes a new TextFieldValue. A number
            // keyboard is requested, and the trailing slot draws ScanIconContent.
            JCMobileBankTextField(fieldModifier, chequeId,
                trailingIcon = { ScanIconContent(scanLauncher) },
                placeholderText = hint, fontSize = fieldTextSize, keyboardOptions = keyboardOptions,
                onValueChange = onChequeIdChange)
            val buttonModifier = Modifier.fillMaxWidth().padding(top = DimenDp.buttonTopPadding)
            val buttonText = stringResource(R.string.inquiry)
            val background = AppColors.buttonBackground
            val disabledBackground = AppColors.buttonDisabledBackground
            // The inquiry click action is keyed only on the view model instance, so a new
            // DibaViewModel rebuilds it. The action is created with that view model and a fixed
            // tag.
            val invalid = composer.changedInstance(viewModel)
            var onInquiry = composer.rememberedValue()
            if (invalid || onInquiry === Composer.Empty) {
                onInquiry = TaskDispatcher(viewModel, 27)
                composer.updateRememberedValue(onInquiry)
            }
            // fillWidth receives flag, which the kind 9 constructor filled from its loading
            // argument.
            OkButtonWithLoading(buttonModifier, buttonText, background, disabledBackground,
                onClick = onInquiry as () -> Unit, fillWidth = flag)
            // Closes the column node, so the label, field and button above become its children.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 10 body: a scrollable white card with a payment source header, a bill id field with
     * paste and suggestions, and an inquiry button that needs both a bill id and a source.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun renderElectricityInquiryScreen(composerArg: Any?, changedArg: Any?): Any? {
        val uiModel = subject as BillElectricityUiModel
        val onEvent = primary as (Any?) -> Unit
        val clipboard = secondary as Clipboard
        val onInquiry = tertiary as () -> Unit
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1343272137, changed, -1,
                    "mobile.banking.presentation.bill.ui.electricity.BillElectricityInquiryScreen.<anonymous> (BillElectricityInquiryRoute.kt:101)")
            }
            val padding = DimenDp.screenPadding
            // The padding is applied first, so it sits outside the rounded white background. The
            // scroll state starts at offset 0 and is remembered, so the scroll position survives
            // recomposition.
            val modifier = Modifier
                .padding(horizontal = padding, vertical = padding)
                .background(Color.White, RoundedCornerShape(CornerSizes.card))
                .verticalScroll(rememberScrollState(0))
            val policy = columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 54)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(modifier)
            val constructor = ComposeUiNode.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setKeyHash = androidx.camera.core.impl.utils.ComposeUpdaters.updateNodeSetters(ComposeUiNode.Companion, composer, policy,
                composer, localMap)
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                androidx.camera.core.impl.utils.ComposeUpdaters.updateRememberedAndApply(setKeyHash, keyHash, composer, keyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            val sourceType = uiModel.paymentType
            val billId = uiModel.billId
            // A card header is shown unless paymentType is exactly 0. Example: null or 1 shows the
            // card header, and 0 shows the deposit header.
            if (sourceType == null || sourceType != 0) {
                // Each branch has its own group key, so switching between card and deposit
                // replaces the header's slots instead of reusing the other branch's slots.
                composer.startReplaceGroup(1384880074)
                val sourceModifier = Modifier.padding(vertical = padding)
                val sourceEnabled = uiModel.isSourceSelectable
                val record: EncryptedRecord2? = uiModel.card
                // The callback is rebuilt when onEvent or the ui model instance changes, because
                // it captures both. A stale uiModel would otherwise reach onEvent.
                val invalid = composer.changed(onEvent) or composer.changedInstance(uiModel)
                var onSourceChange = composer.rememberedValue()
                if (invalid || onSourceChange === Composer.Empty) {
                    // The same callback type serves the card header, the deposit header and the
                    // bill id field. Its third argument differs in each place: 1 here, 0 for the
                    // deposit, and 2 for the bill id change.
                    onSourceChange = SourceChangeCallback(onEvent, uiModel, 1)
                    composer.updateRememberedValue(onSourceChange)
                }
                CardTransactionSourceCardHeader(sourceModifier, sourceEnabled, record, SourceCardFilterType.None,
                    onSourceChange as (Any?) -> Unit)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1384410548)
                val sourceModifier = Modifier.padding(vertical = padding)
                val deposit: Deposit? = uiModel.deposit
                val sourceEnabled = uiModel.isSourceSelectable
                val invalid = composer.changed(onEvent) or composer.changedInstance(uiModel)
                var onSourceChange = composer.rememberedValue()
                if (invalid || onSourceChange === Composer.Empty) {
                    onSourceChange = SourceChangeCallback(onEvent, uiModel, 0)
                    composer.updateRememberedValue(onSourceChange)
                }
                // DepositTransactionHeader expects a ValueCallback, so the remembered function is
                // wrapped. The wrapper is new on each composition, but it forwards to the
                // remembered callback.
                DepositTransactionHeader(sourceModifier, sourceEnabled, deposit,
                    onSourceDepositChanged = ValueCallback { (onSourceChange as (Any?) -> Unit)(it) })
                composer.endReplaceGroup()
            }
            val spacing = DimenDp.sectionSpacing
            val fieldModifier = Modifier.padding(start = padding, top = spacing, end = padding)
            val label = stringResource(R.string.bill_Id)
            val history = uiModel.billIdSuggestionList
            // The paste action reads the clipboard and the current ui model and reports through
            // onEvent, so a change in any of the three rebuilds it.
            val pasteInvalid = composer.changedInstance(uiModel) or composer.changedInstance(clipboard) or
                composer.changed(onEvent)
            var onPaste = composer.rememberedValue()
            if (pasteInvalid || onPaste === Composer.Empty) {
                onPaste = PasteCallback(uiModel, clipboard, 10, onEvent)
                composer.updateRememberedValue(onPaste)
            }
            val pasteCallback = onPaste as (Any?) -> Unit
            val changeInvalid = composer.changed(onEvent) or composer.changedInstance(uiModel)
            var onBillIdChange = composer.rememberedValue()
            if (changeInvalid || onBillIdChange === Composer.Empty) {
                onBillIdChange = SourceChangeCallback(onEvent, uiModel, 2)
                composer.updateRememberedValue(onBillIdChange)
            }
            val changeCallback = onBillIdChange as (Any?) -> Unit
            // Nothing keys this slot, so one no-op instance is created on first composition and
            // kept. BillIdTextField sees a stable function for its last callback.
            var emptyCallback = composer.rememberedValue()
            if (emptyCallback === Composer.Empty) {
                emptyCallback = @DontMemoize { _: Any? -> }
                composer.updateRememberedValue(emptyCallback)
            }
            // A null suggestion list becomes an empty list, so the field always receives a list.
            BillIdTextField(fieldModifier, label, billId, history.orEmpty(), pasteCallback, changeCallback,
                emptyCallback as (Any?) -> Unit)
            Spacer(Modifier.height(spacing))
            val buttonModifier = Modifier.padding(padding).fillMaxWidth()
            val buttonText = stringResource(R.string.bill_inquiry)
            // A source exists when either a deposit or a card is set. Example: deposit null and
            // card set gives true; both null gives false.
            val hasSource = !(uiModel.deposit == null && uiModel.card == null)
            // Example: a bill id of 123 with a card chosen enables the button. An empty bill id,
            // or no source at all, disables it.
            val buttonEnabled = StringUtils.hasText(billId.text) && hasSource
            val inquiryChanged = composer.changed(onInquiry)
            var onClick = composer.rememberedValue()
            // The click lambda is rebuilt only when onInquiry changes. The button therefore keeps
            // one instance across recompositions that only change the model.
            if (inquiryChanged || onClick === Composer.Empty) {
                onClick = @DontMemoize { onInquiry() }
                composer.updateRememberedValue(onClick)
            }
            // enabled comes from buttonEnabled computed above, and fillWidth receives the flag
            // that the kind 10 constructor filled from loading.
            OkButtonWithLoading(buttonModifier, buttonText, onClick = onClick as () -> Unit,
                fillWidth = flag, enabled = buttonEnabled)
            // Closes the scrolling column, so the header, field, spacer and button become its
            // children.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * This is the Function2 entry point that callers use as a composable lambda. At run time, a
     * composable () -> Unit value is a function taking the composer and the changed Int, and the
     * cast calls it in that form. Arguments that are not a Composer and an Int fail their casts
     * here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // The body runs inside the caller's composer; it reads that composer back as currentComposer.
        val body: @Composable () -> Unit = { Content(currentComposer, changedArg) }
        (body as (Composer, Int) -> Unit).invoke(composerArg as Composer, changedArg as Int)
        // The result is always Unit. What the body draws goes into the composer, not into the
        // return value.
        return Unit
    }

    /**
     * Dispatches on kind. Kinds 0 to 7 and 11 are drawn inline, while 8 to 10 delegate to private
     * methods. Any kind outside 0 to 10, including 11, reaches the else branch.
     */
    @Composable
    private fun Content(composerArg: Any?, changedArg: Any?): Any? {
        return when (kind) {
            // Kind 0: the installment payment report list. It has the same shape as kind 8 and
            // differs only in the ui model type and the layout argument.
            0 -> {
                val uiModel = subject as ChequeLoanPayInstallmentListReportUiModel
                val onShareClick = primary as (Any?) -> Unit
                val onFavoriteStatusChangeClick = secondary as (Any?) -> Unit
                val onItemClick = tertiary as (Any?) -> Unit
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // A skip here keeps the previously emitted LazyColumn, so the list state and the
                // remembered builder stay as they were.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1814572593, changed, -1,
                            "mobile.banking.presentation.loan.ui.report.list.composable.JCLoanPayInstallmentReportListContent.<anonymous>.<anonymous> (LoanPayInstallmentReportListContent.kt:46)")
                    }
                    val horizontal = DimenDp.screenPadding
                    val modifier = Modifier.padding(start = horizontal, end = horizontal)
                    val contentPadding = PaddingValues(bottom = DimenDp.sectionSpacing)
                    val loading = flag
                    // The same five inputs key the builder as in the other report lists. A new
                    // list inside the same ui model instance counts as unchanged, because only the
                    // instance is compared.
                    val invalid = composer.changedInstance(uiModel) or composer.changed(loading) or
                        composer.changed(onShareClick) or composer.changed(onFavoriteStatusChangeClick) or
                        composer.changed(onItemClick)
                    var content = composer.rememberedValue()
                    if (invalid || content === Composer.Empty) {
                        // Layout 3 maps to row kind 0 in reportListContent.
                        val listContent = reportListContent(uiModel.list, loading, onShareClick, onFavoriteStatusChangeClick,
                            onItemClick, 3)
                        composer.updateRememberedValue(listContent)
                        content = listContent
                    }
                    LazyColumn(modifier = modifier, contentPadding = contentPadding,
                        content = content as LazyListScope.() -> Unit)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 1: the report list for ZaltaRexReportListUiModel. The padding, caching and skip
            // rules match kind 0.
            1 -> {
                val uiModel = subject as ZaltaRexReportListUiModel
                val onShareClick = primary as (Any?) -> Unit
                val onFavoriteStatusChangeClick = secondary as (Any?) -> Unit
                val onItemClick = tertiary as (Any?) -> Unit
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-115082470, changed, -1,
                            "mobile.banking.presentation.zaltarex.ui.report.list.composable.JCZaltaRexReportListContent.<anonymous>.<anonymous> (ZaltaRexReportListContent.kt:45)")
                    }
                    val horizontal = DimenDp.screenPadding
                    val modifier = Modifier.padding(start = horizontal, end = horizontal)
                    val contentPadding = PaddingValues(bottom = DimenDp.sectionSpacing)
                    val loading = flag
                    val invalid = composer.changedInstance(uiModel) or composer.changed(loading) or
                        composer.changed(onShareClick) or composer.changed(onFavoriteStatusChangeClick) or
                        composer.changed(onItemClick)
                    var content = composer.rememberedValue()
                    if (invalid || content === Composer.Empty) {
                        // Layout 4 maps to row kind 1 in reportListContent.
                        val listContent = reportListContent(uiModel.list, loading, onShareClick, onFavoriteStatusChangeClick,
                            onItemClick, 4)
                        composer.updateRememberedValue(listContent)
                        content = listContent
                    }
                    LazyColumn(modifier = modifier, contentPadding = contentPadding,
                        content = content as LazyListScope.() -> Unit)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 2: the report list for RenvoLixUiModel, built the same way as kinds 0 and 1.
            2 -> {
                val uiModel = subject as RenvoLixUiModel
                val onShareClick = primary as (Any?) -> Unit
                val onFavoriteStatusChangeClick = secondary as (Any?) -> Unit
                val onItemClick = tertiary as (Any?) -> Unit
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(2090105843, changed, -1,
                            "mobile.banking.presentation.bill.ui.report.list.composable.RenvoLixContent.<anonymous>.<anonymous> (RenvoLixContent.kt:44)")
                    }
                    val horizontal = DimenDp.screenPadding
                    val modifier = Modifier.padding(start = horizontal, end = horizontal)
                    val contentPadding = PaddingValues(bottom = DimenDp.sectionSpacing)
                    val loading = flag
                    val invalid = composer.changedInstance(uiModel) or composer.changed(loading) or
                        composer.changed(onShareClick) or composer.changed(onFavoriteStatusChangeClick) or
                        composer.changed(onItemClick)
                    var content = composer.rememberedValue()
                    if (invalid || content === Composer.Empty) {
                        // Layout 6 maps to row kind 2 in reportListContent.
                        val listContent = reportListContent(uiModel.list, loading, onShareClick, onFavoriteStatusChangeClick,
                            onItemClick, 6)
                        composer.updateRememberedValue(listContent)
                        content = listContent
                    }
                    LazyColumn(modifier = modifier, contentPadding = contentPadding,
                        content = content as LazyListScope.() -> Unit)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 3: the operator picker list for a bottom sheet. It shows one SimCardItem per
            // operator and can optionally be narrowed to operators with codes for a charge type.
            3 -> {
                val onSelect = primary as (Any?) -> Unit
                val scope = subject as kotlinx.coroutines.CoroutineScope
                val sheetState = secondary as ModalBottomSheetState
                val chargeType = tertiary as ChargeType?
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-809296642, changed, -1,
                            "mobile.banking.presentation.common.simcard.SimCardOperatorSelectBottomSheet.<anonymous> (SimCardOperatorSelectBottomSheet.kt:60)")
                    }
                    // No inputs key this slot, so the operator list is built once, on first
                    // composition. Changing flag or chargeType on a later composition in the same
                    // place does not rebuild it.
                    var operators = composer.rememberedValue()
                    if (operators === Composer.Empty) {
                        val known = ArrayList<Any?>()
                        for (item in SimCardOperator.values()) {
                            // UNKNOWN is never offered. Every other SimCardOperator value goes on
                            // to the charge type check.
                            if (item as SimCardOperator != SimCardOperator.UNKNOWN) {
                                known.add(item)
                            }
                        }
                        val filtered = ArrayList<Any?>()
                        operators = filtered
                        for (item in known) {
                            val operator = item as SimCardOperator
                            // Only operators that offer options for the requested charge type
                            if (flag) {
                                // With filtering on and no charge type, every operator is skipped
                                // and the sheet shows an empty list.
                                if (chargeType == null) {
                                    continue
                                }
                                // An operator is kept only if getChargeCodes returns a non-empty
                                // collection for it. Example: an operator with an empty or null
                                // result for the chosen charge type is left out, while the rest
                                // are kept in enum order.
                                val options: Collection<*>? = BankingUtils.getChargeCodes(operator, chargeType)
                                if (options == null || options.isEmpty()) {
                                    continue
                                }
                            }
                            filtered.add(item)
                        }
                        // The filtered list, not the known list, is stored. Later compositions
                        // read it back as operators.
                        composer.updateRememberedValue(operators)
                    }
                    val list = operators as List<*>
                    val centerHorizontally = Alignment.CenterHorizontally
                    val spacing = DimenDp.screenPadding
                    val arrangement = Arrangement.spacedBy(spacing)
                    val contentPadding = PaddingValues(spacing, spacing, spacing, spacing)
                    // The item builder is rebuilt when the list instance, onSelect, the scope or
                    // the sheet state changes. Each item's handler captures all three values.
                    val invalid = composer.changedInstance(list) or composer.changed(onSelect) or
                        composer.changedInstance(scope) or composer.changedInstance(sheetState)
                    var content = composer.rememberedValue()
                    if (invalid || content === Composer.Empty) {
                        val listContent = fun LazyListScope.() {
                            // Each item gets its own SimCardSelectionHandler built from onSelect,
                            // the scope and the sheet state, created when the builder runs for
                            // that item.
                            items(list) { SimCardItem(it as SimCardOperator, SimCardSelectionHandler(onSelect, scope, sheetState)) }
                        }
                        composer.updateRememberedValue(listContent)
                        content = listContent
                    }
                    // Operators are centered and spaced by the screen padding, with that same
                    // padding on all four sides of the list.
                    LazyColumn(contentPadding = contentPadding, verticalArrangement = arrangement, horizontalAlignment = centerHorizontally,
                        content = content as LazyListScope.() -> Unit)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 4: the loan contract confirmation card. It has a view-contract field, an accept
            // checkbox row, and back and confirm buttons side by side. Confirm is enabled only
            // when accepted.
            4 -> {
                val onViewContract = subject as () -> Unit
                val onAcceptChange = primary as (Boolean) -> Unit
                val onBack = secondary as () -> Unit
                val onConfirm = tertiary as () -> Unit
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-93900308, changed, -1,
                            "mobile.banking.presentation.loan.ui.request.sign.ConfirmSignLoanRequestScreen.<anonymous> (ConfirmSignLoanRequestRoute.kt:136)")
                    }
                    // Modifier order: full width, outer padding, then a white rounded background,
                    // then scrolling. The column adds the screen padding inside this.
                    val cardModifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = DimenDp.horizontalPadding, vertical = DimenDp.sectionSpacing)
                        .background(Color.White, RoundedCornerShape(CornerSizes.card))
                        .verticalScroll(rememberScrollState(0))
                    val padding = DimenDp.screenPadding
                    val columnModifier = cardModifier.padding(padding)
                    // Children align to the start edge. The title below aligns itself right
                    // through its own text alignment.
                    val policy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(columnModifier)
                    val constructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setKeyHash = androidx.camera.core.impl.utils.ComposeUpdaters.updateNodeSetters(ComposeUiNode.Companion, composer, policy,
                        composer, localMap)
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        androidx.camera.core.impl.utils.ComposeUpdaters.updateRememberedAndApply(setKeyHash, keyHash, composer, keyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The title may wrap to any number of lines, and its text is right aligned
                    // across the full width.
                    TitleText(Modifier.fillMaxWidth(),
                        stringResource(R.string.loan_request_contract), maxLines = Int.MAX_VALUE,
                        textAlign = TextAlign.Right)
                    val buttonHeight = ShapeTokens.buttonHeight
                    val selectModifier = Modifier.defaultMinSize(minHeight = buttonHeight).padding(top = padding)
                    val iconBackground = app.theme.Colors2.iconBackground
                    val viewContractText = stringResource(R.string.loan_request_viewContract)
                    val textColor = AppColors.textPrimary
                    // The field's title is the empty-text resource, so only the view-contract
                    // value shows. Tapping calls onViewContract.
                    SelectField(selectModifier, title = stringResource(R.string.empty),
                        value = viewContractText, valueColor = textColor, onClick = onViewContract)
                    val acceptRowModifier = Modifier.fillMaxWidth().padding(top = padding)
                    // The accept row pushes its label and checkbox to the end edge and centers
                    // them vertically.
                    val acceptRowPolicy = rowMeasurePolicy(Arrangement.End, Alignment.CenterVertically, composer, 54)
                    val acceptKeyHash = composer.compoundKeyHash
                    val acceptLocalMap = composer.currentCompositionLocalMap
                    val acceptMaterialized = composer.materializeModifier(acceptRowModifier)
                    val acceptConstructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(acceptConstructor)
                    } else {
                        composer.useNode()
                    }
                    val acceptSetKeyHash = androidx.camera.core.impl.utils.ComposeUpdaters.updateNodeSetters(ComposeUiNode.Companion, composer,
                        acceptRowPolicy, composer, acceptLocalMap)
                    if (composer.inserting || composer.rememberedValue() != acceptKeyHash) {
                        androidx.camera.core.impl.utils.ComposeUpdaters.updateRememberedAndApply(acceptSetKeyHash, acceptKeyHash, composer, acceptKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(acceptMaterialized, ComposeUiNode.SetModifier)
                    TitleText(Modifier, stringResource(R.string.loan_request_accept),
                        app.theme.Colors2.labelColor)
                    val checkboxModifier = Modifier.size(ShapeTokens.checkboxSize)
                    val interactionSource = MutableInteractionSource()
                    val primaryColor = AppColors.primary
                    val checkboxColors = CheckboxDefaults.colors(checkedColor = primaryColor, uncheckedColor = primaryColor,
                        checkmarkColor = Color.White)
                    val accepted = flag
                    // The checkbox shows flag, not a local state. A tap only calls onAcceptChange,
                    // and the box changes once the caller builds this object again with the new
                    // flag.
                    Checkbox(accepted, onAcceptChange, checkboxModifier, interactionSource = interactionSource,
                        colors = checkboxColors)
                    // Closes the accept row. The column node opened earlier stays open for the
                    // spacer and the button row.
                    composer.endNode()
                    Spacer(Modifier.height(DimenDp.dividerSpacing))
                    val buttonRowModifier = Modifier.fillMaxWidth()
                    // The button row centers its contents. With both buttons weighted, the weights
                    // decide their widths.
                    val buttonRowPolicy = rowMeasurePolicy(Arrangement.Center, Alignment.Top, composer, 6)
                    val buttonKeyHash = composer.compoundKeyHash
                    val buttonLocalMap = composer.currentCompositionLocalMap
                    val buttonMaterialized = composer.materializeModifier(buttonRowModifier)
                    val buttonConstructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(buttonConstructor)
                    } else {
                        composer.useNode()
                    }
                    val buttonSetKeyHash = androidx.camera.core.impl.utils.ComposeUpdaters.updateNodeSetters(ComposeUiNode.Companion, composer,
                        buttonRowPolicy, composer, buttonLocalMap)
                    if (composer.inserting || composer.rememberedValue() != buttonKeyHash) {
                        androidx.camera.core.impl.utils.ComposeUpdaters.updateRememberedAndApply(buttonSetKeyHash, buttonKeyHash, composer, buttonKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(buttonMaterialized, ComposeUiNode.SetModifier)
                    // Both buttons weigh 0.5, so they split the row width left after the fixed
                    // gap. Example: a 320dp row with an 8dp gap gives each button 156dp. Both also
                    // keep at least the button height.
                    OutlinedOkButton(
                        RowScopeInstance.run { Modifier.weight(0.5f) }.defaultMinSize(minHeight = buttonHeight),
                        text = stringResource(R.string.loan_request_back),
                        contentColor = textColor, onClick = onBack)
                    Spacer(Modifier.width(DimenDp.buttonGap))
                    OkButton(
                        RowScopeInstance.run { Modifier.weight(0.5f) }.defaultMinSize(minHeight = buttonHeight),
                        buttonText = stringResource(R.string.loan_request_confirm),
                        onClick = onConfirm, enabled = accepted)
                    // The first endNode closes the button row and the second closes the card
                    // column. Reordering the nodes above means moving these closes with them.
                    composer.endNode()
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 5: the charge report list for TorviToReportListUiModel, built like the other
            // report lists.
            5 -> {
                val uiModel = subject as TorviToReportListUiModel
                val onShareClick = primary as (Any?) -> Unit
                val onFavoriteStatusChangeClick = secondary as (Any?) -> Unit
                val onItemClick = tertiary as (Any?) -> Unit
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-337786418, changed, -1,
                            "mobile.banking.presentation.torvito.ui.report.list.composable.JCTorviToReportListContent.<anonymous>.<anonymous> (TorviToReportListContent.kt:45)")
                    }
                    val horizontal = DimenDp.screenPadding
                    val modifier = Modifier.padding(start = horizontal, end = horizontal)
                    val contentPadding = PaddingValues(bottom = DimenDp.sectionSpacing)
                    val loading = flag
                    val invalid = composer.changedInstance(uiModel) or composer.changed(loading) or
                        composer.changed(onShareClick) or composer.changed(onFavoriteStatusChangeClick) or
                        composer.changed(onItemClick)
                    var content = composer.rememberedValue()
                    if (invalid || content === Composer.Empty) {
                        // Layout 7 maps to row kind 3 in reportListContent.
                        val listContent = reportListContent(uiModel.list, loading, onShareClick, onFavoriteStatusChangeClick,
                            onItemClick, 7)
                        composer.updateRememberedValue(listContent)
                        content = listContent
                    }
                    LazyColumn(modifier = modifier, contentPadding = contentPadding,
                        content = content as LazyListScope.() -> Unit)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 6: the authorization screen body, with a logo, a description and a button that
            // requests the one-time code.
            6 -> {
                val modifier = subject as Modifier
                val description = primary as AnnotatedString
                val onRequestOtp = secondary as () -> Unit
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1546873558, changed, -1,
                            "mobile.banking.presentation.account.login.ui.authorization_type.AuthorizationTypeScreen.<anonymous> (AuthorizationTypeRoute.kt:162)")
                    }
                    // The caller's modifier is extended with full width, so padding or size the
                    // caller set on it still applies.
                    val columnModifier = modifier.fillMaxWidth()
                    val centerHorizontally = Alignment.CenterHorizontally
                    // The content is centered both vertically and horizontally within the column.
                    val policy = columnMeasurePolicy(Arrangement.Center, centerHorizontally, composer, 54)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(columnModifier)
                    val constructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setKeyHash = androidx.camera.core.impl.utils.ComposeUpdaters.updateNodeSetters(ComposeUiNode.Companion, composer, policy,
                        composer, localMap)
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        androidx.camera.core.impl.utils.ComposeUpdaters.updateRememberedAndApply(setKeyHash, keyHash, composer, keyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    JCLoginTitleLogoImageView(Modifier.padding(bottom = DimenDp.imageBottomPadding), null)
                    val textModifier = Modifier.padding(bottom = DimenDp.textBottomPadding)
                    val center = TextAlign.Center
                    val fontSize = FontSizes.descriptionText
                    val textColor = AppColors.textSecondary
                    // Starts from the ambient text style and only changes the direction.
                    // ContentOrRtl takes the direction from the text itself and falls back to
                    // right-to-left when the text has no strong direction.
                    val style = (composer.consume(LocalTextStyle) as TextStyle)
                        .copy(textDirection = TextDirection.ContentOrRtl)
                    Text(description, textModifier, textColor, fontSize,
                        textAlign = center, maxLines = Int.MAX_VALUE,
                        style = style)
                    // The fixed test tag lets UI tests find the button. Renaming it breaks any
                    // test that looks it up.
                    val buttonModifier = Modifier.fillMaxWidth().testTag("request_core_otp_button")
                    val buttonText = stringResource(R.string.activate_send_otp_to)
                    val clickChanged = composer.changed(onRequestOtp)
                    var onClick = composer.rememberedValue()
                    // The remembered value is onRequestOtp itself, not a wrapper. It is replaced
                    // only when the composer reports the callback as changed.
                    if (clickChanged || onClick === Composer.Empty) {
                        onClick = onRequestOtp
                        composer.updateRememberedValue(onClick)
                    }
                    val clickAction = onClick as () -> Unit
                    // flag is passed to LoginOkButton as its third argument; the kind 6
                    // constructor filled flag from its enabled parameter.
                    LoginOkButton(buttonModifier, buttonText, flag, null, clickAction)
                    // This group is opened and closed with nothing inside it. It emits no content,
                    // but it occupies a group in the slot table.
                    composer.startReplaceGroup(-490778974)
                    composer.endReplaceGroup()
                    // Closes the centered column, so the logo, text and button become its
                    // children.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 7: the loan settlement inquiry card. It shows the loan name, number and
            // remaining debt, then a deposit picker and a confirm button.
            7 -> {
                val model = subject as PridaVikUiModel
                val scope = secondary as kotlinx.coroutines.CoroutineScope
                val sheetState = tertiary as ModalBottomSheetState
                val onConfirm = primary as (Any?) -> Unit
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1263661939, changed, -1,
                            "mobile.banking.presentation.loan.ui.settlement.inquiry.PridaVikInquiryScreen.<anonymous>.<anonymous>.<anonymous> (PridaVikInquiryRoute.kt:143)")
                    }
                    val centerHorizontally = Alignment.CenterHorizontally
                    val vertical = DimenDp.sectionSpacing
                    val horizontal = DimenDp.horizontalPadding
                    // The card has outer padding, a shadow and scrolling, with a white rounded
                    // background. The column then adds only top and bottom padding, and each child
                    // sets its own side padding.
                    val cardModifier = Modifier
                        .padding(horizontal, vertical, horizontal, vertical)
                        .shadow(Elevations.card)
                        .verticalScroll(rememberScrollState(0))
                        .background(Color.White, RoundedCornerShape(CornerSizes.panel))
                    val padding = DimenDp.screenPadding
                    val columnModifier = cardModifier.padding(PaddingValues(top = padding, bottom = padding))
                    val policy = columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(columnModifier)
                    val constructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setKeyHash = androidx.camera.core.impl.utils.ComposeUpdaters.updateNodeSetters(ComposeUiNode.Companion, composer, policy,
                        composer, localMap)
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        androidx.camera.core.impl.utils.ComposeUpdaters.updateRememberedAndApply(setKeyHash, keyHash, composer, keyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val loan: LoanResponseDomainItem? = model.loan
                    val remainingDebt: LoanRemainingDebtResponseDomainEntity? = model.debt
                    val deposit: Deposit? = model.selectedDeposit
                    val title: String? = loan?.name
                    // The name row exists only when the loan and its name are present. The empty
                    // group keeps the two cases in distinct groups.
                    if (title == null) {
                        composer.startReplaceGroup(-1960770189)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1960770188)
                        Text(title, Modifier.padding(start = padding, end = padding, bottom = padding),
                            AppColors.primary, maxLines = Int.MAX_VALUE, style = MaterialTheme.typography.body1)
                        composer.endReplaceGroup()
                    }
                    val loanItem: LoanResponseDomainItem? = model.loan
                    var loanNumber: String? = loanItem?.loanNumber
                    // A blank loan number counts as absent. Example: an empty string becomes null,
                    // and the number row is skipped.
                    if (!StringUtils.hasText(loanNumber)) {
                        loanNumber = null
                    }
                    if (loanNumber == null) {
                        composer.startReplaceGroup(-1960117763)
                    } else {
                        composer.startReplaceGroup(-1960117762)
                        JCKeyValue(Modifier.padding(start = padding, end = padding, bottom = DimenDp.itemSpacing), stringResource(R.string.loan_Number), value = loanNumber, valueStyle = FontWeight.Bold)
                    }
                    composer.endReplaceGroup()
                    // A null debt or a null total gives a null text. That null goes through
                    // AmountFormatter, and a blank result hides the amount row.
                    val amountText: String? = remainingDebt?.totalDebtAmount?.toString()
                    var formattedAmount: String? = AmountFormatter.format(amountText)
                    // Example: when the formatter returns an empty string, formattedAmount becomes
                    // null, so the group opens with no row inside.
                    if (!StringUtils.hasText(formattedAmount)) {
                        formattedAmount = null
                    }
                    if (formattedAmount == null) {
                        composer.startReplaceGroup(-1959406034)
                    } else {
                        composer.startReplaceGroup(-1959406033)
                        JCKeyValue(Modifier.padding(end = padding, bottom = DimenDp.itemSpacing), stringResource(R.string.loan_settlement_amount), value = formattedAmount, valueStyle = FontWeight.Bold, complementIcon = painterResource(R.drawable.green_rial_without_padding))
                    }
                    composer.endReplaceGroup()
                    Divider()
                    val dividerSpacing = DimenDp.dividerSpacing
                    Spacer(Modifier.height(dividerSpacing))
                    val selectModifier = Modifier
                        .defaultMinSize(minHeight = ShapeTokens.buttonHeight)
                        .padding(start = padding, end = padding, bottom = dividerSpacing)
                    val sourceLabel = stringResource(R.string.loan_PayInstallment_Deposit_Source)
                    val gap = DimenDp.buttonGap
                    // With no deposit chosen, the picker shows the choose text and the secondary
                    // text color. Once a deposit is chosen, it shows the deposit's alias or number
                    // in the primary color.
                    var sourceText: String? = deposit?.aliasORNumber
                    if (sourceText == null) {
                        composer.startReplaceGroup(1322315021)
                        sourceText = stringResource(R.string.choose)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1322312851)
                        composer.endReplaceGroup()
                    }
                    val depositIcon = painterResource(R.drawable.deposit)
                    val sourceTextColor = if (deposit == null) AppColors.textSecondary else AppColors.textPrimary
                        // The source picker action opens the deposit sheet (made on each composition: a slot read
                        // here met another value once a deposit was chosen).
                        val onSelectSource: () -> Unit = { scope.launch { sheetState.show() } }
                    SelectField(selectModifier, title = sourceLabel, titleSpacing = gap, value = sourceText,
                        valueColor = sourceTextColor, icon = depositIcon, onClick = onSelectSource as () -> Unit)
                    val buttonModifier = Modifier.padding(horizontal = padding).fillMaxWidth()
                    val okText = stringResource(R.string.loan_settlement_ok_button_text)
                    val elevation: ButtonElevation = mobileBankButtonElevation()
                    // Confirm needs both a chosen deposit and a known total debt. Example: a
                    // deposit with a null debt entity keeps the button disabled.
                    val canConfirm = deposit != null && remainingDebt?.totalDebtAmount != null
                    // The click passes the whole ui model to onConfirm. The lambda is made on
                    // every composition, so it always captures the current model.
                    val onOkClick: () -> Unit = { onConfirm(model) }
                    OkButtonWithLoading(buttonModifier, okText, onClick = onOkClick as () -> Unit,
                        elevation = elevation, fillWidth = flag, enabled = canConfirm)
                    // Closes the card column, so every row above becomes its child.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kinds 8, 9 and 10 delegate with the same arguments and return the method's Unit.
            8 -> renderDepositReportList(composerArg, changedArg)
            9 -> renderLansaNexScreen(composerArg, changedArg)
            10 -> renderElectricityInquiryScreen(composerArg, changedArg)
            else -> {
                // Kind 11, or any other value: the cheque owner status result. It has an optional
                // action button, then a box holding a share view and a one-item list of the
                // result.
                val actionText = subject as String?
                val onAction = primary as () -> Unit
                val entity = secondary as ChequeOwnerStatusResponseDomainEntity
                val state = tertiary as MutableState<Any?>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1075075231, changed, -1,
                            "mobile.banking.presentation.cheque.inquiry.ownerstatus.ui.result.ChequeOwnerStatusResultScreen.<anonymous> (ChequeOwnerStatusResultRoute.kt:122)")
                    }
                    // The button appears only when flag is true and actionText is non-null.
                    // Example: a true flag with a null text shows no button, because the else
                    // group is used instead.
                    if (flag && actionText != null) {
                        composer.startReplaceGroup(1939824450)
                        val horizontal = DimenDp.horizontalPadding
                        OkButton(
                            Modifier.fillMaxWidth()
                                .padding(start = horizontal, top = DimenDp.sectionSpacing, end = horizontal)
                                .height(ShapeTokens.buttonHeight),
                            buttonText = actionText, backgroundColor = AppColors.actionBackground,
                            contentColor = AppColors.actionContent, onClick = onAction)
                    } else {
                        // The else branch opens an empty group, so both branches close through the
                        // single endReplaceGroup that follows.
                        composer.startReplaceGroup(21057)
                    }
                    composer.endReplaceGroup()
                    // The box stacks its children at the top start, and minimum constraints are
                    // not passed down to them.
                    val policy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(Modifier)
                    val constructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setKeyHash = androidx.camera.core.impl.utils.ComposeUpdaters.updateNodeSetters(ComposeUiNode.Companion, composer, policy,
                        composer, localMap)
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        androidx.camera.core.impl.utils.ComposeUpdaters.updateRememberedAndApply(setKeyHash, keyHash, composer, keyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val title = stringResource(R.string.inquiry_cheque_title)
                    val shareContent: @Composable () -> Unit = { ResultContent(entity) }
                    // rememberComposableLambda keeps one lambda instance at this key across
                    // compositions. The content it draws reads entity from the enclosing scope.
                    val actions: ComposableLambda = rememberComposableLambda(-1262825027, true,
                        shareContent)
                    // Nothing keys this slot, so the StateUpdater is made with the first state it
                    // sees. A different MutableState passed on a later composition is not picked
                    // up here.
                    var onBack = composer.rememberedValue()
                    if (onBack === Composer.Empty) {
                        onBack = StateUpdater(state, 25)
                        composer.updateRememberedValue(onBack)
                    }
                    // The share view receives the title, a content that invokes the remembered
                    // lambda with the current composer, and an onViewCreated that forwards its
                    // value to the remembered updater.
                    ShareView(title, content = { actions(currentComposer, 0) }, onViewCreated = { (onBack as (Any?) -> Unit)(it) })
                    val listPadding = DimenDp.itemSpacing
                    val listModifier = Modifier
                        .padding(horizontal = DimenDp.horizontalPadding, vertical = DimenDp.screenPadding)
                        .fillMaxWidth()
                        .background(Color.White, RoundedCornerShape(CornerSizes.card))
                        .padding(PaddingValues(top = listPadding, bottom = listPadding))
                    val end = Alignment.End
                    // The one-item list builder is rebuilt only when the entity instance changes.
                    // A new entity object with equal contents still triggers a rebuild.
                    val entityChanged = composer.changedInstance(entity)
                    var content = composer.rememberedValue()
                    if (entityChanged || content === Composer.Empty) {
                        content = fun LazyListScope.() { item { ResultContent(entity) } }
                        composer.updateRememberedValue(content)
                    }
                    // The list's items align to the end edge, inside the white rounded card given
                    // by the modifier.
                    LazyColumn(modifier = listModifier, horizontalAlignment = end,
                        content = content as LazyListScope.() -> Unit)
                    // Closes the box node, so the share view and the result list become its
                    // children.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}

/**
 * The cheque id field's trailing scan icon (Diba screen): asks for the camera permission through [scanLauncher], whose
 * result the route hands on to the scan screen.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun ScanIconContent(scanLauncher: ManagedActivityResultLauncher<*, *>) {
    // Tapping launches the launcher with the camera permission name as its input. The unchecked
    // cast gives the launcher that String input type.
    IconButton(onClick = { (scanLauncher as ManagedActivityResultLauncher<String, *>).launch(android.Manifest.permission.CAMERA) }) {
        // A null content description gives the icon no spoken label.
        Icon(painterResource(R.drawable.ic_qr_code_scanner), contentDescription = null)
    }
}

/**
 * The report lists' rows (kinds 0, 1, 2, 5 and 8): one LazyItemContent row of the matching report type (the last
 * argument: 3 installment payments, 4 internet packages, 6 bill payments, 7 charges, else cheque deposits) per item, the
 * last row without a divider. The actions are the selection change, the delete and the click, in LazyItemContent's order.
 */
private fun reportListContent(
    list: List<Any?>?,
    selectable: Boolean,
    onSelectionChanged: (Any?) -> Unit,
    onDelete: (Any?) -> Unit,
    onItemClick: (Any?) -> Unit,
    layout: Int,
): LazyListScope.() -> Unit = {
    val rows = list.orEmpty()
    val kind = when (layout) {
        // Turns the caller's layout number into the row kind for LazyItemContent. Example: kind 0
        // passes 3 and gets 0.
        3 -> 0
        // Kind 1 passes 4, so its rows use row kind 1.
        4 -> 1
        // Kind 2 passes 6, so its rows use row kind 2.
        6 -> 2
        // Kind 5 passes 7 and gets 3. Any other number, such as the 8 from
        // renderDepositReportList, falls to 4.
        7 -> 3
        else -> 4
    }
    val content = LazyItemContent(rows, selectable, onSelectionChanged, onDelete, onItemClick, listOfNotNull(rows.lastOrNull()), kind)
    items(rows.size) { index -> with(content) { this@items.invoke(index) } }
}
