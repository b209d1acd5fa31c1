/*
 * Answers whether the user can pick at least one deposit not already chained to the given source
 * card. `invoke` builds a list of deposit numbers to exclude from the card's chained deposits.
 * `getSourceDepositsModel` takes the deposits allowed for this permission type, sorts them and
 * drops the excluded numbers. The result is true only if any deposit remains.
 */
package mobile.banking.domain.card.managedeposit.interactors.manage

import javax.inject.Inject

import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.banking.entity.Deposit
import mobile.banking.enums.AccountPermission as DepositType
import mobile.banking.util.DepositUtil
import mobile.banking.util.EntityComparator
import mobile.banking.util.Log

class HasValidToChooseDepositUseCase @Inject constructor() {
    operator fun invoke(sourceCardModel: SourceCardResponseDomainModel?): Boolean {
        // Null entries in the other-chained list are skipped, but an entry for the main chained
        // number is always added, even when the model is null.
        val excludedDeposits = mutableListOf<String>().apply {
            sourceCardModel?.otherChainedDepositNumber?.filterNotNull()?.let { addAll(it) }
            add(sourceCardModel?.mainChainedDepositNumber ?: "")
        }

        return getSourceDepositsModel(excludedDeposits).isNotEmpty()
    }


    private fun getSourceDepositsModel(excludedDepositsNumbers: List<String>? = null): java.util.ArrayList<Deposit> {
        return try {
            val localDeposits =
                DepositUtil.filterDeposits(DepositType.CanBeEvdeViaDeposit)
            localDeposits?.let {
                it.sortWith(EntityComparator(2))

                excludedDepositsNumbers?.let { excluded ->


                    it.removeAll { deposit ->

                        (deposit.number in excluded)
                    }


                }
            }
            // A null result from `filterDeposits` counts as no deposits, so `invoke` returns
            // false.
            localDeposits ?: arrayListOf()
        } catch (e: Exception) {
            // Any exception is logged and becomes an empty list, so `invoke` answers false instead
            // of throwing.
            Log.e(null, e.message)
            ArrayList()
        }
    }
}
