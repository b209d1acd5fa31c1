/*
 * Shows the detail screen for one stored bill payment record and decides whether to offer a resend
 * button. populateContent picks one of three layouts: a special-organization payment when
 * sourceNumber is "-1", a single bill read from the record's own fields, or one block of rows for
 * each entry in the record's bill list. hasFailedPayment and isResendAllowed read the record's
 * status, bill results, kind and card number. onResume combines them with stored cards or session
 * deposits to show or hide reportButton, and when it offers a resend it attaches an
 * ActionClickListener2 bound to this activity.
 */
package mobile.banking.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Map;

import mob.banking.android.R;

import wallet.state.WalletState;
import codec.RecordEnumerator;
import app.report3.ReportManager;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;
import storage.StorageException;
import storage.StorageNotOpenException;
import mobile.banking.entity.BillPaymentEntity;
import mobile.banking.entity.CardRecord;
import mobile.banking.entity.Deposit;
import mobile.banking.entity.Persistable;
import mobile.banking.entity.SavedCard;
import mobile.banking.rest.entity.BillNumberGeneratorKeyValuesModel;
import mobile.banking.session.BillPaymentReportInfo;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogUtil;
import mobile.banking.viewmodel.CoroutineHelper;
import mobile.banking.viewmodel.EnumEntriesHelper;

public class BillPaymentReportActivity extends BaseTransactionReportActivity {

    public BillPaymentReportActivity() {
        super(0);
    }

    @Override
    public final void populateHeader(LinearLayout headerTableLayout) {
        AppUtils.addTitleRow(headerTableLayout, getString(R.string.main_Title2), getString(R.string.report_Share_Bill));
    }

