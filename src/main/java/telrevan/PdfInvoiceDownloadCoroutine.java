package telrevan;

import account.role.Provider;
import account.role.ProviderLookup;
import app.network.errormapping.PersianDateUtils;
import app.webservice.WebServiceCall;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import mobile.banking.activity.TelreVanListActivityGen2;
import mobile.banking.data.invoice.deposit.api.abstraction.TelreVanApiService;
import mobile.banking.data.invoice.deposit.api.model.DepositInvoiceFileRequestApiEntity;
import mobile.banking.domain.invoice.deposit.interactors.state.DepositInvoiceBasicInformationViewState;
import mobile.banking.entity.Deposit;
import mobile.banking.presentation.invoice.deposit.invoicelist.TelreVanListViewModel;

/**
 * The invoice list's Pdf download as TelreVanListActivityGen2 hands it to
 * apiCallWithCoroutine (the view model posts its answer to selectedInvoiceLiveData): the suspending call
 * that builds the same file request as the PdfInvoiceDownloadCoroutine function (format
 * PDF) and returns the server's response for the view model to post.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PdfInvoiceDownloadCoroutine implements Function1 {

    public final TelreVanListViewModel model;

    public PdfInvoiceDownloadCoroutine(TelreVanListViewModel model, Continuation<?> completion) {
        this.model = model;
    }

    @Override
    public Object invoke(Object continuation) {
        DepositInvoiceBasicInformationViewState state = model.getInvoiceListLiveData().getValue();
        WebServiceCall repo = model.getInvoiceRepository();
        Provider role = ProviderLookup.findByName(state != null ? state.getCurrencyName() : null);
        // A null or unknown role name falls back to the activity's last invoice title.
        String cardIds = role != null ? role.getId() : TelreVanListActivityGen2.lastInvoiceTitle;
        Integer accountId = null;
        try {
            if (TelreVanListActivityGen2.accountName != null) {
                accountId = Integer.valueOf(TelreVanListActivityGen2.accountName.trim());
            }
        } catch (NumberFormatException e) {
            accountId = null;
        }
        Deposit deposit = state != null ? state.getSelectedDeposit() : null;
        boolean byRange = state != null && Boolean.TRUE.equals(state.getHasDateRange());
        String fromDate = byRange ? PersianDateUtils.persianToIsoWithTime(String.valueOf(state.getFromDate()), true, false,
                state.getStartHour(), state.getStartMinute()) : null;
        String toDate = byRange ? PersianDateUtils.persianToIsoWithTime(String.valueOf(state.getToDate()), true, true,
                state.getEndHour(), state.getEndMinute()) : null;
        DepositInvoiceFileRequestApiEntity request = new DepositInvoiceFileRequestApiEntity(3984, byRange, accountId, cardIds,
                fromDate, toDate, deposit != null ? deposit.getNumber() : null, "PDF");
        return ((TelreVanApiService) repo.getWebService()).getTelreVanFile(repo.buildHeaders(), request, (Continuation) continuation);
    }
}
