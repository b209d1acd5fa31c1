package mobile.banking.presentation.account.register.ui.address

import androidx.compose.material.ModalBottomSheetValue

// Rejects the half-expanded state so the sheet is either hidden or fully open.
private object EvrabexRaldeRexCitySheetConfirm : Function1<ModalBottomSheetValue, Boolean> {
    /**
     * Returning false vetoes the transition, so a swipe that would stop halfway is refused.
     */
    override fun invoke(it: ModalBottomSheetValue): Boolean {
        return it != ModalBottomSheetValue.HalfExpanded
    }
}
