/*
 * Deactivates the digital cheque book through setupCallToLambdaFunction: the repository's API call
 * with its headers, then the response handled into stopChequeErrorFlow.
 */
package mobile.banking.viewmodel

import androidx.lifecycle.viewModelScope

fun DigitalChequeViewModel.deactivateDigitalCheque() =
    viewModelScope.setupCallToLambdaFunction(
        requestCall = {
            val response = chequeBookRepository.run {
                apiService.deactivationDigitalChequeBook(buildHeaders())
            }
            handleResponseFromLambdaFunction(stopChequeErrorFlow, response)
        }
    )
