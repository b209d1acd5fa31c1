/*
 * Draws one of two Compose layouts from a single class. A private constructor stores untyped slots
 * and a variant number, and two public constructors fill those slots in a fixed order. Calling the
 * instance during composition casts each slot back to the type its constructor stored. It then
 * renders either a searchable source card list or a cheque reminder form with a continue button.
 * Field edits reach the caller through onValueChange and the button through onAction.
 */
package app.ui.selection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import mobile.banking.presentation.account.register.composable.JCSearchTextField
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import mobile.module.compose.theme.MobileBankRadius
import app.json.codec.ActionCallbackWrapper
import app.ui.components.FormInputWithTitle
import app.ui.components.selectDateAndTimeField
import app.ui.sheet.SheetActionLauncher
import mobile.module.compose.widgets.JCAmountLayout
import app.ui.widgets.OkButtonWithLoading
import app.ui.widgets.SelectField
import mobile.banking.domain.card.common.interactors.common.state.SelectSourceCardViewState as SourceCardListState
import cheque.bank.ChequeBankField
import cheque.reminder.upsert.PelmeLiaUpsertUiModel
import cheque.belnotix.BelnotixIdTextField
import cheque.sheet.actions.ChequeFieldUpdater
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyListScope
import mobile.banking.presentation.card.source.select.ui.SourceCardListContent
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mob.banking.android.R
import mobile.banking.util.DialogUtil as StringUtils2

/**
 * Content shared by two screens: variant 0 is the source card list inside a box,
 * variant 1 is the cheque reminder input form.
 */
