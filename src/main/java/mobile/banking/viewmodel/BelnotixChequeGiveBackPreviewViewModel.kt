/*
 * Drives the give-back preview. submit sends the chequeTransferModel payload through a
 * BelnotixChequeTransferService of kind 0, and BelnotixChequeGiveBackPreviewResultCallback posts
 * the result, error and loading state back to this model. The shown amount and due date are read
 * from inquiryResponse, which stays null until the caller sets it.
 */
package mobile.banking.viewmodel

import android.app.Application
import app.cheque2.DigitalChequeRepository
import livedata.ResultLiveData
import mobile.banking.util.Resource
import mobile.banking.rest.entity.sayyad.BelnotixLansaNexResponseModel
import mobile.banking.rest.service.BelnotixChequeTransferService
import mobile.banking.util.AppUtils

class BelnotixChequeGiveBackPreviewViewModel(
    application: Application,
    val belnotixRepository: DigitalChequeRepository,
) : BelnotixGiveBackLevel1ViewModel(application) {

    private val application2: Application = application

    override fun isSessionCheckRequired(): Boolean = true

    val events = ResultLiveData<Resource<Any?>>()

    @JvmField
    var inquiryResponse: BelnotixLansaNexResponseModel? = null

    override fun submit() {
        try {
            // Receivers are cleared before the payload is read, so the give-back request carries
            // none.
            chequeTransferModel.receivers = null
            val iResultCallback = BelnotixChequeGiveBackPreviewResultCallback(this)

            // Loading is raised here; only the callback posts it false once the service answers.
            postLoadingState(true)

            // Kind 0 (return) here, whereas the transfer preview uses 1.
            val service = BelnotixChequeTransferService(application2, 0)

            service.sendWithActivity(body = chequeTransferModel.messagePayloadAsJSON, callback = iResultCallback)
        } catch (e: Exception) {
            e.message
        }
    }

    override fun getAmountText(): String =
        AppUtils.getSeparatedValue(inquiryResponse?.chequeInfo?.amount)

    override fun getDueDate(): String {
            var result = ""
            val dueDate = inquiryResponse?.chequeInfo?.dueDate
            // Needs at least eight characters, split four, two and two: ABCDEFGH gives ABCD/EF/GH.
            // Characters past the eighth are dropped, and null or shorter input gives an empty
            // string.
            if (dueDate != null && dueDate.isNotEmpty() && dueDate.length > 7) {
                val year = dueDate.substring(0, 4)
                val month = dueDate.substring(4, 6)
                val day = dueDate.substring(6, 8)

                result = "$year/$month/$day"
            }
            return result
        }
}
