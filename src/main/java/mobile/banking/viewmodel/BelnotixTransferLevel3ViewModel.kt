/*
 * Third transfer step: it exposes the shared model's receivers as the list of entries. On submit
 * it posts a loading state to resultLiveData3 and sends a one-item inquiry for the stored belnotix
 * id and the session's national code. TransferLevel3InquiryCallback stores the reply on the same
 * shared model and posts it to resultLiveData3.
 */
package mobile.banking.viewmodel

import android.app.Application

import livedata.ResultLiveData

import mobile.banking.rest.entity.sayyad.BelnotixLansaNexModel
import mobile.banking.rest.entity.sayyad.BelnotixLansaNexRequestModel
import mobile.banking.rest.entity.sayyad.BelnotixLansaNexResponseModel
import mobile.banking.rest.entity.sayyad.BelnotixChequeTransferModel
import mobile.banking.rest.service.IResultCallback
import mobile.banking.rest.service.BelnotixLansaNexService
import mobile.banking.session.SessionState
import mobile.banking.util.Resource

class BelnotixTransferLevel3ViewModel(application: Application) : BelnotixLevel3ViewModel(application) {
    val chequeTransferModel: BelnotixChequeTransferModel =
        BelnotixChequeTransferModel.getInstance()
    val resultLiveData3 = ResultLiveData<Resource<BelnotixLansaNexResponseModel?>>()

    override fun getReceivers(): ArrayList<Any?> {
        // The cast is unchecked. Unlike the give-back step, which lists signers, this step lists
        // the model's receivers.
        return chequeTransferModel.receivers as ArrayList<Any?>
    }

    override fun submit() {
        try {
            resultLiveData3.postValue(Resource.newLoading())
            inquireChequeInfo(TransferLevel3InquiryCallback(this))
        } catch (e: Exception) {
            e.message
        }
    }

    fun inquireChequeInfo(callback: IResultCallback<BelnotixLansaNexResponseModel?, String>) {
        val model = BelnotixLansaNexModel()
        model.setBelnotixId(getBelnotixId())
        model.setNationalId(SessionState.getNationalCode())
        // The list carries one entry, for the stored belnotix id. Its element type is nullable,
        // unlike the give-back step's list.
        val lansaNexList = ArrayList<BelnotixLansaNexModel?>()
        lansaNexList.add(model)

        val lansaNexRequestModel = BelnotixLansaNexRequestModel()
        lansaNexRequestModel.setInquiryChequeList(lansaNexList)
        BelnotixLansaNexService(0).sendWithActivity(
            lansaNexRequestModel.messagePayloadAsJSON,
            callback
        )
    }

    /**
     * Reads the belnotix id through getBelnotixId(), with no empty-string fallback here.
     */
    override fun getBelnotixId(): String {
        return this.chequeTransferModel.getBelnotixId()
    }
}
