/*
 * Adapts one untyped callback to many typed call sites: each instance pairs a delegate with a
 * fixed kind, and invoke casts the argument to the type that kind expects before passing it on.
 * Most kinds forward the cast value and return Unit, discarding whatever the delegate returns.
 * Kinds 1 to 4 turn a Boolean into a TopLevelTab target, kinds 7 and 8 return a value, and kind 28
 * and the default branch normalize text limited to 16 characters. An argument of the wrong type
 * for the kind throws at the cast.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.callbacks2

import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteStatement
import bill.payment.BillPaymentReportDomainEntity
import internet.purchase.ZaltaRexPurchaseResponseDomainEntity as ZaltaRexPurchaseResponseEntity
import loan.model.LoanPayInstallmentResponse
import mobile.banking.entity.Deposit
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTab
import mobile.banking.util.AppUtils
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.core.model.general.EsbBranchDomainEntity
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity
import mobile.core.model.notebook.BelneLixDomainEntity
import mobile.banking.util.StringUtils

// Forwards (or converts and forwards) its argument to [delegate]; [kind] selects the branch.
class ForwardingCallback(val delegate: (Any?) -> Any?, val kind: Int) : (Any?) -> Any? {
    /**
     * Because kind is fixed at construction, an instance always takes the same branch. Any kind
     * outside 0..28, negatives included, falls to the else branch, which expects a TextFieldValue.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            delegate.invoke(input as Deposit)
            Unit
        }
        1 -> {
            // True picks the deposit list route. False picks the payment-user card list when
            // AppUtils.isLoggedIn() is true, and the bank-user card list otherwise. For example,
            // input false while logged in forwards PAYMENT_USER_SOURCE_CARD_LIST.route.
            delegate.invoke(if (input as Boolean) TopLevelTab.SOURCE_DEPOSIT_LIST.route else if (AppUtils.isLoggedIn()) TopLevelTab.PAYMENT_USER_SOURCE_CARD_LIST.route else TopLevelTab.BANK_USER_SOURCE_CARD_LIST.route)
            Unit
        }
        2 -> {
            delegate.invoke(if (input as Boolean) TopLevelTab.OTHER.route else TopLevelTab.BANK_USER_SOURCE_CARD_LIST.route)
            Unit
        }
        3 -> {
            delegate.invoke(if (input as Boolean) TopLevelTab.OTHER.route else TopLevelTab.SOURCE_DEPOSIT_LIST.route)
            Unit
        }
        4 -> {
            // The cast only checks the type, so null or a non-Boolean throws. The Boolean value
            // itself is ignored.
            input as Boolean
            // Forwards the tab constant itself, not its route string as kinds 1 to 3 do.
            delegate.invoke(TopLevelTab.BANK_USER_SOURCE_CARD_LIST)
            Unit
        }
        5 -> {
            delegate.invoke(input as LoanPayInstallmentResponse)
            Unit
        }
        6 -> {
            delegate.invoke(input as BelneLixDomainEntity)
            Unit
        }
        // Returns the delegate's result cast to Snapshot instead of Unit, so here the delegate
        // must produce a Snapshot.
        7 -> delegate.invoke(input as SnapshotIdSet) as Snapshot
        // RoomRawQuery's binding step: the delegate binds through a bind-only view of the statement.
        8 -> RoomRawQuery("", delegate as (SQLiteStatement) -> Unit).getBindingFunction().invoke(input as SQLiteStatement)
        9 -> {
            delegate.invoke(input as SourceCardResponseDomainModel)
            Unit
        }
        10 -> {
            // Kinds 10 to 13, 23, 25 and 26 forward the TextFieldValue unchanged, with no
            // normalization or length limit.
            delegate.invoke(input as TextFieldValue)
            Unit
        }
        11 -> {
            delegate.invoke(input as TextFieldValue)
            Unit
        }
        12 -> {
            delegate.invoke(input as TextFieldValue)
            Unit
        }
        13 -> {
            delegate.invoke(input as TextFieldValue)
            Unit
        }
        14 -> {
            // Kinds 14 to 21 all forward a GeneralCategoryItemResponseDomainEntity the same way;
            // only the kind tells their call sites apart.
            delegate.invoke(input as GeneralCategoryItemResponseDomainEntity)
            Unit
        }
        15 -> {
            delegate.invoke(input as GeneralCategoryItemResponseDomainEntity)
            Unit
        }
        16 -> {
            delegate.invoke(input as GeneralCategoryItemResponseDomainEntity)
            Unit
        }
        17 -> {
            delegate.invoke(input as GeneralCategoryItemResponseDomainEntity)
            Unit
        }
        18 -> {
            delegate.invoke(input as GeneralCategoryItemResponseDomainEntity)
            Unit
        }
        19 -> {
            delegate.invoke(input as GeneralCategoryItemResponseDomainEntity)
            Unit
        }
        20 -> {
            delegate.invoke(input as GeneralCategoryItemResponseDomainEntity)
            Unit
        }
        21 -> {
            delegate.invoke(input as GeneralCategoryItemResponseDomainEntity)
            Unit
        }
        22 -> {
            delegate.invoke(input as EsbBranchDomainEntity)
            Unit
        }
        23 -> {
            delegate.invoke(input as TextFieldValue)
            Unit
        }
        24 -> {
            delegate.invoke(input as ZaltaRexPurchaseResponseEntity)
            Unit
        }
        25 -> {
            delegate.invoke(input as TextFieldValue)
            Unit
        }
        26 -> {
            delegate.invoke(input as TextFieldValue)
            Unit
        }
        27 -> {
            delegate.invoke(input as BillPaymentReportDomainEntity)
            Unit
        }
        28 -> {
            // Null is accepted here. A null input, or a null from normalize, skips the delegate
            // and still returns Unit.
            val prev = input as String?
            val converted = if (prev != null) StringUtils.normalize(prev) else null
            // With 10 normalized characters, the whole text is forwarded. With 20, only indices
            // 0..15 (16 characters) are forwarded. In both cases the cursor is collapsed at offset
            // 16.
            if (converted != null && converted.length <= 16) {
                delegate.invoke(TextFieldValue(converted, TextRange(16)))
            } else if (converted != null) {
                delegate.invoke(
                    TextFieldValue(
                        converted.substring(IntRange(0, 15)),
                        TextRange(16)
                    )
                )
            }
            Unit
        }

        else -> {
            // Unlike kind 28, a null input throws at this cast.
            val prev = input as TextFieldValue
            val converted = StringUtils.normalize(prev.text)
            // Normalized text longer than 16 characters is dropped rather than truncated, so the
            // delegate is not called.
            if (converted != null && converted.length <= 16) {
                // Keeps the previous selection and composition, which are offsets measured in the
                // text before normalization.
                val new = TextFieldValue(converted, prev.selection, prev.composition)
                delegate.invoke(new)
            }
            Unit
        }
    }
}
