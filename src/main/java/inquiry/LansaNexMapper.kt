package inquiry

import diba.DibaInquiryAction

/** The state event the cheque's Diba inquiry replies are mapped for (lansanex.LansaNexFlow): the Diba inquiry's own. */
val LansaNexMapper: DibaInquiryAction = DibaInquiryAction
