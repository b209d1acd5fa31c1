/*
 * Draws one row of a lazy list for one of several screens, chosen by an integer variant fixed at
 * construction. The lazy list calls invoke with the item scope, the row index, its composer and
 * changed flags. invoke hands these to Content, which reads items[index], casts payload and
 * handler to the types that variant needs, and emits the matching row composable. Every branch
 * follows the same pattern: merge the changed flags for scope and index into a dirty mask, and
 * skip the body through skipToGroupEnd when the composer allows it; otherwise open a replace
 * group, remember click actions keyed on their inputs, emit the row and close the group. The casts
 * mean each variant must be paired with lists and objects of the matching types, or composition
 * throws a ClassCastException. The file-level suppression lets the code reach Compose members that
 * are otherwise not visible, such as materialize and the node updaters.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package dorrato

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.bank.model.RequestData as BankInfo
import app.composables2.JCBottomSheetItem as BankItem
import app.ui.selection.ActionThunk as ItemClickAction
import chargehistory.ChargeHistoryItem
import app.simcard.charge3.TorviToUiModel as ChargeListState
import mobile.banking.presentation.cheque.inquiry.diba.ui.DibaItemRow as DibaResultRow
import app.ui.widgets.LazyListSlot as DraggableListState
import mobile.module.compose.widgets.JCDivider as ListDivider
import app.ui.widgets.JCRecentTransactionItem as RecentTransactionItem
import app.ui.widgets.TextWithBackground
import app.ui.widgets.TranslationYUpdater
import option.DepositOption as DepositTypeItem
import deposittypelist.DepositTypeRow
import filter.DayFilterState
import kotlin.jvm.internal.Lambda
import mob.banking.android.R
import mobile.banking.presentation.common.deposittype.DepositTypeViewModel
import mobile.banking.util.AmountFormatter
import mobile.banking.util.BankListHelper
import mobile.core.model.cheque.inquiry.AccountOwnerInquiryStatusDomainEntity
import mobile.core.model.cheque.inquiry.DibaResponseDomainEntity
import mobile.core.model.general.BankModelResponseDomainItem
import mobile.core.model.torvito.ChargeType
import mobile.core.model.transfer.deposit.tosheba.TaldeTroReasonDomainEntity
import mobile.module.compose.R as ComposeR
import mobile.module.compose.util.clickableWithoutInteraction as itemClickable
import presentation.simcard.getOperatorIcon
import app.ui.layout.HeaderListItem as OptionItem
import app.ui.layout.HeaderItem as OptionRow
import app.theme.Colors
import app.theme.Dimens
import theme.Palette
import theme.TextSizes
import app.sheet.actions.ReasonItem as TransferReasonItem

/**
 * Item content shared by several lazy lists; [variant] selects which list the item is drawn for.
 */
