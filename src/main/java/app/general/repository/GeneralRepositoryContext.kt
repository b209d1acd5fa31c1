/*
 * Holds the dependencies that the repository flow classes share. The bank data source's service
 * supplies the web service and the request headers. There is one mapper for each response type.
 * The coroutine dispatcher is the one each flow passes to safeApiCall, so all of them use the same
 * dispatcher for their calls.
 */
package app.general.repository

import app.bank.BankDataSource
import mobile.banking.data.general.api.mapper.BranchListResponseMapper as BranchListMapper
import app.category.mapper.CountryIsoCodeMapper
import app.category.mapper.EsbBranchListMapper
import app.category.mapper.FetchBanksMapper
import app.category.mapper.GeneralCategoryMapper
import app.category.mapper.SatchelDefinitionsMapper
import kotlinx.coroutines.CoroutineDispatcher

class GeneralRepositoryContext(
    val apiDataSource: BankDataSource,
    val generalCategoryResponseMapper: GeneralCategoryMapper,
    val branchListResponseMapper: BranchListMapper,
    val esbBranchListResponseMapper: EsbBranchListMapper,
    val satchelDefinitionsResponseMapper: SatchelDefinitionsMapper,
    val countryIsoCodeResponseApiMapper: CountryIsoCodeMapper,
    val fetchBanksResponseApiMapper: FetchBanksMapper,
    val dispatcher: CoroutineDispatcher,
)
