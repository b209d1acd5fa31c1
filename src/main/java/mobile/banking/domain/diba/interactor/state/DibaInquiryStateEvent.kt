package mobile.banking.domain.diba.interactor.state

import mobile.banking.domain.state.StateEvent

sealed class DibaInquiryStateEvent : StateEvent {
    object InquiryDibaByBelnotixId : DibaInquiryStateEvent() {
        /**
         * Shown to the user when the inquiry by Belnotix id fails, so keep it user-facing text.
         */
        override fun errorInfo(): String = "خطا در استعلام وضعیت اعتباری"
        override fun eventName(): String = "InquiryDibaByBelnotixId"
        override fun shouldDisplayProgressBar(): Boolean = true
    }
}
