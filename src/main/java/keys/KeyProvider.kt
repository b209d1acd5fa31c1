package keys

import mobile.core.model.loan.LoanInstallmentResponseDomainEntity

/**
 * Written from its caller (the loan installment list, PhotoLambda case 3, kind 7): the list key of an
 * installment row, its row number, or the row's hash when the server sent none (a key must be a value
 * the list can save).
 */
class KeyProvider(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as LoanInstallmentResponseDomainEntity).rowNum ?: item.hashCode()
}
