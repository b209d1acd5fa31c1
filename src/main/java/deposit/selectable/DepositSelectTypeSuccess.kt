/*
 * Success variant of DepositSelectTypeResult holding one deposit option; toString prints a name
 * differing from the class.
 */
package deposit.selectable

import option.DepositOption

data class DepositSelectTypeSuccess(
    val depositType: DepositOption
) : DepositSelectTypeResult() {
    override fun toString(): String {
        return "IsDepositSelectTypeSelectableSuccess(depositType=$depositType)"
    }

}