    @Override
    public final void populateContent(LinearLayout contentTableLayout) {
        super.populateContent(contentTableLayout);

        ArrayList<BillPaymentReportInfo> billPaymentReportInfos;
        BillPaymentReportInfo billPaymentReportInfo;

        //payment to a special organization
        if (((BillPaymentEntity) transactionReport).sourceNumber != null && ((BillPaymentEntity) transactionReport).sourceNumber.equals("-1")) {
            // Only Resources.NotFoundException is caught, so a missing string resource ends this
            // branch early but keeps the rows already added; any other exception propagates.
            try {
                // Each optional field adds a row only when it is non-empty, so absent values leave
                // no blank rows; the wage amount uses the currency row with the rial icon.
                if (AppHelper.isNotNullOrEmpty(((BillPaymentEntity) transactionReport).getWageAmount())) {
                    AppUtils.addTransactionRow(contentTableLayout, getResources().getString(R.string.special_organization_amount), AppUtils.formatNegativeWithCommas(((BillPaymentEntity) transactionReport).getWageAmount()), contentTableLayout.getChildCount(), R.drawable.rial, 0, false);
                }
                if (AppHelper.isNotNullOrEmpty(((BillPaymentEntity) transactionReport).alsaVioNumber)) {
                    AppUtils.addRowDefault(contentTableLayout, getResources().getString(R.string.transfer_Dest_Deposit), ((BillPaymentEntity) transactionReport).alsaVioNumber);
                }

                if (AppHelper.isNotNullOrEmpty(((BillPaymentEntity) transactionReport).depositOwnerName)) {
                    AppUtils.addRowDefault(contentTableLayout, getResources().getString(R.string.transfer_Deposit_Owner), ((BillPaymentEntity) transactionReport).depositOwnerName);
                }

                if (AppHelper.isNotNullOrEmpty(((BillPaymentEntity) transactionReport).organizationName)) {
                    AppUtils.addRowDefault(contentTableLayout, getResources().getString(R.string.bill_special_organizations_name), ((BillPaymentEntity) transactionReport).organizationName);
                }
                if (AppHelper.isNotNullOrEmpty(((BillPaymentEntity) transactionReport).getDescription())) {
                    AppUtils.addRowDefault(contentTableLayout, getResources().getString(R.string.transfer_Description_Source), ((BillPaymentEntity) transactionReport).getDescription());
                }

                if (AppHelper.isNotNullOrEmpty(((BillPaymentEntity) transactionReport).getTargetNumber())) {
                    AppUtils.addRowDefault(contentTableLayout, getResources().getString(R.string.transfer_Description_Destination), ((BillPaymentEntity) transactionReport).getTargetNumber());
                }

                // Extra key/value pairs from the record are shown in list order, with each key
                // used as the row label.
                if (((BillPaymentEntity) transactionReport).getItemList().size() > 0) {
                    ArrayList<BillNumberGeneratorKeyValuesModel> itemList = ((BillPaymentEntity) transactionReport).getItemList();
                    for (int index = 0; index < itemList.size(); index++) {
                        AppUtils.addRowDefault(contentTableLayout, itemList.get(index).getKey(), itemList.get(index).getValue());
                    }
                }
            } catch (Resources.NotFoundException e) {
                e.getMessage();
            }
        } else{
            // Without a bill list the record's own sourceNumber and sourceName carry the bill id
            // and payment id, and the price below is derived from the payment id through
            // DialogUtil.getBillAmount.
            if (!((BillPaymentEntity) transactionReport).hasBills()) {

                //Bill Id
                AppUtils.addRowDefault(contentTableLayout, getResources().getString(R.string.bill_Id), AppHelper.latinDigitsToPersian(((BillPaymentEntity) transactionReport).sourceNumber));

                //Bill Payment Id
                AppUtils.addRowDefault(contentTableLayout, getResources().getString(R.string.bill_Payment), AppHelper.latinDigitsToPersian(((BillPaymentEntity) transactionReport).sourceName));

                // Bill types 1 to 6 each pick an icon; any other type leaves resImage1 at 0 when
                // the company row is added.
                int resImage1 = 0;
                switch (DialogUtil.getBillType(((BillPaymentEntity) transactionReport).sourceNumber)) {
                    case 1:
                        resImage1 = R.drawable.bill_water;
                        break;
                    case 2:
                        resImage1 = R.drawable.bill_electric;
                        break;
                    case 3:
                        resImage1 = R.drawable.bill_gas;
                        break;
                    case 4:
                        resImage1 = R.drawable.bill_tel;
                        break;
                    case 5:
                        resImage1 = R.drawable.bill_mci;
                        break;
                    case 6:
                        resImage1 = R.drawable.bill_muni;
                        break;
                }
                //Bill Inc
                String inc = DialogUtil.getBillCompanyName(this, ((BillPaymentEntity) transactionReport).sourceNumber.trim());
                AppUtils.addTransactionRow(contentTableLayout, getResources().getString(R.string.bill_Inc), inc, contentTableLayout.getChildCount(), resImage1, 0, true);

                //Bill Info - the bill id without its last five digits
                String id = ((BillPaymentEntity) transactionReport).sourceNumber.trim();

                // The trimmed bill id must have at least five characters or substring throws; for
                // example 1234567890123 is shown as 12345678, in Persian digits.
                AppUtils.addRowDefault(contentTableLayout, getResources().getString(R.string.bill_BillInfo), AppHelper.latinDigitsToPersian(id.substring(0, id.length() - 5)));

                //Bill Price
                AppUtils.addTransactionRow(contentTableLayout, getResources().getString(R.string.bill_Price), AppUtils.formatNegativeWithCommas(DialogUtil.getBillAmount(((BillPaymentEntity) transactionReport).sourceName)), contentTableLayout.getChildCount(), R.drawable.rial, 0, false);

                //Seq
                AppUtils.addRowDefault(contentTableLayout, getResources().getString(R.string.report_Seq), AppHelper.latinDigitsToPersian(((BillPaymentEntity) transactionReport).seqNumber));

                //Ref
                AppUtils.addRowDefault(contentTableLayout, getResources().getString(R.string.report_Ref), AppHelper.latinDigitsToPersian(((BillPaymentEntity) transactionReport).referenceNumber));

            } else {

                // Adds one block per bill and skips null entries; each block also carries insured
                // name, mobile number and a result message, which the single-bill layout does not
                // show.
                billPaymentReportInfos = ((BillPaymentEntity) transactionReport).getBillReportInfos();
                for (int i = 0; i < billPaymentReportInfos.size(); i++) {

                    billPaymentReportInfo = billPaymentReportInfos.get(i);

                    if (billPaymentReportInfo != null) {

                        //Bill Id
                        AppUtils.addRowDefault(contentTableLayout, getResources().getString(R.string.bill_Id), AppHelper.latinDigitsToPersian(billPaymentReportInfo.getBillId()));

                        //Bill Payment Id
                        AppUtils.addRowDefault(contentTableLayout, getResources().getString(R.string.bill_Payment), AppHelper.latinDigitsToPersian(billPaymentReportInfo.getPaymentId()));

                        int resImage1 = 0;
                        // Uses the same type-to-icon mapping as the single-bill layout, so both
                        // switches must change together when a bill type is added.
                        switch (DialogUtil.getBillType(billPaymentReportInfo.getBillId())) {
                            case 1:
                                resImage1 = R.drawable.bill_water;
                                break;
                            case 2:
                                resImage1 = R.drawable.bill_electric;
                                break;
                            case 3:
                                resImage1 = R.drawable.bill_gas;
                                break;
                            case 4:
                                resImage1 = R.drawable.bill_tel;
                                break;
                            case 5:
                                resImage1 = R.drawable.bill_mci;
                                break;
                            case 6:
                                resImage1 = R.drawable.bill_muni;
                                break;
                        }
                        //Bill Inc
                        String inc = DialogUtil.getBillCompanyName(this, billPaymentReportInfo.getBillId().trim());
                        AppUtils.addTransactionRow(contentTableLayout, getResources().getString(R.string.bill_Inc), inc, contentTableLayout.getChildCount(), resImage1, 0, true);

                        //Bill Info - the bill id without its last five digits
                        String id = billPaymentReportInfo.getBillId().trim();

                        // The same five-character minimum applies to every bill id in the list.
                        AppUtils.addRowDefault(contentTableLayout, getResources().getString(R.string.bill_BillInfo), AppHelper.latinDigitsToPersian(id.substring(0, id.length() - 5)));

                        //InsuredName
                        AppUtils.addRowDefault(contentTableLayout, getResources().getString(R.string.bill_InsuredName), billPaymentReportInfo.getInsuredName());

                        //Bill Price
                        AppUtils.addTransactionRow(contentTableLayout, getResources().getString(R.string.bill_Price), AppUtils.formatNegativeWithCommas(DialogUtil.getBillAmount(billPaymentReportInfo.getPaymentId())), contentTableLayout.getChildCount(), R.drawable.rial, 0, false);

                        //Mobile Number
                        AppUtils.addRowDefault(contentTableLayout, getResources().getString(R.string.report_Mobile), billPaymentReportInfo.getMobileNumber());

                        //Seq
                        AppUtils.addRowDefault(contentTableLayout, getResources().getString(R.string.report_Seq), AppHelper.latinDigitsToPersian(billPaymentReportInfo.getSeqNumber()));

                        //Ref
                        AppUtils.addRowDefault(contentTableLayout, getResources().getString(R.string.report_Ref), AppHelper.latinDigitsToPersian(billPaymentReportInfo.getReferenceNumber()));

                        //Message
                        AppUtils.addRowDefault(contentTableLayout, getResources().getString(R.string.report_Message), AppHelper.latinDigitsToPersian(EnumEntriesHelper.getErrorMessage(billPaymentReportInfo.getResult())));
                    }
                }
            }
        }
    }

