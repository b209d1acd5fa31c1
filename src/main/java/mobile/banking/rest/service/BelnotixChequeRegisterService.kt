/*
 * Handles the reply to a register-cheque request and reports it to the callback from
 * ChakRequestBase. The first result in the reply alone decides between success and error. After a
 * success, and only when AppUtils.isNotLoggedIn() is true, the registration is also stored through
 * ChequeRequestMarker. The stored record is mapped from BelnotixChequeRegisterModel.getInstance()
 * and the reply's timestamp.
 */
package mobile.banking.rest.service

import android.app.Application
import glide.config.ChequeRegisterMapper
import mobile.banking.rest.entity.sayyad.BelnotixChequeRegisterModel
import mobile.banking.rest.entity.sayyad.BelnotixChequeRegisterResponseEntity
import mobile.banking.rest.entity.sayyad.BelnotixChequeRegisterResponseModel
import mobile.banking.util.AppUtils
import app.session.api.ChequeRequestMarker

class BelnotixChequeRegisterService(
    private val application: Application
) : ChakRequestBase(1) {

    private val registerRepository: ChequeRequestMarker = ChequeRequestMarker(application = application)

    override val endpoint: String
        get() = "register-cheque"

    /**
     * Without a callback nothing runs, not even storage. A null reply from the serializer is
     * ignored, and an empty result list throws, with its text going to onError.
     */
    override fun onSuccessBody(body: String?) {
        try {
            val myTypeTokenResponse: BelnotixChequeRegisterResponseEntity? =
                serializer.deserialize(body, BelnotixChequeRegisterTypeToken().type)
            if (callback != null) {
                myTypeTokenResponse?.let {
                    if ((myTypeTokenResponse.registerChequeResultList[0] as BelnotixChequeRegisterResponseModel).isSuccess) {
                        // The callback gets the whole result list, not just the first entry, and
                        // runs before storage.
                        callback!!.onSuccess(myTypeTokenResponse.registerChequeResultList)
                        if (AppUtils.isNotLoggedIn())
                            persistRegisterRecord(myTypeTokenResponse.timestamp)
                    }
                    else
                        callback!!.onError((myTypeTokenResponse.registerChequeResultList[0] as BelnotixChequeRegisterResponseModel).message)
                }
            }

        } catch (e: Exception) {
            callback?.onError(e.toString())
        }
    }

    fun persistRegisterRecord(timestamp: Long) {
        try {
            val entity = ChequeRegisterMapper.toRegisterEntity(BelnotixChequeRegisterModel.getInstance(), timestamp)
            registerRepository.insertRegisterChecque(entity)
        } catch (e: Exception) {
            e.message
        }
    }
}
