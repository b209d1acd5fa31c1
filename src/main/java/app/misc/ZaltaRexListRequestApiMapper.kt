package app.misc

import app.internet.entity.ZaltaRexListRequestApiEntity
import internet.purchase.ZaltaRexListRequestDomainEntity

/**
 * Mapper for the internet package list request that the DI graph builds and CardRepository holds
 * (CardRepository.fetchZaltaRexList): the operator and SIM type go by constant name, as the
 * purchase request sends the operator (chargeCompany).
 */
class ZaltaRexListRequestApiMapper {
    fun map(request: ZaltaRexListRequestDomainEntity) = ZaltaRexListRequestApiEntity(
        operatorCode = request.simCardOperator.name,
        simType = request.simType.name,
    )
}
