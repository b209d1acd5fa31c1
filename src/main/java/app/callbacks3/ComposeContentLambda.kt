/*
 * Renders one of three Compose screens from a single class, chosen by an integer variant that the
 * public constructors fix. Each constructor packs its own typed arguments into the same set of
 * untyped slots. invoke() switches on the variant and casts each slot back to the type that
 * constructor stored. Variants 0 and 1 show a search field above a draggable destination list.
 * Variant 2 shows request details, an optional operation input section with an OK button, and a
 * timeline of past operations. invoke() must run inside a composition, because every branch calls
 * composables and remember.
 */
package app.callbacks3

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.internal.b_2
import kotlinx.coroutines.CoroutineScope
import mob.banking.android.R
import app.ui.components.JCTimeLine
import mobile.module.compose.widgets.JCDraggableList
import app.ui.widgets.OkButtonWithLoading as ActionButton
import app.ui.widgets.JCKeyValue as KeyValueView
import app.ui.widgets.JCStatusKeyValue as StatusKeyValueView
import app.satchel.SatchelCallbackLambda
import app.satchel.SatchelInfoRow
import jalvilor.findParticipantName as findTitle
import app.satchel.details.SatchelDetailsUiModel
import app.satchel.toState
import app.ui.sheet.SheetActionLauncher
import app.ui.form.HideKeyboardAction
import app.data.loaders.CaseInvoker as ActionLambda
import app.theme.DimenDp
import app.theme.PaddingDp
import mobile.banking.util.isMeaningful as isValidText
import mobile.banking.presentation.account.register.composable.JCSearchTextField
import feature.flags.FeatureKey
import feature.flags.FeatureRegistry
import satchel.list.composable.SatchelOperationInputSection
import app.card.compose.CallbackSwitch

/**
 * The primary constructor is private, so instances come only from the three secondary
 * constructors. Slots are typed Any? and mean different things per variant: for example,
 * controller holds the keyboard controller in variant 2 but the item click callback in variants 0
 * and 1. Any change to a constructor's slot mapping needs the matching cast in invoke() changed
 * too, or composition throws ClassCastException.
 */
