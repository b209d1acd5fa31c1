/*
 * Registers a digital cheque book offline the same way deactivation is sent:
 * setupCallToLambdaFunction runs the repository call with headers and request, and the response
 * goes into chequeBookMessageState.
 */
package mobile.banking.viewmodel

import androidx.lifecycle.viewModelScope
import mobile.banking.rest.entity.OfflineRegisterDigitalChequeRequestEntity

fun DigitalChequeViewModel.registerOfflineDigitalCheque(request: OfflineRegisterDigitalChequeRequestEntity) =
    viewModelScope.setupCallToLambdaFunction(
        requestCall = {
            val response = chequeBookRepository.run {
                apiService.offlineRegisterDigitalChequeBook(buildHeaders(), request)
            }
            handleResponseFromLambdaFunction(chequeBookMessageState, response)
        }
    )
