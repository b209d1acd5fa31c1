/*
 * Sends the IBAN update through the API data source and hands back the same entity it was given.
 */
package mobile.banking.data.notebook.destinationiban.repository.implementation

import mobile.core.model.notebook.BelneLixDomainEntity as DestinationIbanDomainEntity

/**
 * بروزرسانی شماره شبا در سرور.
 */
internal suspend fun updateIbanApiResult(impl: BelneLixRepositoryBankUserImpl, iban: DestinationIbanDomainEntity): DestinationIbanDomainEntity {
    // Any value this call returns goes unused; only a thrown error keeps the input from being
    // returned.
    impl.apiDataSource.updateBelneLix(iban)
    return iban
}
