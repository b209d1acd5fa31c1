/*
 * Confirmation and sending step for an internet package purchase. getContent copies the product
 * code, package description, mobile number, operator type and amount from the intent extras that
 * InternetCardActivity.handleOk sets, and the other methods read these fields, so they stay null
 * or zero until it runs. The Alvenor hooks check the operator and the number, getMessage packs the
 * values into a FourFieldRequest2, and getReport builds the ChargeRecord2 kept in the
 * netChequeRecord report manager. setupForm shows the description, the number, the operator icon
 * and the amount in the charge info layout.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import mob.banking.android.R;

import app.message.FourFieldRequest2;
import app.message.SignedRequest;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;
import mobile.banking.entity.ChargeRecord2;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.util.AppHelper;
import mobile.banking.util.StringUtils;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankingUtils;

@Deprecated
public class InternetChargeConfirmActivity extends CardTransactionActivity {

    /**
     * Stays 0 when the extra is missing. It becomes -1 only when the extra is present but not an
     * int, and checkAlvenorPolicy rejects only -1.
     */
    public int operatorType;
    public String productCode;
    public String packageDesc;
    public String mobileNumber;
    /**
     * May contain thousands commas, which are removed before it goes into the request and the
     * report.
     */
    public String amount;

    @Override
    public final String checkAlvenorPolicy() {
        // Checked in order: operator first, then the mobile number format, then the parent's
        // rules.
        if (operatorType == -1) {
            return getString(R.string.charge_Alert5);
        } else if (!AppHelper.isMobileNumber(getFormattedMobileNumber())) {
            return getString(R.string.charge_Alert3);
        }
        return super.checkAlvenorPolicy();
    }

    @Override
    public final String getAlvenorAcceptorName() {
        // Returns the formatted number, or an empty string when that is empty.
        if (!StringUtils.isEmpty(getFormattedMobileNumber())) {
            return getFormattedMobileNumber();
        }
        return "";
    }

    @Override
    public final String getAlvenorAction() {
        // Fixed action code sent to the Alvenor check for this transaction type.
        return "11";
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.internet_package_purchase_title);
    }

    @Override
    public final String getAlvenorAmount() {
        return amount;
    }

    @Override
    public final SignedRequest getMessage() {
        // Field one carries the product code, two the normalized mobile number, three the amount
        // without commas, and four the operator type.
        FourFieldRequest2 request = new FourFieldRequest2(1);

        try {
            request.fieldThree = StringUtils.removeCommas(amount);
            request.fieldFour = String.valueOf(operatorType);
            request.fieldTwo = getFormattedMobileNumber();
            request.fieldOne = productCode;
        } catch (Exception e) {
            // If a step throws, the fields after it stay unset, but the request is still returned.
            e.getMessage();
        }
        return request;
    }

    @Override
    public final TransactionRecord getReport() {

        ChargeRecord2 report = new ChargeRecord2();
        try {
            report.amount = AppUtils.replaceCommasWithSpace(StringUtils.removeCommas(amount));
            report.mobileNumber = getFormattedMobileNumber();
            report.operatorType = String.valueOf(operatorType);
            // Commas in the package description are replaced with spaces before it is stored.
            report.packageDescription = AppUtils.replaceCommasWithSpace(packageDesc);
        } catch (Exception ex) {
            ex.getMessage();
        }

        return report;
    }

    /**
     * All callers use this normalized form, not the raw extra.
     */
    public final String getFormattedMobileNumber() {
        return AppHelper.normalizeNumber(this.mobileNumber, true);
    }

    @Override
    public final ReportManager2 getReportManager() {
        // The same report manager that the internet charge list and report screens read.
        return ReportManagerProvider.getInstance().netChequeRecord;
    }

    @Override
    public final void getContent() {
        super.getContent();
        try {
            if (getIntent() != null) {
                if (getIntent().hasExtra("key_product_code")) {
                    productCode = getIntent().getStringExtra("key_product_code");
                }
                if (getIntent().hasExtra("key_package_dec")) {
                    packageDesc = getIntent().getStringExtra("key_package_dec");
                }
                if (getIntent().hasExtra("mobileNumber")) {
                    mobileNumber = getIntent().getStringExtra("mobileNumber");
                }
                if (getIntent().hasExtra("keyOperatorType")) {
                    // Defaults to -1 when the extra is not an int; checkAlvenorPolicy then rejects
                    // it.
                    operatorType = getIntent().getIntExtra("keyOperatorType", -1);
                }

                if (getIntent().hasExtra("amount")) {
                    amount = getIntent().getStringExtra("amount");
                }
                if (getIntent().hasExtra("key_amount_without_tax")) {
                    String amountWithoutTax = getIntent().getStringExtra("key_amount_without_tax");
                }
            }

        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public final void doActionAfterSendSuccess() {
        // The OK result is set before the parent's success handling runs.
        setResult(RESULT_OK);
        super.doActionAfterSendSuccess();
    }

    @Override
    public final void setupForm() {
        super.setupForm();

        try {
            LinearLayout olsChargeInfo = findViewById(R.id.layoutChargeInfo);
            View viewAmount = findViewById(R.id.layout_amount);
            viewAmount.setVisibility(View.GONE);

            TextView txtExtraData = findViewById(R.id.extraData);
            txtExtraData.setVisibility(View.VISIBLE);
            // A missing package description makes trim throw. The catch then skips the remaining
            // display steps.
            txtExtraData.setText(packageDesc.trim());

            ((TextView) olsChargeInfo.findViewById(R.id.textViewMobileNumber))
                    .setText(getFormattedMobileNumber());

            ((ImageView) olsChargeInfo.findViewById(R.id.imageViewOperator))
                    .setImageResource(BankingUtils.getOperatorIcon(operatorType));

            olsChargeInfo.setVisibility(View.VISIBLE);

            View amountViewTax = olsChargeInfo.findViewById(R.id.layout_tax);
            amountViewTax.setVisibility(View.VISIBLE);
            TextView amountTxt = olsChargeInfo.findViewById(R.id.text_value_tax);
            // The amount is shown with commas in the tax row.
            amountTxt.setText(AppUtils.formatNumberWithCommas(amount));
            TextView textTitleTax = olsChargeInfo.findViewById(R.id.text_title_tax);
            textTitleTax.setText(R.string.internet_charge_amount_tax);

            backImageView.setVisibility(View.VISIBLE);
            // The back image closes the screen through closeOnClickListener.
            backImageView.setOnClickListener(closeOnClickListener);


        } catch (Exception ex) {
            ex.getMessage();
        }
    }
}
