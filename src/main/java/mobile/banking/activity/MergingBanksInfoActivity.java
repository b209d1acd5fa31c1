/*
 * Collects the inputs for the bank-merging flow before MergingBanksActivity runs. A bank choice
 * comes back in onActivityResult under request code 1031 and is shown in the first input. In
 * activation mode (fromPage 100), a national code is also typed into the second input. handleOk
 * forwards the bank, the mode and, in activation mode only, the national code under request 1311.
 * A successful result for that request closes this screen too.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import mob.banking.android.R;

import app.banking.model.MergingBankInfo;
import mobile.banking.databinding.CombineInfoBinding;
import mobile.banking.util.AppHelper;

public class MergingBanksInfoActivity extends BaseActivity {

    public CombineInfoBinding binding;
    public MergingBankInfo selectedBank = new MergingBankInfo();
    public int fromPage;

    public final ActionClickListener2 nextClickListener = new ActionClickListener2(this, 17);

    @Override
    public final boolean checkExpiration() {
        return fromPage != 100;
    }

    @Override
    public final String checkPolicy() {
        // The bank check applies in every mode; the national-code checks run only when fromPage is
        // 100. Only the length is tested, not the characters: for example "123" gets the length
        // alert, while any 10-character text passes.
        if (selectedBank == null || !AppHelper.isNotNullOrEmpty(selectedBank.name)) {
            return getString(R.string.merging_activation_alert1);
        } else if (fromPage == 100) {
            // If fromPage is 100, validate the national-code input
            if (!AppHelper.isNotNullOrEmpty(binding.secondInput.getText().toString())) {
                return getString(R.string.merging_activation_alert0);
            } else if (binding.secondInput.getText().toString().length() != 10) {
                return getString(R.string.merging_activation_Alert3);
            }
        }
        return null;
    }

    @Override
    public final boolean checkSessionNull() {
        // In activation mode the session-null check is skipped; otherwise the base check decides.
        return fromPage != 100 && super.checkSessionNull();
    }

    @Override
    public final String getActivityTitle() {
        int title = fromPage == 100 ? R.string.merging_title_activation : R.string.merging_title_merge;
        return getString(title);
    }

    @Override
    public final void handleOk() {

        try {
            Intent intent = new Intent(lastActivity, MergingBanksActivity.class);
            intent.putExtra("key_merging_bank_selected", selectedBank);
            intent.putExtra("key_merging_from_page", fromPage);
            if (fromPage == 100) {
                intent.putExtra("key_merging_national_code", binding.secondInput.getText().toString());
            }
            // Request code 1311 is the one onActivityResult matches to finish this screen once
            // MergingBanksActivity returns RESULT_OK.
            startActivityForResult(intent, 1311);

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void initForm() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_combine_info);
        okButton = findViewById(R.id.okButton);
        binding.firstInput.setOnClickListener(nextClickListener);
        // Mode 101 hides the national-code box.
        if (fromPage == 101) {
            binding.secondInput.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both results are handled only on RESULT_OK, so a cancelled bank pick leaves the previous
        // selection in place.
        if (resultCode == RESULT_OK) {
            try {
                // result of bank selection
                if (requestCode == 1031) {
                    // The returned bank replaces selectedBank even when it is null or has no name.
                    // In that case only the label update is skipped, and checkPolicy will then
                    // report the missing bank.
                    selectedBank = (MergingBankInfo) data.getExtras().getSerializable("key_merging_bank_data");
                    if (selectedBank != null && AppHelper.isNotNullOrEmpty(selectedBank.name)) {
                        binding.firstInput.setText(selectedBank.name);
                    }
                } else if (requestCode == 1311) {
                    // The merge screen reported success, so this intermediate step is closed as
                    // well.
                    finish();
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so overrides that depend on the mode see it from the start.
        fromPage = (int) getIntent().getExtras().get("key_merging_from_page");
        super.onCreate(savedInstanceState);
    }

}
