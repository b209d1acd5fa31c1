/*
 * Fetches the card-deposit report's filter config and maps its status, subsystem and change-type
 * lists into the domain config through ItemMapper. Any list the reply leaves null stays null
 * instead of becoming empty.
 */
package app.card.drabeza

import app.evdevia.domain.EvdeViaDepositConfigResponseDomainEntity
import app.mapping.ItemMapper
import mobile.banking.data.card.pelvovo.api.abstraction.ManageCardDepositWebService

class DrabeZaConfigLambda(private val repository: EvdeViaDepositRepository) {
    suspend fun invoke(): EvdeViaDepositConfigResponseDomainEntity {
        // A fresh set of headers is built from the handler for each call.
        val configResponse = (repository.apiDatasource.handler.webService as ManageCardDepositWebService).getDrabeZaConfig(repository.apiDatasource.handler.buildHeaders())
        return EvdeViaDepositConfigResponseDomainEntity(
            statusList = configResponse.statusList?.let { ItemMapper.toItemList(it) },
            subSystemList = configResponse.subSystemList?.let { ItemMapper.toItemList(it) },
            changeTypeList = configResponse.changeTypeList?.let { ItemMapper.toItemList(it) }
        )
    }
}
