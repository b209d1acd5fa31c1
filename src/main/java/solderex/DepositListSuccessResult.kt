package solderex

import mobile.core.model.notebook.CydeRexDomainEntity

 /**
  * Same equality rule as CydeRexListSuccess: only the list counts, and null matches
  * null.
  */
 class DepositListSuccessResult(val depositList:List<CydeRexDomainEntity>?):
    DepositListResult(){

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DepositListSuccessResult) return false

        if (depositList != other.depositList) return false

        return true
    }

    override fun hashCode(): Int {
        return depositList?.hashCode() ?: 0
    }

    override fun toString(): String {
        // The printed name is CydeRexListSuccess, not this class's name.
        return "CydeRexListSuccess(depositList=$depositList)"
    }
}
