package mobile.banking.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import simcard.charge.TorviToProvider
import mobile.banking.entity.TransactionRecord
import mobile.banking.util.DateUtil
import app.network.errormapping.PersianDateUtils
import mobile.banking.util.DialogUtil
import app.report3.ReportManager
import charge.ChargeRequest
import charge.TopUpResponse
import retrofit2.HttpException
import retrofit2.Response

@HiltViewModel
class ChargeViewModel @Inject internal constructor(
    application: Application,
    private val repository: TorviToProvider,
) : BaseViewModel(application) {

    var transactionRecord: TransactionRecord? = null
    @JvmField
    val dateState = MutableLiveData<Any?>()

    /**
     * Expects DateUtil.getDate to give "year/month/day"; missing parts leave the matching field
     * unchanged. A null date changes nothing.
     */
    fun applyDateParts(date: Long?) {
        val parts = date?.let {
            DateUtil.getDate(it).split('/')
        }
        parts?.let {
            it.getOrNull(0)?.let { year ->
                transactionRecord?.year = year
            }
            it.getOrNull(1)?.let { month ->
                transactionRecord?.month = month
            }
            it.getOrNull(2)?.let { day ->
                transactionRecord?.day = day
            }
            transactionRecord?.setTime(PersianDateUtils.formatTimestamp(date!!, " ").substringAfter(' '))
        }
    }

    /** Stores the charge record (with the date parts applied to it) in the operator's report store. */
    fun logLongCascadeCharge(reportManager: ReportManager) {
        transactionRecord?.let { reportManager.save(it) }
    }

    /**
     * The card top-up of [request] (charge/top-up) through the charge service the view model is
     * built with, with the service's headers; the answer is handed on as a successful response, and
     * a refusal as the failed response, whose error body (ErrorResponseMessage) apiCallWithCoroutine
     * posts as the bank's message. Any other failure throws, and apiCallWithCoroutine posts its error.
     */
    suspend fun topUp(request: ChargeRequest): Response<TopUpResponse> =
        try {
            Response.success(repository.torviToWebService.topUp(repository.buildHeaders(), request))
        } catch (refused: HttpException) {
            Response.error(refused.response()?.errorBody() ?: throw refused, refused.response()!!.raw())
        }
}
