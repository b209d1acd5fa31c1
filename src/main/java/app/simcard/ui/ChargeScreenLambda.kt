/*
 * Draws one of two Compose forms from a single Function2<Composer, Int, Unit>: a sim card charge
 * form when switchId is 0 and a destination card form when it is 1. Each constructor packs its
 * arguments into shared untyped fields, and invoke hands the caller's composer to Content, which
 * casts the fields back for its branch. Both branches build nested column layout nodes by hand,
 * opening each node, setting its measure policy, locals and modifier, then closing the nodes with
 * endNode in reverse order. Callbacks for child widgets are cached in the composition and rebuilt
 * only when their inputs change.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.simcard.ui

import amount.AmountRow
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import mobile.banking.presentation.card.source.add.ui.model.BankInfo
import mobile.banking.presentation.card.source.add.ui.composables.JCBankNameWithTitle
import app.compose.lambda.ComposeLambdaDispatch as TopChargesLambda
import contacts.ContactPicker
import inputs.MobileNumberField
import app.torvito.TorviToAction as ContinueLambda
import app.torvito.TorviToUiModelUpdater as InquiryEventLambda
import mob.banking.android.R
import mobile.banking.util.AmountFormatter
import mobile.core.model.torvito.ChargeType
import presentation.simcard.getOperatorIcon
import presentation.simcard.getOperatorName
import kotlinx.coroutines.CoroutineScope as x_2
import result.CardResultError
import app.card.events.CardResultEvent
import rows.SelectorRow
import app.simcard.charge3.TorviToUiModel
import source.SourceSelector
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.PaddingDp
import theme.Palette
import notebook.destination.FlagUpdateAction as ToggleLambda
import app.ui.widgets.OkButtonWithLoading
import mobile.module.compose.widgets.JCCardNumberLayout
import mobile.module.compose.widgets.JCSegmentController
import app.ui.widgets.TextFieldWidgets
import app.ui.widgets.TextTitleKt

/**
 * Content shared by the sim card charge inquiry screen and the destination card upsert screen;
 * [switchId] selects which of the two is rendered.
 */
class ChargeScreenLambda : Function2<Composer, Int, Unit> {
    /**
     * Set to 1 by the card constructor and 0 by the charge constructor. Content draws the charge
     * form for 0 and the card form for any other value.
     */
    @JvmField val switchId: Int
    /**
     * Holds the ScrollState when switchId is 1 and the TorviToUiModel when it is 0; invoke
     * casts it back by branch, so a mismatched constructor fails with ClassCastException.
     */
    @JvmField val state: Any
    /**
     * Holds the BankInfo when switchId is 1 and the CoroutineScope when it is 0. The scope is
     * later handed to the operator row's click handler.
     */
    @JvmField val model: Any
    /**
     * When switchId is 0, these are the top charges for the horizontal row, and null or empty
     * hides that row. When switchId is 1, the list is cast unchecked to List<TextFieldValue> and
     * used as the values of the card number boxes.
     */
    @JvmField val charges: List<*>?
    @JvmField val onChargeSelected: (Any?) -> Unit
    /**
     * In branch 1 it is the card number boxes' enabled flag. In branch 0 it goes to the continue
     * button's fillWidth argument.
     */
    @JvmField val isEnabled: Boolean
    /**
     * Holds a FocusRequester (switchId 1) that is attached to the name field, or a FocusManager
     * (switchId 0) that is passed to the operator row's click handler.
     */
    @JvmField val focusOrManager: Any
    /**
     * Holds the name field's TextFieldValue, which may be null, for switchId 1, or the
     * ModalBottomSheetState for switchId 0.
     */
    @JvmField val valueOrState: Any?
    @JvmField val state1: Any?
    @JvmField val onValueChange: (Any?) -> Unit
    /**
     * Runs from the save button in branch 1. In branch 0 it is remembered as the amount row's
     * click action.
     */
    @JvmField val onSaveClick: () -> Unit
    /**
     * Passed to the continue button's enabled argument in branch 0 and to the save button's
     * fillWidth argument in branch 1.
     */
    @JvmField val isLoading: Boolean
    /**
     * In branch 0, false skips the charge type segments entirely. In branch 1 it is the save
     * button's enabled argument.
     */
    @JvmField val showChargeTypes: Boolean

