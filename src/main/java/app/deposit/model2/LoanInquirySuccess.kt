/*
 * State holding one inquired loan, exposed to Java as a plain field through @JvmField.
 */
package app.deposit.model2

import mobile.core.model.notebook.LannoRaDomainEntity

data class LoanInquirySuccess(
    @JvmField
    val loan: LannoRaDomainEntity
) : LannoRaStateBase() {

    override fun toString(): String = "LannoRaInquirySuccess(loan=$loan)"
}
