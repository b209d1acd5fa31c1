package mobile.banking.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mobile.banking.rest.entity.chakad.AdvancedDigitalChequeSearchNetworkEntity
import app.webservice.WebServiceCall
import livedata.ResultLiveData
import mob.banking.android.R
import mobile.banking.enums.BelnotixLookupMode
import mobile.banking.rest.entity.chakad.RevokeChequeRequestEntity
import mobile.banking.rest.entity.chakad.RevokingStatusRequestEntity
import mobile.banking.rest.service.apiService.DigitalChequeRevokeApiService
import mobile.banking.util.Resource

class DigitalChequeRevokeViewModel(
    val revokeRepository: WebServiceCall,
    dataSource: WebServiceCall,
    application: Application,
) : BaseDigitalChequeViewModel(dataSource, application) {

    val revokeErrorFlow = ResultLiveData<Resource<Any?>>()

    val revokeEventFlow = ResultLiveData<Resource<Any?>>()

    val revokeRequestState = MutableLiveData<RevokeChequeRequestEntity?>()

    @JvmField
    val revokingStatusState = MutableLiveData<RevokingStatusRequestEntity?>()

    /**
     * Clears the reference number and switches to lookup by belnotix id, posting the updated status.
     */
    fun resetRequestId() {
        try {
            val activityResult = getRevokingStatus()
            activityResult.requestId = ""
            setCheckedBelnotixId(true)
            revokingStatusState.postValue(activityResult)
        } catch (scrollerState: Exception) {
            io.sentry.c.t(DigitalChequeRevokeViewModel::class.java, scrollerState)
        }
    }

    fun getRevokeRequest(): RevokeChequeRequestEntity {
        return revokeRequestState.value ?: RevokeChequeRequestEntity()
    }

    fun getRevokingStatus(): RevokingStatusRequestEntity {
        // Returns a new empty entity when nothing is stored, so edits to it are lost unless posted
        // back.
        return revokingStatusState.value ?: RevokingStatusRequestEntity()
    }

    /**
     * WithBelnotixId (the detail screen) revokes directly; WithBelnotixIdOrReferenceNumber (the inquiry
     * screen) validates first and does nothing on invalid input.
     */
    fun onRevokeTypeSelected(statusRevokeType: BelnotixLookupMode) {
        val superMessage = revokingStatusState
        try {
            when (statusRevokeType) {
                BelnotixLookupMode.WithBelnotixId -> {
                    apiCallWithCoroutine(revokeEventFlow) {
                        (revokeRepository.webService as DigitalChequeRevokeApiService).requestRevokeChequeService(revokeRepository.buildHeaders(), getRevokeRequest())
                    }
                }

                BelnotixLookupMode.WithBelnotixIdOrReferenceNumber -> if (isInputValid()) {
                    val activityResult = superMessage.value
                    // Toggles the lookup mode: if the belnotix id was being checked, the request id
                    // is cleared; otherwise the belnotix id is cleared and request-id mode is set.
                    if (activityResult != null && activityResult.isCheckedBelnotixId) {
                        resetRequestId()
                    } else {
                        try {
                            val onBackPressed = getRevokingStatus()
                            val founded = revokingStatusState.value
                            onBackPressed.requestId = founded?.requestId
                            setCheckedBelnotixId(false)
                            onBackPressed.belnotixId = ""
                            superMessage.postValue(onBackPressed)
                        } catch (sourceType: Exception) {
                            val feature = DigitalChequeRevokeViewModel::class.simpleName
                            sourceType.message.orEmpty()
                        }
                    }
                    // postValue is asynchronous, so getRevokingStatus here may still read the
                    // state from before the toggle above.
                    apiCallWithCoroutine(revokeEventFlow) {
                        (revokeRepository.webService as DigitalChequeRevokeApiService).requestRevokingStatus(revokeRepository.buildHeaders(), getRevokingStatus())
                    }
                }
            }
        } catch (scrollerState: Exception) {
            io.sentry.c.t(DigitalChequeRevokeViewModel::class.java, scrollerState)
        }
    }

    fun setCheckedBelnotixId(superMessage: Boolean) {
        try {
            val activityResult = getRevokingStatus()
            activityResult.isCheckedBelnotixId = superMessage
            revokingStatusState.postValue(activityResult)
        } catch (scrollerState: Exception) {
            io.sentry.c.t(DigitalChequeRevokeViewModel::class.java, scrollerState)
        }
    }

    /**
     * At least one of belnotix id or request id must be filled; then the field for the current mode
     * is checked.
     */
    fun isInputValid(): Boolean {
        val activityResult = revokingStatusState.value
        val founded = activityResult?.belnotixId
        val rawPath = alertMessage
        if (founded.isNullOrEmpty()) {
            val fromFile = revokingStatusState.value
            val audience = fromFile?.requestId
            if (audience.isNullOrEmpty()) {
                rawPath.postValue(
                    getString(
                        R.string.digital_cheque_revoke_entering_at_least_one_items_mandatory
                    )
                )
                return false
            }
        }
        if (getRevokingStatus().isCheckedBelnotixId) {
            return validateBelnotixNumber(getRevokingStatus().belnotixId)
        } else {
            val resultList = getRevokingStatus().requestId
            if (resultList.isNullOrEmpty()) {
                rawPath.postValue(getString(R.string.digital_cheque_revoke_enter_reference_number))
                return false
            } else {
                return true
            }
        }
    }

    /** The inquiry screen's Belnotix id field, kept on the revoking-status request (what isInputValid checks). */
    fun belnotixEditTextChanged(text: String) {
        val status = getRevokingStatus()
        status.belnotixId = text
        revokingStatusState.postValue(status)
    }

    /** The inquiry screen's other field, the reference number, kept as the request's requestId. */
    fun myChequeNumberTextChanged(text: String) {
        val status = getRevokingStatus()
        status.requestId = text
        revokingStatusState.postValue(status)
    }

    /**
     * The Belnotix-id search screen's continue: keeps the typed number as the search entity (the one
     * currentBelnotixNumber reads) and, when it is valid, searches it on responseEvent.
     */
    fun searchBelnotixId(belnotixNumber: String) {
        searchResult.value = AdvancedDigitalChequeSearchNetworkEntity().apply { this.belnotixNumber = belnotixNumber }
        if (!validateBelnotixNumber(belnotixNumber)) return
        viewModelScope.launch(coroutineContextIO()) {
            connectivityCheckCoroutine(this@DigitalChequeRevokeViewModel, responseEvent) { DigitalChequeRevokeSearchCoroutine(this@DigitalChequeRevokeViewModel)() }
        }
    }
}
