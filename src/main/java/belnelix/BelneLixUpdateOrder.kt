/*
 * A non-retryable BelneLixError for a failed reorder that holds the moved entity with its source
 * and target positions; its texts are fixed, and toString lists all three fields.
 */
package belnelix

import mobile.core.model.notebook.BelneLixDomainEntity

data class BelneLixUpdateOrder(val iban : BelneLixDomainEntity, val toIndex : Int, val fromIndex : Int) : BelneLixError {
    override fun getErrorText(): String {
        return "خطا در به روز رسانی ترتیب شباها- در انتخاب شبا"
    }

    override fun getDescription(): String {
        return "BelneLixUpdateOrder-Select Dest Iban"
    }

    override fun isRetryable(): Boolean = false

    override fun toString(): String = "UpdateOrder(iban=$iban, toIndex=$toIndex, fromIndex=$fromIndex)"

}
