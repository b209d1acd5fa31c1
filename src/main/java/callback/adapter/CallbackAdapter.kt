/*
 * Adapts one untyped callback to many emitters that produce values of different types. Each
 * CallbackAdapter is built with a target callback and an integer kind. On every call it casts the
 * incoming value to the type that kind expects, optionally extracts a field, and forwards the
 * result. A mismatched type makes the cast throw, so the kind chosen at construction must match
 * the emitter it is attached to. One kind instead treats the argument as a LazyListScope and adds
 * list rows.
 */
package callback.adapter

import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import app.evdevia.domain.EvdeViaDepositConfigItemDomainEntity
import app.evdevia.domain.EvdeViaDepositReportItemResponseDomainEntity
import app.destination.IndexedItemAction
import app.simcard.charge.TorviToResponseDomainEntity as TorviToResponseEntity
import app.statemapping.listItemContent
import app.ui.layout.HeaderListItem
import loan.serializer.LoanRequestState
import mobile.banking.data.wallet.model.ClientStatementResponseDomainEntity
import mobile.banking.entity.Deposit
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.core.model.cheque.reminder.PelmeLiaType
import mobile.core.model.loan.LoanRequestItemResponseDomainEntity
import mobile.core.model.notebook.LannoRaDomainEntity
import wallet.events.InvoiceKind

/**
 * Forwards the received value, or a value derived from it, to [callback]; [kind] selects the conversion.
 */
class CallbackAdapter(val callback: (Any?) -> Unit, val kind: Int) : (Any?) -> Unit {
    /**
     * Runs synchronously on the caller's thread and passes the result straight to callback;
     * nothing is stored between calls.
     */
    override fun invoke(data: Any?) {
        when (kind) {
            0 -> {
                this.callback.invoke(data as MobileScreens)
            }
            1 -> {
                // Header rows forward only their route, not the row itself.
                val headerListItem = data as HeaderListItem
                this.callback.invoke(headerListItem.route)
            }
            2 -> {
                val networkOperatorId = data as Int
                // Maps an operator id to the first InvoiceKind whose details id matches; for
                // example, data 2 forwards the kind whose details().id is 2. If nothing matches,
                // first throws NoSuchElementException.
                this.callback.invoke(InvoiceKind.all().first { it.details().id == networkOperatorId })
            }
            3 -> {
                this.callback.invoke((data as ClientStatementResponseDomainEntity).transNo)
            }
            4 -> {
                this.callback.invoke(data as TextFieldValue)
            }
            5 -> {
                this.callback.invoke(data as EvdeViaDepositConfigItemDomainEntity)
            }
            6 -> {
                this.callback.invoke(data as EvdeViaDepositConfigItemDomainEntity)
            }
            7 -> {
                this.callback.invoke(data as EvdeViaDepositConfigItemDomainEntity)
            }
            8 -> {
                this.callback.invoke((data as LoanRequestState).loanRequest)
            }
            9 -> {
                this.callback.invoke((data as LoanRequestState).loanRequest)
            }
            10 -> {
                this.callback.invoke(data as Deposit)
            }
            11 -> {
                // A report item without a uniqueId is dropped silently, and callback is not called
                // at all.
                val uniqueId = (data as EvdeViaDepositReportItemResponseDomainEntity).uniqueId
                if (uniqueId != null) {
                    this.callback.invoke(uniqueId)
                }
            }
            12 -> {
                this.callback.invoke((data as LannoRaDomainEntity))
            }
            13 -> {
                // The cast only checks the argument and accepts null; the callback always receives
                // null, not the item.
                data as LannoRaDomainEntity?
                this.callback.invoke(null)
            }
            14 -> {
                this.callback.invoke(data as TextFieldValue)
            }
            15 -> {
                this.callback.invoke(data as TextFieldValue)
            }
            16 -> {
                this.callback.invoke(data as String)
            }
            17 -> {
                this.callback.invoke(data as Int)
            }
            18 -> {
                // Unlike most branches, null passes through here because the cast targets Uri?.
                this.callback.invoke(data as Uri?)
            }
            19 -> {
                this.callback.invoke(data as TextFieldValue)
            }
            20 -> {
                this.callback.invoke((data as Boolean))
            }
            21 -> {
                this.callback.invoke(data as TextFieldValue)
            }
            22 -> {
                this.callback.invoke(data as TextFieldValue)
            }
            23 -> {
                this.callback.invoke((data as TorviToResponseEntity).cacheId)
            }
            24 -> {
                // Here data is the list scope, not a value: one row per PelmeLiaType entry,
                // each row invoking callback through listItemContent.
                PelmeLiaType.entries.let { values ->
                    (data as LazyListScope).items(
                        count = values.size,
                        contentType = IndexedItemAction(values, 19),
                        itemContent = listItemContent(4, this.callback, values)
                    )
                }
            }
            25 -> {
                // Generic type arguments are erased, so this cast checks only that data is a
                // SnapshotStateList, not its element type.
                this.callback.invoke((data as SnapshotStateList<TextFieldValue>))
            }
            26 -> {
                // Wraps the single value in a new observable list of one element, so the callback
                // always gets a fresh list.
                this.callback.invoke(mutableStateListOf(data as TextFieldValue))
            }
            27 -> {
                this.callback.invoke((data as SnapshotStateList<TextFieldValue>))
            }
            28 -> {
                this.callback.invoke((data as TextFieldValue))
            }
            else -> {
                // Any kind not listed above, including negative values, falls back to a
                // TextFieldValue cast.
                this.callback.invoke(data as TextFieldValue)
            }
        }
    }
}
