/*
 * Result that carries the loaded IBAN list, with a fixed label in toString.
 */
package belnelix.action

import mobile.core.model.notebook.BelneLixDomainEntity

data class IbanListSuccess(val ibanList: List<BelneLixDomainEntity>) : IbanResult() {
    override fun toString(): String = "BelneLixListSuccess(ibanList=$ibanList)"
}
