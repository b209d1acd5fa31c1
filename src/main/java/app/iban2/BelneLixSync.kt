/*
 * Reassigns sort orders of locally stored IBAN entries from the bank codes of the sorted
 * destination deposits, and marks the current customer as migrated in preferences. updateDeposits
 * maps each deposit number to its bank code as a Float and walks localIbans. It copies every IBAN
 * whose number matches with the new order, then merges those copies through IbanService.
 * savePreference runs when there are no deposits, no matches or the merge did not fail. Both
 * methods catch and drop any Exception.
 */
package app.iban2

import mobile.banking.entity.AlsaVio
import mobile.banking.util.AppHelper
import mobile.banking.util.DepositUtil
import mobile.banking.viewmodel.isFailure
import mobile.core.model.notebook.BelneLixDomainEntity
import app.prefs.keys.PreferenceKeys
import iban.IbanService
import wallet.state.WalletState

internal class BelneLixSync(
    private val repository: IbanService
) {

    /**
     * بروزرسانی ترتیب IBANها براساس ترتیب حساب‌های مقصد (DestDeposits)
     */
    suspend fun updateDeposits(
        localIbans: List<BelneLixDomainEntity>?
    ) {
        try {
            // Bank codes are read from this sorted list, and each one becomes the new order for
            // the matching IBAN.
            val depositsOrder = DepositUtil.getSortedDestDeposits()

            // With no deposits the flag is still written, and no merge is attempted.
            if (depositsOrder.isEmpty()) {
                savePreference()
                return
            }

            // ترتیب‌های موجود (Setا برای جستجوی سریع)
            val existingOrders: MutableSet<Float> = localIbans
                ?.mapNotNull { it.order }
                ?.toMutableSet()
                ?: mutableSetOf()

            // ساخت Map سپرده -> بانک
            val depositToBankMap = depositsOrder.associate { dest ->
                (dest as AlsaVio?)?.depositNumber to (dest as AlsaVio).bankCode.toFloat()
            }

            // Holds only the copies whose order was reassigned; IBANs without a matching deposit
            // number are left out of the merge.
            val ibansToUpdate = mutableListOf<BelneLixDomainEntity>()

            localIbans?.forEach { iban ->
                val ibanNumber = iban.ibanNumber

                // The map keys are deposit numbers, so an IBAN is reordered only when its
                // ibanNumber equals one of them. If a deposit number appears twice, associate
                // keeps the last bank code.
                val bankOrder = if (ibanNumber in depositToBankMap)
                    depositToBankMap[ibanNumber]
                else
                    return@forEach

                if (bankOrder == null) return@forEach

                // در صورت تکراری بودن ترتیب، مقدار کوچکی به آن افزوده می‌شود
                val finalOrder = if (existingOrders.contains(bankOrder))
                    // One bump per clash: a bank code 17 that is already taken becomes 17.001.
                    bankOrder + 0.001f
                else
                    bankOrder

                ibansToUpdate.add(
                    iban.copy(
                        order = finalOrder
                    )
                )

                // Later IBANs check against this value. If 17 is not taken, two IBANs of bank 17
                // get 17 and 17.001.
                existingOrders.add(finalOrder)
            }

            // No IBAN matched, so the flag is set without a repository call.
            if (ibansToUpdate.isEmpty()) {
                savePreference()
                return
            }

            val result = repository.mergeIbanLists(
                ibansToUpdate
            )

            // The flag is set here only when the save succeeds.
            if (!result.isFailure()) {
                savePreference()
            }
        } catch (ex: Exception) {
            ex.message
        }
    }

    companion object {
        fun savePreference() {
            try {
                // The token keys the preference per customer; when it is null nothing is written.
                val currentCustomerId = WalletState.currentToken

                currentCustomerId?.let {
                    AppHelper.putPrefBoolean(
                        PreferenceKeys.belneLixMigratedKey(
                            currentCustomerId
                        ), true
                    )
                }
            } catch (ex: Exception) {
                ex.message
            }
        }
    }
}
