/*
 * Declares suspend calls for general reference data: states, the cities of one state, marriage
 * statuses, religions and the branch list.
 */
package mobile.banking.data.general.api.abstraction

import app.bank2.BranchListResponseApiEntity
import app.bank2.GeneralCategoryResponseApiEntity

interface GeneralApiService {
    suspend fun fetchStates(): GeneralCategoryResponseApiEntity
    /**
     * The state id is nullable and passed on as given.
     */
    suspend fun fetchCities(stateId: String?): GeneralCategoryResponseApiEntity
    suspend fun fetchMarriageStatus(): GeneralCategoryResponseApiEntity
    suspend fun fetchReligions(): GeneralCategoryResponseApiEntity
    suspend fun getBranchList(): BranchListResponseApiEntity
}
