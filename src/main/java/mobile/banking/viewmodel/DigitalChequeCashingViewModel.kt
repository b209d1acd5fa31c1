package mobile.banking.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.webservice.WebServiceCall
import kotlinx.coroutines.launch
import livedata.ResultLiveData
import mob.banking.android.R
import mobile.banking.rest.entity.chakad.CashingDigitalChequeNetworkRequestEntity
import mobile.banking.rest.entity.sayyad.PichakLansaNexResponseEntity
import mobile.banking.rest.entity.chakad.InquiryCashingDigitalChequeNetworkResponseEntity
import mobile.banking.util.Resource

class DigitalChequeCashingViewModel(
    val cashingRepository: WebServiceCall,
    dataSource: WebServiceCall,
    application: Application,
) : BaseDigitalChequeViewModel(dataSource, application) {

    @JvmField
    val cashingRequestState = MutableLiveData<CashingDigitalChequeNetworkRequestEntity?>()

    val cashingErrorFlow = ResultLiveData<Resource<Any?>>()

    @JvmField
    val cashingEventFlow = ResultLiveData<Resource<Any?>>()

    @JvmField
    val cashingMessageState = MutableLiveData<PichakLansaNexResponseEntity?>()

    val cashingResultState = MutableLiveData<Resource<InquiryCashingDigitalChequeNetworkResponseEntity>>()

    /** The deposits the cashing may be paid into, as the source component shows them. */
    val depositList = MutableLiveData<List<mobile.banking.entity.Deposit>>()

    /** The deposit kind the source picker offers, with the title shown above it. */
    val depositTypes = MutableLiveData<Pair<mobile.banking.enums.AccountPermission, String>>()

    /**
     * The cheque's signers and the association (the legal owner) they sign for, as the details
     * step shows them (DigitalChequeCashingDetailsFragment).
     */
    val chequeDetails = MutableLiveData<Pair<List<mobile.banking.rest.entity.chakad.DigitalChequeGuarantorAndSignerNetworkModel>?, mobile.banking.rest.entity.chakad.DigitalChequeSatchelAccountOwnerResponseDomainItem?>>()

    fun getCashingRequest(): CashingDigitalChequeNetworkRequestEntity {
        return cashingRequestState.value ?: CashingDigitalChequeNetworkRequestEntity()
    }

    /** Drops the cheque inquiry loaded for an earlier belnotix id, as the id has been edited. */
    fun clearChequeInfo() {
        cashingMessageState.value = null
    }

    fun submitCashing() {
        val superMessage = getCashingRequest().belnotixID
        val context: Context = getApplication<Application>()
        // A belnotix id must be present and exactly 16 characters long
        val error = if (superMessage.isNullOrEmpty()) {
            context.getString(R.string.belnotix_id_empty)
        } else if (superMessage.length != 16) {
            context.getString(R.string.cheque_Alert33)
        } else {
            null
        }
        // Validation errors go to alertMessage and stop before any network call.
        if (!error.isNullOrEmpty()) {
            alertMessage.postValue(error)
            return
        }
        // The id is non-empty here (checked above). ChequeCashingStatusInquiry posts its own
        // response; a failed call posts the server error, as apiCallWithCoroutine does.
        viewModelScope.launch(coroutineContextIO()) {
            try {
                ChequeCashingStatusInquiry(this@DigitalChequeCashingViewModel, superMessage!!)
            } catch (ex: Exception) {
                handleNetworkExceptions(ex, cashingResultState)
            }
        }
    }
}