    /**
     * Any status other than S or W counts as failed. With a bill list and status S, one bill whose
     * result is not "1" is enough: results 1 and 0 give true. Status W never counts as failed
     * here, whatever the bill results are.
     */
    public final boolean hasFailedPayment() {

        if (!transactionReport.getStatus().equals("S") &&
                !transactionReport.getStatus().equals("W"))
            return true;

        if (((BillPaymentEntity) transactionReport).hasBills() && transactionReport.getStatus().equals("S")) {

            ArrayList<BillPaymentReportInfo> billPaymentReportInfos = ((BillPaymentEntity) transactionReport).getBillReportInfos();
            for (int i = 0; i < billPaymentReportInfos.size(); i++) {
                if (!billPaymentReportInfos.get(i).getResult().equals("1"))
                    return true;
            }
        }
        return false;
    }

    /**
     * Record kind 48 always allows a resend and kind 17 never does. For any other kind the record
     * is cast to CardRecord, which throws if it is not one, and a resend is allowed only when the
     * card number contains a dot.
     */
    public final boolean isResendAllowed() {
        if (transactionReport.getRecordKind().equals(String.valueOf(48)))
            return true;

        if (transactionReport.getRecordKind().equals(String.valueOf(17)))
            return false;

        CardRecord cardRecord = (CardRecord) transactionReport;
        return cardRecord.cardNumber.contains(".");
    }

