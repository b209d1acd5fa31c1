/*
 * Renders one report-list row inside a lazy list. invoke reads the element at the given index from
 * items and casts it to the entity type chosen by kind. From that entity it builds a title, a
 * state and two date/time texts. Each branch wraps the three callbacks in four remembered action
 * objects, tagged 0 to 3, and passes them to JCReportItem together with those texts, enabled and
 * the entity's isSelected flag. A divider follows the row unless the entity equals the first
 * element of selection, so kind must match the element type stored in items.
 */
package app.destination

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import bill.payment.BillPaymentReportDomainEntity
import billing.ItemAction
import app.simcard.charge.TorviToResponseDomainEntity as TorviToResponseEntity
import app.cheque.deposit.LorviNixDomainEntity as LorviNixEntity
import app.common.actions.DeferredAction
import app.core.actions.ActionRunner
import internet.purchase.ZaltaRexPurchaseResponseDomainEntity as ZaltaRexPurchaseResponseEntity
import kotlin.jvm.internal.Lambda
import loan.model.LoanPayInstallmentResponse
import mob.banking.android.R
import mobile.banking.util.AmountFormatter
import simcard.SimCardAction
import widgets.JCReportItem
import app.ui.widgets.divider

/**
 * Lazy list item content shared by the report lists; [kind] selects the report type of [items].
 */
