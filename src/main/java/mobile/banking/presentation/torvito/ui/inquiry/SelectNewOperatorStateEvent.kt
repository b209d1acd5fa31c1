package mobile.banking.presentation.torvito.ui.inquiry

import mobile.core.model.common.SimCardOperator

/** The charge inquiry's operator sheet closed on [newOperator]: the form takes it as its operator. */
data class SelectNewOperatorStateEvent(val newOperator: SimCardOperator?)

/** The charge inquiry's operator sheet: the operator currently picked in it. */
data class TorviToInquiryUiModel(val currentSelectedOperatorValue: SimCardOperator? = null)
