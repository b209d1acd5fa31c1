/*
 * Contract for reference-data lookups: religions, marital statuses, states, cities and bank
 * branches. Each lookup is delivered as a Flow of Result wrapping a list of domain items.
 */
package mobile.banking.data.general.repository.abstraction

import kotlinx.coroutines.flow.Flow
import mobile.banking.data.common.api.Result
import app.satchel.model.BranchDomainEntity
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity

interface GeneralRepository {

    fun fetchReligions(): Flow<Result<List<GeneralCategoryItemResponseDomainEntity>>>

    fun fetchMarriageStatus(): Flow<Result<List<GeneralCategoryItemResponseDomainEntity>>>

    fun fetchStates(): Flow<Result<List<GeneralCategoryItemResponseDomainEntity>>>

    /**
     * Takes the same item type that fetchStates emits, so a chosen state can be passed straight
     * back to get its cities.
     */
    fun fetchCities(state: GeneralCategoryItemResponseDomainEntity): Flow<Result<List<GeneralCategoryItemResponseDomainEntity>>>

    fun getBranchList(): Flow<Result<List<BranchDomainEntity>>>
}