class LazyItemContent(
    val items: List<Any?>,
    val enabled: Boolean,
    val onFirstAction: (Any?) -> Unit,
    val onSecondAction: (Any?) -> Unit,
    val onThirdAction: (Any?) -> Unit,
    val selection: List<Any?>,
    val kind: Int
) : Lambda<Unit>(4) {
    /**
     * Runs as a composable extension on LazyItemScope for one index and emits a JCReportItem row,
     * plus at most one divider. Each numbered branch ends with return, so only one row is emitted
     * per call.
     */
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // kind 0 reads LoanPayInstallmentResponse, 1 ZaltaRexPurchaseResponseEntity, 2
        // BillPaymentReportDomainEntity and 3 TorviToResponseEntity. Every other value, negative
        // ones included, reaches the LorviNixEntity branch.
        when (this@LazyItemContent.kind) {
            0 -> {
                // Nothing checks the cast against kind. If the element at index has another type,
                // it throws ClassCastException, and an index outside items throws
                // IndexOutOfBoundsException.
                val loanPayInstallmentResponse =
                    this@LazyItemContent.items[index] as LoanPayInstallmentResponse
                val transactionDate = loanPayInstallmentResponse.transactionDate
                // Splitting on a single space puts the text before the first space at position 0
                // and the next piece at 1; for "A B" they are "A" and "B". A null transactionDate
                // leaves split null. The snapshot list is not remembered, so it is rebuilt on
                // every recomposition.
                val split = transactionDate?.let { it.split(" ").toMutableStateList() }
                val modifier = Modifier.fillMaxWidth()

                // isSettle picks which of the two installment description resources heads the
                // title.
                val transactionTitle = if (loanPayInstallmentResponse.isSettle) stringResource(
                    R.string.report_Desc_PayInstalment_12
                ) else stringResource(
                    R.string.report_Desc_PayInstalment_0
                )

                // paidAmount is turned into its string form first, so a null paidAmount passes
                // null to format. A null result is replaced by "" on the next step.
                val formatted =
                    AmountFormatter.format(loanPayInstallmentResponse.paidAmount?.toString())

                // l receives the description, a single space and the formatted amount, in that
                // order.
                val title = androidx.camera.core.impl.utils.a_2.l(transactionTitle, " ", formatted ?: "")
                val state = loanPayInstallmentResponse.state
                // getOrNull avoids an exception when the date has no space: format then gets the
                // whole text and format2 is null. Both are null when split is null.
                val format = split?.getOrNull(0)
                val format2 = split?.getOrNull(1)

                // remember is keyed on both the callback and the entity. A new wrapper is built
                // only when the parent passes a different lambda or the row shows a different
                // entity. Otherwise recompositions reuse the same instance, so JCReportItem
                // receives stable action arguments. The trailing integer tags which of the four
                // slots the wrapper fills.
                val firstAction = remember(
                    onFirstAction,
                    loanPayInstallmentResponse
                ) { ActionInvoker(onFirstAction, loanPayInstallmentResponse, 0) }

                val secondAction = remember(
                    onSecondAction,
                    loanPayInstallmentResponse
                ) { ActionInvoker(onSecondAction, loanPayInstallmentResponse, 1) }

                val thirdAction = remember(
                    onFirstAction,
                    loanPayInstallmentResponse
                ) { ActionInvoker(onFirstAction, loanPayInstallmentResponse, 2) }

                // fourthAction is the only wrapper around onThirdAction and carries tag 3.
                val fourthAction = remember(
                    onThirdAction,
                    loanPayInstallmentResponse
                ) { ActionInvoker(onThirdAction, loanPayInstallmentResponse, 3) }

                // Arguments are positional, and every branch fills the same slots. The title goes
                // in the fourth slot, followed by enabled, the selection flag, the state and the
                // two date pieces. The unused slots get nulls and zero floats, and the four
                // actions come last. Reordering arguments here changes what the widget shows.
                JCReportItem(
                    modifier,
                    0L,
                    null,
                    title,
                    null,
                    enabled,
                    loanPayInstallmentResponse.isSelected,
                    state,
                    format,
                    format2,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                    firstAction,
                    secondAction,
                    thirdAction,
                    fourthAction
                )


                // != uses equals. The divider is skipped only for an entity equal to the first
                // element of selection. An empty selection yields null, so every row then gets a
                // divider.
                if (this@LazyItemContent.selection.firstOrNull() != loanPayInstallmentResponse) {
                    divider()
                }
                // The same early return closes each numbered branch, so control never reaches a
                // later branch.
                return
            }

            1 -> {
                val zaltaRexPurchaseResponseEntity =
                    this@LazyItemContent.items[index] as ZaltaRexPurchaseResponseEntity
                val transactionDate = zaltaRexPurchaseResponseEntity.transactionDate
                val split = transactionDate?.let { it.split(" ").toMutableStateList() }
                val modifier = Modifier.fillMaxWidth()
                // The purchased item's description is preferred. If zaltaRex or its description is
                // null, the internet package purchase resource string is used instead.
                val title = zaltaRexPurchaseResponseEntity.zaltaRex?.description
                    ?: stringResource(R.string.internet_package_purchase_title)
                val format = split?.getOrNull(0)
                val format2 = split?.getOrNull(1)
                // transactionState is passed through unchanged as the row state; no formatting or
                // default is applied.
                val state = zaltaRexPurchaseResponseEntity.transactionState

                val firstAction = remember(
                    onFirstAction,
                    zaltaRexPurchaseResponseEntity
                ) {
                    // DeferredAction takes the same callback, entity and slot tag triple that the
                    // other branches give their own wrapper types.
                    DeferredAction(
                        onFirstAction,
                        zaltaRexPurchaseResponseEntity,
                        0
                    )
                }
                val secondAction = remember(
                    onSecondAction,
                    zaltaRexPurchaseResponseEntity
                ) {
                    DeferredAction(
                        onSecondAction,
                        zaltaRexPurchaseResponseEntity,
                        1
                    )
                }
                val thirdAction = remember(
                    onFirstAction,
                    zaltaRexPurchaseResponseEntity
                ) {
                    DeferredAction(
                        onFirstAction,
                        zaltaRexPurchaseResponseEntity,
                        2
                    )
                }
                val fourthAction = remember(
                    onThirdAction,
                    zaltaRexPurchaseResponseEntity
                ) {
                    DeferredAction(
                        onThirdAction,
                        zaltaRexPurchaseResponseEntity,
                        3
                    )
                }

                JCReportItem(
                    modifier,
                    0L,
                    null,
                    title,
                    null,
                    enabled,
                    zaltaRexPurchaseResponseEntity.isSelected,
                    state,
                    format,
                    format2,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                    firstAction,
                    secondAction,
                    thirdAction,
                    fourthAction
                )
                // Same divider rule as the loan branch: the divider is skipped only when this
                // entity equals the first element of selection.
                if (this@LazyItemContent.selection.firstOrNull() != zaltaRexPurchaseResponseEntity) {
                    divider()
                }
                return
            }

            2 -> {
                val billPaymentReportDomainEntity =
                    this@LazyItemContent.items[index] as BillPaymentReportDomainEntity
                val transactionDate = billPaymentReportDomainEntity.transactionDate
                val split = transactionDate?.let { it.split(" ").toMutableStateList() }
                val modifier = Modifier.fillMaxWidth()

                // The whole title comes from c applied to the entity; no resource string or amount
                // formatting is used in this branch.
                val title = io.sentry.config.a_2.c(billPaymentReportDomainEntity)

                val format = split?.getOrNull(0)
                val format2 = split?.getOrNull(1)

                val state = billPaymentReportDomainEntity.transactionState

                val firstAction = remember(
                    onFirstAction,
                    billPaymentReportDomainEntity
                ) {
                    // ItemAction wrappers follow the same keying and tagging as above, so a
                    // changed entity or callback rebuilds only the affected wrapper.
                    ItemAction(
                        onFirstAction,
                        billPaymentReportDomainEntity,
                        0
                    )
                }
                val secondAction = remember(
                    onSecondAction,
                    billPaymentReportDomainEntity
                ) {
                    ItemAction(
                        onSecondAction,
                        billPaymentReportDomainEntity,
                        1
                    )
                }
                val thirdAction = remember(
                    onFirstAction,
                    billPaymentReportDomainEntity
                ) {
                    ItemAction(
                        onFirstAction,
                        billPaymentReportDomainEntity,
                        2
                    )
                }
                val fourthAction = remember(
                    onThirdAction,
                    billPaymentReportDomainEntity
                ) {
                    ItemAction(
                        onThirdAction,
                        billPaymentReportDomainEntity,
                        3
                    )
                }

                JCReportItem(
                    modifier,
                    0L,
                    null,
                    title,
                    null,
                    enabled,
                    billPaymentReportDomainEntity.isSelected,
                    state,
                    format,
                    format2,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                    firstAction,
                    secondAction,
                    thirdAction,
                    fourthAction
                )


                if (this@LazyItemContent.selection.firstOrNull() != billPaymentReportDomainEntity) {
                    divider()
                }
                return
            }

            3 -> {
                val torviToResponseEntity =
                    this@LazyItemContent.items[index] as TorviToResponseEntity
                val transactionDate = torviToResponseEntity.transactionDate
                val split = transactionDate?.let { it.split(" ").toMutableStateList() }
                val modifier = Modifier.fillMaxWidth()
                // chargeAmount is formatted directly, and a null result becomes "", so the amount
                // position never shows the text "null".
                val format = AmountFormatter.format(torviToResponseEntity.chargeAmount)
                    ?: ""
                // A missing chargeCompany, or a null title, also becomes "".
                val title = torviToResponseEntity.chargeCompany?.title ?: ""
                // The fixed pattern receives the formatted amount in its first %s and the company
                // title in its second. String.format uses the default locale. With both values
                // empty, only the pattern's literal text remains.
                val title2 = String.format("شارژ %s ریالی %s", *arrayOf(format, title))
                // Here format2 and format3 hold the two date pieces, because format already holds
                // the amount.
                val format2 = split?.getOrNull(0)
                val format3 = split?.getOrNull(1)
                val state = torviToResponseEntity.transactionState

                val firstAction = remember(
                    onFirstAction,
                    torviToResponseEntity
                ) {
                    // SimCardAction is built per slot with the same callback, entity and tag
                    // pattern as the other branches.
                    SimCardAction(
                        onFirstAction,
                        torviToResponseEntity,
                        0
                    )
                }
                val secondAction = remember(
                    onSecondAction,
                    torviToResponseEntity
                ) {
                    SimCardAction(
                        onSecondAction,
                        torviToResponseEntity,
                        1
                    )
                }
                val thirdAction = remember(
                    onFirstAction,
                    torviToResponseEntity
                ) {
                    SimCardAction(
                        onFirstAction,
                        torviToResponseEntity,
                        2
                    )
                }
                val fourthAction = remember(
                    onThirdAction,
                    torviToResponseEntity
                ) {
                    SimCardAction(
                        onThirdAction,
                        torviToResponseEntity,
                        3
                    )
                }

                // This branch passes title2 rather than title, since title holds only the company
                // name.
                JCReportItem(
                    modifier,
                    0L,
                    null,
                    title2,
                    null,
                    enabled,
                    torviToResponseEntity.isSelected,
                    state,
                    format2,
                    format3,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                    firstAction,
                    secondAction,
                    thirdAction,
                    fourthAction
                )
                if (this@LazyItemContent.selection.firstOrNull() != torviToResponseEntity) {
                    divider()
                }
                return
            }

            else -> {
                // Any kind outside 0 to 3 lands here. An element of another type then fails this
                // cast with ClassCastException.
                val lorviNixEntity =
                    this@LazyItemContent.items[index] as LorviNixEntity
                // The title joins the two resource strings and belnotixId with single spaces. A null
                // belnotixId appears as the text "null".
                val title2 =
                    "${stringResource(R.string.cheque_deposit_title)} ${stringResource(R.string.belnotix_report_item_title)} ${lorviNixEntity.belnotixId}"

                // The row spans the full width, as in every other branch.
                val modifier = Modifier.fillMaxWidth()
                // The state is the constant "S" for every row of this type; it is not read from
                // the entity.
                val state = "S"
                // date and time arrive as separate fields, so no splitting is needed. They fill
                // the same two slots that the other branches fill from split.
                val start = lorviNixEntity.date
                val end = lorviNixEntity.time

                val firstAction = remember(
                    onFirstAction,
                    lorviNixEntity
                ) {
                    // ActionRunner wraps the callbacks here, with the same remember keys and slot
                    // tags 0 to 3 as the other branches.
                    ActionRunner(
                        onFirstAction,
                        lorviNixEntity,
                        0
                    )
                }
                val secondAction = remember(
                    onSecondAction,
                    lorviNixEntity
                ) {
                    ActionRunner(
                        onSecondAction,
                        lorviNixEntity,
                        1
                    )
                }
                val thirdAction = remember(
                    onFirstAction,
                    lorviNixEntity
                ) {
                    ActionRunner(
                        onFirstAction,
                        lorviNixEntity,
                        2
                    )
                }
                val fourthAction = remember(
                    onThirdAction,
                    lorviNixEntity
                ) {
                    ActionRunner(
                        onThirdAction,
                        lorviNixEntity,
                        3
                    )
                }

                // title2 carries the combined resource text and belnotixId, and start and end go
                // in the date slots.
                JCReportItem(
                    modifier,
                    0L,
                    null,
                    title2,
                    null,
                    enabled,
                    lorviNixEntity.isSelected,
                    state,
                    start,
                    end,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                    firstAction,
                    secondAction,
                    thirdAction,
                    fourthAction
                )
                // Same divider rule. No return follows because this is the last branch of the
                // when.
                if (this@LazyItemContent.selection.firstOrNull() != lorviNixEntity) {
                    divider()
                }
            }
        }
    }
}
