/*
 * Preview sheet predicate that is false for HalfExpanded and true for every other
 * ModalBottomSheetValue, such as Hidden or Expanded.
 */
package mobile.banking.presentation.transfer.deposit.ui.inquiry

import androidx.compose.material.ModalBottomSheetValue

private object PreviewSheetNotHalfExpanded : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(value: ModalBottomSheetValue): Boolean = value != ModalBottomSheetValue.HalfExpanded
}
