/*
 * Holds request values as an immutable data class. The key-value list is the only non-null field,
 * though the ArrayList itself can still be changed.
 */
package bill.payment

import mobile.core.model.bill.specialorganization.BillGeneratorKeyValuesDomainEntity

data class BillGeneratorRequestDomainEntity(
    val sourceDepositNumber: String?,
    val cydeRexNumber: String?,
    val currencyIsoCode: String?,
    val amount: Long?,
    val billNumberGeneratorKeyValues: ArrayList<BillGeneratorKeyValuesDomainEntity>
)
