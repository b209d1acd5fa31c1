/*
 * Sends the given loan to the API's update call and returns that same loan instance as its result,
 * not anything the API returns.
 */
package mobile.banking.data.notebook.otherloan.repository.implementation

import mobile.core.model.notebook.LannoRaDomainEntity as OtherLoanDomainEntity

internal class UpdateLoanApiCall(
    private val repository: LannoRaRepositoryImpl,
    private val loan: OtherLoanDomainEntity,
) : suspend () -> OtherLoanDomainEntity? {

    override suspend fun invoke(): OtherLoanDomainEntity? = loan.also {
        repository.apiDataSource.updateLannoRa(it)
    }
}