    /**
     * Card-form constructor. value and cardResult may be null: a null value shows an empty name
     * field, and a null cardResult shows no error state. The charges list must hold TextFieldValue
     * items, because branch 1 casts it without checking.
     */
    constructor(state: ScrollState, model: BankInfo, charges: List<*>?, onChargeSelected: (Any?) -> Unit, isEnabled: Boolean, requester: FocusRequester, value: TextFieldValue?, cardResult: CardResultEvent?, onValueChange: (Any?) -> Unit, onSaveClick: () -> Unit, isLoading: Boolean, showChargeTypes: Boolean) {
        switchId = 1
        this.state = state
        this.model = model
        this.charges = charges
        this.onChargeSelected = onChargeSelected
        this.isEnabled = isEnabled
        focusOrManager = requester
        valueOrState = value
        state1 = cardResult
        this.onValueChange = onValueChange
        this.onSaveClick = onSaveClick
        this.isLoading = isLoading
        this.showChargeTypes = showChargeTypes
    }

    /**
     * Charge-form constructor. The TorviToUiModel goes into state, the scope into model, the sheet
     * state into valueOrState and the picker flag into state1. Branch 0 of Content undoes exactly
     * this mapping, so the two must change together.
     */
    constructor(charges: List<*>?, onChargeSelected: (Any?) -> Unit, model: TorviToUiModel, onValueChange: (Any?) -> Unit, scope: x_2, manager: FocusManager, state: ModalBottomSheetState, onSaveClick: () -> Unit, isEnabled: Boolean, isLoading: Boolean, showChargeTypes: Boolean, state1: MutableState<Boolean>) {
        switchId = 0
        this.charges = charges
        this.onChargeSelected = onChargeSelected
        this.state = model
        this.onValueChange = onValueChange
        this.model = scope
        focusOrManager = manager
        valueOrState = state
        this.onSaveClick = onSaveClick
        this.isEnabled = isEnabled
        this.isLoading = isLoading
        this.showChargeTypes = showChargeTypes
        this.state1 = state1
    }

