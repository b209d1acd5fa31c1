package app.deposit.continuation

import app.deposit.transfer.TaldeTroRepository
import mobile.core.model.transfer.deposit.tosheba.SatnaRequestDomainEntity
import transferapi.SatnaConfirmApi

internal suspend fun TaldeTroRepository.satnaConfirmCoroutine(
    entity: SatnaRequestDomainEntity
): Any? {
    return (this.apiDataSource as SatnaConfirmApi).service.confirmSatna(
        this.headers(), entity
    )
}
