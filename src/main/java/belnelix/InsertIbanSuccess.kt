/*
 * A result holding the inserted entity, which toString labels InsertSuccess.
 */
package belnelix

import mobile.core.model.notebook.BelneLixDomainEntity

data class InsertIbanSuccess(val iban : BelneLixDomainEntity) : BelneLixResult() {
    override fun toString(): String = "InsertSuccess(iban=$iban)"
}
