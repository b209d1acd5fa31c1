/*
 * Casts the repository's API source to SatchelSatnaTransferApiDataSource and calls its confirm
 * service with the current headers and the entity, returning the untyped, nullable response.
 */
package app.deposit.continuation

import mobile.banking.domain.transfer.deposit.api.abstraction.tosheba.SatchelSatnaTransferApiDataSource
import mobile.core.model.transfer.deposit.tosheba.SatchelSatnaRequestDomainEntity

internal suspend fun SatchelSatnaRepository.satchelSatnaConfirmCoroutine(
    entity: SatchelSatnaRequestDomainEntity
): Any? {
    return (this.apiDataSource as SatchelSatnaTransferApiDataSource).satchelSatnaConfirmService(
        this.getHeaders(), entity
    )
}
