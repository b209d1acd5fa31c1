/*
 * Extends the installment payment form with two required fields, an installment number and an
 * installment count. Their text goes into the outgoing request and the saved report before the
 * inherited steps run. The remaining-payment view is hidden and the minimum amount is "0". The
 * source deposit is picked from deposits with the PayInstallmentWithoutSatchel permission.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.message.ExtendedBaseRequest;

import mob.banking.android.R;

import mobile.banking.entity.PersonalTransferRecord;
import mobile.banking.enums.AccountPermission;

public class SepahPayInstallmentActivity extends PayInstallmentActivity2 {
    public EditText installmentCountEdit;
    public EditText installmentNumberEdit;

    @Override
    public final void initForm() {
        super.initForm();

        installmentNumberEdit = (EditText) findViewById(R.id.installmentNumber);
        installmentCountEdit = (EditText) findViewById(R.id.installmentCount);

        View sepahPaymentLayout = findViewById(R.id.sepahPayment);
        sepahPaymentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final String checkPolicy() {
        // Both fields must be non-empty before the inherited checks run. The number is checked
        // first, so an empty number reports loan_Alert12 even when the count is empty too.
        if (installmentNumberEdit.getText().length() == 0)
            return getString(R.string.loan_Alert12);

        if (installmentCountEdit.getText().length() == 0)
            return getString(R.string.loan_Alert13);
        return super.checkPolicy();
    }

    @Override
    public final void initDefaults() {

        super.initDefaults();
        // The remaining-payment row is hidden after the inherited defaults, which could otherwise
        // leave it shown; this matches hasRemainPayment returning false.
        findViewById(R.id.loan_pay_remain_relative).setVisibility(View.GONE);

    }

    @Override
    public final void openSourceDepositSelect() {
        Intent intent = new Intent(this, EntitySourceDepositSelectActivity.class);
        intent.putExtra("depositType", AccountPermission.PayInstallmentWithoutSatchel);
        // The deposit chosen there comes back as a result under request code 1020.
        startActivityForResult(intent, 1020);
    }

    public final String getMinAmount() {
        return String.valueOf(0);
    }

    public final boolean hasRemainPayment() {
        return false;
    }

    /**
     * optionalOne and optionalTwo are filled before the inherited setMessage runs.
     * transactionMessage must be an ExtendedBaseRequest, or the cast throws.
     */
    @Override
    public final void setMessage() {
        ((ExtendedBaseRequest) transactionMessage).optionalOne =
                installmentNumberEdit.getText().toString();
        ((ExtendedBaseRequest) transactionMessage).optionalTwo =
                installmentCountEdit.getText().toString();
        super.setMessage();
    }

    /**
     * extraInfo2 and extraInfo3 are set before the inherited setReport runs. transactionReport
     * must be a PersonalTransferRecord, or the cast throws.
     */
    @Override
    public final void setReport() {
        ((PersonalTransferRecord) transactionReport).extraInfo2 =
                installmentNumberEdit.getText().toString();
        ((PersonalTransferRecord) transactionReport).extraInfo3 =
                installmentCountEdit.getText().toString();
        super.setReport();
    }
}
