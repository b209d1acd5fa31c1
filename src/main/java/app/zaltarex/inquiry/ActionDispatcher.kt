/*
 * Turns a case number plus two captured objects into one single-argument callback, so that many
 * unrelated lambdas share one class. invoke casts the receiver, the argument and its runtime
 * parameter to the types the chosen case expects, then runs that case's body. The cases cover
 * screen reactions, DAO inserts and upserts on a given SQLite connection, charge-reply mapping,
 * mutex release and lazy-list filling. Most cases return Unit. Cases 7–10 return the upsert
 * adapter's result, and cases 2 and 3 return a DorraToAction. A mismatched case and object pairing
 * fails with ClassCastException only when invoke runs, never at construction.
 */
package app.zaltarex.inquiry

import android.app.Application
import android.content.Context
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.text.TextLayoutResult
import androidx.sqlite.SQLiteConnection
import app.cache.connection.DaoCache
import app.invoice.coroutines.TorviToDependencies
import app.statemapping.listItemContent
import app.process.CydeRexBankUserDao_Impl
import app.process.CydeRexPaymentUserDao_Impl
import app.dorrato.DorraToAction
import app.state2.PinStateEvent
import app.state2.TopUpStateEvent
import app.transfer.ceiling2.ListItemAccessor
import app.ui.widgets.DraggableItem
import app.ui.widgets.LazyListSlot
import bill.payment.BillPaymentReportDomainEntity
import app.bill.inquiry2.SelnoRelNavigationArgs
import mobile.banking.data.notebook.cyderex.cache.model.CydeRexBankUserCacheEntity as DestinationDepositBankUserEntity
import mobile.banking.data.notebook.cyderex.cache.model.CydeRexPaymentUserCacheEntity as DestinationDepositPaymentUserEntity
import app.ui.zaltarex.ZaltaRexUiModel as ConfirmUiState
import loan.event.DefaultMessage
import loan.event.ErrorTypes
import loan.event.Response2
import loan.event.ResponseStateMessage
import loan.event.ResponseStateMessageQueue
import mob.banking.android.R
import mobile.banking.presentation.account.register.ui.authentication.ShahkarAuthenticationViewModel
import mobile.banking.presentation.zaltarex.ui.inquiry.ZaltaRexInquiryViewModel
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import mobile.banking.viewmodel.FocusUtils
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.core.model.satchel.SatchelOperationAllowedResponseDomainEntity
import mobile.core.model.satchel.SatchelResultItemResponseDomainEntity
import app.error.model.SealedMarker as ScanButtonListener
import kotlinx.coroutines.sync.Mutex as Lock
import sync.UnlockRequest
import mobile.banking.util.StringUtils
import kotlin.math.max

/**
 * caseId selects the branch in invoke. What receiver and argument hold differs per case, and each
 * branch documents its own casts.
 */
