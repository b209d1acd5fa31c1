/*
 * Predicate over bottom-sheet values that returns false only for HalfExpanded, so Hidden and
 * Expanded pass.
 */
package mobile.banking.presentation.invoice.deposit.inputform.ui

import androidx.compose.material.ModalBottomSheetValue

object CurrencySheetNotHalfExpanded : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(it: ModalBottomSheetValue): Boolean {
        return it != ModalBottomSheetValue.HalfExpanded
    }
}
