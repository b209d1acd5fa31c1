/*
 * Transfer ceiling sheet predicate that yields false for HalfExpanded and true for Hidden or
 * Expanded values.
 */
package mobile.banking.presentation.transfer.deposit.ui.inquiry

import androidx.compose.material.ModalBottomSheetValue

private object TransferCeilingNotHalfExpanded : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(value: ModalBottomSheetValue): Boolean = value != ModalBottomSheetValue.HalfExpanded
}
