/*
 * Second give-back step: it lists the transfer's signers from the shared model, puts a signer
 * entry built from the first of them in the signer list, and requires a shahab id. submit posts a
 * loading state to resultLiveData2 and sends a one-item inquiry for the stored belnotix id and the
 * session's national code. GiveBackLevel2InquiryCallback then stores the reply on the shared model
 * and posts it to the same live data.
 */
package mobile.banking.viewmodel

import android.app.Application

import livedata.ResultLiveData

import mob.banking.android.R

import mobile.banking.rest.entity.sayyad.BelnotixLansaNexModel
import mobile.banking.rest.entity.sayyad.BelnotixLansaNexRequestModel
import mobile.banking.rest.entity.sayyad.BelnotixLansaNexResponseModel
import mobile.banking.rest.entity.sayyad.BelnotixChequeTransferModel
import mobile.banking.rest.entity.sayyad.BelnotixReceiverModel
import mobile.banking.rest.entity.sayyad.BelnotixTransferSignerModel
import mobile.banking.rest.service.IResultCallback
import mobile.banking.rest.service.BelnotixLansaNexService
import mobile.banking.session.SessionState
import mobile.banking.util.AppHelper
import mobile.banking.util.Resource

/**
 * Shares the transfer model through getInstance, so the belnotix id and signers set on the level 1
 * screen are read here.
 */
class BelnotixGiveBackLevel2ViewModel(private val application: Application) : BelnotixLevel3ViewModel(application) {
    val chequeTransferModel: BelnotixChequeTransferModel =
        BelnotixChequeTransferModel.getInstance()
    @JvmField
    val resultLiveData2 = ResultLiveData<Resource<BelnotixLansaNexResponseModel?>>()

    /**
     * The cast is unchecked; the signers list is handed out as the base class's untyped list.
     */
    override fun getReceivers(): ArrayList<Any?> {
        return chequeTransferModel.signers as ArrayList<Any?>
    }

    override fun setAddMode() {
        try {
            // The parent's add-mode setup runs first. Then the first entry of signers is wrapped
            // as a signer, with its legal stamp flag taken from isEditing, and inserted at the
            // front of signerList, which is a separate list from signers. If signers is empty or
            // its first item is not a BelnotixReceiverModel, the exception is caught and nothing
            // is added.
            super.setAddMode()
            val signer = BelnotixTransferSignerModel()
            signer.setSigner(chequeTransferModel.signers[0] as BelnotixReceiverModel)
            signer.setLegalStamp(isEditing)

            chequeTransferModel.signerList.add(0, signer)
        } catch (e: Exception) {
            e.message
        }
    }

    override fun submit() {
        try {
            resultLiveData2.postValue(Resource.newLoading())
            inquireChequeInfo(GiveBackLevel2InquiryCallback(this))
        } catch (e: Exception) {
            e.message
        }
    }

    override fun getNotFoundMessage(): String {
        return application.getString(R.string.return_cheque_signer_is_repeated)
    }

    override fun validateInput(): String? {
        try {
            val superError = super.validateInput()
            // The parent's error takes precedence; the shahab id is checked only after the parent
            // finds no error.
            if (superError == null && AppHelper.isBlank(this.shahabId))
                return application.getString(R.string.cheque_Alert48)
            return superError
        } catch (e: Exception) {
            e.message
        }
        return null
    }

    fun inquireChequeInfo(callback: IResultCallback<BelnotixLansaNexResponseModel?, String>) {
        val model = BelnotixLansaNexModel()
        model.setBelnotixId(getBelnotixId())
        model.setNationalId(SessionState.getNationalCode())
        val lansaNexList = ArrayList<BelnotixLansaNexModel>()
        lansaNexList.add(model)

        val lansaNexRequestModel = BelnotixLansaNexRequestModel()
        lansaNexRequestModel.setInquiryChequeList(lansaNexList)
        // The request is sent as its JSON payload, and the reply goes to the given callback.
        BelnotixLansaNexService(0).sendWithActivity(
            lansaNexRequestModel.messagePayloadAsJSON,
            callback
        )
    }

    override fun getBelnotixId(): String {
        return this.chequeTransferModel.belnotixId ?: ""
    }
}
