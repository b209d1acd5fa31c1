/*
 * Bottom sheet value check that is true for every value except HalfExpanded, which alone makes it
 * false.
 */
package mobile.banking.presentation.account.register.ui.identifyinfo

import androidx.compose.material.ModalBottomSheetValue

internal object IssueCitySheetNotHalfExpanded : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(state: ModalBottomSheetValue) = state != ModalBottomSheetValue.HalfExpanded
}