    override fun invoke(composer: Composer, changed: Int) {
        // The body runs inside the caller's composer; it reads that composer back as currentComposer.
        val body: @Composable () -> Unit = { Content(currentComposer, changed) }
        // A composable lambda takes the composer and the changed flags as two extra arguments at
        // runtime, and this cast relies on that to call it as a plain two-argument function.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * Emits the form chosen by switchId into the composer it is given. changed carries the
     * caller's change flags, and here they only decide whether the whole body can be skipped.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content(composer: Composer, changed: Int) {
        when (switchId) {
            0 -> {
                // These casts recover what the charge constructor stored. If fields from the other
                // constructor reach this branch, the cast throws ClassCastException before any
                // node is emitted.
                val uiModel = state as TorviToUiModel
                val scope = model as x_2
                val manager = focusOrManager as FocusManager
                val sheetState = valueOrState as ModalBottomSheetState
                val pickerVisible = state1 as MutableState<Boolean>
                // The body runs unless the low two bits of changed equal 2 and the composer agrees
                // to skip. When it is skipped, skipToGroupEnd at the bottom keeps the previous
                // output.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Trace events are recorded only while tracing is active, and each start is
                    // paired with the traceEventEnd at the end of the branch.
                    if (isTraceInProgress()) {
                        traceEventStart(334657773, changed, -1,
                            "mobile.banking.presentation.torvito.ui.inquiry.TorviToInquiryScreen.<anonymous> (TorviToInquiryRoute.kt:202)")
                    }
                    val companion = Modifier
                    val modifier = companion.padding(horizontal = PaddingDp.screenHorizontal, vertical = PaddingDp.screenVertical)
                    val alignment = Alignment
                    val start = alignment.Start
                    val arrangement = Arrangement
                    // The outer column stacks its children from the top and aligns them to the
                    // start edge, inside the screen padding.
                    val columnPolicy = columnMeasurePolicy(arrangement.Top, start, composer, 48)
                    val currentCompositeKeyHash = composer.compoundKeyHash
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val columnModifier = composer.materialize(modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val factory = nodeCompanion.Constructor
                    // A node can only be created with an applier attached. Without one,
                    // invalidApplier reports the problem before startReusableNode runs.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // Opens the outer column node. On the first composition a new node is created;
                    // on later passes the existing node is reused. The matching endNode is the
                    // last of the three at the end of this branch.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val columnComposer = composer
                    // Pushes the measure policy and the composition locals onto the node.
                    val setKeyHash = androidx.camera.core.impl.utils.ComposeUpdaters.updateNodeSetters(nodeCompanion, columnComposer, columnPolicy,
                        columnComposer, currentCompositionLocalMap)
                    // Writes the compound key hash when the node is new or the remembered hash
                    // differs, so an unchanged node keeps its stored hash without a write.
                    if (columnComposer.inserting || columnComposer.rememberedValue() != currentCompositeKeyHash) {
                        androidx.camera.core.impl.utils.ComposeUpdaters.updateRememberedAndApply(setKeyHash, currentCompositeKeyHash, columnComposer,
                            currentCompositeKeyHash)
                    }
                    // The modifier is applied after the policy and locals, so the node gets
                    // padding from its materialized modifier.
                    Updater<ComposeUiNode>(columnComposer).set(columnModifier, nodeCompanion.SetModifier)
                    val topCharges = charges
                    val onChargeSelected = this.onChargeSelected
                    // The title and the horizontal row appear only when the list exists and has at
                    // least one entry. A null or empty list opens an empty group with a different
                    // key instead.
                    if (topCharges != null && !topCharges.isEmpty()) {
                        // Separate replace-group keys let the slot table tell the shown and hidden
                        // cases apart, and the single endReplaceGroup below closes whichever group
                        // was opened.
                        composer.startReplaceGroup(1110313313)
                        TextTitleKt.TextTitle(companion.padding(bottom = PaddingDp.titleBottom).fillMaxWidth(),
                            stringResource(R.string.topCharges), 0,
                            Colors2.textPrimary, TextAlign.Start, null, null, 0L, 0, composer, 0,
                            484)
                        val spacing = PaddingDp.normal
                        val rowModifier = companion.padding(bottom = spacing).fillMaxWidth()
                        val horizontal = arrangement.spacedBy(spacing, alignment.End)
                        val values = PaddingValues(PaddingDp.listContent)
                        // The row content is rebuilt only when the charges list instance, the
                        // selection callback or the ui model instance changes. For example,
                        // passing the same list again with a new uiModel still rebuilds it, while
                        // a recomposition with all three unchanged reuses the remembered content.
                        val rowInvalid = composer.changedInstance(topCharges) or composer.changed(onChargeSelected) or
                            composer.changedInstance(uiModel)
                        // Composer.Empty marks a slot that has never been written, which forces
                        // the first build even when nothing reports a change.
                        var rowContent = composer.rememberedValue()
                        if (rowInvalid || rowContent === Composer.Empty) {
                            rowContent = TopChargesLambda(topCharges, onChargeSelected, uiModel, 17)
                            composer.updateRememberedValue(rowContent)
                        }
                        // Modifier, padding, reversed layout and arrangement are given; the rest keep their defaults.
                        LazyRow(rowModifier, contentPadding = values, reverseLayout = true, horizontalArrangement = horizontal,
                            content = rowContent as LazyListScope.() -> Unit)
                    } else {
                        // Key for the case with no charges, so that switching between having and
                        // lacking charges replaces the group instead of mismatching its slots.
                        composer.startReplaceGroup(1101490527)
                    }
                    composer.endReplaceGroup()
                    // The white rounded card scrolls with a state remembered in this composition
                    // and starting at 0, unlike the card form, which uses the caller's
                    // ScrollState.
                    val scrollModifier = companion
                        .background(Color.White, RoundedCornerShape(Dimens.cornerRadius))
                        .verticalScroll(rememberScrollState(0))
                    // Children of the card are centred horizontally, while the inner form column
                    // opened below aligns its own children to the start edge.
                    val scrollPolicy = columnMeasurePolicy(arrangement.Top, alignment.CenterHorizontally, composer, 54)
                    val scrollKeyHash = composer.compoundKeyHash
                    val scrollLocalMap = composer.currentCompositionLocalMap
                    val scrollMaterialized = composer.materialize(scrollModifier)
                    val scrollFactory = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(scrollFactory)
                    } else {
                        composer.useNode()
                    }
                    val scrollComposer = composer
                    val setScrollKeyHash = androidx.camera.core.impl.utils.ComposeUpdaters.updateNodeSetters(nodeCompanion, scrollComposer, scrollPolicy,
                        scrollComposer, scrollLocalMap)
                    if (scrollComposer.inserting || scrollComposer.rememberedValue() != scrollKeyHash) {
                        androidx.camera.core.impl.utils.ComposeUpdaters.updateRememberedAndApply(setScrollKeyHash, scrollKeyHash, scrollComposer,
                            scrollKeyHash)
                    }
                    Updater<ComposeUiNode>(scrollComposer).set(scrollMaterialized, nodeCompanion.SetModifier)
                    // These values are read once here and reused by the source selector, the
                    // segments, the number field and the operator row further down.
                    val spacing = PaddingDp.normal
                    val sourceModifier = companion.padding(top = spacing)
                    val sourceEnabled = uiModel.isSourceCardSelectable
                    val simOperator = uiModel.simOperator
                    val chargeType = uiModel.chargeType
                    val source = uiModel.card
                    val onEvent = this.onValueChange
                    // The source selector's click handler is rebuilt when onValueChange or the ui
                    // model instance changes. The integer argument tells this handler apart from
                    // the others built from the same type below.
                    val sourceInvalid = composer.changed(onEvent) or composer.changedInstance(uiModel)
                    var onSourceClick = composer.rememberedValue()
                    if (sourceInvalid || onSourceClick === Composer.Empty) {
                        onSourceClick = InquiryEventLambda(onEvent, uiModel, 4)
                        composer.updateRememberedValue(onSourceClick)
                    }
                    // The selector is enabled only when the model marks the source card as
                    // selectable, and it shows the model's current card.
                    SourceSelector.show(sourceModifier, sourceEnabled, source, null, onSourceClick as (Any?) -> Unit, composer, 3072)
                    val gap = PaddingDp.blockGap
                    Spacer(companion.height(gap))
                    // The inner form column holds the optional charge type segments and the
                    // optional phone number field. It is closed by the first endNode after the
                    // phone number block.
                    val formModifier = companion.padding(horizontal = spacing).fillMaxWidth()
                    val formPolicy = columnMeasurePolicy(arrangement.Top, alignment.Start, composer, 0)
                    val formKeyHash = composer.compoundKeyHash
                    val formLocalMap = composer.currentCompositionLocalMap
                    val formMaterialized = composer.materialize(formModifier)
                    val formFactory = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(formFactory)
                    } else {
                        composer.useNode()
                    }
                    val formComposer = composer
                    val setFormKeyHash = androidx.camera.core.impl.utils.ComposeUpdaters.updateNodeSetters(nodeCompanion, formComposer, formPolicy,
                        formComposer, formLocalMap)
                    if (formComposer.inserting || formComposer.rememberedValue() != formKeyHash) {
                        androidx.camera.core.impl.utils.ComposeUpdaters.updateRememberedAndApply(setFormKeyHash, formKeyHash, formComposer,
                            formKeyHash)
                    }
                    Updater<ComposeUiNode>(formComposer).set(formMaterialized, nodeCompanion.SetModifier)
                    // When showChargeTypes is true, builds a label for each ChargeType entry and
                    // shows them as segments. Otherwise an empty group with its own key keeps the
                    // slots aligned.
                    if (showChargeTypes) {
                        composer.startReplaceGroup(904522583)
                        val segmentModifier = companion.fillMaxWidth().padding(bottom = gap)
                        if (isTraceInProgress()) {
                            traceEventStart(1816294069, 0, -1,
                                "mobile.banking.presentation.common.simcard.getChargeTypes (SimCardUtils.kt:46)")
                        }
                        // A group wraps the label lookups, because stringResource is read inside
                        // the associate loop.
                        composer.startReplaceGroup(1701880549)
                        // Label of each charge type, keyed by its id
                        val chargeTypeNames = ChargeType.entries.associate { type ->
                            val id = type.id
                            // Each label lookup is traced separately, inside the outer
                            // charge-types trace.
                            if (isTraceInProgress()) {
                                traceEventStart(356423580, 0, -1,
                                    "mobile.banking.presentation.common.simcard.getChargeTypeName (SimCardUtils.kt:36)")
                            }
                            val name: String
                            // TopUp and Pin each read their string inside their own group. Any
                            // other entry throws NoWhenBranchMatchedException, so a new ChargeType
                            // entry breaks this screen until it gets a label here.
                            when (type) {
                                ChargeType.TopUp -> {
                                    composer.startReplaceGroup(-1074318555)
                                    name = stringResource(R.string.main_TopUpCharge)
                                    composer.endReplaceGroup()
                                }
                                ChargeType.Pin -> {
                                    composer.startReplaceGroup(-1074316376)
                                    name = stringResource(R.string.sim_card_charge_pin)
                                    composer.endReplaceGroup()
                                }
                                else -> throw NoWhenBranchMatchedException()
                            }
                            if (isTraceInProgress()) {
                                traceEventEnd()
                            }
                            // associate keeps the order of ChargeType.entries, and if two entries
                            // share an id the later one replaces the earlier.
                            id to name
                        }
                        composer.endReplaceGroup()
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        // The selected segment is the charge type's position in entries. For
                        // example, if chargeType is the second entry, ordinal 1 selects the second
                        // label, which matches the map order only while ids are unique.
                        val ordinal = chargeType.ordinal
                        val pressedColor = colorResource(R.color.segmentDefaultPressed)
                        val defaultColor = colorResource(R.color.segmentDefault)
                        val textColor = Colors2.textPrimary
                        val transparent = Color.Transparent
                        // The segment selection handler is rebuilt on the same inputs as the
                        // source handler, with its own integer argument.
                        val typeInvalid = composer.changed(onEvent) or composer.changedInstance(uiModel)
                        var onTypeSelected = composer.rememberedValue()
                        if (typeInvalid || onTypeSelected === Composer.Empty) {
                            onTypeSelected = InquiryEventLambda(onEvent, uiModel, 5)
                            composer.updateRememberedValue(onTypeSelected)
                        }
                        // Pressed and unselected segments take their colors from resources, and
                        // the unselected background stays transparent.
                        JCSegmentController(segmentModifier, chargeTypeNames, ordinal,
                            onTypeSelected as (Int) -> Unit, defaultColor, tabsPressedBackgroundColor = pressedColor,
                            tabsUnSelectedTextColor = textColor, tabsUnselectedBackgroundColor = transparent)
                    } else {
                        // Key used when the segments are hidden. The non-TopUp case below opens a
                        // group with the same key.
                        composer.startReplaceGroup(892001683)
                    }
                    composer.endReplaceGroup()
                    // The phone number field and the contact picker exist only for the TopUp
                    // charge type. For Pin, neither is composed.
                    if (chargeType == ChargeType.TopUp) {
                        composer.startReplaceGroup(905783136)
                        // The number-change handler is cached on the model and the event callback.
                        // The field and picker handlers below each wrap this handler together with
                        // the picker flag.
                        val numberInvalid = composer.changedInstance(uiModel) or composer.changed(onEvent)
                        var rememberedNumberChange = composer.rememberedValue()
                        if (numberInvalid || rememberedNumberChange === Composer.Empty) {
                            rememberedNumberChange = InquiryEventLambda(onEvent, uiModel, 6)
                            composer.updateRememberedValue(rememberedNumberChange)
                        }
                        val onNumberChange = rememberedNumberChange as (Any?) -> Unit
                        val fieldCompanion = Modifier
                        val fieldModifier = fieldCompanion.padding(bottom = PaddingDp.blockGap)
                        val mobileNumber = uiModel.phoneNumber
                        val textColor = Colors2.textPrimary
                        val label = stringResource(R.string.mobile_number)
                        val labelColor = Palette.labelColor
                        val buttonColor = colorResource(R.color.NormalButtonBackGroundColorNormal)
                        // The contacts button's handler depends only on the picker flag's
                        // MutableState instance, so it survives changes to the flag's value.
                        val contactsChanged = composer.changed(pickerVisible)
                        var rememberedContactsClick = composer.rememberedValue()
                        if (contactsChanged || rememberedContactsClick === Composer.Empty) {
                            rememberedContactsClick = ToggleLambda(pickerVisible, 13)
                            composer.updateRememberedValue(rememberedContactsClick)
                        }
                        val onContactsClick = rememberedContactsClick as () -> Unit
                        // The field's change handler is rebuilt when either the number handler or
                        // the picker flag instance changes. Its trailing integer, 0, differs from
                        // the picker's 1.
                        val fieldInvalid = composer.changed(onNumberChange) or composer.changed(pickerVisible)
                        var onFieldChange = composer.rememberedValue()
                        if (fieldInvalid || onFieldChange === Composer.Empty) {
                            onFieldChange = ValueChangeHandler(onNumberChange, pickerVisible, 0)
                            composer.updateRememberedValue(onFieldChange)
                        }
                        MobileNumberField.show(fieldModifier, label, textColor, mobileNumber, 0, labelColor, 0.0f, 0, null, null,
                            buttonColor, onContactsClick, onFieldChange as (Any?) -> Unit, composer, 0, 0, 1960)
                        val pickerModifier = fieldCompanion.fillMaxWidth()
                        // Reading the flag's value during composition makes this scope recompose
                        // whenever the flag flips, which shows or hides the picker.
                        val visible = pickerVisible.value
                        // The picker receives the current number text, taken from the same
                        // phoneNumber the field shows.
                        val text = uiModel.phoneNumber.text
                        val dismissChanged = composer.changed(pickerVisible)
                        var rememberedDismiss = composer.rememberedValue()
                        if (dismissChanged || rememberedDismiss === Composer.Empty) {
                            rememberedDismiss = ToggleLambda(pickerVisible, 14)
                            composer.updateRememberedValue(rememberedDismiss)
                        }
                        val onDismiss = rememberedDismiss as () -> Unit
                        val hideChanged = composer.changed(pickerVisible)
                        var rememberedHide = composer.rememberedValue()
                        if (hideChanged || rememberedHide === Composer.Empty) {
                            rememberedHide = ToggleLambda(pickerVisible, 15)
                            composer.updateRememberedValue(rememberedHide)
                        }
                        val onHide = rememberedHide as () -> Unit
                        // The pick handler is keyed the same way as the field handler, so both
                        // stay in step with the same number handler and flag.
                        val pickInvalid = composer.changed(onNumberChange) or composer.changed(pickerVisible)
                        var onPick = composer.rememberedValue()
                        if (pickInvalid || onPick === Composer.Empty) {
                            onPick = ValueChangeHandler(onNumberChange, pickerVisible, 1)
                            composer.updateRememberedValue(onPick)
                        }
                        ContactPicker.show(pickerModifier, null, visible, text, 0L, onDismiss, onHide, onPick as (Any?) -> Unit, composer, 6)
                    } else {
                        composer.startReplaceGroup(892001683)
                    }
                    // Closes whichever number group was opened, with the field or empty.
                    composer.endReplaceGroup()
                    // Ends the inner form column. The operator row, the amount row and the
                    // continue button that follow belong to the scrolling card.
                    composer.endNode()
                    val rowCompanion = Modifier
                    val rowSpacing = PaddingDp.normal
                    val selectorModifier = rowCompanion.padding(horizontal = rowSpacing).fillMaxWidth()
                    // The operator's name and icon are both looked up from the model's
                    // simOperator.
                    val operatorName = getOperatorName(simOperator)
                    val painter = painterResource(getOperatorIcon(simOperator))
                    // The operator click handler is rebuilt when the coroutine scope, the focus
                    // manager or the sheet state instance changes.
                    val sheetInvalid = composer.changedInstance(scope) or composer.changedInstance(manager) or
                        composer.changedInstance(sheetState)
                    var onOperatorClick = composer.rememberedValue()
                    if (sheetInvalid || onOperatorClick === Composer.Empty) {
                        onOperatorClick = SheetActionRunner(scope, manager, sheetState, 0)
                        composer.updateRememberedValue(onOperatorClick)
                    }
                    SelectorRow.show(selectorModifier, null, 0.0f, null, operatorName, painter, onOperatorClick as () -> Unit, composer, 0)
                    val rowGap = PaddingDp.blockGap
                    Spacer(rowCompanion.height(rowGap))
                    val amountModifier = rowCompanion.padding(start = rowSpacing, end = rowSpacing, bottom = rowGap).fillMaxWidth()
                    // A null from the formatter leaves the amount text null. Otherwise, for a
                    // formatted value F, the text is F, a space, then the rial string.
                    val formattedAmount = AmountFormatter.format(uiModel.chargeAmount)
                    val amountText: String?
                    if (formattedAmount == null) {
                        // The two amount cases use adjacent group keys, so stringResource is read
                        // only in the non-null case.
                        composer.startReplaceGroup(-1352038396)
                        composer.endReplaceGroup()
                        amountText = null
                    } else {
                        composer.startReplaceGroup(-1352038395)
                        amountText = formattedAmount + " " +
                            stringResource(mobile.module.compose.R.string.rial)
                        composer.endReplaceGroup()
                    }
                    val onSaveClick = this.onSaveClick
                    // The amount row's click is onSaveClick itself. It is remembered and swapped
                    // only when a different lambda arrives.
                    val saveChanged = composer.changed(onSaveClick)
                    var onAmountClick = composer.rememberedValue()
                    if (saveChanged || onAmountClick === Composer.Empty) {
                        onAmountClick = onSaveClick
                        composer.updateRememberedValue(onAmountClick)
                    }
                    AmountRow.show(amountModifier, null, 0.0f, null, amountText, onAmountClick as () -> Unit, composer, 0)
                    val buttonModifier = rowCompanion.padding(start = rowSpacing, end = rowSpacing, bottom = rowSpacing).fillMaxWidth()
                    val buttonText = stringResource(R.string.cmd_continue)
                    // The continue action is rebuilt when onChargeSelected or the ui model
                    // instance changes, so it always acts on the current model.
                    val continueInvalid = composer.changed(onChargeSelected) or composer.changedInstance(uiModel)
                    var onContinue = composer.rememberedValue()
                    if (continueInvalid || onContinue === Composer.Empty) {
                        onContinue = ContinueLambda(onChargeSelected, uiModel)
                        composer.updateRememberedValue(onContinue)
                    }
                    OkButtonWithLoading(buttonModifier, buttonText, onClick = onContinue as () -> Unit,
                        fillWidth = isEnabled, enabled = isLoading)
                    // Closes the scrolling card and the outer column opened above.
                    composer.endNode()
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Reached when the caller reports unchanged inputs and skipping is allowed.
                    // The previous output stays in place.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // These casts recover what the card constructor stored. A null value or cardResult
                // is allowed.
                val scrollState = state as ScrollState
                val bankInfo = model as BankInfo
                val requester = focusOrManager as FocusRequester
                val value = valueOrState as TextFieldValue?
                val cardResult = state1 as CardResultEvent?
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1615257560, changed, -1,
                            "mobile.banking.presentation.notebook.symenex.upsert.UpsertDestinationCardScreen.<anonymous> (UpsertDestinationCardRoute.kt:174)")
                    }
                    val companion = Modifier
                    val modifier = companion.padding(horizontal = PaddingDp.screenHorizontal, vertical = PaddingDp.screenVertical)
                    val white = Color.White
                    val radius = Dimens.cornerRadius
                    // Padding comes before background and scroll, so the white rounded card sits
                    // inside the screen margins and scrolls with the caller's state.
                    val scrollModifier = modifier.background(white, RoundedCornerShape(radius)).verticalScroll(scrollState)
                    val arrangement = Arrangement
                    val top = arrangement.Top
                    val alignment = Alignment
                    // The scrolling column centres its children. The inner form column opened next
                    // aligns them to the start edge.
                    val columnPolicy = columnMeasurePolicy(top, alignment.CenterHorizontally, composer, 54)
                    val currentCompositeKeyHash = composer.compoundKeyHash
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val columnModifier = composer.materialize(scrollModifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val factory = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val columnComposer = composer
                    val setKeyHash = androidx.camera.core.impl.utils.ComposeUpdaters.updateNodeSetters(nodeCompanion, columnComposer, columnPolicy,
                        columnComposer, currentCompositionLocalMap)
                    if (columnComposer.inserting || columnComposer.rememberedValue() != currentCompositeKeyHash) {
                        androidx.camera.core.impl.utils.ComposeUpdaters.updateRememberedAndApply(setKeyHash, currentCompositeKeyHash, columnComposer,
                            currentCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(columnComposer).set(columnModifier, nodeCompanion.SetModifier)
                    // The form column is padded on all sides and holds every field of the card
                    // form.
                    val formModifier = companion.padding(PaddingDp.normal)
                    val formPolicy = columnMeasurePolicy(arrangement.Top, alignment.Start, composer, 0)
                    val formKeyHash = composer.compoundKeyHash
                    val formLocalMap = composer.currentCompositionLocalMap
                    val formMaterialized = composer.materialize(formModifier)
                    val formFactory = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(formFactory)
                    } else {
                        composer.useNode()
                    }
                    val formComposer = composer
                    val setFormKeyHash = androidx.camera.core.impl.utils.ComposeUpdaters.updateNodeSetters(nodeCompanion, formComposer, formPolicy,
                        formComposer, formLocalMap)
                    if (formComposer.inserting || formComposer.rememberedValue() != formKeyHash) {
                        androidx.camera.core.impl.utils.ComposeUpdaters.updateRememberedAndApply(setFormKeyHash, formKeyHash, formComposer,
                            formKeyHash)
                    }
                    Updater<ComposeUiNode>(formComposer).set(formMaterialized, nodeCompanion.SetModifier)
                    // The bank's name and title sit above the card number.
                    JCBankNameWithTitle(bankInfo)
                    val sectionGap = PaddingDp.sectionGap
                    // A zero-width spacer, so it adds only vertical space.
                    Spacer(companion.size(Dp(0f), sectionGap))
                    // The card number's boxes under their title, as the name field below has its own.
                    TextTitleKt.TextLabel(companion.fillMaxWidth(),
                        stringResource(R.string.card_CardNumber), Colors2.textPrimary,
                        0, 0, null, 0L, 0, composer, 6, 248)
                    // The card number boxes show the list's values and report edits through
                    // onChargeSelected.
                    JCCardNumberLayout(cardNumberValueState = charges as List<TextFieldValue>, callbackCardNumberChanged = onChargeSelected,
                        enabled = isEnabled)
                    val gap = PaddingDp.blockGap
                    Spacer(companion.height(gap))
                    TextTitleKt.TextLabel(companion.fillMaxWidth(),
                        stringResource(R.string.account_Name), Colors2.textPrimary,
                        0, 0, null, 0L, 0, composer, 6, 248)
                    // The name field fills the width at a fixed height with a rounded border, and
                    // the focus requester lets the caller move focus to it. A null value shows an
                    // empty TextFieldValue, and the field is marked as an error only when
                    // cardResult is a CardResultError.
                    TextFieldWidgets.BorderedTextField(
                        companion.fillMaxWidth()
                            .height(DimenDp.fieldHeight)
                            .border(DimenDp.borderWidth, Colors2.border, RoundedCornerShape(radius))
                            .focusRequester(requester),
                        companion.padding(horizontal = PaddingDp.fieldHorizontal),
                        value ?: TextFieldValue(),
                        0L, cardResult is CardResultError,
                        stringResource(R.string.empty), null, 0L, 0,
                        null, null, null, onValueChange, composer, 0, 0, 16296)
                    Spacer(companion.height(gap))
                    // The save button calls onSaveClick when clicked.
                    OkButtonWithLoading(companion.fillMaxWidth(),
                        stringResource(R.string.save_new_card_action_title),
                        onClick = onSaveClick, fillWidth = isLoading, enabled = showChargeTypes)
                    // Closes the form column's node and then the scrolling column's, opened above.
                    composer.endNode()
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skips the card form when the caller reports unchanged inputs.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
