package deposit.selectable

import deposittype.DepositOption

data class DepositSelectTypeSuccess(
    val depositType: DepositOption
) : DepositSelectTypeResult() {
    /**
     * The printed name differs from the class name.
     */
    override fun toString(): String {
        return "IsDepositSelectTypeSelectableSuccess(depositType=$depositType)"
    }

}
