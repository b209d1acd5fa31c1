/*
 * Loan state that carries a single LannoRaDomainEntity as its payload.
 */
package app.loan.event

import mobile.core.model.notebook.LannoRaDomainEntity

data class InsertSuccess(val lannoRa: LannoRaDomainEntity) : LoanState()
