package mobile.banking.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.webservice.WebServiceCall
import kotlinx.coroutines.launch
import mobile.banking.entity.Card
import mobile.banking.enums.LoadState2 as LoadState
import mobile.banking.util.Resource

class ChangePinCardViewModel(
    val pinRepository: WebServiceCall,
    val cardRepository: WebServiceCall,
    application: Application,
) : BaseViewModel(application) {

    val pinChangeResult = MutableLiveData<Resource<Any?>>()

    val pinChangeError = MutableLiveData<String?>()

    val loadingState = MutableLiveData<LoadState>()

    val pinSubmitState = MutableLiveData<Boolean?>()

    val cardInfoState = MutableLiveData<Boolean?>()

    val messageState = MutableLiveData<Resource<Any?>>()

    lateinit var card: Card

    /**
     * Strips dashes, so "1234-5678-..." becomes "12345678...". Requires card to be set first, or
     * access throws.
     */
    fun getCardNumberDigits(): String {
        return card.cardNumber.replace("-", "")
    }

    /** The PIN screen's action button (ChangeFirstPinClickListener, true on the first PIN screen): checks the card again. */
    fun onActionClicked(firstPin: Boolean) = requestPinChange(firstPin)

    /** The second PIN screen's other button (ChangeSecondPinClickListener, false): checks the card again. */
    fun update(firstPin: Boolean) = requestPinChange(firstPin)

    /**
     * Checks the card through ChangePinCardCheckSuspend (first PIN: true, second PIN: false), which
     * posts the load state and the button/message states. The try only covers launching.
     */
    fun requestPinChange(showProgress: Boolean) {
        try {
            loadingState.postValue(LoadState.Loading)
            viewModelScope.launch(coroutineContextIO()) {
                ChangePinCardCheckSuspend(this@ChangePinCardViewModel, showProgress)
            }
        } catch (e: Exception) {
            e.message.orEmpty()
        }
    }
}
