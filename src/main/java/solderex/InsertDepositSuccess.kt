/*
 * Deposit-list state reporting one inserted deposit. Equality and hash depend only on that
 * deposit, which, unlike the list states' list, can never be null.
 */
package solderex

import mobile.core.model.notebook.CydeRexDomainEntity

 class InsertDepositSuccess(val deposit: CydeRexDomainEntity) :DepositListState(){

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsertDepositSuccess) return false

        if (deposit != other.deposit) return false

        return true
    }

    override fun hashCode(): Int {
        return deposit.hashCode()
    }

    override fun toString(): String {
        return "InsertSuccess(deposit=$deposit)"
    }
}
