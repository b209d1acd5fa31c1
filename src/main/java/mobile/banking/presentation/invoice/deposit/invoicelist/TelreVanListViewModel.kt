/*
 * Restores a saved invoice-list state when the list screen's view model is created. It takes the
 * "invoiceList" entry out of the SavedStateHandle and attaches the list response kept in
 * DepositInvoiceListHolder. It then copies the deposit, card, type, title, and either the date
 * range or the account name into static fields of TelreVanListActivityGen2. The selected and
 * pending invoice LiveData fields hold Resource<ResponseBody> results for callers.
 */
package mobile.banking.presentation.invoice.deposit.invoicelist

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import account.role.ProviderLookup
import inquiry.DepositInvoiceListHolder
import mobile.banking.activity.TelreVanListActivityGen2
import mobile.banking.domain.invoice.deposit.interactors.state.DepositInvoiceBasicInformationViewState
import mobile.banking.viewmodel.BaseViewModel
import app.webservice.WebServiceCall
import mobile.banking.util.Resource
import okhttp3.ResponseBody

class TelreVanListViewModel(
    application: Application,
    val invoiceRepository:WebServiceCall,
    val savedState: SavedStateHandle

    ):BaseViewModel(application) {
    /**
     * Its value is null when no saved "invoiceList" entry existed.
     */
    val invoiceListLiveData : MutableLiveData<DepositInvoiceBasicInformationViewState> = MutableLiveData<DepositInvoiceBasicInformationViewState>()
    @JvmField
    val selectedInvoiceLiveData : MutableLiveData<Resource<ResponseBody>> = MutableLiveData<Resource<ResponseBody>>()
    @JvmField
    val pendingInvoiceLiveData:MutableLiveData<Resource<ResponseBody>> = MutableLiveData<Resource<ResponseBody>>()
    @JvmField
    val mappedStateLiveData : LiveData<Any?> = invoiceListLiveData.map { app.elberio.ActionDispatcher(2)(it) }


    init {
        try {
            restoreInvoiceState()
        }catch (ex:Exception){
            io.sentry.c.t(TelreVanListViewModel::class.java,ex)
        }
    }
    fun restoreInvoiceState(){
        try {
            // remove takes the entry out, so a second call finds nothing and sets the value to
            // null. Because also follows ?.apply without a safe call, the holder is cleared even
            // when no entry was saved. Setting value this way needs the main thread.
            invoiceListLiveData.value = savedState.remove<DepositInvoiceBasicInformationViewState>(
                "invoiceList"
            )?.apply {
                listResponse = DepositInvoiceListHolder.invoiceEntity
            }.also {
                DepositInvoiceListHolder.invoiceEntity = null
            }
            // When no state was restored, every static field below becomes null.
            TelreVanListActivityGen2.selectedDeposit = invoiceListLiveData.value?.selectedDeposit
            TelreVanListActivityGen2.cardNumber = invoiceListLiveData.value?.cardNumber
            TelreVanListActivityGen2.invoiceType = invoiceListLiveData.value?.invoiceType
            // Falls back to the selected deposit's currency when the name has no known code
            TelreVanListActivityGen2.lastInvoiceTitle = ProviderLookup.findByName(invoiceListLiveData.value?.currencyName)?.code?.toString() ?: TelreVanListActivityGen2.selectedDeposit?.currency
            // A true hasDateRange keeps the dates and clears accountName; false or a null state
            // keeps accountName and clears both dates, so only one filter is ever set.
            if(invoiceListLiveData.value?.hasDateRange == true){
                TelreVanListActivityGen2.fromDate = invoiceListLiveData.value?.fromDate
                TelreVanListActivityGen2.toDate = invoiceListLiveData.value?.toDate
                TelreVanListActivityGen2.accountName = null
            }
            else{
                TelreVanListActivityGen2.accountName = invoiceListLiveData.value?.accountName
                TelreVanListActivityGen2.fromDate = null
                TelreVanListActivityGen2.toDate = null

            }
        }catch (ex:Exception){
            // Any exception here is reported and not rethrown, so callers keep a usable view model.
            io.sentry.c.t(TelreVanListViewModel::class.java,ex)
        }

    }
}
