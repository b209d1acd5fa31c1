/*
 * Packs the arguments of one of thirteen composable calls into a single Function2 object and
 * replays that call when the object is invoked with a Composer. Each constructor fixes caseIndex
 * and spreads its parameters over six generic slots plus visible and changedFlags. The slot order
 * differs from constructor to constructor. invoke wraps Content in a composable lambda and runs it
 * on the passed Composer. Content switches on caseIndex, casts the slots back to the types that
 * constructor stored and calls the matching screen; cases 2 and 3 go to the two private bodies at
 * the end. The file-level suppression permits the internal runtime calls rememberComposableLambda
 * and updateChangedFlags.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.actions

import androidx.compose.runtime.currentComposer
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButton
import androidx.compose.material3.TooltipState
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.focus.onFocusChanged
import kotlinx.coroutines.launch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.PopupPositionProvider
import app.bill.inquiry2.SpecialOrganizationUiModel
import app.card.source.CardSourceContent
import app.renlador.report.LorviNixListUiModel
import app.common.actions.ReportListContent
import ixlador.LorviNixListContent
import app.deposit.ui.SpecialOrganizationScreen
import app.destination.JCLoanPayInstallmentReportListContent
import app.function.ActionCallback
import app.function.ValueCallback
import app.zaltarex.report2.ZaltaRexReportListUiModel
import app.picker.ui.PersianDatePicker as BirthdateUiState
import app.simcard.compose.JCTorviToReportListContent as TorviToReportListContent
import app.theme.AppTypography
import app.theme.Colors2
import app.theme.DimenDp
import kotlinx.coroutines.CoroutineScope as TooltipScope
import mobile.banking.presentation.account.register.ui.authentication.ShahkarAuthenticationScreen
import app.ui.widgets.DraggableItems
import mobile.module.compose.widgets.JCSegmentController
import app.ui.components.ContentState
import app.ui.components.ContentStateView
import renvolix.RenvoLixContent
import billreport2.RenvoLixUiModel
import loanpay.ui.LoanPayInstallmentListReportUiModel
import mob.banking.android.R
import mobile.core.model.card.common.SourceCardResponseDomainModel
import simcard.report2.TorviToReportListUiModel as VelriVelUiModel

// Shared lambda for several composables; caseIndex selects which one invoke runs.
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class ComposableLambdaWrapper : Function2<Any?, Any?, Any?> {
    /**
     * Values 0 to 11 each select their own branch in Content. Any other value falls to the else
     * branch, including the 12 set by the text-field constructor.
     */
    val caseIndex: Int
    /**
     * The six slots have no fixed meaning: each constructor decides what goes where, and Content
     * must read them back in the same layout. sixthArg holds a no-argument action in every
     * constructor except case 11, where it holds the vertical arrangement.
     */
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?
    val visible: Boolean
    val fourthArg: Any?
    val fifthArg: Any?
    val sixthArg: Any?

    // Changed flags of the wrapped call; for case 10 this holds the selected segment index.
    val changedFlags: Int

    /**
     * Used for the else branch, where the two value callbacks in the fourth and fifth slots are
     * read back as (TextFieldValue) -> Unit.
     */
    constructor(
        modifier: Modifier,
        supportingText: TextFieldValue,
        identifierValue: TextFieldValue,
        errorVisibility: Boolean,
        onValueLengthBlock: (Any?) -> Unit,
        onDigitsBlockCopy: (Any?) -> Unit,
        action: () -> Unit,
        changed: Int
    ) {
        caseIndex = 12
        firstArg = modifier
        secondArg = supportingText
        thirdArg = identifierValue
        visible = errorVisibility
        fourthArg = onValueLengthBlock
        fifthArg = onDigitsBlockCopy
        sixthArg = action
        changedFlags = changed
    }

    /**
     * Restart data for the icon button body (case 2). changed is also forwarded raw to
     * iconButtonBody. content is later treated as a no-argument composable.
     */
    constructor(
        modifier: Modifier,
        onClick: () -> Unit,
        enabled: Boolean,
        shape: Shape,
        colors: IconButtonColors,
        interactionSource: MutableInteractionSource,
        content: (Any?, Any?) -> Unit,
        changed: Int
    ) {
        caseIndex = 2
        firstArg = modifier
        sixthArg = onClick
        visible = enabled
        secondArg = shape
        thirdArg = colors
        fourthArg = interactionSource
        fifthArg = content
        changedFlags = changed
    }

    /**
     * Shared by the report-list cases 4, 5, 6, 8 and 9, which have the same parameter layout. The
     * caller's caseIndex must match the runtime type of uiModel, or the cast in invoke fails. For
     * example, passing 6 with an internet-package model throws at the RenvoLixUiModel cast.
     */
    constructor(
        modifier: Modifier,
        uiModel: Any?,
        enabled: Boolean,
        action: () -> Unit,
        firstCallback: (Any?) -> Unit,
        secondCallback: (Any?) -> Unit,
        thirdCallback: (Any?) -> Unit,
        changed: Int,
        caseIndex: Int
    ) {
        // Only this constructor takes caseIndex from the caller instead of fixing it.
        this.caseIndex = caseIndex
        firstArg = modifier
        secondArg = uiModel
        visible = enabled
        sixthArg = action
        thirdArg = firstCallback
        fourthArg = secondCallback
        fifthArg = thirdCallback
        changedFlags = changed
    }

    /**
     * Here modifier goes to secondArg and isExpanded to firstArg, the reverse of the other
     * constructors. Case 1 in Content reads them back in this swapped order.
     */
    constructor(
        modifier: Modifier,
        sourceCard: SourceCardResponseDomainModel,
        enabled: Boolean,
        isExpanded: Boolean?,
        label: String?,
        onClick: () -> Unit,
        onValueChange: (Any?) -> Unit,
        changed: Int
    ) {
        caseIndex = 1
        secondArg = modifier
        thirdArg = sourceCard
        visible = enabled
        firstArg = isExpanded
        fourthArg = label
        sixthArg = onClick
        fifthArg = onValueChange
        changedFlags = changed
    }

    /**
     * mutableState receives the popup's focus as a Boolean in tooltipPopupBody, so it should be a
     * Boolean state.
     */
    constructor(
        positionProvider: PopupPositionProvider,
        tooltipState: TooltipState,
        action: () -> Unit,
        scope: TooltipScope,
        enabled: Boolean,
        mutableState: MutableState<*>,
        content: (Any?, Any?) -> Unit,
        changed: Int
    ) {
        caseIndex = 3
        firstArg = positionProvider
        secondArg = tooltipState
        sixthArg = action
        thirdArg = scope
        visible = enabled
        fourthArg = mutableState
        fifthArg = content
        changedFlags = changed
    }

    /**
     * firstAction is stored in sixthArg and secondAction in fifthArg, and case 0 passes them on in
     * that order. content is read back as a three-Int callback.
     */
    constructor(
        value: Boolean?,
        state: BirthdateUiState,
        content: (Any?, Any?, Any?) -> Unit,
        sheetState: ModalBottomSheetState,
        firstAction: () -> Unit,
        secondAction: () -> Unit,
        enabled: Boolean,
        changed: Int
    ) {
        caseIndex = 0
        firstArg = value
        secondArg = state
        thirdArg = content
        fourthArg = sheetState
        sixthArg = firstAction
        fifthArg = secondAction
        visible = enabled
        changedFlags = changed
    }

    /**
     * The two content lambdas are read back as (Int, Int) -> Unit callbacks for DraggableItems.
     * The vertical arrangement takes the sixth slot that other cases use for an action.
     */
    constructor(
        items: List<*>,
        firstContent: (Any?, Any?) -> Unit,
        secondContent: (Any?, Any?) -> Unit,
        contentPadding: PaddingValues,
        verticalArrangement: Arrangement.Vertical,
        enabled: Boolean,
        itemContent: (Any?, Any?, Any?) -> Unit,
        changed: Int
    ) {
        caseIndex = 11
        firstArg = items
        secondArg = firstContent
        thirdArg = secondContent
        fourthArg = contentPadding
        sixthArg = verticalArrangement
        visible = enabled
        fifthArg = itemContent
        changedFlags = changed
    }

    /**
     * The three actions land in the sixth, fifth and fourth slots, and case 7 passes them in that
     * order, so firstAction keeps its position.
     */
    constructor(
        uiModel: SpecialOrganizationUiModel,
        enabled: Boolean,
        firstCallback: (Any?) -> Unit,
        secondCallback: (Any?) -> Unit,
        firstAction: () -> Unit,
        secondAction: () -> Unit,
        thirdAction: () -> Unit,
        changed: Int
    ) {
        caseIndex = 7
        firstArg = uiModel
        visible = enabled
        secondArg = firstCallback
        thirdArg = secondCallback
        sixthArg = firstAction
        fifthArg = secondAction
        fourthArg = thirdAction
        changedFlags = changed
    }

    /**
     * This constructor has no changed parameter, so changedFlags carries selectedIndex. invoke
     * still builds its flags from it. For example, index 2 becomes 2 or 1 = 3.
     */
    constructor(
        visible: Boolean,
        segments: Map<*, *>?,
        selectedIndex: Int,
        onSegmentSelected: (Any?) -> Unit,
        contentState: ContentState,
        errorPainter: Painter,
        onRetryClicked: () -> Unit,
        filteredBillItems: SnapshotStateList<*>
    ) {
        caseIndex = 10
        this.visible = visible
        firstArg = segments
        changedFlags = selectedIndex
        secondArg = onSegmentSelected
        thirdArg = contentState
        fourthArg = errorPainter
        sixthArg = onRetryClicked
        fifthArg = filteredBillItems
    }

    /**
     * Returns whatever Content returns, which is Unit on every branch shown here. p2 is handed on
     * to Content, where cases 2 and 3 cast it to a non-null Int.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // p1 must be the Composer of the calling composition; anything else throws
        // ClassCastException here. The body runs inside that composer.
        var result: Any = Unit
        // Content is wrapped in a composable lambda so it can be cast to the (Composer, Int) form
        // and called with an explicit composer. result captures Content's return value across that
        // call.
        val body: @Composable () -> Unit = { result = Content(p2) }
        (body as (Composer, Int) -> Unit).invoke(p1 as Composer, updateChangedFlags(changedFlags or 1))
        return result
    }

    @Composable
    private fun Content(p2: Any?): Any {
        val composer = currentComposer
        // Computed the same way as in invoke. Only cases 1 and 7 receive composer together with
        // these flags. Cases 2 and 3 get the raw changedFlags instead.
        val changed = updateChangedFlags(changedFlags or 1)
        when (caseIndex) {
            0 -> {
                // The casts mirror the case 0 constructor: the sixth slot holds the first action
                // and the fifth slot the second.
                EvraBexBirthdayScreen(
                    firstArg as Boolean?,
                    secondArg as BirthdateUiState,
                    thirdArg as (Int, Int, Int) -> Unit,
                    fourthArg as ModalBottomSheetState,
                    sixthArg as () -> Unit,
                    fifthArg as () -> Unit,
                    visible
                )
                return Unit
            }
            1 -> {
                // Reads the swapped first and second slots back as the case 1 constructor stored
                // them.
                CardSourceContent(
                    secondArg as Modifier,
                    thirdArg as SourceCardResponseDomainModel,
                    visible,
                    firstArg as Boolean?,
                    fourthArg as String?,
                    sixthArg as () -> Unit,
                    fifthArg as (Any?) -> Unit,
                    composer,
                    changed
                )
                return Unit
            }
            2 -> {
                // p2 must be a non-null Int here, or the cast throws before the body runs.
                return iconButtonBody(
                    firstArg as Modifier,
                    sixthArg as () -> Unit,
                    visible,
                    secondArg as Shape,
                    thirdArg as IconButtonColors,
                    fourthArg as MutableInteractionSource,
                    fifthArg as (Any?, Any?) -> Unit,
                    changedFlags,
                    composer,
                    p2 as Int
                )
            }
            3 -> {
                // The sixth slot is cast to a non-null action, so tooltipPopupBody always receives
                // a dismiss action from this path.
                return tooltipPopupBody(
                    firstArg as PopupPositionProvider,
                    secondArg as TooltipState,
                    sixthArg as () -> Unit,
                    thirdArg as TooltipScope,
                    visible,
                    fourthArg as MutableState<*>,
                    fifthArg as (Any?, Any?) -> Unit,
                    changedFlags,
                    composer,
                    p2 as Int
                )
            }
            4 -> {
                // This content takes ActionCallback and ValueCallback adapters, so each slot is
                // wrapped. Each adapter casts its slot only when it fires, so a slot of the wrong
                // type fails at callback time, not during composition.
                JCLoanPayInstallmentReportListContent(
                    firstArg as Modifier,
                    secondArg as LoanPayInstallmentListReportUiModel,
                    visible,
                    ActionCallback { (sixthArg as () -> Unit)() },
                    ValueCallback { (thirdArg as (Any?) -> Unit)(it) },
                    ValueCallback { (fourthArg as (Any?) -> Unit)(it) },
                    ValueCallback { (fifthArg as (Any?) -> Unit)(it) }
                )
                return Unit
            }
            5 -> {
                // Same slot layout as case 4, but the lambdas are passed directly and cast during
                // composition.
                ReportListContent(
                    firstArg as Modifier,
                    secondArg as ZaltaRexReportListUiModel,
                    visible,
                    sixthArg as () -> Unit,
                    thirdArg as (Any?) -> Unit,
                    fourthArg as (Any?) -> Unit,
                    fifthArg as (Any?) -> Unit
                )
                return Unit
            }
            6 -> {
                // The three value callbacks are cast to take a non-null argument, unlike the other
                // report cases.
                RenvoLixContent(
                    firstArg as Modifier,
                    secondArg as RenvoLixUiModel,
                    visible,
                    sixthArg as () -> Unit,
                    thirdArg as (Any) -> Unit,
                    fourthArg as (Any) -> Unit,
                    fifthArg as (Any) -> Unit
                )
                return Unit
            }
            7 -> {
                // Composer and the computed flags are passed explicitly. The fourth, fifth and
                // sixth slots return to the order the case 7 constructor used.
                SpecialOrganizationScreen(
                    firstArg as SpecialOrganizationUiModel,
                    visible,
                    secondArg as (Any?) -> Unit,
                    thirdArg as (Any?) -> Unit,
                    sixthArg as () -> Unit,
                    fifthArg as () -> Unit,
                    fourthArg as () -> Unit,
                    composer,
                    changed
                )
                return Unit
            }
            8 -> {
                // Same layout as case 5, with the model read as VelriVelUiModel.
                TorviToReportListContent(
                    firstArg as Modifier,
                    secondArg as VelriVelUiModel,
                    visible,
                    sixthArg as () -> Unit,
                    thirdArg as (Any?) -> Unit,
                    fourthArg as (Any?) -> Unit,
                    fifthArg as (Any?) -> Unit
                )
                return Unit
            }
            9 -> {
                // Same layout again; uiModel must be a LorviNixListUiModel.
                LorviNixListContent(
                    firstArg as Modifier,
                    secondArg as LorviNixListUiModel,
                    visible,
                    sixthArg as () -> Unit,
                    thirdArg as (Any?) -> Unit,
                    fourthArg as (Any?) -> Unit,
                    fifthArg as (Any?) -> Unit
                )
                return Unit
            }
            10 -> {
                // Unchecked cast: the map is assumed to be keyed by segment index with String
                // labels. A null map only hides the header.
                val segments = firstArg as Map<Int, String>?
                val onSegmentSelected = secondArg as (Any?) -> Unit
                val contentState = thirdArg as ContentState
                val errorPainter = fourthArg as Painter
                val onRetryClicked = sixthArg as () -> Unit
                val filteredBillItems = fifthArg as SnapshotStateList<*>
                // The column fills the width and 90% of the available height. animateContentSize
                // animates the size change when the header appears or disappears.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.9f)
                        .animateContentSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The title and segment controller are drawn only when visible is true and
                    // segments is non-null. Otherwise only the content-state box is shown.
                    if (visible && segments != null) {
                        Text(
                            text = stringResource(R.string.transfer_ceiling_transfer_to),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    top = DimenDp.dimen10,
                                    bottom = DimenDp.dimen8
                                ),
                            color = Colors2.textColor,
                            textAlign = TextAlign.Center,
                            style = AppTypography.typography.body1
                        )
                        val selectedColor = colorResource(R.color.segmentDefaultPressed)
                        val defaultColor = colorResource(R.color.segmentDefault)
                        // Keyed on onSegmentSelected, so the same adapter lambda is reused across
                        // recompositions until the callback changes. It forwards the Int index to
                        // the untyped callback.
                        val onSelect = remember(onSegmentSelected) {
                            { index: Int -> onSegmentSelected(index) }
                        }
                        // The selected segment comes from changedFlags, which this constructor
                        // filled with selectedIndex.
                        JCSegmentController(
                            modifier = Modifier.padding(horizontal = DimenDp.horizontalPadding),
                            items = segments,
                            selectedItem = changedFlags,
                            onSelectedTabChanged = onSelect,
                            backgroundColor = defaultColor,
                            tabsPressedBackgroundColor = selectedColor,
                            tabsUnSelectedTextColor = Colors2.textColor
                        )
                    }
                    Box(
                        modifier = Modifier.padding(top = DimenDp.dimen10),
                        contentAlignment = Alignment.Center
                    ) {
                        // Remembered on onRetryClicked for the same reason as onSelect, so the
                        // retry action keeps a stable identity between recompositions.
                        val onActionClick = remember(onRetryClicked) {
                            { onRetryClicked() }
                        }
                        // On success, a remembered composable lambda built over filteredBillItems
                        // is created and called immediately with the current composer and zero
                        // flags. The integer key identifies it within the group.
                        ContentStateView(
                            contentState = contentState,
                            emptyImage = errorPainter,
                            retryAction = onActionClick,
                            successView = { rememberComposableLambda(
                                -351038218,
                                true,
                                ComposeLambda(filteredBillItems, 20)
                            )(currentComposer, 0) }
                        )
                    }
                }
                return Unit
            }
            11 -> {
                // itemContent from the fifth slot is read as a one-argument composable. The first
                // two slots are read as the reorder callbacks.
                DraggableItems(
                    firstArg as List<*>,
                    secondArg as (Int, Int) -> Unit,
                    thirdArg as (Int, Int) -> Unit,
                    fourthArg as PaddingValues,
                    sixthArg as Arrangement.Vertical,
                    visible,
                    fifthArg as @Composable (Any?) -> Unit
                )
                return Unit
            }
            else -> {
                // Any caseIndex outside 0 to 11 reaches this branch and must carry the text-field
                // layout, or the casts throw.
                ShahkarAuthenticationScreen(
                    firstArg as Modifier,
                    secondArg as TextFieldValue,
                    thirdArg as TextFieldValue,
                    visible,
                    fourthArg as (TextFieldValue) -> Unit,
                    fifthArg as (TextFieldValue) -> Unit,
                    sixthArg as () -> Unit
                )
                return Unit
            }
        }
    }
}

// IconButton's restart body (case 2): the icon button drawn with the captured shape, colours and
// interaction source; the flags are the composer's own here.
@Composable
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
private fun iconButtonBody(
    modifier: Modifier,
    onClick: () -> Unit,
    enabled: Boolean,
    shape: Shape,
    colors: IconButtonColors,
    interactionSource: MutableInteractionSource,
    content: (Any?, Any?) -> Unit,
    changed: Int,
    composer: Composer,
    default: Int,
) {
    // Reorders the captured values into IconButton's own parameter order: onClick, modifier,
    // enabled, colors, interactionSource, shape. changed, composer and default are accepted but
    // not used.
    IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content as @Composable () -> Unit)
}

// The tooltip popup's restart body (case 3): the tooltip shown in a popup at the provider's
// position; a dismiss request runs the action, or hides a visible tooltip when there is none, and
// the focus flag follows the popup's focus.
@Composable
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
private fun tooltipPopupBody(
    positionProvider: PopupPositionProvider,
    state: TooltipState,
    onDismissRequest: (() -> Unit)?,
    scope: TooltipScope,
    focusable: Boolean,
    hasFocus: MutableState<*>?,
    content: (Any?, Any?) -> Unit,
    changed: Int,
    composer: Composer,
    default: Int,
) {
    // The popup is placed by the given position provider. PopupProperties takes focusability from
    // the focusable flag, which case 3 fills from the constructor's enabled value.
    Popup(
        popupPositionProvider = positionProvider,
        onDismissRequest = onDismissRequest ?: { if (state.isVisible) scope.launch { state.dismiss() } },
        properties = PopupProperties(focusable = focusable),
    ) {
        // Every focus change inside the popup writes hasFocus into the state. A null state is
        // skipped by the safe call.
        Box(Modifier.onFocusChanged { (hasFocus as MutableState<Boolean>?)?.value = it.hasFocus }) {
            (content as @Composable () -> Unit)()
        }
    }
}
