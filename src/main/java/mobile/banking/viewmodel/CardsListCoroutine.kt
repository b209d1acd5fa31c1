/*
 * Fetches the card list. On success with a list present, it stores the list in
 * SessionState.selectedItems and posts it to errorEvent. A failed response is reported on
 * otpEvent.
 */
package mobile.banking.viewmodel

import mobile.banking.session.SessionState
import mobile.banking.rest.service.apiService.CardPaymentApiService

suspend fun cardsListCoroutine(viewModel: AlvenorOtpViewModel) {
    try {
        val response = (viewModel.configStore.webService as CardPaymentApiService).listOfCards(viewModel.configStore.buildHeaders())
        response.apply {
            if (isSuccessful) {
                // A successful response with a null body or a null cardList posts nothing, and so
                // does a thrown exception.
                body()?.cardList?.also { listOfCards ->
                    SessionState.selectedItems = listOfCards
                    viewModel.errorEvent.postValue(listOfCards)
                }
            } else {
                viewModel.postConnectionFailedResponseMessage<Any?>(response, viewModel.otpEvent)
            }
        }
    } catch (e: Exception) {
        e.message
    }
}