class ChequeScreenContent private constructor(
    val variant: Int,
    val model: Any,
    val scope: Any,
    val enabled: Boolean,
    val input: Any?,
    val onValueChange: Function1<*, *>,
    val state: Any,
    val secondaryState: Any,
    val onAction: Function1<*, *>,
    val loading: Boolean,
    val extra: Any,
) {

    /**
     * Fills the slots for the list and sets variant to 0: model holds the cards, scope the parent
     * BoxScope, input the search text, state the LazyListState, secondaryState the selection state
     * and extra the item click callback.
     */
    constructor(
        list: ArrayList<*>,
        boxScope: BoxScope,
        enabled: Boolean,
        value: TextFieldValue,
        onValueChange: Function1<*, *>,
        listState: LazyListState,
        selection: SourceCardListState,
        onAction: Function1<*, *>,
        loading: Boolean,
        onItemClick: Function1<*, *>,
    ) : this(0, list, boxScope, enabled, value, onValueChange, listState, selection, onAction, loading, onItemClick)

    /**
     * Fills the slots for the form and sets variant to 1. Slot order differs from parameter order:
     * keyboardController goes to input, bankSheetState to state, dateSheetState to secondaryState
     * and typeSheetState to extra, and invoke reads them back from those slots.
     */
    constructor(
        uiModel: PelmeLiaUpsertUiModel,
        coroutineScope: CoroutineScope,
        keyboardController: SoftwareKeyboardController?,
        typeSheetState: ModalBottomSheetState,
        bankSheetState: ModalBottomSheetState,
        onValueChange: Function1<*, *>,
        dateSheetState: ModalBottomSheetState,
        onAction: Function1<*, *>,
        enabled: Boolean,
        loading: Boolean,
    ) : this(1, uiModel, coroutineScope, enabled, keyboardController, onValueChange, bankSheetState, dateSheetState, onAction, loading, typeSheetState)

    /**
     * Callbacks are kept as Function1<*, *> and cast to typed lambdas where used; erasure means
     * these casts are not checked at runtime, so a callback of the wrong parameter type fails only
     * when it runs.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Only the two public constructors can set variant, to 0 or 1, so else always means the
        // form; each branch's casts match what its constructor stored, and any other pairing would
        // throw ClassCastException.
        when (variant) {
            0 -> {
                val list = model as ArrayList<*>
                val boxScope = scope as BoxScope
                val value = input as TextFieldValue
                val listState = state as LazyListState
                val selection = secondaryState as SourceCardListState
                val onItemClick = extra as Function1<*, *>
                // align is a BoxScope member, so the modifier is built inside with(boxScope) to
                // pin the column to the top centre of the caller's box.
                Column(
                    modifier = with(boxScope) { Modifier.align(Alignment.TopCenter) },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // When disabled, neither the search field nor its 16dp spacer is drawn, so the
                    // list starts at the top of the column.
                    if (enabled) {
                        JCSearchTextField(
                            Modifier.fillMaxWidth(),
                            value,
                            onValueChange = onValueChange as (TextFieldValue) -> Unit,
                        )
                        Spacer(Modifier.height(DimenDp.dimen16))
                    }
                    // Cards get a 16dp gap between them and are packed toward the top when they do
                    // not fill the height.
                    val verticalArrangement = Arrangement.Absolute.spacedBy(DimenDp.dimen16, Alignment.Top)
                    // The LazyListState comes from the caller, so the scroll position is held
                    // outside this content and survives its recomposition.
                    LazyColumn(
                        state = listState,
                        verticalArrangement = verticalArrangement,
                    ) {
                        // Rows are added through the helper below, which casts the untyped list
                        // and callbacks to card types before handing them on.
                        sourceCardItems(list, selection, loading, onItemClick, onAction)
                    }
                }
            }
            else -> {
                // Slots are read back in the order the form constructor stored them;
                // keyboardController may be null.
                val uiModel = model as PelmeLiaUpsertUiModel
                val coroutineScope = scope as CoroutineScope
                val keyboardController = input as SoftwareKeyboardController?
                val typeSheetState = extra as ModalBottomSheetState
                val bankSheetState = state as ModalBottomSheetState
                val dateSheetState = secondaryState as ModalBottomSheetState
                Column(
                    modifier = Modifier
                        .padding(horizontal = DimenDp.horizontalPadding, vertical = DimenDp.verticalPadding)
                        .fillMaxWidth()
                        .background(Color.White, RoundedCornerShape(MobileBankRadius.mediumRadius))
                        .padding(PaddingValues(DimenDp.dimen16))
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(DimenDp.fieldSpacing),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // type and amount are read once, so the value, colour and weight chosen below
                    // agree within one composition.
                    val type = uiModel.pelmeLiaType
                    val amount = uiModel.amount
                    // With type null the field shows the choose label in hint colour and normal
                    // weight; once a type is set, its title is shown in text colour at medium
                    // weight.
                    SelectField(
                        modifier = Modifier.height(Dimens.fieldHeight),
                        backgroundColor = Colors2.fieldBackground,
                        title = stringResource(R.string.cheque_reminder_type),
                        titleSpacing = DimenDp.titleSpacing,
                        value = type?.title ?: stringResource(R.string.choose),
                        valueColor = if (type == null) Colors2.hint else Colors2.text,
                        fontWeight = if (type == null) FontWeight.Normal else FontWeight.Medium,
                        icon = null,
                        onClick = remember(coroutineScope, keyboardController, typeSheetState) {
                            // remember keys the launcher on scope, keyboard controller and sheet
                            // state, so the same click object is reused across recompositions
                            // until one of them changes; the cast to () -> Unit succeeds only if
                            // SheetActionLauncher implements that function type.
                            SheetActionLauncher(coroutineScope, keyboardController, typeSheetState, 14) as () -> Unit
                        },
                    )
                    ChequeBankField(
                        bank = uiModel.bank,
                        onClick = remember(coroutineScope, keyboardController, bankSheetState) {
                            // Same launcher pattern as the type field, here opening the bank
                            // sheet.
                            SheetActionLauncher(coroutineScope, keyboardController, bankSheetState, 15)
                        },
                    )
                    // Keying remember on uiModel rebuilds the updater whenever a new model
                    // arrives, so edits are applied to the current model rather than to one
                    // captured earlier.
                    BelnotixIdTextField(
                        belnotixId = uiModel.belnotixId,
                        onBelnotixIdChanged = remember(onValueChange, uiModel) {
                            // The last argument picks the field to update: 0 Belnotix id, 1 amount, 2
                            // payee name, 3 description.
                            ChequeFieldUpdater(onValueChange, uiModel, 0)
                        },
                    )
                    // The spelled-out amount parses amount.text as Long: 1500 formats as 1500,
                    // while text that does not parse formats as 0. For example,
                    // 9999999999999999999 fits maxLength 19 but exceeds Long.MAX_VALUE, so it
                    // formats as 0.
                    JCAmountLayout(
                        modifier = Modifier,
                        amountText = amount,
                        title = stringResource(R.string.transfer_Amount4),
                        maxLength = 19,
                        hasDigitToWord = true,
                        digitToWord = StringUtils2.formatAmount(amount.text.toLongOrNull() ?: 0L),
                        callbackAmountValue = remember(onValueChange, uiModel) {
                            ChequeFieldUpdater(onValueChange, uiModel, 1)
                        },
                    )
                    // The date field takes dateSheetState directly instead of a launcher, and is
                    // passed as not required.
                    selectDateAndTimeField(
                        title = stringResource(R.string.cheque_collection_date),
                        isRequired = false,
                        value = uiModel.collectionDate,
                        sheetState = dateSheetState,
                    )
                    // The payee name requests the Next IME action; the description field below
                    // keeps its default action.
                    FormInputWithTitle(
                        title = stringResource(R.string.cheque_Type_Pay_Name),
                        value = uiModel.opponentName,
                        imeAction = ImeAction.Next,
                        onValueChanged = remember(onValueChange, uiModel) {
                            ChequeFieldUpdater(onValueChange, uiModel, 2)
                        },
                    )
                    FormInputWithTitle(
                        title = stringResource(R.string.description),
                        value = uiModel.description,
                        onValueChanged = remember(onValueChange, uiModel) {
                            ChequeFieldUpdater(onValueChange, uiModel, 3)
                        },
                    )
                    // The click handler is rebuilt when onAction or uiModel changes, so a submit
                    // passes the model currently shown; enabled and loading come straight from the
                    // constructor.
                    OkButtonWithLoading(
                        modifier = Modifier.fillMaxWidth(),
                        buttonText = stringResource(R.string.cmd_continue),
                        onClick = remember(onAction, uiModel) {
                            // The cast to () -> Unit succeeds only if ActionCallbackWrapper
                            // implements that function type.
                            ActionCallbackWrapper(7, onAction, uiModel) as () -> Unit
                        },
                        enabled = enabled,
                        loading = loading,
                    )
                }
            }
        }
    }
}

/**
 * The list variant's rows: the source cards drawn by the select screen's SourceCardListContent, the
 * selection state giving each card's activation progress; the boolean after the state is the
 * content's hub-status flag (its slot order), bank names shown.
 */
@Suppress("UNCHECKED_CAST")
private fun LazyListScope.sourceCardItems(
    list: ArrayList<*>,
    selection: SourceCardListState,
    showHubStatus: Boolean,
    onItemClick: Function1<*, *>,
    onAction: Function1<*, *>,
) = SourceCardListContent(
    list as List<SourceCardResponseDomainModel?>,
    selection,
    showHubStatus,
    true,
    onItemClick as (SourceCardResponseDomainModel) -> Unit,
    onAction as (SourceCardResponseDomainModel) -> Unit,
)(this)
