/*
 * Renders one of four list contents from a single composable object, chosen by kind:
 * BelneLixContent, SymeNexListContent, CydeRexListContent, or LannoRaListContent for every other
 * kind. All three constructors store the same sixteen fields. The first takes kind from the
 * caller, while the other two fix it, and they differ in the arity of extra and in parameter
 * order. invoke casts the stored items and callbacks to the types each content expects and
 * forwards them by position. A callback's role is therefore set by its slot in the target content,
 * not by its field name here.
 */
package app.callbacks3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.components.ContentState
import mobile.banking.presentation.notebook.alsavio.list.AlsaVioListEmptyContent
import app.navigation.AddLoanAction
import app.cardselect.SymeNexListContent
import app.compose.loan.JCLannoRaListContent as LannoRaListContent
import app.deposit.ui3.CydeRexListContent
import app.theme.DimenDp
import app.destination.model.BelneLixUiModel
import app.destination.model.DestinationCardUiModel

/**
 * Content of the notebook list screens (IBAN, card, deposit and other loan),
 * selected by [kind].
 */
class DestinationListLambda : @Composable () -> Unit {

    /**
     * Also sets the alignment in kind 2: top-centre when Success, centred for any other state.
     */
    val loadState: ContentState
    val queryText: TextFieldValue
    val items: List<*>
    val isEnabled: Boolean
    val isRefreshing: Boolean
    val onAction: () -> Any?
    val extra: Function<*>
    /**
     * The select, delete, edit, retry and dismiss callbacks are cast to different signatures per
     * branch. For example, onSelectIban becomes a text-value callback in kinds 0 and 1 and is the
     * input of the remembered AddLoanAction in the last branch.
     */
    val onSelectIban: (Any?) -> Any?
    val onSelectCard: (Any?, Any?) -> Any?
    val onSelectDeposit: (Any?, Any?) -> Any?
    val onSelectLannoRa: (Any?) -> Any?
    val onDelete: (Any?) -> Any?
    val onEdit: (Any?) -> Any?
    val onRetry: (Any?) -> Any?
    val onDismiss: (Any?) -> Any?
    val kind: Int

    /**
     * Caller-chosen kind; extra is taken as a no-argument callback, which kinds 0, 1 and 2 pass on
     * as one.
     */
    constructor(
        loadState: ContentState,
        queryText: TextFieldValue,
        items: List<*>,
        isEnabled: Boolean,
        isRefreshing: Boolean,
        onAction: () -> Any?,
        extra: () -> Any?,
        onSelectIban: (Any?) -> Any?,
        onSelectCard: (Any?, Any?) -> Any?,
        onSelectDeposit: (Any?, Any?) -> Any?,
        onSelectLannoRa: (Any?) -> Any?,
        onDelete: (Any?) -> Any?,
        onEdit: (Any?) -> Any?,
        onRetry: (Any?) -> Any?,
        onDismiss: (Any?) -> Any?,
        kind: Int
    ) {
        this.kind = kind
        this.loadState = loadState
        this.queryText = queryText
        this.items = items
        this.isEnabled = isEnabled
        this.isRefreshing = isRefreshing
        this.onAction = onAction
        // Stored as a generic Function so that both the no-argument and the one-argument form fit
        // the same field.
        this.extra = extra
        this.onSelectIban = onSelectIban
        this.onSelectCard = onSelectCard
        this.onSelectDeposit = onSelectDeposit
        this.onSelectLannoRa = onSelectLannoRa
        this.onDelete = onDelete
        this.onEdit = onEdit
        this.onRetry = onRetry
        this.onDismiss = onDismiss
    }

    /**
     * Fixes kind to 3, the other-loan list, and takes extra as a one-argument callback. The
     * parameter order differs from the other constructors, with onSelectLannoRa before
     * onSelectCard.
     */
    constructor(
        loadState: ContentState,
        queryText: TextFieldValue,
        items: List<*>,
        isEnabled: Boolean,
        isRefreshing: Boolean,
        onAction: () -> Any?,
        onSelectIban: (Any?) -> Any?,
        onSelectLannoRa: (Any?) -> Any?,
        onSelectCard: (Any?, Any?) -> Any?,
        onSelectDeposit: (Any?, Any?) -> Any?,
        onDelete: (Any?) -> Any?,
        onEdit: (Any?) -> Any?,
        onRetry: (Any?) -> Any?,
        onDismiss: (Any?) -> Any?,
        extra: (Any?) -> Any?
    ) {
        this.kind = 3
        this.loadState = loadState
        this.queryText = queryText
        this.items = items
        this.isEnabled = isEnabled
        this.isRefreshing = isRefreshing
        this.onAction = onAction
        this.onSelectIban = onSelectIban
        this.onSelectLannoRa = onSelectLannoRa
        this.onSelectCard = onSelectCard
        this.onSelectDeposit = onSelectDeposit
        this.onDelete = onDelete
        this.onEdit = onEdit
        this.onRetry = onRetry
        this.onDismiss = onDismiss
        // Stored as a one-argument callback, which the last branch of invoke casts back and passes
        // to the loan list.
        this.extra = extra
    }

