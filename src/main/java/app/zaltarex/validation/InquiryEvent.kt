package app.zaltarex.validation

import loan.event.ViewState

/**
 * View states of the internet-package inquiry screen (ZaltaRexInquiryViewModel).
 */
interface InquiryEvent : ViewState
