/*
 * Predicate on sheet values that returns false only for HalfExpanded, so Hidden and Expanded both
 * yield true.
 */
package mobile.banking.presentation.transfer.deposit.ui.inquiry

import androidx.compose.material.ModalBottomSheetValue

private object ExpirationDateNotHalfExpanded : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(value: ModalBottomSheetValue): Boolean = value != ModalBottomSheetValue.HalfExpanded
}
