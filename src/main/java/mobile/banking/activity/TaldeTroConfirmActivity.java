/*
 * Confirms a transfer described by a TaldeTroReport taken from the intent. On resume it shows a
 * dialog listing the transfer's rows, building it only once, and the dialog's buttons lead to
 * sending, correcting or cancelling. With two-factor on, OK opens an OtpDialog. Its code request
 * goes through TransferOtpViewModel, and the view model's observers update that dialog. The
 * entered code is kept in otp for the send path. Correction and cancel both mark the report
 * failed, save it and close the screen, while subclasses swap the message, destination row and
 * type through getMessage, addExtra and getType.
 */
package mobile.banking.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.android.javax.microedition.rms.RecordStoreException;

import java.util.ArrayList;

import mob.banking.android.R;

import app.dialog2.MessageDialogBuilder;
import mobile.banking.entity.Deposit;
import mobile.banking.entity.TaldeTroReport;
import mobile.banking.entity.AlsaVio;
import mobile.banking.entity.TransactionRecord;
import app.report3.ReportManagerProvider;
import app.report3.ReportManager;
import mobile.banking.manager.DepositCountDownTimerManager;
import mobile.banking.message.TaldeTroConfirmMessage;
import app.message.SignedRequest;
import mobile.banking.model.BaseMenuModel;
import mobile.banking.rest.entity.TransferOtpData;
import mobile.banking.rest.entity.TransferOtpRequestEntity;
import mobile.banking.session.SessionState;
import mobile.banking.util.DepositUtil;
import mobile.banking.util.AppHelper;
import mobile.banking.util.Log;
import mobile.banking.util.PersianUtil;
import mobile.banking.util.ShebaUtil;
import mobile.banking.util.ToastUtil;
import mobile.banking.util.TransferUtil;
import mobile.banking.util.AppUtils;
import mobile.banking.util.Utils;
import mobile.banking.util.ValidationUtil;
import mobile.banking.view.OtpDialog;
import mobile.banking.viewmodel.TransferOtpViewModel;

public class TaldeTroConfirmActivity extends Hilt_TaldeTroConfirmActivity {
    /**
     * Intent extra keys. DEST_DEPOSIT is the key "alsaVio".
     */
    public static final String TRANSFER_REPORT = "transferReport";
    public static final String DEST_DEPOSIT = "alsaVio";
    private static final String TAG = TaldeTroConfirmActivity.class.getSimpleName();
    private TextView activationConfirmHint;
    private View activationLayout;
    protected TextView alertTextView;
    protected AlsaVio alsaVio;
    /**
     * After onCreate this is the same object as transactionReport, typed so report fields can be
     * read without a cast.
     */
    TaldeTroReport transferReport;
    /**
     * Running row index shared by getItems, addExtra and addSourceAndDestinationDescription.
     * getItems resets it so each build numbers its rows from zero.
     */
    protected int counter = 0;
    protected MessageDialogBuilder dialog;
    /**
     * True by default. Only an explicit need_to_factor extra can turn it off.
     */
    protected boolean needTwoFactor = true;
    /**
     * The code entered in the OTP dialog. It stays null until the user confirms that dialog.
     */
    protected String otp;
    protected OtpDialog otpDialog;
    private String otpMessage;
    private boolean isOtpSuccess;
    protected TransferOtpViewModel transferOtpViewModel;
    protected ProgressBar otpProgressBar;

