/*
 * Keeps a bill payment's form state and result events, and records a finished payment as a local
 * report. submitBillReport builds a BillPaymentEntity of type "W" holding one
 * BillPaymentReportInfo with the bill id, payment id, bill type, the mobileNumber field and the
 * bill info text. It then saves the entity through the billPaymentRecord of the
 * ReportManagerProvider singleton.
 */
package mobile.banking.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.ArrayList;

import mob.banking.android.R;

import app.report3.ReportManagerProvider;
import billpayment3.BillPaymentRepository;
import mobile.banking.entity.BillPaymentEntity;
import mobile.banking.session.BillPaymentReportInfo;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogUtil;
import mobile.core.model.bill.PodBillType;
import mobile.core.model.common.ErrorResponseDomainEntity;
import billpayment.BillPaymentData;
import billpayment.BillPaymentFormState;
import livedata.ResultLiveData;

@StabilityInferred(parameters = 0)
public final class BillViewModel extends BaseViewModel {

    public final BillPaymentRepository billRepository;

    public final ErrorResponseDomainEntity errorState;
    public final ResultLiveData statusEvent;
    public final ResultLiveData reportEvent;
    public final ResultLiveData successEvent;
    public final ResultLiveData loadingEvent;
    public final ResultLiveData failureEvent;
    public final ResultLiveData navigationEvent;

    public String mobileNumber;
    public BillPaymentFormState paymentFormState;
    // The payment id a deposit payment of the confirmed bill is sent with (InstallmentClickListener kind 8).
    public String requestUniqueId;

    public BillViewModel(Application application, BillPaymentRepository billRepository) {
        super(application);

        this.billRepository = billRepository;

        // A fixed fallback error with the server_error text and code -100, stamped once with the
        // construction time rather than with the time an error happens.
        errorState = new ErrorResponseDomainEntity(null, getString(R.string.server_error), -100, System.currentTimeMillis(), null);
        statusEvent = new ResultLiveData();
        reportEvent = new ResultLiveData();
        successEvent = new ResultLiveData();
        loadingEvent = new ResultLiveData();
        failureEvent = new ResultLiveData();
        navigationEvent = new ResultLiveData();
    }

    public final void submitBillReport(Context context, PodBillType podBillType, BillPaymentData data) {
        String billId = data.billId;
        String paymentId = data.paymentId;

        BillPaymentEntity result = new BillPaymentEntity();

        result.type = "W";
        getString(R.string.uncertain_description);
        // The payment id is stored in sourceName, and the amount text is stored in time2 just
        // below.
        result.sourceName = paymentId;
        Long amount = data.amount;
        // A null amount passes null to digitsOnly; an amount of 125000 passes the text "125000".
        result.time2 = AppUtils.digitsOnly(amount != null ? amount.toString() : null);

        BillPaymentReportInfo info = new BillPaymentReportInfo();

        info.setBillId(billId);
        info.setPaymentId(paymentId);
        info.setPodBillType(podBillType);
        // Whatever mobileNumber holds at call time is stored, which is null if it was never set.
        info.setMobileNumber(mobileNumber);
        info.setInfo(DialogUtil.getBillInfo(context, billId));

        // The report always holds exactly one bill.
        ArrayList bills = new ArrayList<>();
        bills.add(info);
        result.setBills(bills);
        // These four fields are set to empty strings rather than left unset.
        result.code = "";
        result.note = "";
        result.reference = "";
        result.setMessage("");

        ReportManagerProvider.getInstance().billPaymentRecord.save(result);
    }
}
