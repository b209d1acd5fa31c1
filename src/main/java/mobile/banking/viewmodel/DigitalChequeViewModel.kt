/*
 * Requests digital cheque book reports and posts the answers as Resources. requestChequeBook and
 * requestLansaNex each build a call on the repository's apiService with its headers. Each hands
 * that call to apiCallWithCoroutine, which posts into chequeBookState or inquiryState
 * respectively.
 */
package mobile.banking.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.cheque2.DigitalChequeRepository as ChequeBookRepository
import livedata.ResultLiveData
import mobile.banking.entity.Deposit
import mobile.banking.enums.AccountPermission
import mobile.banking.rest.entity.ReportDigitalChequeBookRequestEntity
import mobile.banking.rest.entity.ReportOfflineDigitalChequeBookRequestEntity
import mobile.banking.util.DepositUtil
import mobile.banking.util.Resource

class DigitalChequeViewModel(
    application: Application,
    val chequeBookRepository: ChequeBookRepository,
) : BaseViewModel(application) {

    var belnotixId: String = ""
    var referenceNumber: String = ""

    val chequeBookState = MutableLiveData<Resource<Any?>>()

    val inquiryState = MutableLiveData<Resource<Any?>>()

    val inquiryErrorFlow = ResultLiveData<Resource<Any?>>()
    val inquiryEventFlow = ResultLiveData<Resource<Any?>>()

    val stopChequeFlow = ResultLiveData<Resource<Any?>>()
    val stopChequeErrorFlow = ResultLiveData<Resource<Any?>>()

    val chequeBookResultState = MutableLiveData<Resource<Any?>>()

    val chequeBookMessageState = MutableLiveData<Resource<Any?>>()

    val chequeBookErrorFlow = ResultLiveData<Resource<Any?>>()

    /**
     * Computed once, when the view model is built; singleOrNull gives null when no deposit matches
     * or when more than one does.
     */
    val personalJariDeposit: Deposit? =
        DepositUtil.filterDeposits(AccountPermission.PersonalJariWithoutSatchel).singleOrNull()

    fun requestChequeBook(requestEntity: ReportDigitalChequeBookRequestEntity) {
        // apiCallWithCoroutine returns as soon as the coroutine is launched, so this catch only
        // sees launch failures; network errors are posted inside it.
        try {
            apiCallWithCoroutine(chequeBookState) {
                chequeBookRepository.apiService.getDigitalChequeBookReport(chequeBookRepository.buildHeaders(), requestEntity)
            }
        } catch (throwable: Exception) {
            io.sentry.c.t(DigitalChequeViewModel::class.java, throwable)
        }
    }

    /**
     * The two strings become the offline report request's fields in the order given.
     */
    fun requestLansaNex(superMessage: String?, isVisibleAd: String?) {
        try {
            apiCallWithCoroutine(inquiryState) {
                chequeBookRepository.apiService.getOfflineDigitalChequeBookReport(
                    chequeBookRepository.buildHeaders(),
                    ReportOfflineDigitalChequeBookRequestEntity(superMessage, isVisibleAd)
                )
            }
        } catch (startX: Exception) {
            io.sentry.c.t(DigitalChequeViewModel::class.java, startX)
        }
    }
}