    @Override
    public final void setMessage() {
        super.setMessage();

        // Runs after the base class has built the message and sets its type to 48 whenever a
        // resend is allowed.
        if (isResendAllowed())
            transactionMessage.setType(48);
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.main_BillPayment);
    }

    /** Whether the report's action button (reportButton) shows already. */
    public boolean isActionButtonVisible() {
        // A missing button counts as not visible.
        return reportButton != null && reportButton.getVisibility() == View.VISIBLE;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The first branch hides the button only when it is not already visible and nothing
        // failed; in the remaining cases a special-organization record (sourceNumber "-1") always
        // hides it.
        if (!isActionButtonVisible() && !hasFailedPayment()) {
            reportButton.setVisibility(View.GONE);
        } else if (((BillPaymentEntity) transactionReport).sourceNumber != null && ((BillPaymentEntity) transactionReport).sourceNumber.equals("-1")){
            reportButton.setVisibility(View.GONE);
        }else {
            // When a resend is not allowed the button needs at least one stored card; when it is
            // allowed, cards are never checked and a usable session deposit is required instead.
            if (hasFailedPayment()) {
                boolean hasCard = false;
                if (!isResendAllowed()) {
                    // Without the record store, cards come from the in-memory wallet map, and a
                    // null or empty map counts as no card.
                    if (!AppUtils.isRecordStoreEnabled()) {
                        Map cards = WalletState.itemsById;
                        hasCard = cards != null && !cards.isEmpty();
                    } else {
                        ReportManager cardManager = ReportManagerProvider.getInstance().cardStore;
                        // Locks the card manager so that the open, scan and close below do not
                        // interleave with other code that locks the same manager.
                        synchronized (cardManager) {
                            // If the store cannot be opened, hasCard stays false.
                            if (cardManager.openStore(false)) {
                                try {
                                    RecordEnumerator enumerator = new RecordEnumerator(cardManager.recordStorage, null);
                                    // stops at the first stored record that loads
                                    while (enumerator.index < ((int[]) enumerator.recordIds).length - 1 && !hasCard) {
                                        try {
                                            // A record counts only if SavedCard.setData accepts
                                            // its bytes; a record that throws is skipped and the
                                            // scan goes on.
                                            byte[] data = enumerator.nextRecord();
                                            ((Persistable) SavedCard.class.newInstance()).setData(data);
                                            hasCard = true;
                                        } catch (Exception e) {
                                        }
                                    }
                                } catch (StorageNotOpenException e) {
                                } finally {
                                    try {
                                        // Closing in finally releases the storage even when the
                                        // scan fails, and errors from close are ignored.
                                        cardManager.recordStorage.close();
                                    } catch (StorageException e) {
                                    }
                                }
                            }
                        }
                    }
                }

                if (!hasCard) {
                    // Returning here leaves reportButton's visibility as it was when onResume
                    // reached this point.
                    if (!isResendAllowed())
                        return;

                    boolean hasAdditionalInquiry = false;
                    // A deposit qualifies if it has both withdraw access and withdraw possibility,
                    // or if its satchel is active; the first qualifying deposit ends the scan.
                    for (Enumeration<Deposit> e = SessionState.depositsByKey.elements(); e.hasMoreElements(); ) {
                        Deposit deposit = e.nextElement();

                        if ((deposit.isHaveWithdrawAccess() && deposit.isWithdrawPossibility()) || deposit.isSatchelActive()) {
                            hasAdditionalInquiry = true;
                            break;
                        }
                    }

                    if (!hasAdditionalInquiry)
                        return;
                }

                // Shows the button relabelled as send-again, with a click listener bound to this
                // activity; the fingerprint callbacks later cast that listener's owner back to
                // BillPaymentReportActivity.
                reportButton.setVisibility(View.VISIBLE);

                reportButton.setText(getString(R.string.bill_Send_Again));
                reportButton.setOnClickListener(new ActionClickListener2(this, 0));
            } else {
                // Nothing failed but the button was already visible, so it stays shown and this
                // branch leaves its text and listener unchanged.
                reportButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final ReportManager2 getReportManager() {
        // Uses the same bill payment store that the list screen reads.
        return ReportManagerProvider.getInstance().billPaymentRecord;
    }
}