class LazyListItemContent : Lambda<Unit>, Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * Selects the branch of Content: 0 charge history, 1 bank list, 2 header options, 3 inquiry
     * results, 4 deposit types, 5 day filter chips and 6 transfer reasons; any other value selects
     * the draggable list.
     */
    @JvmField
    val variant: Int

    /**
     * Rows are read by index. Variant 1 needs a SnapshotStateList and variant 4 an ArrayList,
     * because Content casts to those classes before indexing.
     */
    @JvmField
    val items: List<*>

    /**
     * Extra object for each variant: the list state, a Context, the full option or entity list for
     * last-row checks, a selection State, a DayFilterState, a keyboard controller, or the row
     * content lambda for the draggable list.
     */
    @JvmField
    val payload: Any?

    @JvmField
    val handler: Any?

    constructor(items: List<*>, payload: Any?, handler: Function1<*, *>, variant: Int) : super(4) {
        // This constructor takes payload before handler and requires handler to be a Function1.
        // The second constructor takes handler first and accepts any object, as variants 3 and 4
        // and the draggable list need: an inquiry response, a view model and a list state.
        this.variant = variant
        this.items = items
        this.payload = payload
        this.handler = handler
    }

    constructor(items: List<*>, handler: Any?, payload: Any?, variant: Int) : super(4) {
        this.variant = variant
        this.items = items
        this.handler = handler
        this.payload = payload
    }

    /**
     * The lazy list calls this for each visible index. changed is forwarded as is, so Content sees
     * the caller's flags for scope and index.
     */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // The item body runs inside the caller's composer; it reads that composer back as currentComposer.
        val body: @Composable () -> Unit = { Content(scope, index, currentComposer, changed) }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * Only the branch for variant runs. Each branch reads its row with items[index], so index must
     * lie within items. Each branch uses fixed group keys so the slot table lines up between
     * recompositions of the same row.
     */
    @Composable
    private fun Content(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // This is local to each call, so it starts empty for every row, and text added in variant
        // 5 never carries over to the next row.
        var suffix = ""
        when (variant) {
            0 -> {
                val listState = payload as ChargeListState
                val onClick = handler as Function1<*, *>
                var dirty: Int
                // If the caller leaves the scope bits unset, the composer is asked: 4 is set when
                // scope differs from the last composition and 2 when it matches. Index is handled
                // the same way with 32 and 16. Example: changed 0, same scope and a new index give
                // dirty 2 or 32 = 34.
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // The body runs unless shouldExecute reports that the parameters are unchanged and
                // the composer may skip. When it skips, skipToGroupEnd keeps the row's previous
                // output in place.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -632812321, dirty, -1,
                            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                        )
                    }
                    val item = items[index] as ChargeHistoryItem
                    // This group holds every slot the row remembers. It closes before tracing
                    // ends, so all remember calls below land inside it.
                    composer.startReplaceGroup(2094911499)
                    val companion = Modifier
                    val chargeType = item.chargeType
                    val operator = item.operator
                    // top-up charges show their own title, the others show the operator name
                    val title: String? =
                        if (chargeType == ChargeType.TopUp && item.title != null) item.title
                        else operator?.displayName()
                    val titleText = title ?: ""
                    val formattedAmount = AmountFormatter.format(item.amount)
                    val amountWithUnit: String?
                    if (formattedAmount == null) {
                        // Both branches open a group, even the empty one. The stringResource slot
                        // then sits in its own group and does not shift later slots when the
                        // formatted amount switches between null and non-null.
                        composer.startReplaceGroup(2095212879)
                        composer.endReplaceGroup()
                        amountWithUnit = null
                    } else {
                        composer.startReplaceGroup(2095212880)
                        // The amount text is the formatted value, a space, then the rial string. A
                        // null result from AmountFormatter leaves the amount text empty.
                        amountWithUnit = formattedAmount + " " + stringResource(ComposeR.string.rial)
                        composer.endReplaceGroup()
                    }
                    val amountText = amountWithUnit ?: ""
                    val operatorIcon = getOperatorIcon(operator)
                    // onClick is compared by equality, while item and listState are compared by
                    // instance. A new instance of either rebuilds the click action even when its
                    // contents are equal.
                    val invalid = composer.changed(onClick) or composer.changedInstance(item) or
                        composer.changedInstance(listState)
                    // The first composition finds Composer.Empty in this slot, so the action is
                    // built once. After that it is reused until one of its inputs changes.
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = ItemClickHandler(onClick, item, 0, listState)
                        composer.updateRememberedValue(action)
                    }
                    RecentTransactionItem(companion, titleText, amountText, operatorIcon, onClick = action as () -> Unit)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val onClick = handler as (Any?) -> Any?
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -632812321, dirty, -1,
                            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                        )
                    }
                    // items must be a SnapshotStateList here. Reading from it during composition
                    // lets the row recompose when the list changes.
                    val item = (items as SnapshotStateList<*>)[index] as BankModelResponseDomainItem
                    composer.startReplaceGroup(1284698637)
                    // The bank lookup is cached in a slot and redone only when item changes by
                    // equality. payload is not a key, so a different Context alone does not
                    // trigger a new lookup.
                    val itemChanged = composer.changed(item)
                    var bankLogo = composer.rememberedValue()
                    if (itemChanged || bankLogo === Composer.Empty) {
                        val code = item.code
                        // A null or non-numeric code gives a null id, so no lookup is made and
                        // payload is never cast. Example: code "abc" yields null, the logo stays
                        // null, and the fallback bank_branch drawable is painted.
                        val bankId = if (code != null) code.toIntOrNull() else null
                        val bank: BankInfo? =
                            if (bankId != null) BankListHelper.findBankByCode(bankId.toInt(), payload as Context) else null
                        // The found bank's amount is stored as the logo drawable id. A bank that
                        // is not found stores null.
                        bankLogo = bank?.amount
                        composer.updateRememberedValue(bankLogo)
                    }
                    val logo = bankLogo as Int?
                    var bankName = item.name
                    // A missing name shows the unknown string. Each branch has its own group key,
                    // so the stringResource slot exists only in the null branch's group.
                    if (bankName == null) {
                        composer.startReplaceGroup(-1482569830)
                        bankName = stringResource(R.string.unknown)
                    } else {
                        composer.startReplaceGroup(-1482570233)
                    }
                    composer.endReplaceGroup()
                    val painter: Painter = painterResource(logo ?: R.drawable.bank_branch)
                    // This slot is remembered after the logo slot. Remembered values are read in
                    // order, so the logo slot must keep coming first.
                    val invalid = composer.changed(onClick) or composer.changedInstance(item)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = ItemClickAction(onClick, item, 3)
                        composer.updateRememberedValue(action)
                    }
                    BankItem(Modifier, bankName, painter, action as () -> Unit)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val onClick = handler as (Any?) -> Any?
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -632812321, dirty, -1,
                            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                        )
                    }
                    // Each option row is a column node built directly on the composer. The column
                    // measure policy comes first, then a new or reused ComposeUiNode, then its
                    // measure policy, locals and modifier.
                    val option = items[index] as OptionItem
                    composer.startReplaceGroup(429666004)
                    val companion = Modifier
                    val policy: MeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    // The hash is read before the node starts, so it describes this row's place in
                    // the composition.
                    val keyHash = composer.compoundKeyHash
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = composer.materializeModifier(companion)
                    val constructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // A new node is created only while inserting. On recomposition the existing
                    // node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val nodeComposer = composer
                    val setKeyHash = androidx.camera.core.impl.utils.ComposeUpdaters.updateNodeSetters(
                        ComposeUiNode.Companion, nodeComposer, policy, nodeComposer, localMap
                    )
                    // The key hash is written to the node only when the node is new or the hash
                    // differs from the remembered one, which avoids a write on each recomposition.
                    if (nodeComposer.inserting || nodeComposer.rememberedValue() != keyHash) {
                        androidx.camera.core.impl.utils.ComposeUpdaters.updateRememberedAndApply(setKeyHash, keyHash, nodeComposer, keyHash)
                    }
                    Updater<ComposeUiNode>(nodeComposer).set(modifier, ComposeUiNode.SetModifier)
                    // Both handler and option are compared by equality, so a replacement option
                    // that is equal keeps the remembered action.
                    val invalid = composer.changed(onClick) or composer.changed(option)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = ItemClickAction(onClick, option, 6)
                        composer.updateRememberedValue(action)
                    }
                    // OptionRow and the divider below become children of the column node. That
                    // node closes only at endNode, after the divider group.
                    OptionRow(Modifier, option, Alignment.Center, action as () -> Unit)
                    // every option except the last is followed by a divider
                    if (option != (payload as List<*>).last()) {
                        // This branch is reached when option is not equal to payload's last
                        // element. Any option equal to the last one, duplicates included, gets no
                        // divider. payload must be non-empty, or last() throws.
                        composer.startReplaceGroup(-637548388)
                        ListDivider(color = Colors.divider)
                    } else {
                        composer.startReplaceGroup(-639880425)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -632812321, dirty, -1,
                            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                        )
                    }
                    // Entries may be null. A null entry still draws its row but never gets the
                    // closing spacer.
                    val entity = items[index] as AccountOwnerInquiryStatusDomainEntity?
                    composer.startReplaceGroup(2103853994)
                    // handler is the whole inquiry response here, and only its belnotixId is shown
                    // beside each entry.
                    val message = (handler as DibaResponseDomainEntity).belnotixId
                    // A null Belnotix id falls back to suffix, which is only assigned in variant 5 and
                    // so keeps its initial value here.
                    val row: @Composable () -> Unit = { DibaResultRow(entity, message ?: suffix) }
                    (row as (Composer, Int) -> Unit).invoke(composer, 0)
                    // extra space below the last entry
                    if (entity != null && entity == (payload as List<*>).last()) {
                        // The check uses equality, so an earlier entity equal to payload's last
                        // element also gets the 15 dp spacer.
                        composer.startReplaceGroup(-763409985)
                        val spacer: @Composable () -> Unit = { Spacer(Modifier.height(15.dp)) }
                        (spacer as (Composer, Int) -> Unit).invoke(composer, 6)
                    } else {
                        composer.startReplaceGroup(2101627852)
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                // This is the same value the other branches use for an unchanged scope.
                val unchangedScope = 2
                // The selection State is a remember key and is passed to the click handler. Its
                // value is never read here, so a change in its value does not recompose this row
                // through this code.
                val selectionState = payload as State<*>
                val model = handler as DepositTypeViewModel
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(scope)) 4 else unchangedScope)
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -632812321, dirty, -1,
                            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                        )
                    }
                    // items must be an ArrayList here, or the cast fails before indexing.
                    val depositType = (items as ArrayList<*>)[index] as DepositTypeItem
                    composer.startReplaceGroup(-490258568)
                    // This is read from the view model each time the row runs. It is not a
                    // remember key.
                    val selectable = model.isSelectable
                    val invalid = composer.changed(selectionState) or composer.changedInstance(model) or
                        composer.changedInstance(depositType)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = ItemClickHandler(model, depositType, 1, selectionState)
                        composer.updateRememberedValue(action)
                    }
                    DepositTypeRow(depositType, selectable, action as () -> Unit, composer, 0)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val onClick = handler as Function1<*, *>
                val filterState = payload as DayFilterState
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -632812321, dirty, -1,
                            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                        )
                    }
                    val label = items[index] as String
                    composer.startReplaceGroup(1419525817)
                    // Selection is by string equality with selectedItem, so two equal labels would
                    // both appear selected.
                    val selected = label == filterState.selectedItem
                    val minSizeModifier = Modifier.defaultMinSize(minHeight = Dimens.filterChipMinHeight)
                    // filterState is compared by instance, so a new DayFilterState object rebuilds
                    // the action even when the selection is the same.
                    val invalid = composer.changed(onClick) or composer.changedInstance(filterState) or
                        composer.changed(label)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = ItemClickHandler(onClick, filterState, 2, label)
                        composer.updateRememberedValue(action)
                    }
                    val clickModifier = minSizeModifier.itemClickable(action as () -> Unit)
                    val fontSize = TextSizes.filterChip
                    // Selected chips get the selected background with white bold text. Other chips
                    // get a white background with the unselected text color and normal weight.
                    val background = if (selected) Palette.selectedBackground else Color.White
                    val textColor = if (selected) Color.White else Colors.unselectedText
                    // every entry except "all" is a number of days
                    if (label != stringResource(R.string.all)) {
                        composer.startReplaceGroup(-1339653801)
                        // Example: a label that does not equal the all string becomes the label, a
                        // space, then the day_interval string. The all label is shown unchanged.
                        suffix = " " + stringResource(R.string.day_interval)
                    } else {
                        composer.startReplaceGroup(1420452466)
                    }
                    composer.endReplaceGroup()
                    val text = label + suffix
                    TextWithBackground(
                        clickModifier, text, textColor, background, fontSize = fontSize,
                        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                    )
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val onSelect = handler as Function1<*, *>
                val keyboardController = payload as SoftwareKeyboardController?
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -632812321, dirty, -1,
                            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                        )
                    }
                    val reason = items[index] as TaldeTroReasonDomainEntity
                    composer.startReplaceGroup(449681847)
                    val companion = Modifier
                    // reason is not a key because the action takes the reason as its argument. One
                    // remembered action therefore serves whichever reason this row holds.
                    val invalid = composer.changed(keyboardController) or composer.changed(onSelect)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        // The keyboard controller may be null; the keyboard is hidden before the
                        // reason is handed on, as the reason sheet does.
                        action = { entity: TaldeTroReasonDomainEntity -> keyboardController?.hide(); (onSelect as (Any?) -> Any?)(entity) }
                        composer.updateRememberedValue(action)
                    }
                    val row: @Composable () -> Unit = { TransferReasonItem(companion, reason, action as (TaldeTroReasonDomainEntity) -> Unit) }
                    (row as (Composer, Int) -> Unit).invoke(composer, 6)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // This branch is reached for any variant outside 0 to 6. handler must be the
                // draggable list state, and payload the row content that takes a modifier and the
                // item.
                val dragState = handler as DraggableListState<*>
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1091073711, dirty, -1,
                            "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
                        )
                    }
                    val item = items[index]
                    composer.startReplaceGroup(-1822834612)
                    // Reading the dragged index state during composition makes this row recompose
                    // when the dragged index changes. A null value means no row is dragged.
                    val draggedIndex = dragState.indexState.value
                    val modifier: Modifier
                    // Example: with row 3 dragged, only row 3 takes the raised branch. Every other
                    // row, and every row when nothing is dragged, gets a plain scale of 1.
                    if (draggedIndex == null || draggedIndex != index) {
                        composer.startReplaceGroup(-1822548390)
                        composer.endReplaceGroup()
                        modifier = Modifier.scale(1.0f)
                    } else {
                        // the dragged item is drawn above the others and slightly enlarged
                        composer.startReplaceGroup(-1822779092)
                        val raisedModifier = Modifier.zIndex(1.0f)
                        val stateChanged = composer.changedInstance(dragState)
                        var layerBlock = composer.rememberedValue()
                        // The layer block is rebuilt only when the drag state instance changes.
                        // graphicsLayer then runs TranslationYUpdater's block on the layer scope.
                        if (stateChanged || layerBlock === Composer.Empty) {
                            layerBlock = TranslationYUpdater(dragState)
                            composer.updateRememberedValue(layerBlock)
                        }
                        // The modifier built here is passed, together with the item, to payload's
                        // row content with changed 0, so that content decides its own skipping.
                        modifier = raisedModifier.graphicsLayer(layerBlock as (GraphicsLayerScope) -> Unit).scale(1.04f)
                        composer.endReplaceGroup()
                    }
                    (payload as Function4<Modifier, Any?, Composer, Int, *>).invoke(modifier, item, composer, 0)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
