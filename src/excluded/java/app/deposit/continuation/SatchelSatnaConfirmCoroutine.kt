package app.deposit.continuation

import app.deposit.transfer.TaldeTroRepository
import mobile.banking.domain.transfer.deposit.api.abstraction.tosheba.SatchelSatnaTransferApiDataSource
import mobile.core.model.transfer.deposit.tosheba.SatchelSatnaRequestDomainEntity

internal suspend fun TaldeTroRepository.satchelSatnaConfirmCoroutine(
    entity: SatchelSatnaRequestDomainEntity
): Any? {
    return (this.apiDataSource as SatchelSatnaTransferApiDataSource).satchelSatnaConfirmService(
        this.headers(), entity
    )
}
