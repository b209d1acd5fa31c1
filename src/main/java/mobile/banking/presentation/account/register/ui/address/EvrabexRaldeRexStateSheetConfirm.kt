package mobile.banking.presentation.account.register.ui.address

import androidx.compose.material.ModalBottomSheetValue

// Rejects the half-expanded state so the sheet is either hidden or fully open.
private object EvrabexRaldeRexStateSheetConfirm : Function1<ModalBottomSheetValue, Boolean> {
    /**
     * Only HalfExpanded is vetoed; Hidden and Expanded pass through unchanged.
     */
    override fun invoke(it: ModalBottomSheetValue): Boolean {
        return it != ModalBottomSheetValue.HalfExpanded
    }
}
