/*
 * Backs the cheque transfer preview. submit sends chequeModel's payload through a
 * BelnotixChequeTransferService of kind 1, and BelnotixChequeTransferPreviewResultCallback posts
 * the result, error and loading state back to this model. The display getters read inquiryResponse
 * and turn each missing field into empty text. canSubmit checks the chosen reason against a string
 * resource.
 */
package mobile.banking.viewmodel

import android.app.Application
import app.cheque2.DigitalChequeRepository
import livedata.ResultLiveData
import mobile.banking.util.Resource
import mob.banking.android.R
import mobile.banking.rest.entity.sayyad.BelnotixLansaNexResponseModel
import mobile.banking.rest.service.BelnotixChequeTransferService
import mobile.banking.util.AppUtils

class BelnotixChequeTransferPreviewViewModel(
    private val application: Application,
    val belnotixRepository: DigitalChequeRepository,
) : BelnotixTransferLevel1ViewModel(application) {

    override fun isSessionCheckRequired(): Boolean = true

    val events = ResultLiveData<Resource<Any?>>()

    @JvmField
    var inquiryResponse: BelnotixLansaNexResponseModel = BelnotixLansaNexResponseModel()

    override fun submit() {
        try {

            val iResultCallback = BelnotixChequeTransferPreviewResultCallback(this)

            // Loading is raised here and is posted false only by the callback.
            postLoadingState(true)

            // Kind 1 (transfer), unlike kind 0 used for give-back.
            val service = BelnotixChequeTransferService(application = application, kind = 1)

            service.sendWithActivity(body = chequeModel.messagePayloadAsJSON, callback = iResultCallback)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Submission is refused only while reasonName still equals the cheque_babat resource text.
     */
    override fun canSubmit(): Boolean =
        reasonName != application.getString(R.string.cheque_babat)

    override fun getAmountText(): String =
        AppUtils.getSeparatedValue(inquiryResponse.chequeInfo.amount ?: "")

    override fun getDueDate(): String =
        formatDueDate(inquiryResponse.chequeInfo.dueDate ?: "")

    override fun getSerialNo(): String =
        inquiryResponse.chequeInfo.serialNo ?: ""

    /**
     * Joins the two parts as series/serial, so 12 and 3456 give 12/3456. If either part is empty,
     * the whole text is empty.
     */
    override fun getSeriesNo(): String =
        when {
            (inquiryResponse.chequeInfo.seriesNo ?: "").isNotEmpty() && getSerialNo().isNotEmpty()
            -> "${inquiryResponse.chequeInfo.seriesNo}/${getSerialNo()}"
            else -> ""
        }

    /**
     * The bank code shown is the cheque's guaranteeStatusStr field.
     */
    override fun getBankCode(): String =
        inquiryResponse.chequeInfo.guaranteeStatusStr ?: ""

    override fun hasBankName(): Boolean = true

    override fun getShebaNumber(): String =
        chequeModel.shebaNumber ?: ""

    /**
     * The subject line shows the issue date, formatted the same way as the due date.
     */
    override fun getSubjectName(): String =
        formatDueDate(inquiryResponse.chequeInfo.issueDate ?: "")

    companion object {
        private fun formatDueDate(dueDate: String): String {
            var result = ""
            // Splits the first eight characters four, two and two: ABCDEFGH gives ABCD/EF/GH.
            // Shorter input gives empty text.
            if (dueDate.isNotEmpty() && dueDate.length > 7) {
                val year = dueDate.substring(0, 4)
                val month = dueDate.substring(4, 6)
                val day = dueDate.substring(6, 8)

                result = "$year/$month/$day"
            }
            return result
        }
    }
}
