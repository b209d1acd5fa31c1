/*
 * Sets the depositType extra on the given intent to CanTransferWithoutSatchel, taken from the enum
 * imported under the DepositType alias.
 */
package mobile.banking.presentation.transfer.deposit.ui.inquiry

import android.content.Intent

import mobile.banking.enums.AccountPermission as DepositType

private object DepositTypeExtraSetter : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("depositType", DepositType.CanTransferWithoutSatchel)
    }
}
