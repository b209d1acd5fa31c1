package mapper

import charge.TopUpResponse
import mobile.banking.util.Resource
import mobile.banking.util.ResultState
import mobile.banking.viewmodel.ChargeViewModel

/**
 * Written from its caller (ChargeCardConfirmActivity, kind 25): maps the direct charge's result
 * (ChargeViewModel.dateState) on to the screen's observer as it came; a successful top-up first puts
 * the answer's date on the charge record ([ChargeViewModel.applyDateParts]), which the observer
 * then logs.
 */
class ChargeAmountMapper(
    private val viewModel: ChargeViewModel,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        if (kind == 25 && value is Resource<*> && value.status == ResultState.SUCCESS) {
            (value.data as? TopUpResponse)?.transactionTimestamp?.let { viewModel.applyDateParts(it) }
        }
        return value
    }
}