    /**
     * Fixes kind 2, so extra is the no-argument action that the empty-list placeholder calls.
     */
    constructor(
        loadState: ContentState,
        queryText: TextFieldValue,
        items: List<*>,
        isEnabled: Boolean,
        isRefreshing: Boolean,
        onAction: () -> Any?,
        onSelectIban: (Any?) -> Any?,
        onSelectCard: (Any?, Any?) -> Any?,
        onSelectDeposit: (Any?, Any?) -> Any?,
        onSelectLannoRa: (Any?) -> Any?,
        onDelete: (Any?) -> Any?,
        onEdit: (Any?) -> Any?,
        onRetry: (Any?) -> Any?,
        onDismiss: (Any?) -> Any?,
        extra: () -> Any?
    ) {
        this.kind = 2
        this.loadState = loadState
        this.queryText = queryText
        this.items = items
        this.isEnabled = isEnabled
        this.isRefreshing = isRefreshing
        this.onAction = onAction
        this.onSelectIban = onSelectIban
        this.onSelectCard = onSelectCard
        this.onSelectDeposit = onSelectDeposit
        this.onSelectLannoRa = onSelectLannoRa
        this.onDelete = onDelete
        this.onEdit = onEdit
        this.onRetry = onRetry
        this.onDismiss = onDismiss
        this.extra = extra
    }

    /**
     * Casts to generic list and function types check only the raw List or the function arity at
     * runtime; element and argument types are checked later, when the content reads an item or
     * calls the callback.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        // Kinds 0, 1 and 2 map to their own contents; any other value, including 3 from the second
        // constructor, renders the LannoRa list.
        when (kind) {
            0 -> {
                // Positional call: extra fills the slot right after onAction, false comes next,
                // and an empty lambda fills the final callback slot.
                BelneLixContent(
                    loadState,
                    queryText,
                    items as List<BelneLixUiModel>,
                    isEnabled,
                    isRefreshing,
                    onAction as () -> Unit,
                    extra as () -> Unit,
                    false,
                    onSelectIban as (TextFieldValue) -> Unit,
                    onSelectCard as (Int, Int) -> Unit,
                    onSelectDeposit as (Int, Int) -> Unit,
                    onSelectLannoRa as (BelneLixUiModel) -> Unit,
                    onDelete as (BelneLixUiModel) -> Unit,
                    onEdit as (String) -> Unit,
                    onRetry as (Int) -> Unit,
                    onDismiss as (BelneLixUiModel) -> Unit,
                    {}
                )
            }

            1 -> {
                // Here the false flag comes before extra, and an empty lambda fills the slot
                // between onSelectIban and onSelectCard.
                SymeNexListContent(
                    Modifier,
                    loadState,
                    queryText,
                    items as List<DestinationCardUiModel>,
                    isEnabled,
                    isRefreshing,
                    onAction as () -> Unit,
                    false,
                    extra as () -> Unit,
                    onSelectIban as (TextFieldValue) -> Unit,
                    {},
                    onSelectCard as (Int, Int) -> Unit,
                    onSelectDeposit as (Int, Int) -> Unit,
                    onSelectLannoRa as (DestinationCardUiModel) -> Unit,
                    onDelete as (DestinationCardUiModel) -> Unit,
                    onEdit as (DestinationCardUiModel) -> Unit,
                    onRetry as (DestinationCardUiModel) -> Unit,
                    onDismiss as (DestinationCardUiModel) -> Unit
                )
            }

            2 -> {
                val onAdd = extra as () -> Unit
                // The box fills the screen, so its alignment decides whether the list sits at the
                // top or the content is centred.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = if (loadState == ContentState.Success) Alignment.TopCenter else Alignment.Center
                ) {
                    // Pads the start, top and end only; the bottom edge is left without padding.
                    val cydeRexListContentModifier =
                        Modifier
                            .padding(
                                start = DimenDp.dimen8,
                                top = DimenDp.dimen10,
                                end = DimenDp.dimen8
                            )
                            .fillMaxSize()
                    // The empty deposit list's placeholder, whose add button calls the add action.
                    val autoPagingRefreshActionScreenContentLambda: @Composable () -> Unit =
                        { AlsaVioListEmptyContent(onAdd) }
                    // Unlike the other branches, this passes the placeholder composable and no
                    // boolean flag, and its empty lambda sits right after onSelectDeposit.
                    CydeRexListContent(
                        cydeRexListContentModifier,
                        loadState,
                        queryText,
                        items as List<Any>,
                        isEnabled,
                        isRefreshing,
                        autoPagingRefreshActionScreenContentLambda,
                        onAction as () -> Unit,
                        onSelectIban as (Any?) -> Unit,
                        onSelectCard as (Int, Int) -> Unit,
                        onSelectDeposit as (Int, Int) -> Unit,
                        {},
                        onSelectLannoRa as (Any?) -> Unit,
                        onDelete as (Any?) -> Unit,
                        onEdit as (Any?) -> Unit,
                        onRetry as (Any?) -> Unit,
                        onDismiss as (Any?) -> Unit
                    )
                }
            }

            else -> {
                // Only the second constructor stores extra in this one-argument form; it fills the
                // last slot of the loan list.
                val onDismissExtra = extra as (Any?) -> Any?
                val addLoanAction = remember(onSelectIban) {
                    AddLoanAction(
                        onSelectIban,
                        22
                    )
                }
                // The remembered action is cast to a no-argument callback and fills the slot after
                // the false flag.
                LannoRaListContent(
                    Modifier,
                    loadState,
                    queryText,
                    items as List<Any>,
                    isEnabled,
                    isRefreshing,
                    onAction as () -> Unit,
                    false,
                    addLoanAction as () -> Unit,
                    onSelectLannoRa as (Any) -> Unit,
                    {},
                    onSelectCard as (Any, Any) -> Unit,
                    onSelectDeposit as (Any, Any) -> Unit,
                    onDelete as (Any) -> Unit,
                    onEdit as (Any) -> Unit,
                    onRetry as (Any) -> Unit,
                    onDismiss as (Any) -> Unit,
                    onDismissExtra as (Any) -> Unit
                )
            }
        }
    }
}
