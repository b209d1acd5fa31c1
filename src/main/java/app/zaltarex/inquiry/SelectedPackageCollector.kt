/*
 * Forwards the saved "selectedZaltaRex" value and its later changes to onSelectedPackage, null if
 * unset, and suspends until its coroutine is cancelled.
 */
package app.zaltarex.inquiry

import mobile.banking.presentation.zaltarex.ui.inquiry.ZaltaRexInquiryViewModel
import mobile.core.model.zaltarex.ZaltaRexResponseDomainItem as MsttZaltaRex

suspend fun collectSelectedPackage(viewModel: ZaltaRexInquiryViewModel) {
    viewModel.savedStateHandle.getStateFlow<MsttZaltaRex?>("selectedZaltaRex", null).collect {
        viewModel.onSelectedPackage(it)
    }
}
