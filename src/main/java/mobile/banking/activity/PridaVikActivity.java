/*
 * The loan amount and number come from the "loan_settlement" extra and are shown in two rows.
 * Tapping the deposit row goes through ActionClickListener2. The chosen deposit is read back,
 * under request code 1020, from the static EntitySourceDepositSelectActivity.selectedDeposit
 * rather than from the result intent. handleOk writes the deposit number into the settlement and
 * opens the confirm screen under 1111, and a RESULT_OK from it finishes this screen.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import mob.banking.android.R;

import app.banking.model.PridaVikInfo;
import mobile.banking.databinding.AbstractTextRowBinding;
import mobile.banking.entity.Deposit;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankingUtils;
import mobile.banking.view.TextRowComponent;

/**
 * Collects the deposit to settle a loan from, then hands the settlement on to
 * PridaVikConfirmActivity.
 */
public class PridaVikActivity extends BaseActivity {

    public AbstractTextRowBinding binding;
    public ImageView bankLogoView;
    public TextView cardNameView;
    public PridaVikInfo settlement;
    /**
     * Null until a deposit is picked; checkPolicy rejects the form while it is null.
     */
    public Deposit selectedDeposit;

    @Override
    public final String checkPolicy() {
        if (selectedDeposit == null) {
            return getString(R.string.loan_settlement_alert0);
        }
        return null;
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.loan_settlement);
    }

    @Override
    public final void handleOk() {
        try {
            // The settlement object is updated in place before being put in the intent, so the
            // confirm screen receives the chosen deposit number.
            settlement.depositNumber = selectedDeposit.getNumber();
            Intent intent = new Intent(lastActivity, PridaVikConfirmActivity.class);
            intent.putExtra("loan_settlement", settlement);
            startActivityForResult(intent, 1111);

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void initForm() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_loan_settlement);
        View rowView = binding.rowView;
        cardNameView = rowView.findViewById(R.id.textViewCardName);
        bankLogoView = rowView.findViewById(R.id.imageViewBankLogo);

        settlement = (PridaVikInfo) getIntent().getExtras().get("loan_settlement");
        TextRowComponent.setTitleText(AppUtils.formatNegativeWithCommas(settlement.amount), binding.firstRow);
        TextRowComponent.setTitleText(settlement.loanNumber, binding.secondRow);
        cardNameView.setText(getString(R.string.deposit_Select));
        okButton = binding.button;
        rowView.setOnClickListener(new ActionClickListener2(this, 16));

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == 1020) {
                // This is checked whatever the result code is, so a deposit left in the static
                // field is taken even if the picker did not return RESULT_OK.
                if (EntitySourceDepositSelectActivity.selectedDeposit != null) {
                    selectedDeposit = EntitySourceDepositSelectActivity.selectedDeposit;
                    cardNameView.setText(selectedDeposit.getNumber());
                    bankLogoView.setImageResource(BankingUtils.getSpecialCardIcon());
                    // The static field is cleared after use so a later return to this screen does
                    // not pick up the same deposit again.
                    EntitySourceDepositSelectActivity.selectedDeposit = null;
                }
            } else if (requestCode == 1111 && resultCode == RESULT_OK) {
                finish();
                return;
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }
}
