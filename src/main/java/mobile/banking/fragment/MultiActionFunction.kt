package mobile.banking.fragment

import java.math.BigDecimal

/**
 * Observer callback of the broker permission form, selected by kind: 0 takes the amount typed in
 * the amount field, stores it on the request and re-checks whether the terms may be accepted.
 */
class MultiActionFunction(
    private val fragment: BrokerApplyPermissionFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                fragment.viewModel.updateTransactionAmount(value as BigDecimal?)
                fragment.updateTermsVisibility()
            }
        }
    }
}
