/*
 * Renders a Diba cheque inquiry result, either inside a bottom sheet or directly as the result
 * screen, depending on kind.
 */
package app.ui.result2

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.cheque.bottomsheet.JCDibaBottomSheet
import mobile.banking.domain.cheque.inquiry.diba.interactor.state.DibaInquiryViewState
import mobile.banking.presentation.cheque.inquiry.diba.ui.InquiryChequeByCreditResultScreen as DibaInquiryResult
import mobile.banking.presentation.cheque.inquiry.diba.ui.lambda1 as dibaHelpPage

class DibaResultContent(
    val state: DibaInquiryViewState,
    val kind: Int,
) {
    @Composable
    operator fun invoke() {
        // Kind 0 places a new instance with kind 1 inside the sheet, so the sheet body takes the
        // else branch. The sheet therefore wraps the result only once. Any other kind draws the
        // result screen with no sheet.
        when (kind) {
            // Bottom sheet whose body is the inquiry result (kind 1)
            0 -> Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                JCDibaBottomSheet(
                    dibaHelpPage,
                    { DibaResultContent(state, 1)() },
                    0f
                )
            }

            else -> DibaInquiryResult(state)
        }
    }
}
