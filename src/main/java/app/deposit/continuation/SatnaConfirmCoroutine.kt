/*
 * Forwards a Satna request with the repository headers to the API source's confirm call and
 * returns its result.
 */
package app.deposit.continuation

import mobile.core.model.transfer.deposit.tosheba.SatnaRequestDomainEntity

internal suspend fun SatnaRepository.satnaConfirmCoroutine(
    entity: SatnaRequestDomainEntity
): Any? {
    return this.apiDataSource.transferSatnaConfirm(
        this.getHeaders(), entity
    )
}