    @Override
    protected String getActivityTitle() {
        return this.getString(R.string.main_Transfer);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey(TRANSFER_REPORT))
                transactionReport = (TaldeTroReport) extras.get(TRANSFER_REPORT);
            // If the report extra is absent, this cast relies on transactionReport already holding
            // a TaldeTroReport.
            transferReport = (TaldeTroReport) transactionReport;
            if (extras.containsKey(DEST_DEPOSIT))
                alsaVio = (AlsaVio) extras.get(DEST_DEPOSIT);
            // The containsKey guard keeps the default true when the extra is absent, because the
            // fallback given to getBoolean here is false.
            if (extras.containsKey("need_to_factor"))
                needTwoFactor = extras.getBoolean("need_to_factor", false);
        }
    }

    @Override
    protected void setupForm() {
        transferOtpViewModel = new ViewModelProvider(this).get(TransferOtpViewModel.class);
        // Both observers wrap their work in try, because otpDialog is null until
        // showTwoFactorDialog has run. Any exception is only logged.
        transferOtpViewModel.getOtpResponse().observe(this, response -> {
            try {
                Log.d(TAG, response.toString());
                otpDialog.updateOTPAlert(response.getMobileNumber(), true);
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        });
        transferOtpViewModel.getOtpResponseError().observe(this, error -> {
            try {
                Log.d(TAG, error);
                // On error, the dialog shows a fixed SMS alert text. The error value itself is
                // only logged.
                otpDialog.updateOTPAlert(getResources().getString(R.string.alert_SMS1), false);
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. The null check on dialog inside showTransferConfirmDialog stops a
        // second dialog from being built.
        showTransferConfirmDialog();
    }

    protected void showTransferConfirmDialog() {
        if (dialog == null) {
            // Looks up the source deposit by number. Whether it is found decides if the negative
            // button offers correction or a plain cancel.
            Deposit sourceDeposit = DepositUtil.findDepositByNumber(transferReport.getSrcDeposit());
            dialog = new MessageDialogBuilder(this);
            dialog.setTitle(getResources().getString(R.string.transfer_Confirm_title))
                    .setMessage(getResources().getString(R.string.transfer_Confirm))
                    .setCancelable(true)
                    .setItems(getItems(), null)
                    .setRowLayout(R.layout.view_transaction4) // set row layout
                    .setPositiveButton(R.string.cmd_Ok,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface arg0, int arg1) {
                                    try {
                                        // With two-factor, OK opens the OTP dialog. The confirm
                                        // dialog stays open behind it because
                                        // setStayOpenOnClickPositive is set below.
                                        if (needTwoFactor) {
                                            showTwoFactorDialog();
                                        } else {
                                            // Without two-factor, sending takes the same onClick
                                            // path as the OTP dialog's OK button, using a fresh
                                            // view tagged "ok".
                                            View oKButton = new View(TaldeTroConfirmActivity.this);
                                            oKButton.setTag("ok");
                                            TaldeTroConfirmActivity.this.onClick(oKButton);
                                        }
                                    } catch (Exception e) {
                                        Log.e(getClass().getSimpleName() + ":onClick1", e.getClass().getName() + ": " + e.getMessage());
                                    }
                                }
                            })
                    .setNegativeButton(
                            (sourceDeposit != null) ? R.string.cmd_correction : R.string.cmd_Cancel,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface arg0, int arg1) {
                                    // Correction reopens the charity or ordinary transfer form
                                    // with the report and the keys that
                                    // DepositTransactionActivity.getContent reads: deposit,
                                    // correction and showSourceButton.
                                    if (sourceDeposit != null) {
                                        Intent intent;
                                        if (transferReport.isCharity()) {
                                            intent = new Intent(TaldeTroConfirmActivity.this, DepositCharityActivity.class);
                                        } else {
                                            intent = new Intent(TaldeTroConfirmActivity.this, TaldeTroActivity.class);
                                        }
                                        intent.putExtra("deposit", sourceDeposit);
                                        intent.putExtra("correction", true);

                                        intent.putExtra("key_transfer_report", transactionReport);

                                        intent.putExtra("showSourceButton", true);
                                        // Started from GeneralActivity.lastActivity rather than
                                        // from this activity.
                                        GeneralActivity.lastActivity.startActivity(intent);
                                    }
                                    // Runs after a correction too, so the pending report is still
                                    // saved as cancelled and this screen closes.
                                    handleCancel();
                                }
                            })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface arg0) {
                            // Both the back press and the close button end here, since the close
                            // button's listener calls cancel and that fires this listener.
                            handleCancel();
                            finish();
                        }
                    });
            if (needTwoFactor)
                dialog.setStayOpenOnClickPositive(true);
            dialog.setCloseButton(
                    R.drawable.config_close,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    })
                    .showOnUiThreadFullScreen();
        }
    }

    protected void showTwoFactorDialog() {
        // The OTP dialog is attached to GeneralActivity.lastActivity and uses the shared
        // DepositCountDownTimerManager.INSTANCE timer.
        otpDialog = new OtpDialog(GeneralActivity.lastActivity, getResources().getString(R.string.deposit_Two_Factor_Hint1), new OtpDialog.onOtpListener() {
            @Override
            public void onOtpClicked() {
                requestOTP();
            }

            @Override
            public void onOkClicked(String otpCode) {
                // The code is stored before onClick, so the message built on the send path reads
                // this value.
                TaldeTroConfirmActivity.this.otp = otpCode;

                View oKButton = new View(TaldeTroConfirmActivity.this);
                oKButton.setTag("ok");
                onClick(oKButton);
            }
        }, DepositCountDownTimerManager.INSTANCE);
    }

    protected void requestOTP() {
        // Service type 1 sends the alsaVio value as the destination. Any other type sends the
        // sheba built from the report's encoded value in its IR form.
        int serviceType = Utils.INSTANCE.newTransactionTypeService(transferReport);
        ArrayList<TransferOtpData> destinationList = new ArrayList<>();
        if (serviceType == 1) {
            // The amount must parse as a long. An empty value or one with separators throws
            // NumberFormatException here.
            destinationList.add(new TransferOtpData(transferReport.getAlsaVio(), Long.parseLong(transferReport.getTransferAmount())));
        } else {
            destinationList.add(new TransferOtpData(ShebaUtil.getShebaFromEncodedValueWithIR(transferReport), Long.parseLong(transferReport.getTransferAmount())));
        }

        // The result arrives asynchronously through the observers set up in setupForm.
        transferOtpViewModel.requestMBSOtp(new TransferOtpRequestEntity(
                transferReport.getSrcDeposit(),
                destinationList,
                serviceType

        ));
    }

    public void updateOTPAlert(String message, boolean isSuccess) {
        if (otpDialog != null)
            otpDialog.updateOTPAlert(message, isSuccess);
    }

    protected ArrayList<BaseMenuModel> getItems() {
        ArrayList<BaseMenuModel> items = new ArrayList<>();
        // Example: a report with only a source, an alsaVio and an amount gives source at 0,
        // destination at 1 (added by addExtra) and amount at 2.
        counter = 0;
        items.add(new BaseMenuModel(counter++, getResources().getString(R.string.transfer_Source),
                transferReport.getSrcDeposit(), 0, 0, null));
        if (ValidationUtil.hasValidValue(transferReport.getBalance())) {
            // The balance digits are turned into Persian before the thousands separators are
            // applied. The same is done for the amount below.
            items.add(new BaseMenuModel(
                    counter++,
                    getResources().getString(R.string.main_Balance),
                    AppUtils.getSeparatedValue(AppHelper.latinDigitsToPersian(transferReport.getBalance())), 0, R.drawable.rial, null));
        }
        // The charity name row appears only for a charity transfer whose destination key is
        // already in SessionState.loanCache.
        if (transferReport.isCharity() && SessionState.loanCache.containsKey(transferReport.getAlsaVio())) {
            items.add(new BaseMenuModel(counter++,
                    getResources().getString(R.string.charityOrganization),
                    SessionState.loanCache.get(transferReport.getAlsaVio()).getName(), 0, 0, null));
        }

        // Hook where subclasses replace the destination row. Rows added here come before the owner
        // and amount rows.
        addExtra(items);

        if (AppUtils.hasText(transferReport.getAlsaVioOwner()))
            items.add(new BaseMenuModel(counter++, getResources().getString(R.string.transfer_Deposit_Owner),
                    transferReport.getAlsaVioOwner(), 0, 0, null));
        items.add(new BaseMenuModel(counter++, getResources().getString(R.string.transfer_Amount3),
                AppUtils.getSeparatedValue(AppHelper.latinDigitsToPersian(transferReport.getTransferAmount())), 0, R.drawable.rial, null));

        addSourceAndDestinationDescription(items);
        return items;
    }

    protected void addSourceAndDestinationDescription(ArrayList<BaseMenuModel> items) {
        if (ValidationUtil.hasValidValue(transferReport.getSourceDescription()))
            items.add(new BaseMenuModel(counter++, getResources().getString(R.string.transfer_Description_Source),
                    transferReport.getSourceDescription(), 0, 0, null));
        if (ValidationUtil.hasValidValue(((TaldeTroReport) transactionReport).getDestinationDescription())) {
            items.add(new BaseMenuModel(counter++, getDestinationDescriptionTitle(),
                    transferReport.getDestinationDescription(), 0, 0, null));
        }
        if (ValidationUtil.hasValidValue(transferReport.getBabat())) {
            items.add(new BaseMenuModel(counter++, getString(R.string.concernTitle),
                    TransferUtil.getBabatName(this, transferReport.getBabat()), 0, 0, null));
        }
        if (ValidationUtil.hasValidValue(((TaldeTroReport) transactionReport).getPaymentID())) {
            items.add(new BaseMenuModel(counter++, getResources().getString(R.string.transfer_PaymentID),
                    transferReport.getPaymentID(), 0, 0, null));
        }
        if (ValidationUtil.hasValidValue(transferReport.getCommissionDepositNumber()))
            items.add(new BaseMenuModel(counter++, getString(R.string.commisssion_deposit_title),
                    transferReport.getCommissionDepositNumber(), 0, 0, null));
    }

    protected void addExtra(ArrayList<BaseMenuModel> items) {
        if (ValidationUtil.hasValidValue(transferReport.getAlsaVio()))
            items.add(new BaseMenuModel(counter++, getResources().getString(R.string.transfer_Destination),
                    transferReport.getAlsaVio(), 0, 0, null));
    }

    @Override
    public void handleInternetConnectionFailed() {
        super.handleInternetConnectionFailed();
        // Closes this screen once the parent has handled the connection failure.
        this.finish();
    }

    protected void handleCancel() {
        // State F and note 101 mark the report as cancelled, and the symmetric key is emptied
        // before the report is saved.
        transactionReport.setState("F");
        transactionReport.setNote(String.valueOf(101));
        transactionReport.setSymmetricKey("");
        try {
            ReportManagerProvider.getInstance().transferRecord.save(transactionReport);
        } catch (RecordStoreException e) {
            Log.e(TAG, "handleCancel", e);
        }
        ToastUtil.showToast(this, Toast.LENGTH_SHORT, getResources().getString(R.string.transfer_Cancel), ToastUtil.ToastType.Warning);
        finish();
    }

    @Override
    protected ReportManager getReportManager() {
        return ReportManagerProvider.getInstance().transferRecord;
    }

    @Override
    public SignedRequest getMessage() {
        TaldeTroConfirmMessage message = new TaldeTroConfirmMessage();
        // Type 7 matches the value returned by getType.
        message.setTransactionType(7);
        // An empty source description is sent as the literal text "null".
        message.setDescription(transferReport.getSourceDescription().length() == 0
                ? "null" : ((TaldeTroReport) transactionReport).getSourceDescription());
        // Sends the code entered in the OTP dialog, converted to English digits.
        message.setOtp(PersianUtil.convertToEnglishNumber(otp));
        return message;
    }

    @Override
    protected TransactionRecord getReport() {
        return transactionReport;

    }

    @Override
    protected boolean shouldInitializeBasicReportValues() {
        return false;
    }

    protected String getDestinationDescriptionTitle() {
        return getResources().getString(R.string.transfer_Description_Destination);
    }

    protected int getType() {
        return 7;
    }

    @Override
    protected boolean hasOkCommand() {
        return false;
    }
}
