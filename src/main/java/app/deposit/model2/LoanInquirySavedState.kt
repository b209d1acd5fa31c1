/*
 * Event holding a loan and a saved flag, both exposed to Java as plain fields through @JvmField.
 */
package app.deposit.model2

import mobile.core.model.notebook.LannoRaDomainEntity

data class LoanInquirySavedState(
    @JvmField
    val loan: LannoRaDomainEntity,
    @JvmField
    val saved: Boolean
) : LannoRaEventBase() {

    override fun toString(): String = "LannoRaInquirySuccess(loan=$loan, saved=$saved)"
}
