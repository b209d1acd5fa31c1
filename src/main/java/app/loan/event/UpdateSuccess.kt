/*
 * Loan state that carries a single LannoRaDomainEntity as its payload.
 */
package app.loan.event

import mobile.core.model.notebook.LannoRaDomainEntity

data class UpdateSuccess(val lannoRa: LannoRaDomainEntity) : LoanState()
