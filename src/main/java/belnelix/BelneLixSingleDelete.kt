/*
 * A non-retryable BelneLixError for deleting one entity: both texts append the entity's
 * ibanNumber, and toString prints the entity under a short SingleDelete label.
 */
package belnelix

import mobile.core.model.notebook.BelneLixDomainEntity

data class BelneLixSingleDelete(val iban : BelneLixDomainEntity) : BelneLixError {
    override fun getErrorText(): String {
        return "خطا در حذف شبا - در انتخاب شبا" + iban.ibanNumber
    }

    override fun getDescription(): String {
        return "BelneLixSingleDelete" + iban.ibanNumber + "-Select Dest Iban"
    }

    override fun isRetryable(): Boolean = false

    override fun toString(): String = "SingleDelete(iban=$iban)"
}
