package mobile.banking.fragment

import mobile.banking.rest.entity.ReportDigitalChequeBookResponseEntity
import mobile.banking.rest.entity.ReportOfflineDigitalChequeBookResponseEntity
import mobile.banking.util.Resource
import mobile.banking.util.ResultState

/**
 * The request screen's answer to its cheque book report: action 0 reads the online report
 * (chequeBookState), any other action the offline one (inquiryState). A non-empty list opens the
 * list screen through onSubmitDone(true), an empty one onSubmitDone(false); errors go to showError.
 */
class ReportDigitalChequeBookObserver(
    val fragment: ReportDigitalChequeBookFragment,
    val action: Int,
) : ((Any?) -> Unit) {
    override fun invoke(value: Any?) {
        val it = value as Resource<*>
        when (it.status) {
            ResultState.LOADING -> fragment.showBusyOrMessage(fragment.binding.footerBinding, null, true)
            ResultState.SUCCESS -> fragment.onSubmitDone(
                if (action == 0) !(it.data as ReportDigitalChequeBookResponseEntity?)?.searchChequeBookList.isNullOrEmpty()
                else !(it.data as ReportOfflineDigitalChequeBookResponseEntity?)?.reportList.isNullOrEmpty()
            )
            ResultState.ERROR -> fragment.showError(it.message)
        }
    }
}
