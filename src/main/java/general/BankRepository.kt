package general

import app.bank.BankDataSource
import app.bank2.BankModelResponseApiItem
import app.error.model.ApiSuccess
import mobile.core.model.general.BankModelResponseDomainItem

/**
 * Written from its caller (SelectBankViewModel.fetchBanks): the bank list's API data source and the
 * search over a fetched or cached list.
 */
class BankRepository(val api: BankDataSource) {

    /**
     * The banks of [result] whose name holds [query] (all of them for a blank query). [result] is
     * the cached list wrapped in ApiSuccess, or the banks the server has just sent; these are mapped
     * as BankModelItemsMapper maps them and kept in GeneralRepository.items for the next search.
     */
    fun filterBanks(result: Any?, query: String?): List<BankModelResponseDomainItem> {
        val banks = when (result) {
            is ApiSuccess -> (result.data as? List<*>)?.filterIsInstance<BankModelResponseDomainItem>()
            is List<*> -> result.filterIsInstance<BankModelResponseApiItem>().map { item ->
                BankModelResponseDomainItem(
                    isDefault = item.isDefault,
                    type = item.type,
                    code = item.code,
                    name = item.name,
                    cardBin = item.bin,
                    swiftCode = item.swiftCode
                )
            }.also { GeneralRepository.items = it }
            else -> null
        }.orEmpty()
        return if (query.isNullOrBlank()) banks
        else banks.filter { it.name?.contains(query, ignoreCase = true) == true }
    }
}
