/*
 * Lets the user enter or correct the destination owner's first and last name for a pending
 * transfer before it is confirmed. onCreate reads the transfer report, transaction type and
 * two-factor flag from intent extras. onResume pre-fills the two fields from the stored notebook
 * entry for the destination IBAN when both are empty. handleOk validates the names (via
 * checkPolicy), saves "first last" as the report's owner, updates the notebook entry, and starts
 * the confirmation screen chosen by transactionType. Cancel and back both mark the report failed,
 * save it and finish.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.android.javax.microedition.rms.RecordStoreException;

import java.math.BigInteger;

import mob.banking.android.R;

import mobile.core.model.notebook.BelneLixDomainEntity;
import mobile.banking.domain.transfer.common.updatenotebook.UpdateDestinationOwnerNameUtil;
import mobile.banking.entity.TaldeTroReport;
import app.report3.ReportManagerProvider;
import app.report3.ReportManagerProvider;
import app.report3.AppSettings;
import app.report3.ReportManager;
import mobile.banking.util.IbanUtils;
import mobile.banking.util.Log;
import mobile.banking.util.ToastUtil;
import mobile.banking.util.AppUtils;
import mobile.banking.util.ValidationUtil;

import org.bouncycastle.util.encoders.Base64;

public class ShebaCorrectionActivity extends GeneralActivity {

    private static final String TAG = "ShebaCorrectionActivity";
    protected Button mCancelButton;
    protected EditText firstNameEditText;
    protected EditText lastNameEditText;
    /**
     * Picks the confirmation screen in handleOk. twoFactor is passed on to it unchanged as
     * "need_to_factor".
     */
    protected int transactionType;
    protected TaldeTroReport transferReport;
    protected boolean twoFactor;
    @Override
    protected String getActivityTitle() {
        return getString(R.string.transfer_Sheba_Dest_Info);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // Without extras the fields keep their defaults: a null report, type 0 and false.
        if (bundle != null) {
            transferReport = (TaldeTroReport) bundle.get("transferReport");
            transactionType = bundle.getInt("transactionType");
            twoFactor = bundle.getBoolean("need_to_factor");

        }
    }

    private String getFirstName() {
        return firstNameEditText.getText().toString().trim();
    }

    private String getLastName() {
        return lastNameEditText.getText().toString().trim();
    }

    @Override
    protected void initForm() {
        setContentView(R.layout.activity_sheba_correction);
        // Only okButton is bound here. The cancel button and the name fields are looked up in
        // setupForm.
        okButton = findViewById(R.id.buttonOK);
    }

    @Override
    protected void setupForm() {
        super.setupForm();
        mCancelButton = (Button) findViewById(R.id.buttonCancel);
        firstNameEditText = findViewById(R.id.shebaFirstName);
        lastNameEditText = findViewById(R.id.shebaLastName);
        mCancelButton.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pre-fills only when both fields are empty, so names the user typed survive a pause and
        // resume.
        if (firstNameEditText.getText().toString().length() == 0 && lastNameEditText.getText().toString().length() == 0) {
            // The destination deposit is stored as Base64 of a big-endian integer. Decoding it
            // yields the digits without leading zeros, which padding to the 24 Sheba digits puts back.
            String ibanNumber = new BigInteger(Base64.decode(transferReport.getAlsaVio())).toString();
            ibanNumber = AppUtils.padLeft(ibanNumber, 24);
            BelneLixDomainEntity entity = IbanUtils.INSTANCE.getBelneLix(ibanNumber);
            // Skips pre-filling when there is no entry, no name, or the name equals the "unknown
            // destination" text from the last activity's resources.
            if (entity != null && entity.getIbanName() != null
                    && !entity.getIbanName().equals(GeneralActivity.lastActivity.getString(R.string.transfer_Dest_Unknown))) {
                String ibanName = entity.getIbanName();
                // The first space-separated token becomes the first name and everything after the
                // first space becomes the last name: "A B C" gives "A" and "B C". A name of only
                // spaces splits into an empty array and fills nothing.
                String[] name = ibanName.split(" ");
                if (name.length > 0) {
                    firstNameEditText.setText(name[0].trim());
                    if (name.length > 1) {
                        // The substring starts at the space itself, which the trim on the next
                        // line removes.
                        ibanName = entity.getIbanName().substring(entity.getIbanName().indexOf(' '));
                        lastNameEditText.setText(ibanName.trim());
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mCancelButton) {
            cancelTransaction();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onBackPressed() {
        cancelTransaction();
    }

    /**
     * Marks the report state "F" with note "101", clears its symmetric key and saves it. A
     * RecordStoreException on save is swallowed, so the toast and finish still happen.
     */
    protected void cancelTransaction() {
        transferReport.setState("F");
        transferReport.setNote("101");
        transferReport.setSymmetricKey("");
        try {
            getReportManager().save(transferReport);
        } catch (RecordStoreException e) {
        }
        ToastUtil.showToast(this, Toast.LENGTH_SHORT, getResources().getString(R.string.transfer_Cancel), ToastUtil.ToastType.Warning);
        finish();
    }

    @Override
    protected String checkPolicy() {

        // Checks run in order: a missing first name gives transfer_Alert30, a missing last name
        // gives transfer_Alert31, and a comma in either gives transfer_Alert44. Only when all pass
        // does the base policy run.
        if (ValidationUtil.hasValidValue(getFirstName())) {
            if (ValidationUtil.hasValidValue(getLastName())) {
                if (getFirstName().contains(",") || getLastName().contains(",")) {
                    return String.format(getString(R.string.transfer_Alert44), "','");
                } else {
                    return super.checkPolicy();
                }
            } else {
                return getString(R.string.transfer_Alert31);
            }
        } else {
            return getString(R.string.transfer_Alert30);
        }
    }

    @Override
    public void handleOk() {
        ReportManager reportManager = getReportManager();
        try {
            // The owner name is saved on the report before the notebook update. A failure in that
            // update is only logged and does not stop navigation.
            transferReport.setAlsaVioOwner(getFirstName() + " " + getLastName());
            reportManager.save(transferReport);
            String ibanNumber = new BigInteger(Base64.decode(transferReport.getAlsaVio())).toString();
            ibanNumber = AppUtils.padLeft(ibanNumber, 24);
            try {
                UpdateDestinationOwnerNameUtil.INSTANCE.updateBelneLix(
                        ibanNumber,
                        getFirstName() + " " + getLastName()
                );
            } catch (Exception e) {
                Log.e("update iban name", e.getMessage());
            }
            Intent intent = null;
            // Only the values 25, 23, 37, 8, 54 and 55 select a target screen. The intent is used
            // right after, so callers must pass one of them.
            if (transactionType == 25) {
                intent = new Intent(GeneralActivity.lastActivity, PayaTransferConfirmActivity.class);
            } else if (transactionType == 23) {
                intent = new Intent(GeneralActivity.lastActivity, SatnaTransferConfirmActivity.class);
            } else if (transactionType == 37) {
                intent = new Intent(GeneralActivity.lastActivity, SatchelPayaSatnaTransferConfirmActivity.class);
            } else if (transactionType == 8) {
                intent = new Intent(GeneralActivity.lastActivity, PeriodicTransferConfirmActivity.class);
            } else if (transactionType == 54
                    || transactionType == 55) {
                intent = new Intent(GeneralActivity.lastActivity, PolTransferConfirmActivity.class);
            }
            intent.putExtra("transferReport", transferReport);
            intent.putExtra("need_to_factor", twoFactor);
            // finish is called before the confirmation screen is started through
            // GeneralActivity.lastActivity.
            finish();
            GeneralActivity.lastActivity.startActivity(intent);
        } catch (RecordStoreException e) {
            Log.e(TAG, "handleOk", e);
        }
    }

    public AppSettings getRecordStoreManager() {
        return ReportManagerProvider.getInstance().destDepositStore;
    }

    /**
     * The transfer record store, used by both cancelTransaction and handleOk to save the report.
     */
    protected ReportManager getReportManager() {
        return ReportManagerProvider.getInstance().transferRecord;
    }

}
