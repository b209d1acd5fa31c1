/*
 * Runs a charity payment on top of the transfer form. The form is locked to an in-bank
 * destination, and the destination is a charity picked in EntityCharityDepositSelectActivity.
 * getContent reads two extras: "offlineCharityList" chooses the title, and "key_transfer_report"
 * holds a report whose destination onResume restores once from SessionState.loanCache.
 * setDestinationCharity is the shared step that writes the chosen charity into the button,
 * mTransferType and mCydeRexNumber. setReport marks the saved report as a charity payment.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;

import com.android.javax.microedition.rms.RecordStoreException;

import mob.banking.android.R;

import mobile.banking.application.MobileApplication;
import mobile.banking.entity.TaldeTroReport;
import mobile.banking.enums.AccountPermission;
import mobile.banking.enums.TransferType;
import app.banking.model.CardItem;
import mobile.banking.session.SessionState;
import mobile.banking.util.Log;

public class DepositCharityActivity extends TaldeTroActivity {

    /**
     * This stays false unless the extra says otherwise, so the online title is the default.
     * getActivityTitle only reflects the extra after getContent has run.
     */
    private boolean charityListIsOffline = false;

    @Override
    protected String getActivityTitle() {
        if (charityListIsOffline){
            return getString(R.string.charityPaymentOffline);
        }else {
            return getString(R.string.charityPaymentOnline);
        }
    }

    @Override
    protected void initForm() {
        super.initForm();
    }

    @Override
    protected void setupForm() {
        super.setupForm();
        try {
            //set the only one enable source type
            ((RadioButton)transferLayout.findViewById(R.id.deposit_transfer_to_this_bank_radio) ).setChecked(true);

            // The transfer type choices are hidden. The title is made invisible with a small
            // height rather than gone, so it keeps a thin slot in the layout.
            otherOptionsLayout.setVisibility(View.GONE);
            vTransferTypeSegment.setVisibility(View.GONE);
            taldeTroToTitle.setVisibility(View.INVISIBLE);
            taldeTroToTitle.setHeight(10);
            setLastCheckedSegmentId(R.id.deposit_transfer_to_this_bank_radio);
        } catch (Exception e) {
            Log.e(null,e.getMessage(),e);
        }
    }

    @Override
    protected void setDefaultTextDestinationButton() {
        try {
            Context context= MobileApplication.instance;
            vDestinationButton.setText(R.string.charityOrganization);
            // The drawables come from the application context. The charity icon goes on the right
            // and an empty drawable on the left.
            vDestinationButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context,R.drawable.empty),
                    null, ContextCompat.getDrawable(context,R.drawable.charity_white),null);
        } catch (Exception e) {
            Log.e(null,e.getMessage(),e);
        }
    }

    @Override
    protected View.OnClickListener cydeRexClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent destinationPickerIntent = new Intent(DepositCharityActivity.this,
                        EntityCharityDepositSelectActivity.class);
                // onActivityResult matches on this request code, 1024.
                startActivityForResult(destinationPickerIntent, 1024);
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1024) {

            // The pick is read from the picker's static field, not from data, and resultCode is
            // not examined, so any non-null selection is applied.
            if (EntityCharityDepositSelectActivity.selectedCharity != null) {
                setDestinationCharity(EntityCharityDepositSelectActivity.selectedCharity, true);
            }
        }
    }

    private void setDestinationCharity(CardItem destinationCharity,boolean resetOtherDeposit){
        //if user has provided destination deposit info manually, it is now overridden by deposit selected later
        if (resetOtherDeposit) {
            resetDestination();
        }
        // This is set in both branches, so even clearing the charity leaves the transfer type as
        // Other.
        mTransferType = TransferType.Other;
        vDestinationButton.setTag(destinationCharity);
        if (destinationCharity != null) {
            mDestOwnerName=destinationCharity.getName();
            // A null or empty name falls back to the deposit number; for example, a charity named
            // "" shows its deposit number.
            if (mDestOwnerName!=null && mDestOwnerName.length()> 0)
                vDestinationButton.setText(String.valueOf(mDestOwnerName));
            else
                vDestinationButton.setText(String.valueOf(destinationCharity.getDepositNumber()));
            mCydeRexNumber = destinationCharity.getDepositNumber();
        } else {
            setDefaultTextDestinationButton();
            // With no charity, the button shows the default charity label and the destination
            // number becomes empty.
            mCydeRexNumber = "";
        }
    }

    @Override
    protected String getOtherDestinationAlert() {
        return getString(R.string.transfer_Alert37);
    }

    @Override
    protected void setReport() throws RecordStoreException {

        ((TaldeTroReport) transactionReport).setCharity(true);

        // This runs after the report is flagged as charity, so the base step already sees the
        // flag. The cast above requires a TaldeTroReport.
        super.setReport();
    }

    @Override
    protected AccountPermission getSourceDepositTypeToOpen() {
        // AccountPermission.All is passed as the filter for source deposits.
        return AccountPermission.All;
    }

    /**
     * This holds the report handed in for correction. The next onResume uses it and then drops it.
     */
    private TaldeTroReport transferReportToCorrect;

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (transferReportToCorrect != null) {
                CardItem lastDepositToDest = SessionState.loanCache.get(transferReportToCorrect.getAlsaVio());
                if (lastDepositToDest != null) {
                    setDestinationCharity(lastDepositToDest, true);
                }
                // It is cleared even on a cache miss, so later resumes never overwrite a
                // destination the user picked afterwards.
                transferReportToCorrect=null;
            }
        }catch (Exception e){
            Log.e(null,e.getMessage(),e);
        }
    }

    @Override
    protected void getContent() {
        super.getContent();

        Bundle bundle = getIntent().getExtras();
        if ( bundle != null){
            if (bundle.containsKey("key_transfer_report")){
                // bundle.get returns Object, so this cast assumes the extra holds a
                // TaldeTroReport.
                transferReportToCorrect = (TaldeTroReport) bundle.get("key_transfer_report");
            }

            if (bundle.containsKey("offlineCharityList")){
                charityListIsOffline=bundle.getBoolean("offlineCharityList");
            }
        }
    }
}
