/*
 * Lists the charge report results handed over in the "key_charge_reports" extra. initForm binds
 * the recycler layout and reads the list. setupForm wraps the list in a BindingListAdapter with
 * ChargeReportResultViewHolder and one row layout, laid out vertically, and row callbacks go to
 * MultiTargetCallback. There is no OK command, and handleOk does nothing.
 */
package mobile.banking.activity;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import app.binding.adapter.BindingListAdapter;
import mobile.banking.databinding.RecyclerListBinding;
import mob.banking.android.R;

import mobile.banking.viewholder.ChargeReportResultViewHolder;

public class ChargeReportResultActivity extends BaseActivity {

    public RecyclerListBinding binding;
    /**
     * Starts empty, so the adapter gets an empty list when the extra is absent.
     */
    public ArrayList chargeReports=new ArrayList();
    public BindingListAdapter adapter;


    @Override
    public final String getActivityTitle() {

        return  getString(R.string.chargeReport2);
    }

    @Override
    public final boolean hasOkCommand() {
        return false;
    }

    @Override
    public final void handleOk() {

    }

    @Override
    public final void initForm() {

        try {

            // setupForm needs the binding set here; if this throws, binding stays null and
            // setupForm's own catch swallows the failure.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_common_recyclerview);
            if (getIntent().hasExtra("key_charge_reports"))
                chargeReports = (ArrayList) getIntent().getExtras().get("key_charge_reports");

        } catch (Exception e) {
          e.getMessage();
        }

    }

    @Override
    public final void setupForm() {

        try {
            adapter = new BindingListAdapter(
                    BaseActivity.lastActivity,
                    chargeReports,
                    ChargeReportResultViewHolder.class,
                    new MultiTargetCallback(ChargeReportResultActivity.this, 8),
                    new int[]{
                            R.layout.view_charge_report_result

                    });
            LinearLayoutManager manager = new LinearLayoutManager(BaseActivity.lastActivity,LinearLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(manager);
            binding.recyclerView.setAdapter(adapter);

        } catch (Exception e) {
            e.getMessage();
        }
        // The base setup runs after the try block, even when the adapter could not be built.
        super.setupForm();
    }
}
