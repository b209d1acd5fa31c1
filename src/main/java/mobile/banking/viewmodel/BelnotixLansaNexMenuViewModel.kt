package mobile.banking.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import mobile.banking.rest.entity.sayyad.BelnotixLansaNexModel
import mobile.banking.rest.entity.sayyad.BelnotixLansaNexRequestModel
import mobile.banking.rest.entity.sayyad.BelnotixLansaNexResponseModel
import mobile.banking.rest.service.BelnotixLansaNexService
import mobile.banking.session.SessionState
import org.json.JSONObject

/**
 * Holds inquiry outcome, error text and loading flag, all filled by the inquiry callbacks via
 * postValue.
 */
class BelnotixLansaNexMenuViewModel(application: Application) : BaseViewModel(application) {

    val inquiryResult: MutableLiveData<BelnotixLansaNexResponseModel> =
        MutableLiveData<BelnotixLansaNexResponseModel>()

    val errorMessage: MutableLiveData<String> = MutableLiveData<String>()

    val loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * The holder's inquiry (request type 28): the plain cheque inquiry of this cheque paired with
     * the session's national code, as the give-back and transfer screens inquire their cheque.
     */
    fun getHolderInquiry(belnotixId: String?) {
        loading.postValue(true)
        BelnotixLansaNexService(0).sendWithActivity(inquiryPayload(belnotixId), BelnotixChequeHolderInquiryCallback(this))
    }

    /**
     * The menu's other inquiries go to the service endpoint their title names: 27 (by the issuer)
     * to the issuer inquiry, 29 (by transfer) to the transfer inquiry, any other to the cheque
     * inquiry.
     */
    fun getInquiry(belnotixId: String?, requestType: Int) {
        val kind = when (requestType) {
            27 -> 1
            29 -> 2
            else -> 0
        }
        loading.postValue(true)
        BelnotixLansaNexService(kind).sendWithActivity(inquiryPayload(belnotixId), BelnotixLansaNexCallback(this))
    }

    /** One-item inquiry list: the cheque's belnotix id with the session's national code. */
    private fun inquiryPayload(belnotixId: String?): JSONObject? {
        val model = BelnotixLansaNexModel()
        model.setBelnotixId(belnotixId)
        model.setNationalId(SessionState.getNationalCode())
        val lansaNexList = ArrayList<BelnotixLansaNexModel>()
        lansaNexList.add(model)
        val requestModel = BelnotixLansaNexRequestModel()
        requestModel.setInquiryChequeList(lansaNexList)
        return requestModel.messagePayloadAsJSON
    }

}