class ComposeContentLambda private constructor(
    private val variant: Int,
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?,
    private val value: Any?,
    private val controller: Any?,
    private val state: Any?,

    private val onValueChange: Function1<*, *>,
    private val onSubmit: Function1<*, *>,
    private val focusAction: Function0<*>,

    private val isLoading: Boolean,
    private val enabled: Boolean,

    private val extraState: Any?,
    private val extraState2: Any?,
    private val extraState3: Any?,
) {

    /**
     * Builds variant 2. The scope goes into value, the keyboard controller into controller, the
     * details sheet into state, and the attachment sheet and both MutableStates into extraState to
     * extraState3. Only keyboardController may be null; the other slots are cast as non-null in
     * invoke().
     */
    constructor(
        columnModifier: Modifier,
        model: SatchelDetailsUiModel,
        rowModifier: Modifier,
        scope: CoroutineScope,
        keyboardController: SoftwareKeyboardController?,
        sheetState: ModalBottomSheetState,
        onValueChange: Function1<*, *>,
        onSubmit: Function1<*, *>,
        focusAction: Function0<*>,
        isLoading: Boolean,
        enabled: Boolean,
        attachmentSheetState: ModalBottomSheetState,
        operationState: MutableState<*>,
        attachmentState: MutableState<*>,
    ) : this(
        variant = 2,
        primary = columnModifier,
        secondary = model,
        tertiary = rowModifier,
        value = scope,
        controller = keyboardController,
        state = sheetState,
        onValueChange = onValueChange,
        onSubmit = onSubmit,
        focusAction = focusAction,
        isLoading = isLoading,
        enabled = enabled,
        extraState = attachmentSheetState,
        extraState2 = operationState,
        extraState3 = attachmentState,
    )

    /**
     * Builds variant 1 and stores the same slots as the next constructor. The two differ only in
     * parameter order: here context sits between onValueChange and enabled. With positional
     * arguments, that position decides which overload, and so which variant, a caller gets.
     */
    constructor(
        items: List<*>,
        onItemMove: Function2<*, *, *>,
        onItemDrop: Function2<*, *, *>,
        isLoading: Boolean,
        focusAction: Function0<*>,
        searchValue: TextFieldValue,
        onValueChange: Function1<*, *>,
        context: Context,
        enabled: Boolean,
        onSubmit: Function1<*, *>,
        onItemClick: Function1<*, *>,
        onItemEdit: Function1<*, *>,
        onItemDelete: Function1<*, *>,
        onItemCopy: Function1<*, *>,
    ) : this(
        variant = 1,
        primary = items,
        secondary = onItemMove,
        tertiary = onItemDrop,
        value = searchValue,
        controller = onItemClick,
        state = onItemEdit,
        onValueChange = onValueChange,
        onSubmit = onSubmit,
        focusAction = focusAction,
        isLoading = isLoading,
        enabled = enabled,
        extraState = onItemDelete,
        extraState2 = onItemCopy,
        extraState3 = context,
    )

    /**
     * Builds variant 0. Here context follows onItemClick, and the slot assignments match variant 1
     * exactly, so only the variant number differs.
     */
    constructor(
        items: List<*>,
        onItemMove: Function2<*, *, *>,
        onItemDrop: Function2<*, *, *>,
        isLoading: Boolean,
        focusAction: Function0<*>,
        searchValue: TextFieldValue,
        onValueChange: Function1<*, *>,
        enabled: Boolean,
        onSubmit: Function1<*, *>,
        onItemClick: Function1<*, *>,
        context: Context,
        onItemEdit: Function1<*, *>,
        onItemDelete: Function1<*, *>,
        onItemCopy: Function1<*, *>,
    ) : this(
        variant = 0,
        primary = items,
        secondary = onItemMove,
        tertiary = onItemDrop,
        value = searchValue,
        controller = onItemClick,
        state = onItemEdit,
        onValueChange = onValueChange,
        onSubmit = onSubmit,
        focusAction = focusAction,
        isLoading = isLoading,
        enabled = enabled,
        extraState = onItemDelete,
        extraState2 = onItemCopy,
        extraState3 = context,
    )

    /**
     * The casts are unchecked because the function types use star projections. A wrong slot type
     * fails at the cast, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Any variant other than 0 or 1 falls into the else branch and is read as variant 2. Only
        // the constructors guard against other values, because they set the variant themselves.
        when (variant) {
            // Destination IBAN list: search field above a draggable list
            0 -> {
                // These casts mirror the variant 0 constructor: primary holds items, secondary and
                // tertiary hold the move and drop callbacks, and value holds the search text.
                val items = primary as List<*>
                val onItemMove = secondary as Function2<*, *, *>
                val onItemDrop = tertiary as Function2<*, *, *>
                val searchValue = value as TextFieldValue
                val onItemClick = controller as Function1<*, *>
                val context = extraState3 as Context
                val onItemEdit = state as Function1<*, *>
                val onItemDelete = extraState as Function1<*, *>
                val onItemCopy = extraState2 as Function1<*, *>
                Column(
                    modifier = Modifier
                        .padding(
                            start = PaddingDp.horizontalPadding,
                            top = PaddingDp.topPadding,
                            end = PaddingDp.horizontalPadding,
                        )
                        .background(Color.White, RoundedCornerShape(DimenDp.cardCornerRadius)),
                ) {
                    Box(modifier = Modifier.padding(PaddingDp.contentPadding)) {
                        // Keyed on focusAction, so the same adapter, and thus a stable
                        // onFocusChanged modifier, survives recomposition until a new focusAction
                        // arrives. The adapter gets the fixed tag 0 and is cast to a FocusState
                        // listener.
                        val onFocusChange = remember(focusAction) { CallbackAdapter1(focusAction as () -> Any?, 0) as (androidx.compose.ui.focus.FocusState) -> Unit }
                        JCSearchTextField(
                            modifier = Modifier.onFocusChanged(onFocusChange),
                            value = searchValue,
                            onValueChange = onValueChange as (TextFieldValue) -> Unit,
                        )
                    }
                    // Each callback is wrapped once per distinct instance, with tags 0 and 1. The
                    // list's onMove and onDragEnd lambdas forward (from, to) to these wrappers
                    // unchanged.
                    val onMove = remember(onItemMove) { LambdaAdapter(onItemMove as (Any?, Any?) -> Any?, 0) }
                    val onDrop = remember(onItemDrop) { LambdaAdapter(onItemDrop as (Any?, Any?) -> Any?, 1) }
                    // The list is dragged only while isLoading (the caller's drag switch) is set.
                    // The item lambda is not remembered and is rebuilt on each recomposition.
                    JCDraggableList(
                        items = items,
                        onMove = { from, to -> onMove(from, to) },
                        onDragEnd = { from, to -> onDrop(from, to) },
                        dismissKeyboardOnScroll = true,
                        isDraggable = isLoading,
                        content = { rowModifier, item -> DestinationListItemLambda(items, enabled, onSubmit, onItemClick, context, onItemEdit, onItemDelete, onItemCopy).invoke(rowModifier, item, currentComposer, 0) },
                    )
                }
            }

            // Destination card list: search field above a draggable list
            1 -> {
                val items = primary as List<*>
                val onItemMove = secondary as Function2<*, *, *>
                val onItemDrop = tertiary as Function2<*, *, *>
                val searchValue = value as TextFieldValue
                // Reads the same slots as variant 0. Only the order of these local reads differs,
                // which does not change the result.
                val context = extraState3 as Context
                val onItemClick = controller as Function1<*, *>
                val onItemEdit = state as Function1<*, *>
                val onItemDelete = extraState as Function1<*, *>
                val onItemCopy = extraState2 as Function1<*, *>
                Column(
                    modifier = Modifier
                        .padding(
                            start = PaddingDp.horizontalPadding,
                            top = PaddingDp.topPadding,
                            end = PaddingDp.horizontalPadding,
                        )
                        .background(Color.White, RoundedCornerShape(DimenDp.cardCornerRadius)),
                ) {
                    Box(modifier = Modifier.padding(PaddingDp.contentPadding)) {
                        // Same focus wiring as variant 0, but the adapter gets tag 8 instead of 0.
                        val onFocusChange = remember(focusAction) { CallbackAdapter1(focusAction as () -> Any?, 8) as (androidx.compose.ui.focus.FocusState) -> Unit }
                        JCSearchTextField(
                            modifier = Modifier.onFocusChanged(onFocusChange),
                            value = searchValue,
                            onValueChange = onValueChange as (TextFieldValue) -> Unit,
                        )
                    }
                    // Move and drop wrappers get tags 11 and 12 here, versus 0 and 1 in variant 0.
                    val onMove = remember(onItemMove) { LambdaAdapter(onItemMove as (Any?, Any?) -> Any?, 11) }
                    val onDrop = remember(onItemDrop) { LambdaAdapter(onItemDrop as (Any?, Any?) -> Any?, 12) }
                    // The row content passes context as the second argument of
                    // DestinationListItemLambda, whereas variant 0 passes it after onItemClick.
                    // The values are the same but the argument order differs.
                    JCDraggableList(
                        items = items,
                        onMove = { from, to -> onMove(from, to) },
                        onDragEnd = { from, to -> onDrop(from, to) },
                        dismissKeyboardOnScroll = true,
                        isDraggable = isLoading,
                        content = { rowModifier, item -> DestinationListItemLambda(items, context, enabled, onSubmit, onItemClick, onItemEdit, onItemDelete, onItemCopy).invoke(rowModifier, item, currentComposer, 0) },
                    )
                }
            }

            // Satchel operation details with its operation timeline
            else -> {
                // Casts follow the variant 2 constructor. keyboardController is the only nullable
                // cast, and it is passed on as possibly null to the sheet launcher and the OK
                // button wrapper.
                val columnModifier = primary as Modifier
                val model = secondary as SatchelDetailsUiModel
                val rowModifier = tertiary as Modifier
                val scope = value as CoroutineScope
                val keyboardController = controller as SoftwareKeyboardController?
                val sheetState = state as ModalBottomSheetState
                val attachmentSheetState = extraState as ModalBottomSheetState
                val operationState = extraState2 as MutableState<*>
                val attachmentState = extraState3 as MutableState<*>
                // The outer column scrolls the whole screen, details and timeline together. The
                // inner column uses the caller's columnModifier for the details block only.
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // item may be null. Every read below uses ?. so a null item passes null to the
                    // info rows, skips the status, execution and operation sections, and draws no
                    // timeline entries.
                    val item = model.satchelItem
                    val lookupList = model.participant
                    Column(modifier = columnModifier) {
                        SatchelInfoRow(rowModifier, R.string.satchel_ReqType, item?.definitionLabel)
                        // The creator's name is looked up by national code in the model's
                        // participant list through findTitle, not read from the item.
                        SatchelInfoRow(rowModifier, R.string.satchel_ReqName, findTitle(item?.creatorNationalCode, lookupList))
                        SatchelInfoRow(rowModifier, R.string.transfer_Title_Satchel, item?.title)
                        SatchelInfoRow(rowModifier, R.string.satchel_DepNumber, item?.depositNumber)
                        // A null details list becomes empty. Entries are kept only when both name
                        // and value pass isValidText.
                        item?.details.orEmpty()
                            .filter { isValidText(it.name) && isValidText(it.value) }
                            .forEach { detail ->
                                val detailModifier = if (detail.isAmount == true) {
                                    Modifier.padding(top = PaddingDp.detailTopPadding)
                                } else {
                                    rowModifier
                                }
                                KeyValueView(
                                    modifier = detailModifier,
                                    title = detail.name ?: stringResource(R.string.unknown),
                                    value = detail.value ?: stringResource(R.string.unknown),
                                    valueStyle = FontWeight.Bold,
                                    complementIcon = if (detail.isAmount == true) {
                                        painterResource(R.drawable.green_rial_without_padding)
                                    } else {
                                        null
                                    },
                                )
                            }
                        // Status is copied to a local so the null check holds for the call below.
                        // toState() is called twice, once for the text colour and once for the
                        // background colour. A null statusDescription shows as an empty string.
                        val status = item?.status
                        if (status != null) {
                            StatusKeyValueView(
                                rowModifier,
                                stringResource(R.string.satchel_ReqState),
                                item?.statusDescription ?: "",
                                colorResource(status.toState().textColorRes()),
                                colorResource(status.toState().backgroundColorRes()),
                            )
                        }
                        SatchelInfoRow(rowModifier, R.string.satchel_ReqDate, item?.createdDate)
                        SatchelInfoRow(rowModifier, R.string.satchel_ExpDate, item?.expiredDate)
                        SatchelInfoRow(rowModifier, R.string.satchel_RefNumber, item?.referenceNumber)
                        SatchelInfoRow(rowModifier, R.string.satchel_Desc, item?.description)
                        // Description of the last execution whose status is 2
                        val executionDescription = item?.executions
                            ?.lastOrNull { it.result == 2 }
                            ?.message
                        // This row is shown only when some execution has result 2 and the last
                        // such one has a non-null message.
                        if (executionDescription != null) {
                            KeyValueView(
                                modifier = rowModifier,
                                title = stringResource(R.string.satchel_operation_desc),
                                value = executionDescription,
                                valueStyle = FontWeight.Bold,
                            )
                        }
                        // The == true comparison folds a null item, a null operationsAllowed or a
                        // null list to false. The divider, input section and OK button therefore
                        // appear only for a non-empty allowed list.
                        if (item?.operationsAllowed?.allowedOperations?.isNotEmpty() == true) {
                            Spacer(Modifier.height(PaddingDp.sectionSpacing))
                            Divider()
                            // Rebuilt only when the scope, keyboard controller or sheet state
                            // changes. The fixed tag 22 is passed through unchanged.
                            val onOpenSheet = remember(scope, keyboardController, sheetState) {
                                SheetActionLauncher(scope, keyboardController, sheetState, 22) as () -> Unit
                            }
                            // Keyed on both onValueChange and model, so a new model yields a new
                            // callback that holds the current model.
                            val onOperationSelect = remember(onValueChange, model) {
                                SatchelCallbackLambda(onValueChange, model, 0)
                            }
                            // Wraps onSubmit with tag 17. It is recreated only when onSubmit
                            // changes.
                            val onOperationChange = remember(onSubmit) { CallbackSwitch(onSubmit, 17) }
                            // The ActionLambda is remembered per onValueChange and model. ::invoke
                            // then exposes it as the () -> Unit that the input section expects.
                            val onConfirm: () -> Unit = remember(onValueChange, model) { ActionLambda(13, onValueChange, model) }::invoke
                            SatchelOperationInputSection(
                                rowModifier,
                                model,
                                onOpenSheet,
                                onOperationSelect,
                                onOperationChange,
                                onConfirm,
                            )
                            Spacer(Modifier.height(PaddingDp.buttonSpacing))
                            // The button reflects isLoading as its loading state and enabled as
                            // its enabled flag. Its click goes through HideKeyboardAction, built
                            // with the keyboard controller, focusAction and tag 3, rather than
                            // calling focusAction directly.
                            ActionButton(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = PaddingDp.contentPadding, top = PaddingDp.sectionSpacing),
                                buttonText = stringResource(R.string.cmd_Ok),
                                onClick = remember(keyboardController, focusAction) {
                                    HideKeyboardAction(keyboardController, focusAction, 3) as () -> Unit
                                },
                                loading = isLoading,
                                enabled = enabled,
                            )
                        }
                    }
                    (item?.operations ?: emptyList()).forEachIndexed { index, operation ->
                        val operationTitle = operation.operationLabel ?: stringResource(R.string.unknown)
                        // Like the creator row, the agent's name comes from the participant list
                        // by national code. A failed lookup or null code shows the unknown string.
                        val operationName = findTitle(operation.agentNationalCode, lookupList)
                            ?: stringResource(R.string.unknown)
                        val operationDate = operation.operationDateTime ?: stringResource(R.string.unknown)
                        // documentId is read as a count. The attachment icon shows only when it is
                        // non-null, above zero, and the SATCHEL_ATTACHMENT feature is available: 0
                        // or null gives no icon, and 3 with the feature off also gives none.
                        val attachmentCount = operation.documentId
                        val attachmentIcon = if (attachmentCount != null && attachmentCount > 0L &&
                            FeatureRegistry.isAvailable(FeatureKey.SATCHEL_ATTACHMENT)
                        ) {
                            painterResource(mobile.module.compose.R.drawable.ic_attach)
                        } else {
                            null
                        }
                        val userIcon = painterResource(R.drawable.ic_user)
                        // True only for the final operation. With one operation, index 0 equals
                        // lastIndex 0, so that single entry is marked last.
                        val isLast = index == item?.operations?.lastIndex
                        // Only operation, scope and attachmentSheetState are keys. New
                        // operationState or attachmentState objects alone do not rebuild the click
                        // handler, which keeps the ones captured first. The handler is cast to a
                        // String callback for JCTimeLine.
                        val onOperationClick = remember(operation, scope, attachmentSheetState) {
                            b_2(operation, scope, operationState, attachmentState, attachmentSheetState, 4)
                        }
                        JCTimeLine(
                            Modifier.padding(horizontal = PaddingDp.contentPadding),
                            operationDate,
                            operationName,
                            operationTitle,
                            attachmentIcon,
                            userIcon,
                            isLast,
                            onClick = onOperationClick as (String) -> Unit,
                        )
                    }
                    // Adds bottom space after the last timeline entry. It is also added when there
                    // are no operations.
                    Spacer(Modifier.height(PaddingDp.contentPadding))
                }
            }
        }
    }
}
