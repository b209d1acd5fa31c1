/*
 * Holds the Diba inquiry input in stateFlow and passes inquiry view states unchanged to
 * setViewState. onBelnotixIdChanged cleans each edit to digits and drops any edit that is too
 * long.
 */
package mobile.banking.presentation.cheque.inquiry.diba.ui

import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import io.sentry.k2_2
import kotlinx.coroutines.flow.MutableStateFlow
import mobile.banking.domain.cheque.inquiry.diba.interactor.state.DibaInquiryViewState
import app.composables2.BaseViewModel2

class DibaViewModel(
    application: Application,
    val repository: k2_2
) : BaseViewModel2<DibaInquiryViewState>(application) {

    /**
     * Starts as empty text with no selection.
     */
    val stateFlow = MutableStateFlow(TextFieldValue())

    override fun onViewStateChanged(data: DibaInquiryViewState) {
        setViewState(data)
    }

    override fun createInitialState(): DibaInquiryViewState = DibaInquiryViewState(null)

    fun onBelnotixIdChanged(belnotixId: TextFieldValue) {
        // Only digits are kept, and input longer than 16 digits is ignored
        val formattedBelnotixId = belnotixId.text.filter { char -> char.isDigit() }
        // For example, "12-34" becomes "1234" (4 digits) and is stored. Input that yields 17
        // digits leaves stateFlow holding its previous value.
        if (formattedBelnotixId.length <= 16) {
            stateFlow.value = TextFieldValue(
                formattedBelnotixId,
                belnotixId.selection
            )
        }
    }
}
