/*
 * Handles a click on a selectable row in a bottom sheet. It reports the item captured at
 * construction to the selection callback, then launches a coroutine in the given scope to hide the
 * sheet. The callback runs synchronously before the hide starts, and invoke returns without
 * waiting for the sheet to close.
 */
package app.sheet

import androidx.compose.material.ModalBottomSheetState
import bill.payment.Organization
import velmezo.HideVelmeZoSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mobile.banking.rest.entity.sayyad.PichakChequeBeneficiariesEntity
import cheque.deposit.reason.ChequeDepositReason

class SelectionClickHandler : (Any) -> Unit {
    private val kind: Int
    private val onSelected: (Any?) -> Unit
    private val item: Any?
    private val scope: CoroutineScope
    private val sheetState: ModalBottomSheetState

    /**
     * The kind picks the item's expected type and the hide mechanism. A null item is passed on as
     * null by every branch.
     */
    constructor(kind: Int, sheetState: ModalBottomSheetState, onSelected: (Any?) -> Unit, item: Any?, scope: CoroutineScope) {
        this.kind = kind
        this.onSelected = onSelected
        this.item = item
        this.scope = scope
        this.sheetState = sheetState
    }

    override fun invoke(selected: Any) {
        when (kind) {
            0 -> {
                // A non-null item of another type makes the cast throw, and then the sheet is not
                // hidden.
                onSelected(item as PichakChequeBeneficiariesEntity?)
                scope.launch(block = HideSheetCoroutine(sheetState))
            }
            1 -> {
                onSelected(item as ChequeDepositReason?)
                // Kind 1 hides through HideVelmeZoSheet, called inside a coroutine started with
                // launch.
                val hideSheet = HideVelmeZoSheet(sheetState)
                scope.launch { hideSheet() }
            }
            else -> {
                // Any kind other than 0 or 1 treats the item as an Organization and hides the
                // sheet through this package's hide coroutine, as kind 0 does.
                onSelected(item as Organization?)
                val hideSheetCoroutine = HideSheetCoroutine(sheetState)
                scope.launch(block = hideSheetCoroutine)
            }
        }
    }
}