class ActionDispatcher(
    val caseId: Int,
    val receiver: Any?,
    val argument: Any?,
) : (Any?) -> Any? {

    /**
     * Takes the same three values in a different order and forwards them to the primary
     * constructor. The two-parameter function is stored as argument.
     */
    constructor(argument: (Any?, Any?) -> Any?, receiver: Any?, caseId: Int) : this(caseId, receiver, argument)

    companion object {
        /**
         * The charge collectors' step (app.invoice.coroutines.TorviToFlowCollector / TorviToStateCollector):
         * each charge reply mapped to the confirm screen's state by kind 2 (pin) or 3 (top-up); a reply that maps
         * to nothing is emitted as Unit, which the view model's state handler skips.
         */
        fun action(deps: TorviToDependencies, request: PinStateEvent): suspend (Any?) -> Any =
            { (ActionDispatcher(2, request, deps)(it) as app.network.result.SuspendResultMapper<*>).map() ?: Unit }

        // Same as the pin overload except for case 3, which builds its DorraToAction with code 22
        // instead of 21.
        fun action(deps: TorviToDependencies, request: TopUpStateEvent): suspend (Any?) -> Any =
            { (ActionDispatcher(3, request, deps)(it) as app.network.result.SuspendResultMapper<*>).map() ?: Unit }
    }

    /**
     * p1 is the value supplied when the callback fires. Its expected type depends on caseId, as
     * with the State cast in case 0 and the Boolean in case 6.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                val viewModel = receiver as ZaltaRexInquiryViewModel
                val onConfirm = argument as (Any?, Any?) -> Any?
                val state = p1 as ConfirmUiState
                val operator = state.simOperator
                // With no operator chosen, an error response built from the charge_Alert4 string
                // is posted and no navigation happens.
                if (operator == null) {
                    viewModel.postResponse(
                        Response2(
                            message = viewModel.getApplication<Application>().getString(R.string.charge_Alert4),
                            uiComponentType = DefaultMessage,
                            messageType = ErrorTypes.INSTANCE,
                        )
                    )
                } else {
                    // The package list is opened for the operator and SIM type (NavigationCallback 6).
                    onConfirm(operator, state.simType)
                }
                Unit
            }
            1 -> {
                val cache = receiver as DaoCache
                val entities = argument as ArrayList<Any?>
                val connection = p1 as SQLiteConnection
                // Inserts the entity list captured at creation, using the connection passed at
                // call time, into the cache's primary cache.
                cache.primaryCache.insert(connection, entities)
                Unit
            }
            // Wraps the charge reply p1 together with the pin event and dependencies under code
            // 21. The companion's action() casts this result and calls map() on it.
            2 -> DorraToAction(
                p1 as ScanButtonListener,
                receiver as PinStateEvent,
                argument as TorviToDependencies,
                21,
            )
            3 -> DorraToAction(
                p1 as ScanButtonListener,
                receiver as TopUpStateEvent,
                argument as TorviToDependencies,
                22,
            )
            4 -> {
                val onCardSelected = receiver as (Any?) -> Any?
                val card = argument as SourceCardResponseDomainModel?
                p1 as Boolean
                // The Boolean p1 is cast but not read, so the card number is formatted and
                // forwarded whatever its value.
                onCardSelected(FocusUtils.formatCardNumber(card?.cardNumber))
                Unit
            }
            5 -> {
                val onSelect = argument as (Any?, Any?) -> Any?
                val selectedItems = receiver as State<*>
                val entity = p1 as SatchelResultItemResponseDomainEntity
                // The State is read at call time, so the callback gets the current selection
                // rather than the one present when this instance was built.
                onSelect(entity, selectedItems.value)
                Unit
            }
            6 -> {
                val onResult = argument as (Any?, Any?) -> Any?
                val launcher = receiver as ManagedActivityResultLauncher<Unit, *>
                // A false result is reported as (false, null) without launching. A true result
                // launches the activity, and its outcome arrives through the launcher's own
                // callback.
                if (!(p1 as Boolean)) {
                    onResult(false, null)
                } else {
                    launcher.launch(Unit)
                }
                Unit
            }
            // Cases 7 and 9 upsert one entity, and cases 8 and 10 upsert a list, through the DAO's
            // upsert adapter on connection p1.
            7 -> (receiver as CydeRexBankUserDao_Impl).upsertAdapter.upsertAndReturnId(
                p1 as SQLiteConnection,
                argument as DestinationDepositBankUserEntity,
            )
            8 -> (receiver as CydeRexBankUserDao_Impl).upsertAdapter.upsertAndReturnIdsList(
                p1 as SQLiteConnection,
                argument as List<DestinationDepositBankUserEntity>,
            )
            9 -> (receiver as CydeRexPaymentUserDao_Impl).upsertAdapter.upsertAndReturnId(
                p1 as SQLiteConnection,
                argument as DestinationDepositPaymentUserEntity,
            )
            10 -> (receiver as CydeRexPaymentUserDao_Impl).upsertAdapter.upsertAndReturnIdsList(
                p1 as SQLiteConnection,
                argument as List<DestinationDepositPaymentUserEntity>,
            )
            11 -> {
                val hapticFeedback = receiver as HapticFeedback
                val slot = argument as LazyListSlot<*>
                val offset = p1 as Offset
                // The haptic pulse fires on every long press, even when dragging is disabled or no
                // item lies under the finger.
                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                if (slot.isDragEnabled) {
                    // Find the visible item under the vertical touch position
                    val info = slot.listState.layoutInfo.visibleItemsInfo.firstOrNull {
                        val y = offset.y.toInt()
                        // Both bounds are inclusive, so a touch on a shared edge picks the earlier
                        // item. With one item at offset 0 and size 100 and the next at offset 100,
                        // y=100 matches the first.
                        it.offset <= y && y <= it.offset + it.size
                    }
                    if (info != null) {
                        // Only items whose contentType is a DraggableItem start a drag. The first
                        // and last item both begin as the touched item, and the drag index comes
                        // from that DraggableItem.
                        val item = info.contentType as? DraggableItem
                        if (item != null) {
                            slot.firstItem = info
                            slot.lastItem = info
                            slot.indexState.value = item.index
                        }
                    }
                }
                Unit
            }
            12 -> {
                val text = receiver as String
                val displayText = argument as MutableState<String>
                val result = p1 as TextLayoutResult
                if (result.hasVisualOverflow) {
                    // The first line's visible end, minus the three dot characters, is split
                    // evenly between head and tail. A line ending at 23 gives (23-3)/2 = 10, so
                    // the result is 10 chars, "...", then the last 10 chars. An end below 3 yields
                    // a negative count that is clamped to 0, leaving just "...".
                    val count = max((result.getLineEnd(0, true) - 3) / 2, 0)
                    displayText.value = text.take(count) + "..." + text.takeLast(count)
                }
                Unit
            }
            13 -> {
                val viewModel = receiver as ShahkarAuthenticationViewModel
                val context = argument as Context
                // true calls submit. false shows a long fail message from the
                // accessSMSPermissionDeny string instead.
                if (p1 as Boolean) {
                    viewModel.submit()
                } else {
                    DialogUtil.showMessage(
                        context,
                        Toast.LENGTH_LONG,
                        context.getString(R.string.accessSMSPermissionDeny),
                        MessageType.Fail,
                    )
                }
                Unit
            }
            14 -> {
                val onNavigate = receiver as (Any?) -> Any?
                val args = argument as SelnoRelNavigationArgs
                val bill = p1 as BillPaymentReportDomainEntity
                val sourceType = args.paymentType
                // The source counts as invalid when the source button is to be shown, when the
                // number for the chosen type fails StringUtils.isValid, or when paymentType is
                // neither 0 nor 1. For example, type 1 with an invalid card number gives true.
                val isInvalid = args.showSourceButton || when (sourceType) {
                    0 -> !StringUtils.isValid(args.sourceDepositNumber)
                    1 -> !StringUtils.isValid(args.cardNumber)
                    else -> true
                }
                // Only the number that matches the payment type is carried and the other is null.
                // The bill, payment and mobile identifiers come from the tapped bill.
                onNavigate(
                    SelnoRelNavigationArgs(
                        if (sourceType == 0) args.sourceDepositNumber else null,
                        if (sourceType == 1) args.cardNumber else null,
                        isInvalid,
                        args.paymentType,
                        bill.billId,
                        bill.paymentId,
                        bill.mobileNumber,
                    )
                )
                Unit
            }
            15 -> {
                val lock = receiver as Lock
                val request = argument as UnlockRequest
                p1 as Throwable
                // The Throwable is ignored. Unlocking with request.owner makes the Mutex throw
                // IllegalStateException if it is held by a different owner.
                lock.unlock(request.owner)
                Unit
            }
            else -> {
                val response = receiver as SatchelOperationAllowedResponseDomainEntity?
                val onItemClick = argument as (Any?) -> Any?
                val scope = p1 as LazyListScope
                // A null response becomes an empty list, so the scope receives zero items.
                val items = if (response != null) response.allowedOperations else emptyList()
                // Items get no key. ListItemAccessor (code 9) and listItemContent (code 12)
                // receive the same list, and each click is forwarded to onItemClick.
                scope.items(
                    items.size,
                    null,
                    ListItemAccessor(items, 9),
                    listItemContent(12, { onItemClick(it) }, items),
                )
                Unit
            }
        }
    }
}
