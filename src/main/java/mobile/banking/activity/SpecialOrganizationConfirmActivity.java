/*
 * Shows and submits the confirmation step of a special-organization payment. initForm takes the
 * filled BillPaymentEntity from the "organization_transfer_temp_data" extra and uses it as both
 * billPayment and the transaction report. It also observes the view model's transfer result
 * through ActivityObserver. On the first onResume a full-screen dialog lists each non-empty field
 * followed by every key/value item. The dialog's buttons and close icon report to
 * DialogClickListener with codes 1, 0 and 2. sendMessage submits a transfer request built from
 * billPayment, while cancelTransfer records the payment as failed, saves it, warns the user and
 * closes the screen.
 */
package mobile.banking.activity;

import android.content.res.Resources;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.entity.BillPaymentEntity;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.rest.entity.BillNumberGeneratorKeyValuesModel;
import mobile.banking.rest.entity.SetOrganizationTransferMoneyRequestModel;
import mobile.banking.rest.entity.TransferMoneyWithModelsTrxInfoModel;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.StringUtils;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.MessageType;
import mobile.banking.viewmodel.SpecialOrganizationViewModel;

import app.bank.model.RequestData;
import app.dialog2.AlertDialogParams;
import app.dialog2.DialogClickListener;
import app.dialog2.MessageDialogBuilder;
import app.message.SignedRequest;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;


import com.android.javax.microedition.rms.RecordStoreException;

public class SpecialOrganizationConfirmActivity extends TransactionBaseActivity {

    public SpecialOrganizationViewModel viewModel;
    /**
     * Stays null when the extra is absent; onResume, sendMessage and cancelTransfer all
     * dereference it.
     */
    public BillPaymentEntity billPayment;
    public MessageDialogBuilder dialogBuilder;
    public final Object lock = new Object();
    public static final int UNSET = 0;
    public ArrayList<BillNumberGeneratorKeyValuesModel> keyValues;
    /**
     * Numbers the dialog rows in the order they are added. Because the dialog is built only once,
     * the rows get 0, 1, 2 and so on without gaps.
     */
    public int itemIndex = 0;

    @Override
    public final SignedRequest getMessage() {
        return null;
    }

    @Override
    public final ReportManager2 getReportManager() {
        return ReportManagerProvider.getInstance().billPaymentRecord;
    }

    @Override
    public final TransactionRecord getReport() {
        return billPayment;
    }

    @Override
    public final String getActivityTitle(){ return null; }

    @Override
    public final boolean shouldInitializeBasicReportValues() {
        // Returns false because the report is the entity received in the extra, already filled by
        // the previous form.
        return false;
    }

    @Override
    public final boolean hasOkCommand() {
        // The screen has no OK command of its own; confirming goes through the dialog's positive
        // button.
        return false;
    }

