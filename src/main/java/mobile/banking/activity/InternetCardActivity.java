/*
 * Internet package purchase form built on ChargeCardActivity2. It hides the inherited amount and
 * charge-type controls, adds a type radio group and a package button, and passes the chosen
 * package on to InternetChargeConfirmActivity. selectedPackage is the state these methods share: a
 * change or reset of the operator clears it, a returned result carrying "key_pckage_select" fills
 * it, checkPolicy requires it, and handleOk reads it. updatePackageButton runs after each change
 * so the button shows either the select prompt or the package description.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import mob.banking.android.R;

import app.banking.model.CardInfo;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.AppUtils;
import mobile.banking.util.MobileNumberStore;

@Deprecated(forRemoval = true)
public class InternetCardActivity extends ChargeCardActivity2 {

    public final static int NO_SELECTION = 0;

    public RadioGroup typeRadioGroup;
    public RadioButton creditRadio;

    public Button packageButton;
    /**
     * Null means no package has been chosen yet.
     */
    public CardInfo selectedPackage;

    public final RadioCheckedChangeListener typeChangeListener = new RadioCheckedChangeListener(this, 11);
    public final ActionClickListener2 packageClickListener = new ActionClickListener2(this, 11);

    /**
     * packageButton is null until setupForm inflates it, so earlier calls change nothing.
     */
    public final void updatePackageButton() {
        try {
            if (packageButton != null) {
                if (selectedPackage == null)
                    packageButton.setText(R.string.internet_package_select);
                else
                    packageButton.setText(selectedPackage.description);
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage());
        }
    }

    @Override
    public final boolean selectOperatorAt(int simCardType) {
        // A new operator makes the chosen package invalid, so it is cleared before the parent
        // handles the selection.
        selectedPackage = null;
        updatePackageButton();
        return super.selectOperatorAt(simCardType);
    }

    @Override
    public final void resetOperatorSelection() {
        super.resetOperatorSelection();
        // Cleared after the parent's reset so that the button also goes back to the select prompt.
        selectedPackage = null;
        updatePackageButton();
    }

    @Override
    public final void setupForm() {
        // The parent's setup runs first; this method then hides some of its views and appends new
        // controls.
        super.setupForm();

        try {
            amountLayout.setVisibility(View.GONE);
            chargeTypeLayout.setVisibility(View.GONE);
            amountButton.setVisibility(View.GONE);

            // Inflated without a parent, so the layout params are set explicitly on the next
            // lines.
            typeRadioGroup = (RadioGroup) getLayoutInflater().inflate(R.layout.layout_radiogroup, null);
            packageButton = (Button) getLayoutInflater().inflate(R.layout.styled_button, null);
            typeRadioGroup.setLayoutParams(DialogUtil.createLayoutParams(this));
            packageButton.setLayoutParams(DialogUtil.createLayoutParams(this));
            AppUtils.setDrawablesWithBounds(this, packageButton, 0, 0);
            // The order of these calls puts the type radio group above the package button.
            transactionExtraLayout.addView(typeRadioGroup);
            transactionExtraLayout.addView(packageButton);
            AppUtils.applyAppFont(transactionExtraLayout);

            creditRadio = typeRadioGroup.findViewById(R.id.radio_credit);
            RadioButton permanentRadio = typeRadioGroup.findViewById(R.id.radio_permanent);
            okButton.setText(R.string.cmd_continue);

            typeRadioGroup.setOnCheckedChangeListener(typeChangeListener);
            packageButton.setOnClickListener(packageClickListener);

            updatePackageButton();
        } catch (Exception e) {
            Log.e(null, e.getMessage());
        }
    }

    @Override
    public final String checkPolicy() {
        try {
            // Returns an error text when no package is chosen and null when one is.
            if (selectedPackage == null) {
                return getString(R.string.package_alert2);
            }
        } catch (Exception ex) {
            return getString(R.string.error);
        }
        return null;
    }

    @Override
    public final void handleOk() {
        // The mobile number is saved before the confirm screen is launched.
        MobileNumberStore.addMobileNumber(getMobileNumberText());

        // If no package is chosen, product is null, the first extra throws, the exception is
        // logged and no screen opens.
        CardInfo product = selectedPackage;

        try {
            Intent intent = new Intent(lastActivity, InternetChargeConfirmActivity.class);
            intent.putExtra("card", mCard);
            intent.putExtra("keyOperatorType", getSelectedOperatorCode());
            intent.putExtra("mobileNumber", mobileEditText.getText().toString());
            intent.putExtra("amount", product.amount);
            intent.putExtra("key_amount_without_tax", product.amountWithoutTax);
            intent.putExtra("key_product_code", product.productCode);
            intent.putExtra("key_package_dec", product.description);
            // Started with request code 1111.
            startActivityForResult(intent, 1111);

        } catch (Exception e) {
            Log.e(null, e.getMessage());
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Only request code 1113 with RESULT_OK updates the package. Any other result is handled
        // by the parent call above and nothing else.
        if (requestCode == 1113 && resultCode == RESULT_OK) {
            try {
                if (result.hasExtra("key_pckage_select")) {
                    // The returned extra is cast to CardInfo, and the button text is then
                    // refreshed.
                    selectedPackage = (CardInfo) result.getExtras().get("key_pckage_select");
                    updatePackageButton();
                }
            } catch (Exception e) {
                Log.e(null, e.getMessage());
            }
        }
    }


    @Override
    public final String getActivityTitle() {
        return getString(R.string.card_Internet);
    }
}
