/*
 * Fetches the remote IBAN list and appends each item to the caller's list, with the number
 * converted to English digits and the name normalized. The same list object is returned.
 */
package app.iban.sync

import app.webservice.WebServiceCall
import mobile.banking.util.DialogUtil
import mobile.banking.util.DepositUtil
import mobile.core.model.bank.BankModel
import mobile.core.model.notebook.BelneLixDomainEntity

internal suspend fun IbanRepository.mapRemoteDestinations(
    result: ArrayList<BelneLixDomainEntity>
): ArrayList<BelneLixDomainEntity> {
    val remoteItems = (cacheDataSource.target as WebServiceCall).fetchDestinationIbans()
    // A null fetch returns the list unchanged, and syncDestinations treats that as success.
    if (remoteItems == null) return result

    for (item in remoteItems) {
        val formattedNumber = DialogUtil.convertToEnglishNumber(item.ibanNumber)
        val uniqueId = item.mbsUniqueId
        val bankName = DialogUtil.normalizeName(item.ibanName)
        val bankModel: BankModel = DepositUtil.getBankModelByAccount(formattedNumber)
        val entity = BelneLixDomainEntity(
            0L,
            uniqueId,
            null,
            formattedNumber,
            bankName,
            bankModel
        )
        // An entity is built for every item, but only items whose converted number is non-null are
        // kept.
        if (formattedNumber != null) {
            result.add(entity)
        }
    }

    return result
}