    @Override
    public final void initForm() {
        try {
            // keyValues takes the entity's item list, which the dialog appends as extra rows; it
            // stays null when the entity is null.
            if (getIntent().hasExtra("organization_transfer_temp_data")) {
                BillPaymentEntity tempData = (BillPaymentEntity) getIntent().getExtras().get("organization_transfer_temp_data");
                transactionReport = tempData;
                billPayment = tempData;
                if (tempData != null)
                    keyValues = tempData.getItemList();
            }
            viewModel = new ViewModelProvider(this).get(SpecialOrganizationViewModel.class);
            viewModel.transferResultLiveData.observe(this, new ActivityObserver(this, 16));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The null check builds and shows the dialog only on the first resume, so coming back to
        // the activity neither stacks a second dialog nor renumbers rows.
        if (dialogBuilder == null) {
            dialogBuilder = new MessageDialogBuilder(this);
            AlertDialogParams params = dialogBuilder.params;
            params.title = getResources().getString(R.string.transfer_Confirm_title);
            params.positiveText = getResources().getString(R.string.transfer_Confirm);
            params.cancelable = true;
            ArrayList<RequestData> list = null;
            try {
                list = new ArrayList<>();

                // Each row is added only when its value passes isNotNullOrEmpty, so indexes stay
                // contiguous. For example, with no deposit owner name the organization name takes
                // index 2 instead of 3.
                if (AppHelper.isNotNullOrEmpty(billPayment.sourceDeposit))
                    list.add(new RequestData(itemIndex++,
                            getResources().getString(R.string.transfer_Source),
                            billPayment.sourceDeposit, 0, 0, null));

                if (AppHelper.isNotNullOrEmpty(billPayment.alsaVioNumber))
                    list.add(new RequestData(itemIndex++,
                            getResources().getString(R.string.transfer_Dest_Deposit),
                            AppHelper.formatDepositNumber(billPayment.alsaVioNumber), 0, 0, null));

                if (AppHelper.isNotNullOrEmpty(billPayment.depositOwnerName))
                    list.add(new RequestData(itemIndex++,
                            getResources().getString(R.string.transfer_Deposit_Owner),
                            billPayment.depositOwnerName, 0, 0, null));

                if (AppHelper.isNotNullOrEmpty(billPayment.organizationName))
                    list.add(new RequestData(itemIndex++,
                            getResources().getString(R.string.bill_special_organizations_name),
                            billPayment.organizationName, 0, 0, null));

                if (AppHelper.isNotNullOrEmpty(billPayment.targetNumber))
                    list.add(new RequestData(itemIndex++,
                            getResources().getString(R.string.transfer_Description_Destination),
                            billPayment.targetNumber, 0, 0, null));

                if (AppHelper.isNotNullOrEmpty(billPayment.sourceDescription))
                    list.add(new RequestData(itemIndex++,
                            getResources().getString(R.string.transfer_Description_Source),
                            billPayment.sourceDescription, 0, 0, null));

                if (AppHelper.isNotNullOrEmpty(billPayment.amount) ) {
                    // formatAmount gives the display form of the stored amount text, and the row
                    // shows it with the green_rial drawable.
                    list.add(new RequestData(itemIndex++,
                            getResources().getString(R.string.transfer_Amount3),
                            AppUtils.formatAmount(String.valueOf(billPayment.amount)),
                            0,
                            R.drawable.green_rial,
                            null));
                }

                if (keyValues != null) {
                    for (int i = 0; i < keyValues.size(); i++) {
                        // Each item's key becomes the row label and its value the row text, in
                        // list order after the fixed rows.
                        list.add(new RequestData(itemIndex++, keyValues.get(i).getKey(), keyValues.get(i).getValue(), 0, 0, null));
                    }
                }
            } catch (Resources.NotFoundException e) {
                e.getMessage();
            }

            dialogBuilder.setItemsList(list, null);
            params.themeResId = R.layout.view_transaction4;

            // Code 1 goes with the positive button, code 0 with the negative button and code 2
            // with the close icon, all handled by DialogClickListener.
            dialogBuilder.setPositiveButtonRes(R.string.cmd_Ok, new DialogClickListener(this, 1));
            // lock is a final field initialized at construction, so the negative button is always
            // labelled cmd_correction.
            dialogBuilder.setNegativeButtonRes(lock != null ? R.string.cmd_correction : R.string.cmd_Cancel,
                    new DialogClickListener(this, 0));
            params.dismissListener = new DismissListener(1);
            params.closeIconRes = R.drawable.config_close;
            dialogBuilder.setCloseButton(params.closeIconRes, new DialogClickListener(this, 2));
            // The dialog stays open on the back key and outside touches; only the listeners close
            // it.
            params.cancelable = false;
            params.canceledOnTouchOutside = false;
            dialogBuilder.showFullScreen();
        }
    }

    public final void cancelTransfer() {
        try {
            // A failure is recorded as status "F", amountText "101" and an empty typeCode before
            // saving. A failed save is ignored, so the warning and finish still run.
            billPayment.status = "F";
            billPayment.amountText = String.valueOf(101);
            billPayment.typeCode="";
            try {
                ReportManagerProvider.getInstance().billPaymentRecord.save(billPayment);
            } catch (RecordStoreException ignored) {
            }
            try {
                DialogUtil.showMessage(SpecialOrganizationConfirmActivity.this, Toast.LENGTH_SHORT,
                        getResources().getString(R.string.transfer_Cancel),
                        MessageType.Warning);
                // Closes the confirmation screen after the warning is shown.
                finish();
            } catch (Resources.NotFoundException e) {
                e.getMessage();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void sendMessage() {
        try {
            SetOrganizationTransferMoneyRequestModel requestModel = new SetOrganizationTransferMoneyRequestModel();
            TransferMoneyWithModelsTrxInfoModel model = new TransferMoneyWithModelsTrxInfoModel();
            // The stored amount may contain commas, which are removed first; for example "500,000"
            // becomes 500000. A non-numeric amount or currency throws NumberFormatException,
            // caught below, so no transfer is submitted.
            model.setAmount(Long.parseLong(StringUtils.removeCommas(billPayment.amount)));
            model.setCurrencyIsoCode(Integer.valueOf(billPayment.currency));
            // targetNumber holds the destination description typed on the form, sent here as the
            // destination comment.
            model.setDestComment(billPayment.targetNumber);
            model.setSrcComment(billPayment.sourceDescription);
            model.setAlsaVioNumber(billPayment.alsaVioNumber);
            model.setSourceDepositNumber(billPayment.sourceDeposit);
            model.setPaymentId(billPayment.paymentId);
            requestModel.setSetTransferMoneyWithModelsTrxInfoModel(model);
            viewModel.submitTransfer(requestModel);
        } catch (NumberFormatException e) {
            e.getMessage();
        }
    }
}
