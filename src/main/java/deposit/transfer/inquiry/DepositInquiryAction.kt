/*
 * A no-argument callback whose caseId picks the action: case 0 passes null to onFileSelected, and
 * any other case flips uiState between CLOSE and MORE.
 */
package deposit.transfer.inquiry

import app.deposit.transfer3.LabelChoice
import mobile.banking.presentation.transfer.deposit.ui.inquiry.TaldeTroInquiryViewModel

class DepositInquiryAction(
    private val viewModel: TaldeTroInquiryViewModel,
    val caseId: Int
) : () -> Unit {

    override operator fun invoke() {
        if (caseId == 0) {
            viewModel.onFileSelected(null)
        } else {
            // Any uiState other than CLOSE or MORE ends in NoWhenBranchMatchedException instead of
            // a toggle.
            when (viewModel.dependencies.uiState.value) {
                LabelChoice.CLOSE -> {
                    viewModel.dependencies.uiState.value = LabelChoice.MORE
                }

                LabelChoice.MORE -> {
                    viewModel.dependencies.uiState.value = LabelChoice.CLOSE
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
