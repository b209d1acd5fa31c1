/*
 * Deposit-list state holding a possibly null list of entities, compared by value instead of
 * identity.
 */
package solderex

import mobile.core.model.notebook.CydeRexDomainEntity

 class CydeRexListSuccess(val depositList:List<CydeRexDomainEntity>?):DepositListState(){

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CydeRexListSuccess) return false

        if (depositList != other.depositList) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, matching equals, which treats two null lists as equal.
        return depositList?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "CydeRexListSuccess(depositList=$depositList)"
    }
}
