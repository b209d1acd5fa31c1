/*
 * Action for deleting one IBAN. Its name and error message include that IBAN's number, and it is
 * never retried.
 */
package belnelix.action

import mobile.core.model.notebook.BelneLixDomainEntity

data class IbanSingleDeleteAction(val iban: BelneLixDomainEntity) : IbanAction {
    override fun getName(): String = "BelneLixSingleDelete${iban.ibanNumber}"

    override fun getErrorMessage(): String = "خطا در حذف شبا ${iban.ibanNumber}"

    override fun isRetryable(): Boolean = false

    override fun toString(): String = "SingleDelete(iban=$iban)"
}
