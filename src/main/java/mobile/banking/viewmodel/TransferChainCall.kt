/*
 * Requests the transfer chain for the given entity with built headers and hands the response to
 * handleResponseFromLambdaFunction for chainState.
 */
package mobile.banking.viewmodel

import mobile.banking.rest.service.apiService.TransferChainApiService

import mobile.banking.rest.entity.TransferChainRequestEntity

suspend fun TransferChainViewModel.TransferChainCall(
        entity: TransferChainRequestEntity
) {
    (chainRepository.webService as TransferChainApiService).getTransferChain(chainRepository.buildHeaders(), entity).also {
        handleResponseFromLambdaFunction(chainState, it)
    }
}
