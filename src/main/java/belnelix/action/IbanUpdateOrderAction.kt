/*
 * Action that carries one IBAN with its toIndex and fromIndex. It has a fixed name and error
 * message and is never retried.
 */
package belnelix.action

import mobile.core.model.notebook.BelneLixDomainEntity

data class IbanUpdateOrderAction(val iban: BelneLixDomainEntity, val toIndex: Int, val fromIndex: Int) : IbanAction {
    override fun getName(): String = "BelneLixUpdateOrder"

    override fun getErrorMessage(): String = "خطا در به روز رسانی ترتیب شباها"

    override fun isRetryable(): Boolean = false

    override fun toString(): String = "UpdateOrder(iban=$iban, toIndex=$toIndex, fromIndex=$fromIndex)"
}
