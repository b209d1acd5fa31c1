/*
 * Error variant of DepositSelectTypeResult holding one deposit option; toString prints a name
 * differing from the class.
 */
package deposit.selectable

import option.DepositOption

data class DepositSelectTypeError(
    val depositType: DepositOption
) : DepositSelectTypeResult() {
    override fun toString(): String {
        return "IsDepositSelectTypeSelectableError(depositType=$depositType)"
    }

}
