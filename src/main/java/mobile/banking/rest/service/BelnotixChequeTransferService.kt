/*
 * Sends either a return-cheque request (kind 0) or a transfer-cheque request (any other kind) and
 * turns the reply into a callback result. The kind picks the endpoint, the k2_2 argument and the
 * branch taken in onSuccessBody. After a success, when AppUtils.isNotLoggedIn() is true, the
 * cheque is stored with the reply's timestamp, mapped from
 * BelnotixChequeTransferModel.getInstance(). Returns and transfers use different mapper and
 * repository methods.
 */
package mobile.banking.rest.service

import android.app.Application
import io.sentry.k2_2
import glide.config.ChequeTransferMapper
import mobile.banking.rest.entity.sayyad.BelnotixChequeTransferModel
import mobile.banking.rest.entity.sayyad.BelnotixChequeTransferResponseModel
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogUtil

class BelnotixChequeTransferService(
    private val application: Application,
    /**
     * Note:
     *  0 for return
     *  1 for transfer
     */
    private val kind: Int
) : ChakRequestBase(0) {

    /**
     * Only kind 1 passes 23; kind 0 and every other kind pass 22.
     */
    private val repository: k2_2 =
        if (kind == 1) k2_2(application, 23)
        else k2_2(application, 22)

    override val endpoint: String
        get() = when (kind) {
            0 -> "return-cheque"
            else -> "transfer-cheque"
        }

    override fun onSuccessBody(body: String?) {
        if (kind == 0) {
            try {
                val response: BelnotixChequeTransferResponseModel?
                response = serializer.deserialize(
                    BelnotixChequeTransferResponseModel::class.java,
                    body
                )

                // The return branch checks no success flag. Any non-null reply goes to onSuccess
                // and is stored when not logged in.
                response?.let {
                    if (callback != null) {
                        callback!!.onSuccess(it)
                        if (AppUtils.isNotLoggedIn())
                            persistReturnRecord(it.timestamp)
                    }
                }

            } catch (e: Exception) {
                // A failure with no message reaches onError as an empty string.
                callback?.onError(e.message ?: "")
            }
        } else {
            try {
                val response: BelnotixChequeTransferResponseModel?
                response = serializer.deserialize(
                    BelnotixChequeTransferResponseModel::class.java,
                    body
                )

                // The transfer branch reports a failed reply through resultCodeDescription and
                // stores only successful replies. With no callback set, the reply goes nowhere.
                if (callback != null) {
                    response?.let {
                        if (it.isSuccess) {
                            callback!!.onSuccess(it)
                            if (AppUtils.isNotLoggedIn())
                                persistTransferRecord(it.timestamp)
                        } else {
                            callback!!.onError(it.resultCodeDescription)
                        }

                    }
                }

            } catch (e: Exception) {
                callback?.onError(e.message ?: "")
            }
        }
    }

    fun persistReturnRecord(timestamp: Long) {
        try {
            val entity = ChequeTransferMapper.toTransferEntity(BelnotixChequeTransferModel.getInstance(), timestamp)
            repository.insertReturnChecque(entity)
        } catch (e: Exception) {
            e.message
        }
    }

    fun persistTransferRecord(timestamp: Long) {
        try {
            val entity = ChequeTransferMapper.toChequeEntity(BelnotixChequeTransferModel.getInstance(), timestamp)
            repository.insertTransferChecque(entity)
        } catch (e: Exception) {
            e.message
        }
    }
}
