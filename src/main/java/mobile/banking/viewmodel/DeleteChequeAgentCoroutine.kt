/*
 * Deletes a cheque agent through the config store's web service, cast to ChequeAgentApiService,
 * and passes the response to the handler along with resultEvent.
 */
package mobile.banking.viewmodel

import mobile.banking.rest.entity.DeleteAgentsRequestEntity
import mobile.banking.rest.service.apiService.ChequeAgentApiService

suspend fun ChequeAgentViewModel.DeleteChequeAgentCoroutine(entity: DeleteAgentsRequestEntity) {
    (configStore.webService as ChequeAgentApiService).deleteChequeAgentService(configStore.buildHeaders(), entity).let {
        // agentName takes the agent's national code before the response is handled.
        agentName = entity.agentNationalCode
        handleResponseFromLambdaFunction(resultEvent, it)
    }
}
