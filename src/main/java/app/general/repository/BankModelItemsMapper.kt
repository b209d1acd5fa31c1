/*
 * Turns the bank entries from the API data source into BankModelResponseDomainItem objects, one
 * per entry.
 */
package app.general.repository

import mobile.core.model.general.BankModelResponseDomainItem

class BankModelItemsMapper(private val repository: GeneralRepositoryContext) {
    /**
     * A null reply from getBanks yields null, and each entry's bin becomes cardBin.
     */
    suspend operator fun invoke() = repository.apiDataSource.getBanks()?.map { dataEntity ->
        BankModelResponseDomainItem(
            isDefault = dataEntity.isDefault,
            type = dataEntity.type,
            code = dataEntity.code,
            name = dataEntity.name,
            cardBin = dataEntity.bin,
            swiftCode = dataEntity.swiftCode
        )
    }
}
